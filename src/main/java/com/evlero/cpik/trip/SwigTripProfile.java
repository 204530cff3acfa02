/*
 * Holds one trip profile, the set of routing options such as vehicle type, toll and road-class
 * avoidance, class speeds, vehicle size and weight limits and hazmat types, inside a native object
 * reached through swigCPtr. Every setter and getter forwards that pointer and this wrapper to a
 * matching trip_moduleJNI call. Enum options cross as the integer from swigValue() and come back
 * through each enum's swigToEnum. Object-valued getters wrap the returned pointer in a new Java
 * object with the ownership flag set. The native object lives until delete runs, called directly
 * or from finalize.
 */
package com.evlero.cpik.trip;

/**
 * SwigTripProfile (Tour Planner profile info). 
 * Getters and Setters for updating individual TripProfiles.
 */
public class SwigTripProfile {
  /**
   * True when delete must free the native profile; it is cleared before the free, so the free
   * happens at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the profile; it is 0 after delete, and 0 is also what getCPtr reports for a
   * null wrapper.
   */
  private long swigCPtr;

  /**
   * Adopts an existing native pointer; with cMemoryOwn false, delete never frees it.
   */
  protected SwigTripProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers such as SwigTripProfileList pass this profile's native pointer; a null
   * argument yields 0.
   */
  protected static long getCPtr(SwigTripProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper; after an explicit delete it finds a zero
   * pointer and does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the same owned
   * pointer to delete_SwigTripProfile.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigTripProfile(swigCPtr);
      }
      // Zeroed even when not owned, so later calls on this wrapper pass 0 to the native side
      // instead of a stale address.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native profile owned by this wrapper.
   */
  public SwigTripProfile() {
    this(trip_moduleJNI.new_SwigTripProfile__SWIG_0(), true);
  }

  /**
   * Builds a new native profile from the given TripProfile handle; this wrapper owns the profile
   * it gets back.
   */
  public SwigTripProfile(SWIGTYPE_p_TripProfile pTripProfile) {
    this(trip_moduleJNI.new_SwigTripProfile__SWIG_1(SWIGTYPE_p_TripProfile.getCPtr(pTripProfile)), true);
  }

  public void SetName(String asName) {
    trip_moduleJNI.SwigTripProfile_SetName(swigCPtr, this, asName);
  }

  public void SetBreakMinute(int breakMinute) {
    trip_moduleJNI.SwigTripProfile_SetBreakMinute(swigCPtr, this, breakMinute);
  }

  public void SetBreakWaitMinute(int breakWaitMinute) {
    trip_moduleJNI.SwigTripProfile_SetBreakWaitMinute(swigCPtr, this, breakWaitMinute);
  }

  /**
   * Enum setters send the constant's integer from swigValue(); a null argument throws
   * NullPointerException before any native call is made.
   */
  public void SetVehicleType(CPIKVehicleType vehicleType) {
    trip_moduleJNI.SwigTripProfile_SetVehicleType(swigCPtr, this, vehicleType.swigValue());
  }

  public void SetRoutingType(SwigRouteType routingType) {
    trip_moduleJNI.SwigTripProfile_SetRoutingType(swigCPtr, this, routingType.swigValue());
  }

  public void SetUSPropaneRestriction(boolean propane) {
    trip_moduleJNI.SwigTripProfile_SetUSPropaneRestriction(swigCPtr, this, propane);
  }

  public void SetUSIntBordersOpen(boolean open) {
    trip_moduleJNI.SwigTripProfile_SetUSIntBordersOpen(swigCPtr, this, open);
  }

  public void SetLondonCongZone(SwigRestrictedZonePref cZone) {
    trip_moduleJNI.SwigTripProfile_SetLondonCongZone(swigCPtr, this, cZone.swigValue());
  }

  /**
   * Sends TR_AlwaysAvoid, TR_IfNecessary or TR_NoRestriction as its integer; GetTollRoads maps it
   * back and throws IllegalArgumentException for a value that none of the three has.
   */
  public void SetTollRoads(SwigTollRoads tollRoads) {
    trip_moduleJNI.SwigTripProfile_SetTollRoads(swigCPtr, this, tollRoads.swigValue());
  }

  public void SetAvoidRtFrwy(SwigAvoidRouting avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidRtFrwy(swigCPtr, this, avoid.swigValue());
  }

  /**
   * Road-class speeds are plain ints passed as given; this wrapper checks no range.
   */
  public void SetSpeedFrwy(int speed) {
    trip_moduleJNI.SwigTripProfile_SetSpeedFrwy(swigCPtr, this, speed);
  }

  public void SetAvoidRtDivHwy(SwigAvoidRouting avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidRtDivHwy(swigCPtr, this, avoid.swigValue());
  }

  public void SetSpeedDivHwy(int speed) {
    trip_moduleJNI.SwigTripProfile_SetSpeedDivHwy(swigCPtr, this, speed);
  }

  public void SetAvoidRtPriHwy(SwigAvoidRouting avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidRtPriHwy(swigCPtr, this, avoid.swigValue());
  }

  public void SetSpeedPriHwy(int speed) {
    trip_moduleJNI.SwigTripProfile_SetSpeedPriHwy(swigCPtr, this, speed);
  }

  public void SetAvoidRtSecRd(SwigAvoidRouting avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidRtSecRd(swigCPtr, this, avoid.swigValue());
  }

  public void SetSpeedSecRd(int speed) {
    trip_moduleJNI.SwigTripProfile_SetSpeedSecRd(swigCPtr, this, speed);
  }

  public void SetAvoidRtLclSt(SwigAvoidRouting avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidRtLclSt(swigCPtr, this, avoid.swigValue());
  }

  public void SetSpeedLclSt(int speed) {
    trip_moduleJNI.SwigTripProfile_SetSpeedLclSt(swigCPtr, this, speed);
  }

  public void SetAvoidFerries(boolean avoid) {
    trip_moduleJNI.SwigTripProfile_SetAvoidFerries(swigCPtr, this, avoid);
  }

  /**
   * Size and weight limits, like the speeds, pass through unchecked in whatever units the native
   * profile uses.
   */
  public void SetLengthRestr(int length) {
    trip_moduleJNI.SwigTripProfile_SetLengthRestr(swigCPtr, this, length);
  }

  public void SetWidthRestr(int width) {
    trip_moduleJNI.SwigTripProfile_SetWidthRestr(swigCPtr, this, width);
  }

  public void SetHeightRestr(int height) {
    trip_moduleJNI.SwigTripProfile_SetHeightRestr(swigCPtr, this, height);
  }

  public void SetWeightRestr(int weight) {
    trip_moduleJNI.SwigTripProfile_SetWeightRestr(swigCPtr, this, weight);
  }

  public void SetWeightPerAxleRestr(int weight) {
    trip_moduleJNI.SwigTripProfile_SetWeightPerAxleRestr(swigCPtr, this, weight);
  }

  public void SetNumAxles(int axles) {
    trip_moduleJNI.SwigTripProfile_SetNumAxles(swigCPtr, this, axles);
  }

  public void SetLowEmissionZone(SwigRestrictedZonePref lez) {
    trip_moduleJNI.SwigTripProfile_SetLowEmissionZone(swigCPtr, this, lez.swigValue());
  }

  public void SetUSNatlNetwork(boolean bNatNet) {
    trip_moduleJNI.SwigTripProfile_SetUSNatlNetwork(swigCPtr, this, bNatNet);
  }

  public void SetUS53FtTrailer(boolean b53Ft) {
    trip_moduleJNI.SwigTripProfile_SetUS53FtTrailer(swigCPtr, this, b53Ft);
  }

  /**
   * Passes the list's pointer together with the list itself, which keeps the Java wrapper
   * reachable while the native call runs.
   */
  public void SetHazmatTypes(SwigHazmatList hazmatList) {
    trip_moduleJNI.SwigTripProfile_SetHazmatTypes(swigCPtr, this, SwigHazmatList.getCPtr(hazmatList), hazmatList);
  }

  public void SetTunnelCode(SwigHazmatType tunnel) {
    trip_moduleJNI.SwigTripProfile_SetTunnelCode(swigCPtr, this, tunnel.swigValue());
  }

  /**
   * Getters read the native profile on each call; no value is cached in this wrapper.
   */
  public String GetName() {
    return trip_moduleJNI.SwigTripProfile_GetName(swigCPtr, this);
  }

  public int GetBreakMinute() {
    return trip_moduleJNI.SwigTripProfile_GetBreakMinute(swigCPtr, this);
  }

  public int GetBreakWaitMinute() {
    return trip_moduleJNI.SwigTripProfile_GetBreakWaitMinute(swigCPtr, this);
  }

  /**
   * The returned integer is mapped back to a constant through CPIKVehicleType.swigToEnum.
   */
  public CPIKVehicleType GetVehicleType() {
    return CPIKVehicleType.swigToEnum(trip_moduleJNI.SwigTripProfile_GetVehicleType(swigCPtr, this));
  }

  public SwigRouteType GetRoutingType() {
    return SwigRouteType.swigToEnum(trip_moduleJNI.SwigTripProfile_GetRoutingType(swigCPtr, this));
  }

  public boolean GetUSPropaneRestriction() {
    return trip_moduleJNI.SwigTripProfile_GetUSPropaneRestriction(swigCPtr, this);
  }

  public boolean GetUSIntBordersOpen() {
    return trip_moduleJNI.SwigTripProfile_GetUSIntBordersOpen(swigCPtr, this);
  }

  /**
   * For example, if the native side reports the integer that swigValue() gives for TR_IfNecessary,
   * this returns that same shared TR_IfNecessary constant.
   */
  public SwigTollRoads GetTollRoads() {
    return SwigTollRoads.swigToEnum(trip_moduleJNI.SwigTripProfile_GetTollRoads(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtFrwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTripProfile_GetAvoidRtFrwy(swigCPtr, this));
  }

  public int GetSpeedFrwy() {
    return trip_moduleJNI.SwigTripProfile_GetSpeedFrwy(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtDivHwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTripProfile_GetAvoidRtDivHwy(swigCPtr, this));
  }

  public int GetSpeedDivHwy() {
    return trip_moduleJNI.SwigTripProfile_GetSpeedDivHwy(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtPriHwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTripProfile_GetAvoidRtPriHwy(swigCPtr, this));
  }

  public int GetSpeedPriHwy() {
    return trip_moduleJNI.SwigTripProfile_GetSpeedPriHwy(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtSecRd() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTripProfile_GetAvoidRtSecRd(swigCPtr, this));
  }

  public int GetSpeedSecRd() {
    return trip_moduleJNI.SwigTripProfile_GetSpeedSecRd(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtLclSt() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTripProfile_GetAvoidRtLclSt(swigCPtr, this));
  }

  public int GetSpeedLclSt() {
    return trip_moduleJNI.SwigTripProfile_GetSpeedLclSt(swigCPtr, this);
  }

  public boolean GetAvoidFerries() {
    return trip_moduleJNI.SwigTripProfile_GetAvoidFerries(swigCPtr, this);
  }

  public boolean GetUSNatlNetwork() {
    return trip_moduleJNI.SwigTripProfile_GetUSNatlNetwork(swigCPtr, this);
  }

  public boolean GetUS53FtTrailer() {
    return trip_moduleJNI.SwigTripProfile_GetUS53FtTrailer(swigCPtr, this);
  }

  /**
   * Each call builds a separate SwigHazmatList around the returned pointer, with the ownership
   * flag set to true.
   */
  public SwigHazmatList GetHazmatTypes() {
    return new SwigHazmatList(trip_moduleJNI.SwigTripProfile_GetHazmatTypes(swigCPtr, this), true);
  }

  /**
   * Reads a single hazmat type next to the list from GetHazmatTypes; SetHazmatTypes is the only
   * hazmat setter in this class.
   */
  public SwigHazmatType GetHazmatType() {
    return SwigHazmatType.swigToEnum(trip_moduleJNI.SwigTripProfile_GetHazmatType(swigCPtr, this));
  }

  /**
   * The tunnel code also uses SwigHazmatType, so it maps back through the same swigToEnum as
   * GetHazmatType.
   */
  public SwigHazmatType GetTunnelCode() {
    return SwigHazmatType.swigToEnum(trip_moduleJNI.SwigTripProfile_GetTunnelCode(swigCPtr, this));
  }

  public int GetLengthRestr() {
    return trip_moduleJNI.SwigTripProfile_GetLengthRestr(swigCPtr, this);
  }

  public int GetWidthRestr() {
    return trip_moduleJNI.SwigTripProfile_GetWidthRestr(swigCPtr, this);
  }

  public int GetHeightRestr() {
    return trip_moduleJNI.SwigTripProfile_GetHeightRestr(swigCPtr, this);
  }

  public int GetWeightRestr() {
    return trip_moduleJNI.SwigTripProfile_GetWeightRestr(swigCPtr, this);
  }

  public int GetWeightPerAxleRestr() {
    return trip_moduleJNI.SwigTripProfile_GetWeightPerAxleRestr(swigCPtr, this);
  }

  public int GetNumAxles() {
    return trip_moduleJNI.SwigTripProfile_GetNumAxles(swigCPtr, this);
  }

  /**
   * The London congestion zone and the low emission zone share SwigRestrictedZonePref for both
   * setting and reading.
   */
  public SwigRestrictedZonePref GetLondonCongZone() {
    return SwigRestrictedZonePref.swigToEnum(trip_moduleJNI.SwigTripProfile_GetLondonCongZone(swigCPtr, this));
  }

  public SwigRestrictedZonePref GetLowEmissionZone() {
    return SwigRestrictedZonePref.swigToEnum(trip_moduleJNI.SwigTripProfile_GetLowEmissionZone(swigCPtr, this));
  }

  /**
   * Returns a new SWIGTYPE_p_TripProfile around the native TripProfile pointer with the ownership
   * flag set, one per call; the second constructor accepts this type back.
   */
  public SWIGTYPE_p_TripProfile GetTripProfile() {
    return new SWIGTYPE_p_TripProfile(trip_moduleJNI.SwigTripProfile_GetTripProfile(swigCPtr, this), true);
  }

}
