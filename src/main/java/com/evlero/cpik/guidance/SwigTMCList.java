/*
 * Owning handle for a native list of TMC code strings, with Add, Count and Get by int index and
 * the same run-once delete as the other wrappers.
 */
package com.evlero.cpik.guidance;

public class SwigTMCList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigTMCList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigTMCList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigTMCList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTMCList() {
    this(guidance_moduleJNI.new_SwigTMCList(), true);
  }

  public void Add(String tmcCode) {
    guidance_moduleJNI.SwigTMCList_Add(swigCPtr, this, tmcCode);
  }

  public long Count() {
    return guidance_moduleJNI.SwigTMCList_Count(swigCPtr, this);
  }

  /**
   * idx is passed straight to native code with no check against Count on the Java side.
   */
  public String Get(int idx) {
    return guidance_moduleJNI.SwigTMCList_Get(swigCPtr, this, idx);
  }

}
