/*
 * Opaque holder for one pointer value; the no-argument constructor stores 0, matching what getCPtr
 * returns for null.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_TGPoint_i32 {
  private long swigCPtr;

  protected SWIGTYPE_p_TGPoint_i32(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TGPoint_i32() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TGPoint_i32 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
