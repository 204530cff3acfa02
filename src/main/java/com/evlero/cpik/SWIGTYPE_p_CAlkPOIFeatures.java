/*
 * Keeps a native address as an opaque handle without any release method; getCPtr returns 0 for
 * null wrappers.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_CAlkPOIFeatures {
  private long swigCPtr;

  protected SWIGTYPE_p_CAlkPOIFeatures(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CAlkPOIFeatures()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CAlkPOIFeatures obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
