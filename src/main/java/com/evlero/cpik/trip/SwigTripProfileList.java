/*
 * Wraps a native list of trip profiles: the no-argument constructor creates it, Add appends a
 * profile by its native pointer, Count and Get read entries, and delete or finalize frees the list
 * when this wrapper owns it.
 */
package com.evlero.cpik.trip;

/**
 * A CPI-K Tour Planner profile list.
 */
public class SwigTripProfileList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigTripProfileList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigTripProfileList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigTripProfileList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call returns a new owning SwigTripProfile wrapper around the pointer that the native side
   * returns for that index.
   */
  public SwigTripProfile Get(int idx) {
    return new SwigTripProfile(trip_moduleJNI.SwigTripProfileList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return trip_moduleJNI.SwigTripProfileList_Count(swigCPtr, this);
  }

  /**
   * Sends the profile's native pointer together with the wrapper itself; a null profile sends
   * pointer 0.
   */
  public void Add(SwigTripProfile rp) {
    trip_moduleJNI.SwigTripProfileList_Add(swigCPtr, this, SwigTripProfile.getCPtr(rp), rp);
  }

  public SwigTripProfileList() {
    this(trip_moduleJNI.new_SwigTripProfileList(), true);
  }

}
