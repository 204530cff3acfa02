/*
 * Java handle to a trip-leg record reached through trip_moduleJNI. It stores a pointer and whether
 * this object owns it, and it reads and writes total distance and time through that pointer.
 */
package com.evlero.cpik.trip;

public class TripLegInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected TripLegInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TripLegInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only when this object owns it, then zeroes the pointer so that later calls,
   * including the one from finalize, do nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_TripLegInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTotalDistance(int value) {
    trip_moduleJNI.TripLegInfo_totalDistance_set(swigCPtr, this, value);
  }

  public int getTotalDistance() {
    return trip_moduleJNI.TripLegInfo_totalDistance_get(swigCPtr, this);
  }

  public void setTotalTime(int value) {
    trip_moduleJNI.TripLegInfo_totalTime_set(swigCPtr, this, value);
  }

  public int getTotalTime() {
    return trip_moduleJNI.TripLegInfo_totalTime_get(swigCPtr, this);
  }

  /**
   * Creates a new record and takes ownership of it.
   */
  public TripLegInfo() {
    this(trip_moduleJNI.new_TripLegInfo(), true);
  }

}
