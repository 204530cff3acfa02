/*
 * Manages a native list of plain int category ids: Add appends to it, and Get and Count read from
 * it without wrapping any element objects.
 */
package com.evlero.cpik;

public class SwigPOICategoryIDList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPOICategoryIDList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigPOICategoryIDList obj) {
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
        copilot_moduleJNI.delete_SwigPOICategoryIDList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int Get(int idx) {
    // Returns the id itself rather than a wrapper, so the caller has nothing to delete.
    return copilot_moduleJNI.SwigPOICategoryIDList_Get(swigCPtr, this, idx);
  }

  public int Count() {
    return copilot_moduleJNI.SwigPOICategoryIDList_Count(swigCPtr, this);
  }

  public void Add(int id) {
    copilot_moduleJNI.SwigPOICategoryIDList_Add(swigCPtr, this, id);
  }

  public SwigPOICategoryIDList() {
    // Creates an empty native list owned by this wrapper.
    this(copilot_moduleJNI.new_SwigPOICategoryIDList(), true);
  }

}
