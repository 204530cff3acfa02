/*
 * Wraps a native string list held by raw pointer and forwards Get, Count and Add to native calls.
 * The native list is freed only when this wrapper owns it.
 */
package com.evlero.cpik.trip;

public class ALKustringList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ALKustringList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ALKustringList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and then zeroes the pointer, so a later finalize() or
   * a second delete() does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_ALKustringList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String Get(int idx) {
    return trip_moduleJNI.ALKustringList_Get(swigCPtr, this, idx);
  }

  public long Count() {
    return trip_moduleJNI.ALKustringList_Count(swigCPtr, this);
  }

  public void Add(String asString) {
    trip_moduleJNI.ALKustringList_Add(swigCPtr, this, asString);
  }

  public ALKustringList() {
    this(trip_moduleJNI.new_ALKustringList(), true);
  }

}
