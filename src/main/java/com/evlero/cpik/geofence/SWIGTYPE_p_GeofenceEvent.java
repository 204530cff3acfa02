/*
 * Opaque carrier of a native pointer passed to GeofenceMgr.DoCallback; it frees nothing, and
 * getCPtr maps null to 0.
 */
package com.evlero.cpik.geofence;

public class SWIGTYPE_p_GeofenceEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_GeofenceEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GeofenceEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GeofenceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
