/*
 * Holds an ordered list of SwigCustomOptInfo entries that OptimizationMgr.StartOptmization
 * receives. Add passes an entry's handle in, and Get wraps a returned handle. The no-argument
 * constructor owns the list, and delete frees it once.
 */
package com.evlero.cpik.optimization;

public class SwigCustomOptInfoList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigCustomOptInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigCustomOptInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        optimization_moduleJNI.delete_SwigCustomOptInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null info is sent as handle 0 through getCPtr.
   */
  public void Add(SwigCustomOptInfo info) {
    optimization_moduleJNI.SwigCustomOptInfoList_Add(swigCPtr, this, SwigCustomOptInfo.getCPtr(info), info);
  }

  /**
   * Builds a new SwigCustomOptInfo on each call, even for the same index.
   */
  public SwigCustomOptInfo Get(int index) {
    return new SwigCustomOptInfo(optimization_moduleJNI.SwigCustomOptInfoList_Get(swigCPtr, this, index), true);
  }

  public SwigCustomOptInfoList() {
    this(optimization_moduleJNI.new_SwigCustomOptInfoList(), true);
  }

}
