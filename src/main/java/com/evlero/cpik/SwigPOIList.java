/*
 * Holds SwigPOI entries natively, with add, count and indexed get, in a list that the no-argument
 * constructor creates and owns.
 */
package com.evlero.cpik;

public class SwigPOIList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPOIList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigPOIList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigPOIList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigPOI Get(int idx) {
    // Each call yields a distinct SwigPOI that owns the returned pointer.
    return new SwigPOI(copilot_moduleJNI.SwigPOIList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return copilot_moduleJNI.SwigPOIList_Count(swigCPtr, this);
  }

  public void Add(SwigPOI poi) {
    // A null poi reaches native code as pointer 0, since SwigPOI.getCPtr maps null to 0.
    copilot_moduleJNI.SwigPOIList_Add(swigCPtr, this, SwigPOI.getCPtr(poi), poi);
  }

  public SwigPOIList() {
    this(copilot_moduleJNI.new_SwigPOIList(), true);
  }

}
