/*
 * Keeps a native address as an opaque handle with no release method. The no-argument constructor
 * gives address 0, which getCPtr also returns for a null wrapper.
 */
package com.evlero.cpik;

public class SWIGTYPE_p_TCPIKUIActivityReturnT_SwigTripProfile_t {
  private long swigCPtr;

  protected SWIGTYPE_p_TCPIKUIActivityReturnT_SwigTripProfile_t(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TCPIKUIActivityReturnT_SwigTripProfile_t()
  {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TCPIKUIActivityReturnT_SwigTripProfile_t obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
