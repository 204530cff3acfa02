/*
 * Opaque carrier of one pointer value; getCPtr passes it to native calls and returns 0 for null.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_CAlkPOIFeatures {
  private long swigCPtr;

  protected SWIGTYPE_p_CAlkPOIFeatures(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CAlkPOIFeatures() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CAlkPOIFeatures obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
