/*
 * Holds the opaque native pointer passed to ShowNavDlgActivity's constructor; getCPtr returns 0
 * for null, and nothing is freed.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_bool {
  private long swigCPtr;

  protected SWIGTYPE_p_bool(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_bool() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_bool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
