/*
 * Holds the handle for the TVectorT_CPIKError_const_p_t type as a long; getCPtr returns it, or 0
 * for null, and nothing here frees it.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_TVectorT_CPIKError_const_p_t {
  private long swigCPtr;

  protected SWIGTYPE_p_TVectorT_CPIKError_const_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TVectorT_CPIKError_const_p_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TVectorT_CPIKError_const_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
