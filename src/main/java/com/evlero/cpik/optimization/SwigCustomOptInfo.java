/*
 * Builds one custom optimization entry. The public constructor creates and owns it, and each Set
 * method writes one field through optimization_moduleJNI. The entry is then added to a
 * SwigCustomOptInfoList that OptimizationMgr.StartOptmization receives. GetOptInfo exposes the
 * inner data as an opaque handle.
 */
package com.evlero.cpik.optimization;

public class SwigCustomOptInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigCustomOptInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Protected, so only package classes such as SwigCustomOptInfoList read the handle. null gives
   * 0.
   */
  protected static long getCPtr(SwigCustomOptInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat, because ownership is cleared before the free and the handle
   * is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        optimization_moduleJNI.delete_SwigCustomOptInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void SetOriginalStopNumber(int num) {
    optimization_moduleJNI.SwigCustomOptInfo_SetOriginalStopNumber(swigCPtr, this, num);
  }

  public void SetOptimizedStopNumber(int num) {
    optimization_moduleJNI.SwigCustomOptInfo_SetOptimizedStopNumber(swigCPtr, this, num);
  }

  public void SetStartTime(int time) {
    optimization_moduleJNI.SwigCustomOptInfo_SetStartTime(swigCPtr, this, time);
  }

  public void SetEndTime(int time) {
    optimization_moduleJNI.SwigCustomOptInfo_SetEndTime(swigCPtr, this, time);
  }

  /**
   * The wait minutes and distance go as doubles, while times, stop numbers and level go as int.
   */
  public void SetWaitMinute(double min) {
    optimization_moduleJNI.SwigCustomOptInfo_SetWaitMinute(swigCPtr, this, min);
  }

  public void SetBlockStartTime(int time) {
    optimization_moduleJNI.SwigCustomOptInfo_SetBlockStartTime(swigCPtr, this, time);
  }

  public void SetBlockEndTime(int time) {
    optimization_moduleJNI.SwigCustomOptInfo_SetBlockEndTime(swigCPtr, this, time);
  }

  public void SetDistance(double dist) {
    optimization_moduleJNI.SwigCustomOptInfo_SetDistance(swigCPtr, this, dist);
  }

  public void SetServiceLevel(int level) {
    optimization_moduleJNI.SwigCustomOptInfo_SetServiceLevel(swigCPtr, this, level);
  }

  /**
   * Returns a fresh wrapper on every call. SWIGTYPE_p_CustomOptInfo has no delete, so dropping it
   * frees nothing.
   */
  public SWIGTYPE_p_CustomOptInfo GetOptInfo() {
    return new SWIGTYPE_p_CustomOptInfo(optimization_moduleJNI.SwigCustomOptInfo_GetOptInfo(swigCPtr, this), true);
  }

  public SwigCustomOptInfo() {
    // Passes true so delete frees the new entry.
    this(optimization_moduleJNI.new_SwigCustomOptInfo(), true);
  }

}
