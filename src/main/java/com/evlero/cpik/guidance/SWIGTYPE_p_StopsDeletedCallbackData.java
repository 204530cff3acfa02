/*
 * Wraps stops-deleted callback data as a bare long handle; the default constructor sets 0, and
 * getCPtr returns 0 for null.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_StopsDeletedCallbackData {
  private long swigCPtr;

  protected SWIGTYPE_p_StopsDeletedCallbackData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopsDeletedCallbackData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopsDeletedCallbackData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
