/*
 * A native list of route-sync locations that can be read by index, counted and appended to through
 * its pointer.
 */
package com.evlero.cpik.trip;

public class SwigRouteSyncLocationList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigRouteSyncLocationList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigRouteSyncLocationList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigRouteSyncLocationList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigRouteSyncLocation Get(int idx) {
    // Each call wraps the returned pointer in a new owning SwigRouteSyncLocation, so every element
    // fetched is freed by its own wrapper.
    return new SwigRouteSyncLocation(trip_moduleJNI.SwigRouteSyncLocationList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return trip_moduleJNI.SwigRouteSyncLocationList_Count(swigCPtr, this);
  }

  public void Add(SwigRouteSyncLocation stop) {
    // A null stop is sent as a 0 pointer.
    trip_moduleJNI.SwigRouteSyncLocationList_Add(swigCPtr, this, SwigRouteSyncLocation.getCPtr(stop), stop);
  }

  public SwigRouteSyncLocationList() {
    this(trip_moduleJNI.new_SwigRouteSyncLocationList(), true);
  }

}
