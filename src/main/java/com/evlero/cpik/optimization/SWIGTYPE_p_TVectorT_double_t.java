/*
 * Carries an opaque handle to a vector of doubles. It offers only getCPtr and frees nothing,
 * because it has no delete or finalize.
 */
package com.evlero.cpik.optimization;

public class SWIGTYPE_p_TVectorT_double_t {
  private long swigCPtr;

  protected SWIGTYPE_p_TVectorT_double_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TVectorT_double_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TVectorT_double_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
