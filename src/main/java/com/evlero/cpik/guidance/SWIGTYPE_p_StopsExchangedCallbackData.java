/*
 * Carries a handle to stops-exchanged callback data as a long without ownership; getCPtr unwraps
 * it, and a null wrapper gives 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_StopsExchangedCallbackData {
  private long swigCPtr;

  protected SWIGTYPE_p_StopsExchangedCallbackData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopsExchangedCallbackData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopsExchangedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
