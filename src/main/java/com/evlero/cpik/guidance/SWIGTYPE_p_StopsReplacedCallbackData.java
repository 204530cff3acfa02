/*
 * Keeps stops-replaced callback data as an unowned long handle; getCPtr returns it, or 0 when
 * passed null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_StopsReplacedCallbackData {
  private long swigCPtr;

  protected SWIGTYPE_p_StopsReplacedCallbackData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopsReplacedCallbackData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopsReplacedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
