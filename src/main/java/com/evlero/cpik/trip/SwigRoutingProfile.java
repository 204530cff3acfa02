/*
 * Proxy for a native routing profile. The public constructor creates and owns a native object, and
 * every getter and setter forwards swigCPtr plus this proxy to trip_moduleJNI. Enum settings cross
 * the boundary as ints: swigToEnum maps them on the way out and swigValue on the way in. Ints and
 * booleans pass unchanged, with no range check in Java. The native object is freed once, by delete
 * or finalize, and only while swigCMemOwn is set. After that swigCPtr is 0, and any further call
 * hands 0 to native code.
 */
package com.evlero.cpik.trip;

public class SwigRoutingProfile {
  /**
   * Native address of the profile, reset to 0 by delete.
   */
  private long swigCPtr;
  /**
   * True while this proxy must free the native object. It is cleared before the free, so the free
   * happens at most once.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing address. Pass cMemoryOwn true only if nothing else frees that object,
   * otherwise two owners would each delete it.
   */
  protected SwigRoutingProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null proxy instead of throwing.
   */
  protected static long getCPtr(SwigRoutingProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector's finalization free an owned profile even when delete was never
   * called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit delete and the finalizer cannot both see a nonzero pointer and
   * free it twice. A non-owning proxy only drops its address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigRoutingProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigRoutingProfile() {
    // Calls the no-argument native constructor. The true flag makes this proxy responsible for
    // freeing the result.
    this(trip_moduleJNI.new_SwigRoutingProfile__SWIG_0(), true);
  }

  public CPIKVehicleType GetVehicleType() {
    // The native vehicle type returns as an int, which swigToEnum maps to CPIKVehicleType.
    return CPIKVehicleType.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetVehicleType(swigCPtr, this));
  }

  public SwigRouteType GetRoutingType() {
    return SwigRouteType.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetRoutingType(swigCPtr, this));
  }

  public boolean GetAvoidFerries() {
    return trip_moduleJNI.SwigRoutingProfile_GetAvoidFerries(swigCPtr, this);
  }

  public int GetSpeedDivHwy() {
    // Speeds come back as plain ints. No unit conversion or range is applied here, and the same
    // holds for the other speed getters.
    return trip_moduleJNI.SwigRoutingProfile_GetSpeedDivHwy(swigCPtr, this);
  }

  public int GetSpeedFrwy() {
    return trip_moduleJNI.SwigRoutingProfile_GetSpeedFrwy(swigCPtr, this);
  }

  public int GetSpeedLclSt() {
    return trip_moduleJNI.SwigRoutingProfile_GetSpeedLclSt(swigCPtr, this);
  }

  public int GetSpeedPriHwy() {
    return trip_moduleJNI.SwigRoutingProfile_GetSpeedPriHwy(swigCPtr, this);
  }

  public int GetSpeedSecRd() {
    return trip_moduleJNI.SwigRoutingProfile_GetSpeedSecRd(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtDivHwy() {
    // Each avoid setting is read per road class as an int and mapped to SwigAvoidRouting.
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetAvoidRtDivHwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtFrwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetAvoidRtFrwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtLclSt() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetAvoidRtLclSt(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtPriHwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetAvoidRtPriHwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtSecRd() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetAvoidRtSecRd(swigCPtr, this));
  }

  public int GetBreakMinute() {
    // Break values pass through as raw ints.
    return trip_moduleJNI.SwigRoutingProfile_GetBreakMinute(swigCPtr, this);
  }

  public int GetBreakWaitMinute() {
    return trip_moduleJNI.SwigRoutingProfile_GetBreakWaitMinute(swigCPtr, this);
  }

  public boolean GetUSIntBordersOpen() {
    return trip_moduleJNI.SwigRoutingProfile_GetUSIntBordersOpen(swigCPtr, this);
  }

  public SwigRestrictedZonePref GetLondonCongZone() {
    // Returned as an int and mapped to SwigRestrictedZonePref.
    return SwigRestrictedZonePref.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetLondonCongZone(swigCPtr, this));
  }

  public boolean GetUSPropaneRestriction() {
    return trip_moduleJNI.SwigRoutingProfile_GetUSPropaneRestriction(swigCPtr, this);
  }

  public SwigTollRoads GetTollRoads() {
    return SwigTollRoads.swigToEnum(trip_moduleJNI.SwigRoutingProfile_GetTollRoads(swigCPtr, this));
  }

  public void SetVehicleType(CPIKVehicleType vehicleType) {
    // swigValue supplies the int sent to native code. A null argument throws NullPointerException
    // before any native call, and so does every enum setter below.
    trip_moduleJNI.SwigRoutingProfile_SetVehicleType(swigCPtr, this, vehicleType.swigValue());
  }

  public void SetRoutingType(SwigRouteType routingType) {
    trip_moduleJNI.SwigRoutingProfile_SetRoutingType(swigCPtr, this, routingType.swigValue());
  }

  public void SetAvoidFerries(boolean avoidFerries) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidFerries(swigCPtr, this, avoidFerries);
  }

  public void SetSpeedDivHwy(int speedDivHwy) {
    // The value is sent unchanged. Negative or out-of-range speeds are not rejected in Java.
    trip_moduleJNI.SwigRoutingProfile_SetSpeedDivHwy(swigCPtr, this, speedDivHwy);
  }

  public void SetSpeedFrwy(int speedFrwy) {
    trip_moduleJNI.SwigRoutingProfile_SetSpeedFrwy(swigCPtr, this, speedFrwy);
  }

  public void SetSpeedLclSt(int speedLclSt) {
    trip_moduleJNI.SwigRoutingProfile_SetSpeedLclSt(swigCPtr, this, speedLclSt);
  }

  public void SetSpeedPriHwy(int speedPriHwy) {
    trip_moduleJNI.SwigRoutingProfile_SetSpeedPriHwy(swigCPtr, this, speedPriHwy);
  }

  public void SetSpeedSecRd(int speedSecRd) {
    trip_moduleJNI.SwigRoutingProfile_SetSpeedSecRd(swigCPtr, this, speedSecRd);
  }

  public void SetAvoidRtDivHwy(SwigAvoidRouting avoidRtDivHwy) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidRtDivHwy(swigCPtr, this, avoidRtDivHwy.swigValue());
  }

  public void SetAvoidRtFrwy(SwigAvoidRouting avoidRtFrwy) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidRtFrwy(swigCPtr, this, avoidRtFrwy.swigValue());
  }

  public void SetAvoidRtLclSt(SwigAvoidRouting avoidRtLclSt) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidRtLclSt(swigCPtr, this, avoidRtLclSt.swigValue());
  }

  public void SetAvoidRtPriHwy(SwigAvoidRouting avoidRtPriHwy) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidRtPriHwy(swigCPtr, this, avoidRtPriHwy.swigValue());
  }

  public void SetAvoidRtSecRd(SwigAvoidRouting avoidRtSecRd) {
    trip_moduleJNI.SwigRoutingProfile_SetAvoidRtSecRd(swigCPtr, this, avoidRtSecRd.swigValue());
  }

  public void SetBreakMinute(int breakMinute) {
    // Sent as given, with no check that the minutes are non-negative.
    trip_moduleJNI.SwigRoutingProfile_SetBreakMinute(swigCPtr, this, breakMinute);
  }

  public void SetBreakWaitMinute(int breakWaitMinute) {
    trip_moduleJNI.SwigRoutingProfile_SetBreakWaitMinute(swigCPtr, this, breakWaitMinute);
  }

  public void SetUSIntBordersOpen(boolean usIntBordersOpen) {
    trip_moduleJNI.SwigRoutingProfile_SetUSIntBordersOpen(swigCPtr, this, usIntBordersOpen);
  }

  public void SetLondonCongZone(SwigRestrictedZonePref londonCongZone) {
    trip_moduleJNI.SwigRoutingProfile_SetLondonCongZone(swigCPtr, this, londonCongZone.swigValue());
  }

  public void SetUSPropaneRestriction(boolean usPropaneRestriction) {
    trip_moduleJNI.SwigRoutingProfile_SetUSPropaneRestriction(swigCPtr, this, usPropaneRestriction);
  }

  public void SetTollRoads(SwigTollRoads tollRoads) {
    // The toll preference is sent as its swigValue int, and a null argument fails here with
    // NullPointerException.
    trip_moduleJNI.SwigRoutingProfile_SetTollRoads(swigCPtr, this, tollRoads.swigValue());
  }

}
