/*
 * Carries the native pointer that OpenMainMenuActivity's constructor passes on; getCPtr turns a
 * null wrapper into 0, and nothing here frees it.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t {
  private long swigCPtr;

  protected SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
