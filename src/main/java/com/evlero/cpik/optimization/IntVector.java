/*
 * Wraps a native int vector. The public constructor builds one from a SWIGTYPE_p_TVectorT_int_t
 * pointer and owns the result. Get and Count read it through JNI, and delete or finalize frees it
 * once.
 */
package com.evlero.cpik.optimization;

public class IntVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // The flag is cleared before the native free, so a second delete or the finalizer never
        // frees the vector twice.
        swigCMemOwn = false;
        optimization_moduleJNI.delete_IntVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVector(SWIGTYPE_p_TVectorT_int_t vec) {
    this(optimization_moduleJNI.new_IntVector(SWIGTYPE_p_TVectorT_int_t.getCPtr(vec)), true);
  }

  public int Get(int idx) {
    return optimization_moduleJNI.IntVector_Get(swigCPtr, this, idx);
  }

  public long Count() {
    return optimization_moduleJNI.IntVector_Count(swigCPtr, this);
  }

}
