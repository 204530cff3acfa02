/*
 * Carries an opaque handle for LicensingMgr.DoCallback. It has no delete or finalize, so it never
 * releases what it points to.
 */
package com.evlero.cpik.licensing;

public class SWIGTYPE_p_InAppPurchaseData {
  private long swigCPtr;

  protected SWIGTYPE_p_InAppPurchaseData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_InAppPurchaseData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_InAppPurchaseData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
