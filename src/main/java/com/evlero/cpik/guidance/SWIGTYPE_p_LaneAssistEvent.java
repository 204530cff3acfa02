/*
 * Wraps a lane-assist event handle in a long with no release method; getCPtr returns it, or 0 for
 * null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_LaneAssistEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_LaneAssistEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_LaneAssistEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_LaneAssistEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
