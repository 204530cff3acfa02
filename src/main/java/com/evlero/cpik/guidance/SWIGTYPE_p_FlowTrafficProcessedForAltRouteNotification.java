/*
 * Wraps an alternate-route flow-traffic notification handle as a plain long; nothing here frees
 * it, and getCPtr returns 0 for a null wrapper.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification {
  private long swigCPtr;

  protected SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
