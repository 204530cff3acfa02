/*
 * Typed holder for one pointer value, set only by protected constructors and read through getCPtr,
 * with null giving 0.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_CPIKErrorData {
  private long swigCPtr;

  protected SWIGTYPE_p_CPIKErrorData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CPIKErrorData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CPIKErrorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
