/*
 * Stores a raw native address without owning it; the constructor ignores futureUse, and getCPtr
 * returns 0 for a null holder.
 */
package com.evlero.cpik.geofence;

public class SWIGTYPE_p_GeofenceSetInfo {
  private long swigCPtr;

  protected SWIGTYPE_p_GeofenceSetInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GeofenceSetInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GeofenceSetInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
