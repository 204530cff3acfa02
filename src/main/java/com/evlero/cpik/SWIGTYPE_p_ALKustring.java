/*
 * Holds a native address as an opaque handle with no release method; getCPtr gives 0 for a null
 * wrapper.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_ALKustring {
  private long swigCPtr;

  protected SWIGTYPE_p_ALKustring(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ALKustring()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ALKustring obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
