/*
 * Holds a native list of favorites with indexed reads and a count; the no-argument constructor
 * creates an empty native list and owns it.
 */
package com.evlero.cpik;

public class SwigFavoriteList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SwigFavoriteList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigFavoriteList obj) {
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
        copilot_moduleJNI.delete_SwigFavoriteList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigFavorite Get(int index) {
    // Each call wraps the returned pointer in a new SwigFavorite marked as owner, so each returned
    // element frees its native object when deleted or finalized.
    return new SwigFavorite(copilot_moduleJNI.SwigFavoriteList_Get(swigCPtr, this, index), true);
  }

  public long Count() {
    return copilot_moduleJNI.SwigFavoriteList_Count(swigCPtr, this);
  }

  public SwigFavoriteList() {
    this(copilot_moduleJNI.new_SwigFavoriteList(), true);
  }

}
