/*
 * Wraps a native trip manager object behind a long handle and forwards each public operation to a
 * static native method in trip_moduleJNI, passing the handle and the wrapper itself. The handle is
 * either created by the no-argument constructor, which owns it, or supplied by a caller together
 * with an explicit ownership flag. Native objects that come back from a call are wrapped in new
 * Java objects marked as owning their memory, so each returned list, stop, coordinate or profile
 * is released through its own wrapper. Calls made after delete pass a zero handle to native code.
 */
package com.evlero.cpik.trip;

public class TripMgr {
  /**
   * True only while this wrapper is responsible for freeing the native object; delete clears it
   * before freeing, so the free happens at most once.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address of the trip manager; zero means there is none or it was already released.
   */
  private long swigCPtr;

  /**
   * Adopts an existing native handle; pass true for cMemoryOwn only if this wrapper should free it
   * on delete, otherwise its lifetime is managed elsewhere.
   */
  public TripMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw handle for a native call, or 0 for a null wrapper, so callers need no null
   * check of their own.
   */
  public static long getCPtr(TripMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases the native object when the garbage collector finalizes the wrapper, unless delete has
   * already run.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a direct call and the finalizer cannot both free the handle. The pointer
   * is zeroed even when it is not owned, which makes a second call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a re-entrant call finds nothing it owns.
        swigCMemOwn = false;
        trip_moduleJNI.delete_TripMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TripMgr() {
    // Creates a fresh native trip manager and takes ownership of it.
    this(trip_moduleJNI.new_TripMgr(), true);
  }

  public void Register() {
    // Each native call also receives this wrapper, which keeps it reachable, and so not finalized,
    // while the native method runs.
    trip_moduleJNI.TripMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    trip_moduleJNI.TripMgr_Unregister(swigCPtr, this);
  }

  public boolean HasDestination() {
    return trip_moduleJNI.TripMgr_HasDestination(swigCPtr, this);
  }

  /**
   * This overload takes a caller-supplied coordinate and returns an owned error-data wrapper,
   * while the other overload returns an owned coordinate.
   */
  public SWIGTYPE_p_CPIKErrorData LatLonAheadOnRoute(int iMinutesAhead, SwigLocationCoordinate rPoint) {
    return new SWIGTYPE_p_CPIKErrorData(trip_moduleJNI.TripMgr_LatLonAheadOnRoute__SWIG_0(swigCPtr, this, iMinutesAhead, SwigLocationCoordinate.getCPtr(rPoint), rPoint), true);
  }

  public SwigLocationCoordinate LatLonAheadOnRoute(int iMinutesAhead) {
    return new SwigLocationCoordinate(trip_moduleJNI.TripMgr_LatLonAheadOnRoute__SWIG_1(swigCPtr, this, iMinutesAhead), true);
  }

  public boolean OptimizeStops(boolean bKeepFinalDestination) {
    return trip_moduleJNI.TripMgr_OptimizeStops(swigCPtr, this, bKeepFinalDestination);
  }

  public void AddStops(SwigStopList stops, SwigAddStopPurpose purpose) {
    // purpose is turned into its integer code here, so a null purpose throws NullPointerException
    // before any native call is made.
    trip_moduleJNI.TripMgr_AddStops(swigCPtr, this, SwigStopList.getCPtr(stops), stops, purpose.swigValue());
  }

  public SwigStopList GetStopList() {
    // Returns a new owned list wrapper on each call; release it with that list's own delete rather
    // than through this manager.
    return new SwigStopList(trip_moduleJNI.TripMgr_GetStopList(swigCPtr, this), true);
  }

  public void CalculateRoute() {
    trip_moduleJNI.TripMgr_CalculateRoute(swigCPtr, this);
  }

  public void RemoveAllStops() {
    trip_moduleJNI.TripMgr_RemoveAllStops(swigCPtr, this);
  }

  public CPIKVehicleType GetActiveProfileType() {
    // The native integer result is mapped back through CPIKVehicleType.swigToEnum.
    return CPIKVehicleType.swigToEnum(trip_moduleJNI.TripMgr_GetActiveProfileType(swigCPtr, this));
  }

  public void SetActiveRoutingProfile(SwigRoutingProfile routingProfile) {
    trip_moduleJNI.TripMgr_SetActiveRoutingProfile(swigCPtr, this, SwigRoutingProfile.getCPtr(routingProfile), routingProfile);
  }

  public SwigRoutingProfile GetActiveRoutingProfile() {
    return new SwigRoutingProfile(trip_moduleJNI.TripMgr_GetActiveRoutingProfile(swigCPtr, this), true);
  }

  public void SetActiveTruckRoutingProfile(SwigTruckRoutingProfile truckRoutingProfile) {
    trip_moduleJNI.TripMgr_SetActiveTruckRoutingProfile(swigCPtr, this, SwigTruckRoutingProfile.getCPtr(truckRoutingProfile), truckRoutingProfile);
  }

  public SwigTruckRoutingProfile GetActiveTruckRoutingProfile() {
    return new SwigTruckRoutingProfile(trip_moduleJNI.TripMgr_GetActiveTruckRoutingProfile(swigCPtr, this), true);
  }

  public SwigLocationCoordinate GetLatLonFromAddress(String address) {
    return new SwigLocationCoordinate(trip_moduleJNI.TripMgr_GetLatLonFromAddress(swigCPtr, this, address), true);
  }

  public SwigLocationCoordinate GetLatLonFromStop(SwigStop stop) {
    return new SwigLocationCoordinate(trip_moduleJNI.TripMgr_GetLatLonFromStop(swigCPtr, this, SwigStop.getCPtr(stop), stop), true);
  }

  public SwigStop GetStopFromLatLon(SwigLocationCoordinate latlon) {
    return new SwigStop(trip_moduleJNI.TripMgr_GetStopFromLatLon(swigCPtr, this, SwigLocationCoordinate.getCPtr(latlon), latlon), true);
  }

  /**
   * Type-ahead searches return new owned stop lists; numResults and the index arguments of the
   * street and house-number searches go to native code unchecked.
   */
  public SwigStopList TypeAheadCityZipSearch(String asSearchText, String asCountryCode, int numResults) {
    return new SwigStopList(trip_moduleJNI.TripMgr_TypeAheadCityZipSearch(swigCPtr, this, asSearchText, asCountryCode, numResults), true);
  }

  public SwigStopList TypeAheadStreetSearch(String asSearchText, int numResults, int indexOfSelectedCity) {
    return new SwigStopList(trip_moduleJNI.TripMgr_TypeAheadStreetSearch(swigCPtr, this, asSearchText, numResults, indexOfSelectedCity), true);
  }

  public SwigStopList TypeAheadHouseNumberSearch(String asSearchText, int numResults, int indexOfSelectedStreet) {
    return new SwigStopList(trip_moduleJNI.TripMgr_TypeAheadHouseNumberSearch(swigCPtr, this, asSearchText, numResults, indexOfSelectedStreet), true);
  }

  public void TypeAheadClearSearch() {
    trip_moduleJNI.TripMgr_TypeAheadClearSearch(swigCPtr, this);
  }

  public void TypeAheadSelectStop(int index, SwigAddStopPurpose purpose, boolean preview) {
    // purpose is turned into its integer code before the call, so a null purpose throws
    // NullPointerException; index goes to native code unchecked.
    trip_moduleJNI.TripMgr_TypeAheadSelectStop(swigCPtr, this, index, purpose.swigValue(), preview);
  }

  public SwigTripLegList GetLegList() {
    return new SwigTripLegList(trip_moduleJNI.TripMgr_GetLegList(swigCPtr, this), true);
  }

  public int ImportPOISet(String pXMLDocument, String asSetName, boolean bIsPersistent) {
    // The XML text and set name are passed as Java strings, and the native integer result is
    // returned unchanged.
    return trip_moduleJNI.TripMgr_ImportPOISet(swigCPtr, this, pXMLDocument, asSetName, bIsPersistent);
  }

  public boolean DeletePOISet(String asSetName) {
    return trip_moduleJNI.TripMgr_DeletePOISet(swigCPtr, this, asSetName);
  }

  public void PickStopFromGeoUri(String asUri) {
    trip_moduleJNI.TripMgr_PickStopFromGeoUri(swigCPtr, this, asUri);
  }

  public boolean DoesCopilotHaveAGPSFix() {
    return trip_moduleJNI.TripMgr_DoesCopilotHaveAGPSFix(swigCPtr, this);
  }

  public boolean GetCopilotReadyToAddStops() {
    return trip_moduleJNI.TripMgr_GetCopilotReadyToAddStops(swigCPtr, this);
  }

  public void HandleTripGenerateMsg(SWIGTYPE_p_CBDataBase pcbData) {
    // Unlike most calls here, the data argument is passed only as a bare handle, without its
    // wrapper object.
    trip_moduleJNI.TripMgr_HandleTripGenerateMsg(swigCPtr, this, SWIGTYPE_p_CBDataBase.getCPtr(pcbData));
  }

  public void HandleRouteCalcFailedMsg(SWIGTYPE_p_CBDataBase pcbData) {
    trip_moduleJNI.TripMgr_HandleRouteCalcFailedMsg(swigCPtr, this, SWIGTYPE_p_CBDataBase.getCPtr(pcbData));
  }

  public void OnCallback(SWIGTYPE_p_EMsgID messageID, SWIGTYPE_p_CBDataBase pcbData) {
    trip_moduleJNI.TripMgr_OnCallback(swigCPtr, this, SWIGTYPE_p_EMsgID.getCPtr(messageID), SWIGTYPE_p_CBDataBase.getCPtr(pcbData));
  }

  public SwigStopList GetMultiMatch(SwigStop inputStop) {
    // Returns a new owned list built from the handle of inputStop.
    return new SwigStopList(trip_moduleJNI.TripMgr_GetMultiMatch(swigCPtr, this, SwigStop.getCPtr(inputStop), inputStop), true);
  }

  public void FireRouteSyncLicensingErrorEvent() {
    trip_moduleJNI.TripMgr_FireRouteSyncLicensingErrorEvent(swigCPtr, this);
  }

  public void FireRouteSyncRoutingErrorEvent() {
    trip_moduleJNI.TripMgr_FireRouteSyncRoutingErrorEvent(swigCPtr, this);
  }

}
