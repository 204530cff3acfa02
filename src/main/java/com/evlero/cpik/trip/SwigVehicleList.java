/*
 * Wraps a native list of vehicle types held by address in swigCPtr, sending Get, Add and Count
 * through trip_moduleJNI and turning each stored int back into a constant with
 * ESwigVehicleType.swigToEnum.
 */
package com.evlero.cpik.trip;

public class SwigVehicleList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public SwigVehicleList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigVehicleList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list only when this object owns it, then zeroes the pointer so later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigVehicleList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ESwigVehicleType Get(int idx) {
    return ESwigVehicleType.swigToEnum(trip_moduleJNI.SwigVehicleList_Get(swigCPtr, this, idx));
  }

  public void Add(ESwigVehicleType eSwigVehicleType) {
    trip_moduleJNI.SwigVehicleList_Add(swigCPtr, this, eSwigVehicleType.swigValue());
  }

  public long Count() {
    return trip_moduleJNI.SwigVehicleList_Count(swigCPtr, this);
  }

  public SwigVehicleList() {
    this(trip_moduleJNI.new_SwigVehicleList(), true);
  }

}
