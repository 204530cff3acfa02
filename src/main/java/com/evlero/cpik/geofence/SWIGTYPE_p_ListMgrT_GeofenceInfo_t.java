/*
 * Keeps a native address only, with no delete or finalize; apart from the unused futureUse flag,
 * getCPtr is its only accessor and it maps null to 0.
 */
package com.evlero.cpik.geofence;

public class SWIGTYPE_p_ListMgrT_GeofenceInfo_t {
  private long swigCPtr;

  protected SWIGTYPE_p_ListMgrT_GeofenceInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ListMgrT_GeofenceInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_GeofenceInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
