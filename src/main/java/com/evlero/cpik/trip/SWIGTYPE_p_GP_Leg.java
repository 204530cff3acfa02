/*
 * Holds a GP_Leg native pointer without owning it. getCPtr returns 0 for null.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_GP_Leg {
  private long swigCPtr;

  protected SWIGTYPE_p_GP_Leg(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_GP_Leg() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_GP_Leg obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
