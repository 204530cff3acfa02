/*
 * Keeps SwigPOICategory entries in a native list. Add passes a category's raw pointer, and Get
 * wraps each returned pointer in a new SwigPOICategory.
 */
package com.evlero.cpik;

public class SwigPOICategoryList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPOICategoryList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigPOICategoryList obj) {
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
        copilot_moduleJNI.delete_SwigPOICategoryList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigPOICategory Get(int idx) {
    // The new wrapper is marked as owner, so deleting or finalizing it calls
    // delete_SwigPOICategory on the returned pointer.
    return new SwigPOICategory(copilot_moduleJNI.SwigPOICategoryList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return copilot_moduleJNI.SwigPOICategoryList_Count(swigCPtr, this);
  }

  public void Add(SwigPOICategory category) {
    // Passing the category object along with its pointer keeps it reachable during the native
    // call.
    copilot_moduleJNI.SwigPOICategoryList_Add(swigCPtr, this, SwigPOICategory.getCPtr(category), category);
  }

  public SwigPOICategoryList() {
    this(copilot_moduleJNI.new_SwigPOICategoryList(), true);
  }

}
