/*
 * Holds a turn instruction event handle as an unowned long; getCPtr unwraps it and returns 0 for a
 * null wrapper.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_TurnInstructionEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_TurnInstructionEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TurnInstructionEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TurnInstructionEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
