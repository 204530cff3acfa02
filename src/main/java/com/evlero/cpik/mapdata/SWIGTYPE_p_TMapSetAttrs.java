/*
 * Opaque handle carrying one native address to other mapdata calls; getCPtr maps a null handle to
 * 0.
 */
package com.evlero.cpik.mapdata;

/**
 * Holds a raw pointer only; it takes no ownership and has no delete.
 */
public class SWIGTYPE_p_TMapSetAttrs {
  private long swigCPtr;

  /**
   * futureUse is ignored.
   */
  protected SWIGTYPE_p_TMapSetAttrs(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_TMapSetAttrs() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_TMapSetAttrs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
