/*
 * Carries a native pointer as an opaque long and frees nothing; getCPtr and the no-argument
 * constructor give 0 for none.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_AlkFileName {
  private long swigCPtr;

  protected SWIGTYPE_p_AlkFileName(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_AlkFileName() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_AlkFileName obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
