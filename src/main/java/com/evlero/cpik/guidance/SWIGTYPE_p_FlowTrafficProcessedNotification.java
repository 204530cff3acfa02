/*
 * Stores a flow-traffic notification handle as a long without owning it; getCPtr unwraps it and
 * treats a null wrapper as 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_FlowTrafficProcessedNotification {
  private long swigCPtr;

  protected SWIGTYPE_p_FlowTrafficProcessedNotification(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_FlowTrafficProcessedNotification() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_FlowTrafficProcessedNotification obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
