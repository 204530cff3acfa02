/*
 * Holds a guidance update handle as a long; subclasses and package code read it through getCPtr,
 * with null giving 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_GuidanceUpdate {
  private long swigCPtr;

  protected SWIGTYPE_p_GuidanceUpdate(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GuidanceUpdate() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GuidanceUpdate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
