/*
 * Holds a raw native pointer as an opaque handle with no ownership, no delete and no finalizer;
 * futureUse is ignored.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_AlkDataSet {
  private long swigCPtr;

  protected SWIGTYPE_p_AlkDataSet(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_AlkDataSet() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_AlkDataSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
