/*
 * Holds the handle of stops-added callback data as a long that is never freed here; getCPtr
 * returns the value, or 0 for null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_StopsAddedCallbackData {
  private long swigCPtr;

  protected SWIGTYPE_p_StopsAddedCallbackData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopsAddedCallbackData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopsAddedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
