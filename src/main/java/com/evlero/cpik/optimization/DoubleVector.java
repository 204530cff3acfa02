/*
 * Owning read-only view over a native vector of doubles, built from a SWIGTYPE_p_TVectorT_double_t
 * pointer and read with Count and Get until delete frees it.
 */
package com.evlero.cpik.optimization;

public class DoubleVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        optimization_moduleJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleVector(SWIGTYPE_p_TVectorT_double_t vec) {
    this(optimization_moduleJNI.new_DoubleVector(SWIGTYPE_p_TVectorT_double_t.getCPtr(vec)), true);
  }

  /**
   * idx is an int while Count returns long; no bounds check happens on the Java side before the
   * native call.
   */
  public double Get(int idx) {
    return optimization_moduleJNI.DoubleVector_Get(swigCPtr, this, idx);
  }

  public long Count() {
    return optimization_moduleJNI.DoubleVector_Count(swigCPtr, this);
  }

}
