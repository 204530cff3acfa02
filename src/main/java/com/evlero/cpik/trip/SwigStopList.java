/*
 * Wraps a native stop list behind a pointer handle: the no-argument constructor creates the native
 * list, Add and Get pass the handle to trip_moduleJNI, and delete or finalize releases it.
 */
package com.evlero.cpik.trip;

/**
 * A stop list.
 */
public class SwigStopList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public SwigStopList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigStopList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list only when this wrapper owns it; the pointer is zeroed either way, so
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigStopList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigStop Get(int idx) {
    return new SwigStop(trip_moduleJNI.SwigStopList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return trip_moduleJNI.SwigStopList_Count(swigCPtr, this);
  }

  public void Add(SwigStop stop) {
    trip_moduleJNI.SwigStopList_Add(swigCPtr, this, SwigStop.getCPtr(stop), stop);
  }

  public SwigStopList() {
    this(trip_moduleJNI.new_SwigStopList(), true);
  }

}
