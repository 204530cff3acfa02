/*
 * Wraps a native list of strings by its address. The no-argument constructor takes a new list from
 * the native side and owns it. Get, Count and Add pass the address and this wrapper to native
 * calls. delete releases an owned list once and then sets the address to 0.
 */
package com.evlero.cpik;

public class SwigALKustringList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public SwigALKustringList(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigALKustringList obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears ownership before the native call, so repeated deletes or a later
   * finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigALKustringList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String Get(int idx) {
    return copilot_moduleJNI.SwigALKustringList_Get(swigCPtr, this, idx);
  }

  public long Count() {
    return copilot_moduleJNI.SwigALKustringList_Count(swigCPtr, this);
  }

  public void Add(String asString) {
    copilot_moduleJNI.SwigALKustringList_Add(swigCPtr, this, asString);
  }

  /**
   * Marks the new list as owned, so delete or finalize will pass it to
   * delete_SwigAddressErrorList's counterpart delete_SwigALKustringList.
   */
  public SwigALKustringList() {
    this(copilot_moduleJNI.new_SwigALKustringList(), true);
  }

}
