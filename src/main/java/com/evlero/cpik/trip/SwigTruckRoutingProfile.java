/*
 * Proxy for a native truck routing profile. It follows the same ownership and forwarding scheme as
 * SwigRoutingProfile, but with its own trip_moduleJNI entry points and no vehicle-type accessor.
 * It adds hazmat, dimension, weight, tunnel, trailer and zone settings. Enum settings cross as
 * ints through swigToEnum and swigValue, and ints and booleans pass unchanged with no range check
 * in Java. The hazmat list is the one setting exchanged as a separate native object, and its
 * ownership is handled in GetHazmatTypes and SetHazmatTypes.
 */
package com.evlero.cpik.trip;

public class SwigTruckRoutingProfile {
  /**
   * Native address of the truck profile. It is 0 after delete, when further calls would hand 0 to
   * native code.
   */
  private long swigCPtr;
  /**
   * Set while this proxy must free the native object, and cleared before that free so it happens
   * only once.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing address. Owning should be true only when nothing else will free that object.
   */
  protected SwigTruckRoutingProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null proxy rather than throwing.
   */
  protected static long getCPtr(SwigTruckRoutingProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned profile if the garbage collector finalizes the proxy before delete was called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so the finalizer and an explicit delete cannot both free the same object. A
   * non-owning proxy only forgets its address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigTruckRoutingProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTruckRoutingProfile() {
    // Builds a native profile with the no-argument constructor and takes ownership of it.
    this(trip_moduleJNI.new_SwigTruckRoutingProfile__SWIG_0(), true);
  }

  public SwigRouteType GetRoutingType() {
    // Routing type arrives as an int and is mapped to SwigRouteType.
    return SwigRouteType.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetRoutingType(swigCPtr, this));
  }

  public boolean GetAvoidFerries() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidFerries(swigCPtr, this);
  }

  public int GetSpeedDivHwy() {
    // Speeds are raw ints from native code. No units or limits are applied in Java.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetSpeedDivHwy(swigCPtr, this);
  }

  public int GetSpeedFrwy() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetSpeedFrwy(swigCPtr, this);
  }

  public int GetSpeedLclSt() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetSpeedLclSt(swigCPtr, this);
  }

  public int GetSpeedPriHwy() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetSpeedPriHwy(swigCPtr, this);
  }

  public int GetSpeedSecRd() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetSpeedSecRd(swigCPtr, this);
  }

  public SwigAvoidRouting GetAvoidRtDivHwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidRtDivHwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtFrwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidRtFrwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtLclSt() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidRtLclSt(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtPriHwy() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidRtPriHwy(swigCPtr, this));
  }

  public SwigAvoidRouting GetAvoidRtSecRd() {
    return SwigAvoidRouting.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetAvoidRtSecRd(swigCPtr, this));
  }

  public int GetBreakMinute() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetBreakMinute(swigCPtr, this);
  }

  public int GetBreakWaitMinute() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetBreakWaitMinute(swigCPtr, this);
  }

  public boolean GetUSIntBordersOpen() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetUSIntBordersOpen(swigCPtr, this);
  }

  public boolean GetUSNatlNetwork() {
    // Plain boolean read straight from the native profile.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetUSNatlNetwork(swigCPtr, this);
  }

  public SwigHazmatType GetHazmatType() {
    // Returns one SwigHazmatType. The list form is GetHazmatTypes.
    return SwigHazmatType.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetHazmatType(swigCPtr, this));
  }

  public int GetHeightRestr() {
    // Dimension and weight restrictions come back as raw ints, and no unit is applied here.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetHeightRestr(swigCPtr, this);
  }

  public int GetLengthRestr() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetLengthRestr(swigCPtr, this);
  }

  public int GetWidthRestr() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetWidthRestr(swigCPtr, this);
  }

  public int GetWeightRestr() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetWeightRestr(swigCPtr, this);
  }

  public int GetWeightPerAxleRestr() {
    return trip_moduleJNI.SwigTruckRoutingProfile_GetWeightPerAxleRestr(swigCPtr, this);
  }

  public SwigHazmatList GetHazmatTypes() {
    // Wraps the returned address with ownership true. The new SwigHazmatList proxy therefore frees
    // that native list when it is deleted or finalized, and every call yields its own owning
    // proxy.
    return new SwigHazmatList(trip_moduleJNI.SwigTruckRoutingProfile_GetHazmatTypes(swigCPtr, this), true);
  }

  public int GetTunnelCodeInput() {
    // Returns the raw int, while GetTunnelCode maps its value to SwigHazmatType. There is no
    // setter for this input in this class.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetTunnelCodeInput(swigCPtr, this);
  }

  public SwigHazmatType GetTunnelCode() {
    return SwigHazmatType.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetTunnelCode(swigCPtr, this));
  }

  public boolean GetUsOvrdTruckRestriction() {
    // This getter's counterpart setter is SetOvrdTruckRestr, so the names differ.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetUsOvrdTruckRestriction(swigCPtr, this);
  }

  public boolean GetUS53FtTrailer() {
    // Paired with SetUS53ftTrailer, whose capitalization differs.
    return trip_moduleJNI.SwigTruckRoutingProfile_GetUS53FtTrailer(swigCPtr, this);
  }

  public SwigRestrictedZonePref GetLowEmissionZone() {
    // Read as an int and mapped to SwigRestrictedZonePref, like GetLondonCongZone.
    return SwigRestrictedZonePref.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetLowEmissionZone(swigCPtr, this));
  }

  public SwigRestrictedZonePref GetLondonCongZone() {
    return SwigRestrictedZonePref.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetLondonCongZone(swigCPtr, this));
  }

  public SwigTollRoads GetTollRoads() {
    return SwigTollRoads.swigToEnum(trip_moduleJNI.SwigTruckRoutingProfile_GetTollRoads(swigCPtr, this));
  }

  public void SetRoutingType(SwigRouteType routingType) {
    // A null routing type throws NullPointerException at swigValue before any native call. The
    // same holds for every enum setter below.
    trip_moduleJNI.SwigTruckRoutingProfile_SetRoutingType(swigCPtr, this, routingType.swigValue());
  }

  public void SetAvoidFerries(boolean avoidFerries) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidFerries(swigCPtr, this, avoidFerries);
  }

  public void SetSpeedDivHwy(int speedDivHwy) {
    // Sent unchanged. Negative or out-of-range speeds are not rejected here.
    trip_moduleJNI.SwigTruckRoutingProfile_SetSpeedDivHwy(swigCPtr, this, speedDivHwy);
  }

  public void SetSpeedFrwy(int speedFrwy) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetSpeedFrwy(swigCPtr, this, speedFrwy);
  }

  public void SetSpeedLclSt(int speedLclSt) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetSpeedLclSt(swigCPtr, this, speedLclSt);
  }

  public void SetSpeedPriHwy(int speedPriHwy) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetSpeedPriHwy(swigCPtr, this, speedPriHwy);
  }

  public void SetSpeedSecRd(int speedSecRd) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetSpeedSecRd(swigCPtr, this, speedSecRd);
  }

  public void SetAvoidRtDivHwy(SwigAvoidRouting avoidRtDivHwy) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidRtDivHwy(swigCPtr, this, avoidRtDivHwy.swigValue());
  }

  public void SetAvoidRtFrwy(SwigAvoidRouting avoidRtFrwy) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidRtFrwy(swigCPtr, this, avoidRtFrwy.swigValue());
  }

  public void SetAvoidRtLclSt(SwigAvoidRouting avoidRtLclSt) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidRtLclSt(swigCPtr, this, avoidRtLclSt.swigValue());
  }

  public void SetAvoidRtPriHwy(SwigAvoidRouting avoidRtPriHwy) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidRtPriHwy(swigCPtr, this, avoidRtPriHwy.swigValue());
  }

  public void SetAvoidRtSecRd(SwigAvoidRouting avoidRtSecRd) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetAvoidRtSecRd(swigCPtr, this, avoidRtSecRd.swigValue());
  }

  public void SetBreakMinute(int breakMinute) {
    // Minutes pass through as given, with no check in Java.
    trip_moduleJNI.SwigTruckRoutingProfile_SetBreakMinute(swigCPtr, this, breakMinute);
  }

  public void SetBreakWaitMinute(int breakWaitMinute) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetBreakWaitMinute(swigCPtr, this, breakWaitMinute);
  }

  public void SetUSIntBordersOpen(boolean usIntBordersOpen) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetUSIntBordersOpen(swigCPtr, this, usIntBordersOpen);
  }

  public void SetUSNatlNetwork(boolean usNatlNetwork) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetUSNatlNetwork(swigCPtr, this, usNatlNetwork);
  }

  public void SetHazmat(SwigHazmatType hazmat) {
    // Sets a single hazmat type. The list is set through SetHazmatTypes.
    trip_moduleJNI.SwigTruckRoutingProfile_SetHazmat(swigCPtr, this, hazmat.swigValue());
  }

  public void SetHeightRestr(int heightRestr) {
    // Restrictions are sent as raw ints, with no range or unit check here.
    trip_moduleJNI.SwigTruckRoutingProfile_SetHeightRestr(swigCPtr, this, heightRestr);
  }

  public void SetLengthRestr(int lengthRestr) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetLengthRestr(swigCPtr, this, lengthRestr);
  }

  public void SetWidthRestr(int widthRestr) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetWidthRestr(swigCPtr, this, widthRestr);
  }

  public void SetWeightRestr(int weightRestr) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetWeightRestr(swigCPtr, this, weightRestr);
  }

  public void SetWeightPerAxleRestr(int weightPerAxleRestr) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetWeightPerAxleRestr(swigCPtr, this, weightPerAxleRestr);
  }

  public void SetHazmatTypes(SwigHazmatList hazmatTypes) {
    // Passes the list's address along with its proxy, so the list cannot be finalized during the
    // call. A null list becomes address 0 through getCPtr. Nothing here changes the list proxy's
    // own ownership flag.
    trip_moduleJNI.SwigTruckRoutingProfile_SetHazmatTypes(swigCPtr, this, SwigHazmatList.getCPtr(hazmatTypes), hazmatTypes);
  }

  public void SetTunnelCode(SwigHazmatType tunnelCode) {
    // The tunnel code is sent as a SwigHazmatType int, the same enum used for hazmat.
    trip_moduleJNI.SwigTruckRoutingProfile_SetTunnelCode(swigCPtr, this, tunnelCode.swigValue());
  }

  public void SetOvrdTruckRestr(boolean ovrdTruckRestr) {
    // Counterpart of GetUsOvrdTruckRestriction.
    trip_moduleJNI.SwigTruckRoutingProfile_SetOvrdTruckRestr(swigCPtr, this, ovrdTruckRestr);
  }

  public void SetUS53ftTrailer(boolean us53ftTrailer) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetUS53ftTrailer(swigCPtr, this, us53ftTrailer);
  }

  public void SetLowEmissionZone(SwigRestrictedZonePref lowEmissionZone) {
    // Sent as the SwigRestrictedZonePref int, and a null argument throws NullPointerException
    // here.
    trip_moduleJNI.SwigTruckRoutingProfile_SetLowEmissionZone(swigCPtr, this, lowEmissionZone.swigValue());
  }

  public void SetLondonCongZone(SwigRestrictedZonePref londonCongZone) {
    trip_moduleJNI.SwigTruckRoutingProfile_SetLondonCongZone(swigCPtr, this, londonCongZone.swigValue());
  }

  public void SetTollRoads(SwigTollRoads tollRoads) {
    // Final enum setter. A null toll preference fails at swigValue before reaching native code.
    trip_moduleJNI.SwigTruckRoutingProfile_SetTollRoads(swigCPtr, this, tollRoads.swigValue());
  }

}
