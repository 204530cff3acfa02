/*
 * Holds a link object handle as an unowned long; getCPtr returns 0 for a null wrapper.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_LinkObject {
  private long swigCPtr;

  protected SWIGTYPE_p_LinkObject(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_LinkObject() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_LinkObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
