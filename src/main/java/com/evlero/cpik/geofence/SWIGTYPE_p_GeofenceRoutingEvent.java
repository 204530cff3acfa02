/*
 * Carries a native pointer for GeofenceMgr's second DoCallback overload; nothing is freed here,
 * and a null holder yields 0.
 */
package com.evlero.cpik.geofence;

public class SWIGTYPE_p_GeofenceRoutingEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_GeofenceRoutingEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GeofenceRoutingEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GeofenceRoutingEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
