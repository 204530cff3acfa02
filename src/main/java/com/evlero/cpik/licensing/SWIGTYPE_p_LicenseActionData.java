/*
 * Opaque handle passed to the other DoCallback overload. Its boolean constructor argument is
 * ignored, and nothing is ever released.
 */
package com.evlero.cpik.licensing;

public class SWIGTYPE_p_LicenseActionData {
  private long swigCPtr;

  protected SWIGTYPE_p_LicenseActionData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_LicenseActionData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_LicenseActionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
