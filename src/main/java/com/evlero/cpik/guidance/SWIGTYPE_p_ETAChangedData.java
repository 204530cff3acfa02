/*
 * Keeps an ETA-change data handle as a long; the default constructor stores 0, and getCPtr maps
 * null to 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_ETAChangedData {
  private long swigCPtr;

  protected SWIGTYPE_p_ETAChangedData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ETAChangedData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ETAChangedData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
