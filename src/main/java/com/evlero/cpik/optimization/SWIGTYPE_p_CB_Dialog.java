/*
 * Carries an opaque callback handle between calls. With no delete or finalize, it never frees what
 * the handle refers to.
 */
package com.evlero.cpik.optimization;

public class SWIGTYPE_p_CB_Dialog {
  private long swigCPtr;

  protected SWIGTYPE_p_CB_Dialog(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CB_Dialog() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CB_Dialog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
