/*
 * Wraps one pointer value as its own Java type; the no-argument constructor leaves it at zero.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_CBDataBase {
  private long swigCPtr;

  protected SWIGTYPE_p_CBDataBase(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CBDataBase() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CBDataBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
