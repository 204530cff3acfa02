/*
 * Holds road restrictions in a native object reached through a pointer: street and route names,
 * allowed vehicle types, vehicle height, length, width and weight, road class, subclass and
 * traffic direction. Each accessor forwards the pointer to trip_moduleJNI, enum values cross as
 * ints through swigValue and swigToEnum, and delete frees the native object once when this wrapper
 * owns it.
 */
package com.evlero.cpik.trip;

public class SwigRoadConstraints {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; a wrapper built with false only borrows
   * it.
   */
  protected boolean swigCMemOwn;

  protected SwigRoadConstraints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a missing argument reaches the native calls.
   */
  protected static long getCPtr(SwigRoadConstraints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and zeroes the pointer after, so repeated calls,
   * including the one from finalize, free the native object at most once; synchronized keeps two
   * threads from both freeing it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigRoadConstraints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigRoadConstraints() {
    this(trip_moduleJNI.new_SwigRoadConstraints(), true);
  }

  /**
   * Passing this along with the pointer keeps the wrapper reachable, and so not finalized, while
   * the native call runs.
   */
  public String GetStreetName() {
    return trip_moduleJNI.SwigRoadConstraints_GetStreetName(swigCPtr, this);
  }

  public void SetStreetName(String asStreetName) {
    trip_moduleJNI.SwigRoadConstraints_SetStreetName(swigCPtr, this, asStreetName);
  }

  public String GetRouteName() {
    return trip_moduleJNI.SwigRoadConstraints_GetRouteName(swigCPtr, this);
  }

  public void SetRouteName(String asRouteName) {
    trip_moduleJNI.SwigRoadConstraints_SetRouteName(swigCPtr, this, asRouteName);
  }

  /**
   * Wraps the returned list as its owner, so that SwigVehicleList frees the native list when it is
   * deleted or finalized.
   */
  public SwigVehicleList GetAllowedVehicleTypes() {
    return new SwigVehicleList(trip_moduleJNI.SwigRoadConstraints_GetAllowedVehicleTypes(swigCPtr, this), true);
  }

  public void SetAllowedVehicleTypes(SwigVehicleList swigVehicleList) {
    // getCPtr sends a null list as a 0 pointer instead of throwing.
    trip_moduleJNI.SwigRoadConstraints_SetAllowedVehicleTypes(swigCPtr, this, SwigVehicleList.getCPtr(swigVehicleList), swigVehicleList);
  }

  public double GetVehicleHeight() {
    return trip_moduleJNI.SwigRoadConstraints_GetVehicleHeight(swigCPtr, this);
  }

  public void SetVehicleHeight(double vehicleHeight) {
    trip_moduleJNI.SwigRoadConstraints_SetVehicleHeight(swigCPtr, this, vehicleHeight);
  }

  public double GetVehicleLength() {
    return trip_moduleJNI.SwigRoadConstraints_GetVehicleLength(swigCPtr, this);
  }

  public void SetVehicleLength(double vehicleLength) {
    trip_moduleJNI.SwigRoadConstraints_SetVehicleLength(swigCPtr, this, vehicleLength);
  }

  public double GetVehicleWidth() {
    return trip_moduleJNI.SwigRoadConstraints_GetVehicleWidth(swigCPtr, this);
  }

  public void SetVehicleWidth(double vehicleWidth) {
    trip_moduleJNI.SwigRoadConstraints_SetVehicleWidth(swigCPtr, this, vehicleWidth);
  }

  public double GetVehicleWeight() {
    return trip_moduleJNI.SwigRoadConstraints_GetVehicleWeight(swigCPtr, this);
  }

  public void SetVehicleWeight(double vehicleWeight) {
    trip_moduleJNI.SwigRoadConstraints_SetVehicleWeight(swigCPtr, this, vehicleWeight);
  }

  public ESwigRoadClass GetRoadClass() {
    return ESwigRoadClass.swigToEnum(trip_moduleJNI.SwigRoadConstraints_GetRoadClass(swigCPtr, this));
  }

  /**
   * A null argument throws NullPointerException at swigValue() before any native call is made.
   */
  public void SetRoadClass(ESwigRoadClass swigRoadClass) {
    trip_moduleJNI.SwigRoadConstraints_SetRoadClass(swigCPtr, this, swigRoadClass.swigValue());
  }

  public ESwigRoadSubClass GetRoadSubClass() {
    return ESwigRoadSubClass.swigToEnum(trip_moduleJNI.SwigRoadConstraints_GetRoadSubClass(swigCPtr, this));
  }

  public void SetRoadSubClass(ESwigRoadSubClass swigRoadSubClass) {
    trip_moduleJNI.SwigRoadConstraints_SetRoadSubClass(swigCPtr, this, swigRoadSubClass.swigValue());
  }

  public ESwigTrafficDirection GetTrafficDirection() {
    return ESwigTrafficDirection.swigToEnum(trip_moduleJNI.SwigRoadConstraints_GetTrafficDirection(swigCPtr, this));
  }

  public void SetTrafficDirection(ESwigTrafficDirection swigTrafficDirection) {
    trip_moduleJNI.SwigRoadConstraints_SetTrafficDirection(swigCPtr, this, swigTrafficDirection.swigValue());
  }

}
