/*
 * Carries a native pointer as an opaque long for StartCopilotWizardActivity's constructor; getCPtr
 * turns null into 0.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_StopInfo {
  private long swigCPtr;

  protected SWIGTYPE_p_StopInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
