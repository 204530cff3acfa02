/*
 * Carries a native address as an opaque handle; this class has no release method, and getCPtr maps
 * null to 0.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_EContactAddressType {
  private long swigCPtr;

  protected SWIGTYPE_p_EContactAddressType(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_EContactAddressType()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_EContactAddressType obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
