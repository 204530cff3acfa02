/*
 * Keeps a turn instruction update handle as a long with no release logic; getCPtr gives it, or 0
 * for null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_TurnInstructionUpdate {
  private long swigCPtr;

  protected SWIGTYPE_p_TurnInstructionUpdate(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TurnInstructionUpdate() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TurnInstructionUpdate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
