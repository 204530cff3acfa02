/*
 * Opaque holder of a native pointer with no ownership or cleanup; futureUse is ignored, and
 * getCPtr returns 0 for null.
 */
package com.evlero.cpik.geofence;

public class SWIGTYPE_p_GeofenceInfo {
  private long swigCPtr;

  protected SWIGTYPE_p_GeofenceInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GeofenceInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GeofenceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
