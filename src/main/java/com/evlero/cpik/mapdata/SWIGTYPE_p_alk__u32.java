/*
 * Opaque handle passing a native address between wrapper calls; getCPtr turns null into 0, as does
 * the no-argument constructor.
 */
package com.evlero.cpik.mapdata;

/**
 * Holds a raw pointer only; it takes no ownership and has no delete.
 */
public class SWIGTYPE_p_alk__u32 {
  private long swigCPtr;

  protected SWIGTYPE_p_alk__u32(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_alk__u32() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_alk__u32 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
