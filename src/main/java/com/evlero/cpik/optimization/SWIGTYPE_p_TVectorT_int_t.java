/*
 * Carries an opaque handle to a vector of ints. It offers only getCPtr and never frees it, having
 * no delete.
 */
package com.evlero.cpik.optimization;

public class SWIGTYPE_p_TVectorT_int_t {
  private long swigCPtr;

  protected SWIGTYPE_p_TVectorT_int_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TVectorT_int_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TVectorT_int_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
