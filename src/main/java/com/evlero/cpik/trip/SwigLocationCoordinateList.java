/*
 * Wraps a native list of coordinates. Add hands a coordinate's pointer to the native list, Count
 * reports its size, and Get wraps the pointer returned for an index.
 */
package com.evlero.cpik.trip;

public class SwigLocationCoordinateList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SwigLocationCoordinateList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigLocationCoordinateList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigLocationCoordinateList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLocationCoordinate Get(int index) {
    // Each call builds a new owning wrapper. Every result must be deleted or finalized on its own,
    // and its delete frees the native coordinate it holds.
    return new SwigLocationCoordinate(trip_moduleJNI.SwigLocationCoordinateList_Get(swigCPtr, this, index), true);
  }

  public long Count() {
    return trip_moduleJNI.SwigLocationCoordinateList_Count(swigCPtr, this);
  }

  public void Add(SwigLocationCoordinate coord) {
    // coord is passed with its pointer so it stays reachable during the call; a null coord arrives
    // as 0.
    trip_moduleJNI.SwigLocationCoordinateList_Add(swigCPtr, this, SwigLocationCoordinate.getCPtr(coord), coord);
  }

  public SwigLocationCoordinateList() {
    this(trip_moduleJNI.new_SwigLocationCoordinateList(), true);
  }

}
