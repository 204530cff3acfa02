/*
 * Carries a native view pointer as an opaque long and frees nothing; getCPtr returns 0 for a null
 * wrapper.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_ENavView {
  private long swigCPtr;

  protected SWIGTYPE_p_ENavView(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ENavView() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ENavView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
