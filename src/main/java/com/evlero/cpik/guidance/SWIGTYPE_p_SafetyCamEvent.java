/*
 * Keeps a SafetyCam event handle as a long; getCPtr reads it and yields 0 for null, and nothing
 * here releases it.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_SafetyCamEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_SafetyCamEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_SafetyCamEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SafetyCamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
