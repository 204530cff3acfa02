/*
 * Stores a location handle as a long without freeing it; getCPtr maps a null wrapper to 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_Location {
  private long swigCPtr;

  protected SWIGTYPE_p_Location(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Location() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Location obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
