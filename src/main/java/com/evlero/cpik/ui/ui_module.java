/*
 * Converts between the Java enums and native enum values that Java holds only as opaque pointer
 * wrappers. The native-to-Java direction passes the wrapper's address and maps the returned int
 * through swigToEnum. The Java-to-native direction passes swigValue() and wraps the returned
 * address as owned, so the caller's new wrapper frees it.
 */
package com.evlero.cpik.ui;

public class ui_module {

  public static ESwigMapViewType ENavViewToSwigMapViewType(SWIGTYPE_p_ENavView value) {
    int iValue = ui_moduleJNI.ENavViewToSwigMapViewType(SWIGTYPE_p_ENavView.getCPtr(value));
    ESwigMapViewType result = ESwigMapViewType.swigToEnum(iValue);
    return result;
  }


  public static SWIGTYPE_p_ENavView ESwigMapViewTypeToENavView(ESwigMapViewType aMapView) {
    // aMapView must be non-null because swigValue() is called on it before the native call.
    return new SWIGTYPE_p_ENavView(ui_moduleJNI.ESwigMapViewTypeToENavView(aMapView.swigValue()), true);

  }
  
  
  public static ESwigMapImageImportStatusEnum PointDrawerWebStatusUpdateToESwigMapImageImportStatusEnum(SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus status) {
    int iValue = ui_moduleJNI.PointDrawerWebStatusUpdateToESwigMapImageImportStatusEnum(SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus.getCPtr(status));
    ESwigMapImageImportStatusEnum result = ESwigMapImageImportStatusEnum.swigToEnum(iValue);
    return result;
  }
  
  
  public static SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus ESwigMapImageImportStatusEnumToPointDrawerWebStatusUpdate(ESwigMapImageImportStatusEnum swigMapImageImportStatus) {
        return new SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus(ui_moduleJNI.ESwigMapImageImportStatusEnumToPointDrawerWebStatusUpdate(swigMapImageImportStatus.swigValue()), true);
  }

}
