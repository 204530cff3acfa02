/*
 * Wraps a native list of lane records, created empty and read by index with Count and Get; this is
 * the type passed to sendLaneAssistShowEvent.
 */
package com.evlero.cpik.guidance;

public class SwigLaneInfoList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigLaneInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigLaneInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigLaneInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call returns a new owning wrapper, so its delete or finalize hands that address to
   * delete_SwigLaneInfo.
   */
  public SwigLaneInfo Get(int idx) {
    return new SwigLaneInfo(guidance_moduleJNI.SwigLaneInfoList_Get(swigCPtr, this, idx), true);
  }

  /**
   * Count returns a long, while Get takes an int index.
   */
  public long Count() {
    return guidance_moduleJNI.SwigLaneInfoList_Count(swigCPtr, this);
  }

  public SwigLaneInfoList() {
    this(guidance_moduleJNI.new_SwigLaneInfoList(), true);
  }

}
