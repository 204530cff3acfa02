/*
 * Opaque holder of a native address that never frees it; getCPtr turns a null wrapper into 0.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_CB_Dialog {
  private long swigCPtr;

  protected SWIGTYPE_p_CB_Dialog(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CB_Dialog()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CB_Dialog obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
