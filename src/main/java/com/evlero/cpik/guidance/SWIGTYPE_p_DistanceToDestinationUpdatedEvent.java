/*
 * Carries a distance-to-destination event handle as a bare long with no ownership or release
 * logic; getCPtr returns 0 when given null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_DistanceToDestinationUpdatedEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_DistanceToDestinationUpdatedEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DistanceToDestinationUpdatedEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DistanceToDestinationUpdatedEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
