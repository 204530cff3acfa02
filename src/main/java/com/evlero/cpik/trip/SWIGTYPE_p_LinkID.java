/*
 * Carries one pointer value fixed at construction; getCPtr reads it, treating a null holder as 0.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_LinkID {
  private long swigCPtr;

  protected SWIGTYPE_p_LinkID(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_LinkID() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_LinkID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
