/*
 * Opaque native-pointer holder. getCPtr gives 0 for null, and this class never frees the pointer.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_AFTypes {
  private long swigCPtr;

  /**
   * The second argument is ignored. Only the address is kept.
   */
  protected SWIGTYPE_p_AFTypes(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_AFTypes() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_AFTypes obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
