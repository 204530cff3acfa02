/*
 * Stores a native address as an opaque handle without a release method; a null wrapper gives 0.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_SwigStop {
  private long swigCPtr;

  protected SWIGTYPE_p_SwigStop(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_SwigStop()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_SwigStop obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
