/*
 * Opaque holder for the native address of an ALK_SYSTEMTIME; it never owns or frees that memory.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_ALK_SYSTEMTIME {
  private long swigCPtr;

  protected SWIGTYPE_p_ALK_SYSTEMTIME(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ALK_SYSTEMTIME() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ALK_SYSTEMTIME obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
