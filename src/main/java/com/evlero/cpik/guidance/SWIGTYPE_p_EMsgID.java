/*
 * Opaque holder for a native EMsgID address; it never frees that memory.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_EMsgID {
  private long swigCPtr;

  protected SWIGTYPE_p_EMsgID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_EMsgID() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_EMsgID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
