/*
 * Owning handle for a native record of truck restrictions on a road: the constructor creates it,
 * Set and Add methods write through guidance_moduleJNI, Get methods read back, and delete or
 * finalize frees it once. It offers a truck-only subset of the calls SwigRoad has, but no shown
 * code links the two; each class wraps its own native type.
 */
package com.evlero.cpik.guidance;

import com.evlero.cpik.trip.SwigHazmatList;

public class SwigTruckRoad {
  private long swigCPtr;
  /**
   * Cleared before the native delete so the object is freed at most once.
   */
  protected boolean swigCMemOwn;

  /**
   * Wrapping constructor; with cMemoryOwn false the wrapper never frees the pointer.
   */
  protected SwigTruckRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so a missing road reaches native code as pointer 0.
   */
  protected static long getCPtr(SwigTruckRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls find swigCPtr 0 and do nothing; synchronized so the finalizer and an explicit
   * call cannot both free it.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigTruckRoad(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTruckRoad() {
    this(guidance_moduleJNI.new_SwigTruckRoad(), true);
  }

  /**
   * Short parameter with range -32768 to 32767, so a caller's int needs a cast and 33000 becomes
   * -32536.
   */
  public void SetLength(short length) {
    guidance_moduleJNI.SwigTruckRoad_SetLength(swigCPtr, this, length);
  }

  public void SetTrailer(boolean trailer) {
    guidance_moduleJNI.SwigTruckRoad_SetTrailer(swigCPtr, this, trailer);
  }

  public void SetCommercialProhib(boolean commercialProhib) {
    guidance_moduleJNI.SwigTruckRoad_SetCommercialProhib(swigCPtr, this, commercialProhib);
  }

  public void SetOvertakingProhib(boolean overtakingProhib) {
    guidance_moduleJNI.SwigTruckRoad_SetOvertakingProhib(swigCPtr, this, overtakingProhib);
  }

  public void SetOversizedAccess(boolean oversizedAccess) {
    guidance_moduleJNI.SwigTruckRoad_SetOversizedAccess(swigCPtr, this, oversizedAccess);
  }

  public void SetPropane(boolean propane) {
    guidance_moduleJNI.SwigTruckRoad_SetPropane(swigCPtr, this, propane);
  }

  public void SetHeight(short height) {
    guidance_moduleJNI.SwigTruckRoad_SetHeight(swigCPtr, this, height);
  }

  public void SetWidth(short width) {
    guidance_moduleJNI.SwigTruckRoad_SetWidth(swigCPtr, this, width);
  }

  public void SetWeight(short weight) {
    guidance_moduleJNI.SwigTruckRoad_SetWeight(swigCPtr, this, weight);
  }

  public void SetWeightPerAxle(short weightPerAxle) {
    guidance_moduleJNI.SwigTruckRoad_SetWeightPerAxle(swigCPtr, this, weightPerAxle);
  }

  public void SetTruckDesig(boolean truckDesig) {
    guidance_moduleJNI.SwigTruckRoad_SetTruckDesig(swigCPtr, this, truckDesig);
  }

  public void SetStateOversized(boolean stateOversized) {
    guidance_moduleJNI.SwigTruckRoad_SetStateOversized(swigCPtr, this, stateOversized);
  }

  public void SetNationalNetwork(boolean nationalNetwork) {
    guidance_moduleJNI.SwigTruckRoad_SetNationalNetwork(swigCPtr, this, nationalNetwork);
  }

  /**
   * haz is a raw int code; nothing here checks it.
   */
  public void AddHaz(int haz) {
    guidance_moduleJNI.SwigTruckRoad_AddHaz(swigCPtr, this, haz);
  }

  /**
   * The speed limit is an int, unlike the short size fields.
   */
  public void SetSpeedLimit(int speedLimit) {
    guidance_moduleJNI.SwigTruckRoad_SetSpeedLimit(swigCPtr, this, speedLimit);
  }

  /**
   * Each getter passes this as well as the pointer, keeping the wrapper reachable so finalize
   * cannot free the object during the call.
   */
  public boolean GetTrailersForbidden() {
    return guidance_moduleJNI.SwigTruckRoad_GetTrailersForbidden(swigCPtr, this);
  }

  public boolean GetCommercialProhibited() {
    return guidance_moduleJNI.SwigTruckRoad_GetCommercialProhibited(swigCPtr, this);
  }

  public boolean GetOvertakingProhibited() {
    return guidance_moduleJNI.SwigTruckRoad_GetOvertakingProhibited(swigCPtr, this);
  }

  public boolean GetOversizedAccess() {
    return guidance_moduleJNI.SwigTruckRoad_GetOversizedAccess(swigCPtr, this);
  }

  public boolean GetPropaneRestricted() {
    return guidance_moduleJNI.SwigTruckRoad_GetPropaneRestricted(swigCPtr, this);
  }

  public short GetHeight() {
    return guidance_moduleJNI.SwigTruckRoad_GetHeight(swigCPtr, this);
  }

  public short GetWidth() {
    return guidance_moduleJNI.SwigTruckRoad_GetWidth(swigCPtr, this);
  }

  public short GetWeight() {
    return guidance_moduleJNI.SwigTruckRoad_GetWeight(swigCPtr, this);
  }

  public short GetWeightPerAxle() {
    return guidance_moduleJNI.SwigTruckRoad_GetWeightPerAxle(swigCPtr, this);
  }

  public boolean GetIsTruckDesignated() {
    return guidance_moduleJNI.SwigTruckRoad_GetIsTruckDesignated(swigCPtr, this);
  }

  public boolean GetIsStateOversized() {
    return guidance_moduleJNI.SwigTruckRoad_GetIsStateOversized(swigCPtr, this);
  }

  public boolean GetIsInNationalNetwork() {
    return guidance_moduleJNI.SwigTruckRoad_GetIsInNationalNetwork(swigCPtr, this);
  }

  public int GetSpeedLimit() {
    return guidance_moduleJNI.SwigTruckRoad_GetSpeedLimit(swigCPtr, this);
  }

  public short GetLength() {
    return guidance_moduleJNI.SwigTruckRoad_GetLength(swigCPtr, this);
  }

  /**
   * Wraps the returned pointer as owning, so each call gives the caller a separate SwigHazmatList
   * to delete; this road's delete does not free it.
   */
  public SwigHazmatList GetHazmatList() {
    return new SwigHazmatList(guidance_moduleJNI.SwigTruckRoad_GetHazmatList(swigCPtr, this), true);
  }

}
