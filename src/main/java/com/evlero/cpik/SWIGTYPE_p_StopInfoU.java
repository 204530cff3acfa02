/*
 * Opaque handle for a native address that this class never frees; getCPtr gives 0 for a null
 * wrapper.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_StopInfoU {
  private long swigCPtr;

  protected SWIGTYPE_p_StopInfoU(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_StopInfoU()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_StopInfoU obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
