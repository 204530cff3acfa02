/*
 * Carries a lane info handle as a long; getCPtr hands it out, and a null wrapper becomes 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_LaneInfo {
  private long swigCPtr;

  protected SWIGTYPE_p_LaneInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_LaneInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_LaneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
