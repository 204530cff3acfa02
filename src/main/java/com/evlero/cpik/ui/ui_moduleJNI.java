/*
 * Declares the native entry points behind the ui wrapper classes, plus static Java methods that
 * native code calls to reach listener objects. Instance-style entries take the native address as
 * jarg1 and the Java wrapper as jarg1_, and any wrapper argument likewise travels as an address
 * followed by its object. new_ entries return a fresh native address, delete_ entries free one,
 * and enums cross as ints. The static block runs swig_module_init() when the class is initialized,
 * before any of its static methods run.
 */
package com.evlero.cpik.ui;

import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.SwigStop;

public class ui_moduleJNI {
  /**
   * Each activity is created from an int, a native address, or a String plus an address, and
   * returns its native address. It is then run through its DoActivity entry with the usual
   * address-and-object pair.
   */
  public final static native long new_ShowCopilotDialogActivity(int jarg1);
  public final static native void delete_ShowCopilotDialogActivity(long jarg1);
  public final static native void ShowCopilotDialogActivity_DoActivity(long jarg1, ShowCopilotDialogActivity jarg1_);
  public final static native long new_ShowNavDlgActivity(long jarg1);
  public final static native void delete_ShowNavDlgActivity(long jarg1);
  public final static native void ShowNavDlgActivity_DoActivity(long jarg1, ShowNavDlgActivity jarg1_);
  public final static native long new_OpenMainMenuActivity(long jarg1);
  public final static native void delete_OpenMainMenuActivity(long jarg1);
  public final static native void OpenMainMenuActivity_DoActivity(long jarg1, OpenMainMenuActivity jarg1_);
  public final static native void delete_StartCopilotWizardActivity(long jarg1);
  public final static native long new_StartCopilotWizardActivity(String jarg1, long jarg2);
  public final static native void StartCopilotWizardActivity_DoActivity(long jarg1, StartCopilotWizardActivity jarg1_);
  /**
   * _SWIG_0 backs the no-argument constructor and _SWIG_1 the one taking an int ID and latitude
   * and longitude as doubles.
   */
  public final static native long new_SwigMapPointDrawerImage__SWIG_0();
  public final static native long new_SwigMapPointDrawerImage__SWIG_1(int jarg1, double jarg2, double jarg3);
  public final static native int SwigMapPointDrawerImage_GetID(long jarg1, SwigMapPointDrawerImage jarg1_);
  public final static native void SwigMapPointDrawerImage_SetID(long jarg1, SwigMapPointDrawerImage jarg1_, int jarg2);
  public final static native long SwigMapPointDrawerImage_GetLocationCoordinate(long jarg1, SwigMapPointDrawerImage jarg1_);
  public final static native void SwigMapPointDrawerImage_SetLocationCoordinate(long jarg1, SwigMapPointDrawerImage jarg1_, long jarg2, SwigLocationCoordinate jarg2_);
  public final static native void delete_SwigMapPointDrawerImage(long jarg1);
  public final static native long new_SwigMapPointDrawerImageList();
  public final static native long SwigMapPointDrawerImageList_Get(long jarg1, SwigMapPointDrawerImageList jarg1_, int jarg2);
  /**
   * Count comes back as a long while Get accepts only an int index.
   */
  public final static native long SwigMapPointDrawerImageList_Count(long jarg1, SwigMapPointDrawerImageList jarg1_);
  public final static native void SwigMapPointDrawerImageList_Add(long jarg1, SwigMapPointDrawerImageList jarg1_, long jarg2, SwigMapPointDrawerImage jarg2_);
  public final static native void delete_SwigMapPointDrawerImageList(long jarg1);
  public final static native long new_SwigCallbackMgrUI();
  /**
   * These two take the Java SwigCallbackMgrUI object first, followed by a native address and
   * boolean flags, unlike the address-first layout of the other entries.
   */
  public final static native void SwigCallbackMgrUI_change_ownership(SwigCallbackMgrUI jarg1, long jarg2, boolean jarg3);
  public final static native void SwigCallbackMgrUI_director_connect(SwigCallbackMgrUI jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Each callback has two native entries with identical arguments, a plain one and a SwigExplicit
   * one.
   */
  public final static native void SwigCallbackMgrUI_callOnShowNavigationScreenCB(long jarg1, SwigCallbackMgrUI jarg1_, int jarg2);
  public final static native void SwigCallbackMgrUI_callOnShowNavigationScreenCBSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_, int jarg2);
  public final static native void SwigCallbackMgrUI_callOnShowNavigationItineraryScreenCB(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnShowNavigationItineraryScreenCBSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnShowNavigationSafetyScreenCB(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnShowNavigationSafetyScreenCBSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_);
  /**
   * Native code calls this static method with the current view as an int; it is mapped to
   * ESwigMapViewType before the listener method runs, so overrides receive the enum rather than
   * the raw number.
   */
  public static void SwigDirector_SwigCallbackMgrUI_callOnShowNavigationScreenCB(SwigCallbackMgrUI self, int curView) {
    self.callOnShowNavigationScreenCB(ESwigMapViewType.swigToEnum(curView));
  }
  public final static native void SwigCallbackMgrUI_callOnStartingPoiWizard(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnStartingPoiWizardSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnLeaveNavigationScreenCB(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native void SwigCallbackMgrUI_callOnLeaveNavigationScreenCBSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_);
  /**
   * isListenerAvailable is the only callback in this set that returns a value, a boolean.
   */
  public final static native boolean SwigCallbackMgrUI_isListenerAvailable(long jarg1, SwigCallbackMgrUI jarg1_);
  public final static native boolean SwigCallbackMgrUI_isListenerAvailableSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_);
  /**
   * Takes no data and just invokes the matching method on self, giving native code a fixed static
   * entry into the Java object; the three forwarders after it do the same.
   */
  public static void SwigDirector_SwigCallbackMgrUI_callOnShowNavigationItineraryScreenCB(SwigCallbackMgrUI self) {
    self.callOnShowNavigationItineraryScreenCB();
  }
  public static void SwigDirector_SwigCallbackMgrUI_callOnShowNavigationSafetyScreenCB(SwigCallbackMgrUI self) {
    self.callOnShowNavigationSafetyScreenCB();
  }
  public static void SwigDirector_SwigCallbackMgrUI_callOnLeaveNavigationScreenCB(SwigCallbackMgrUI self) {
    self.callOnLeaveNavigationScreenCB();
  }
  public static void SwigDirector_SwigCallbackMgrUI_callOnStartingPoiWizard(SwigCallbackMgrUI self) {
    self.callOnStartingPoiWizard();
  }
  /**
   * The Java object's answer is returned unchanged to the caller.
   */
  public static boolean SwigDirector_SwigCallbackMgrUI_isListenerAvailable(SwigCallbackMgrUI self) {
    return self.isListenerAvailable();
  }
  /**
   * The touched image travels as an address plus its wrapper, and the import status as an int plus
   * a String description.
   */
  public final static native void SwigCallbackMgrUI_callOnMapImageTouchEvent(long jarg1, SwigCallbackMgrUI jarg1_, long jarg2, SwigMapPointDrawerImage jarg2_);
  public final static native void SwigCallbackMgrUI_callOnMapImageTouchEventSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_, long jarg2, SwigMapPointDrawerImage jarg2_);
  public final static native void SwigCallbackMgrUI_callOnMapImageImportStatusEvent(long jarg1, SwigCallbackMgrUI jarg1_, int jarg2, String jarg3);
  public final static native void SwigCallbackMgrUI_callOnMapImageImportStatusEventSwigExplicitSwigCallbackMgrUI(long jarg1, SwigCallbackMgrUI jarg1_, int jarg2, String jarg3);
  /**
   * Because the wrapper is built with cMemoryOwn false, calling delete() on it only zeroes its
   * address and frees nothing.
   */
  public static void SwigDirector_SwigCallbackMgrUI_callOnMapImageTouchEvent(SwigCallbackMgrUI self, long swigMapImageInfo) {
    // The native side keeps ownership of the touched image
    self.callOnMapImageTouchEvent(new SwigMapPointDrawerImage(swigMapImageInfo, false));
  }
  /**
   * The status int is mapped back to ESwigMapImageImportStatusEnum, and the description String
   * passes through untouched.
   */
  public static void SwigDirector_SwigCallbackMgrUI_callOnMapImageImportStatusEvent(SwigCallbackMgrUI self, int swigMapImageImportEnum, String asErrorDescription) {
    self.callOnMapImageImportStatusEvent(ESwigMapImageImportStatusEnum.swigToEnum(swigMapImageImportEnum), asErrorDescription);
  }
  public final static native void delete_SwigCallbackMgrUI(long jarg1);
  public final static native long new_UiNavMgr();
  /**
   * For the UiNavMgr entries, enum values go in and come out as ints, which the Java wrapper
   * converts with swigValue() and swigToEnum.
   */
  public final static native void UiNavMgr_ShowDialog(long jarg1, UiNavMgr jarg1_, int jarg2);
  public final static native void UiNavMgr_DoPoiWizardCallback(long jarg1, UiNavMgr jarg1_);
  public final static native void UiNavMgr_SetMapOrientation(long jarg1, UiNavMgr jarg1_, int jarg2);
  public final static native int UiNavMgr_GetMapOrientation(long jarg1, UiNavMgr jarg1_);
  public final static native String UiNavMgr_ViewOnMap(long jarg1, UiNavMgr jarg1_, long jarg2, SwigStop jarg2_);
  public final static native String UiNavMgr_SetMapFrame(long jarg1, UiNavMgr jarg1_, long jarg2, SwigLocationCoordinate jarg2_, long jarg3, SwigLocationCoordinate jarg3_);
  public final static native boolean UiNavMgr_LockToChevron(long jarg1, UiNavMgr jarg1_);
  public final static native int UiNavMgr_GetMapZoomLevel(long jarg1, UiNavMgr jarg1_);
  public final static native void UiNavMgr_MapZoom(long jarg1, UiNavMgr jarg1_, boolean jarg2);
  public final static native int UiNavMgr_GetMapView(long jarg1, UiNavMgr jarg1_);
  public final static native void UiNavMgr_SetNavView(long jarg1, UiNavMgr jarg1_, int jarg2);
  public final static native int UiNavMgr_DrawShapesOnMap(long jarg1, UiNavMgr jarg1_, String jarg2);
  /**
   * The _SWIG_0 and _SWIG_1 suffixes keep the two DrawImagesOnMap overloads apart: one takes a
   * coordinate list, the other a list of image records.
   */
  public final static native String UiNavMgr_DrawImagesOnMap__SWIG_0(long jarg1, UiNavMgr jarg1_, String jarg2, String jarg3, long jarg4, SwigLocationCoordinateList jarg4_);
  public final static native String UiNavMgr_DrawImagesOnMap__SWIG_1(long jarg1, UiNavMgr jarg1_, String jarg2, String jarg3, long jarg4, SwigMapPointDrawerImageList jarg4_);
  public final static native String UiNavMgr_RemoveAllImageSets(long jarg1, UiNavMgr jarg1_);
  public final static native String UiNavMgr_RemoveImagesInSet(long jarg1, UiNavMgr jarg1_, String jarg2);
  /**
   * Returns a native address that UiNavMgr wraps as an owned SWIGTYPE_p_AlkFileName.
   */
  public final static native long UiNavMgr_GetTemporaryImageDirectory(long jarg1, UiNavMgr jarg1_);
  public final static native void delete_UiNavMgr(long jarg1);
  /**
   * These enum converters are used by ui_module: native enum values cross as longs holding
   * addresses of opaque wrappers, and Java enum values cross as ints.
   */
  public final static native int ENavViewToSwigMapViewType(long jarg1);
  public final static native long ESwigMapViewTypeToENavView(int jarg1);
  public final static native int PointDrawerWebStatusUpdateToESwigMapImageImportStatusEnum(long jarg1);
  public final static native long ESwigMapImageImportStatusEnumToPointDrawerWebStatusUpdate(int jarg1);
  /**
   * Each getter returns one enum constant's int value as defined on the native side.
   */
  public final static native int ESwigMapImageImportStatusEnum_SUCCESS_get();
  public final static native int ESwigMapImageImportStatusEnum_FAILURE_get();
  public final static native int ESwigMapOrientation_HEADING_UP_get();
  public final static native int ESwigMapViewType_INVALID_get();
  public final static native int ESwigMapViewType_TWO_DIMENSIONAL_get();
  public final static native int ESwigMapViewType_THREE_DIMENSIONAL_get();
  public final static native int ESwigMapViewType_SAFETY_get();
  public final static native int ESwigMapViewType_ITINERARY_get();
  public final static native int ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS_get();
  public final static native int ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS_get();
  public final static native int ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT_get();
  public final static native int ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT_get();
  public final static native int ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT_get();
  public final static native int ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT_get();

  /**
   * Private, so only the static block below calls it.
   */
  private final static native void swig_module_init();

  static {
    // Runs once per class initialization, which the JVM completes before any static method of this
    // class executes, including the native ones.
    swig_module_init();
  }
}
