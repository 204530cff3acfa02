/*
 * Stores a truck warning event handle as a long; the no-argument constructor leaves it 0, and
 * getCPtr maps null to 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_TruckWarningEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_TruckWarningEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TruckWarningEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TruckWarningEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
