/*
 * Wraps a native list of trip legs: the no-argument constructor creates it, Count and Get read it
 * through trip_moduleJNI, and delete or finalize frees it if owned.
 */
package com.evlero.cpik.trip;

/**
 * list of leg infos
 */
public class SwigTripLegList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigTripLegList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigTripLegList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigTripLegList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call builds a new SwigTripLeg marked as owner, so calling delete on it hands that leg's
   * pointer to delete_SwigTripLeg.
   */
  public SwigTripLeg Get(int idx) {
    return new SwigTripLeg(trip_moduleJNI.SwigTripLegList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return trip_moduleJNI.SwigTripLegList_Count(swigCPtr, this);
  }

  public SwigTripLegList() {
    this(trip_moduleJNI.new_SwigTripLegList(), true);
  }

}
