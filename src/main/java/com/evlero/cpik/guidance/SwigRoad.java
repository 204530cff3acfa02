/*
 * Java handle for a native road record with many attributes: the public constructor creates and
 * owns the native object, each Set or Add method writes into it through guidance_moduleJNI, and
 * each Get method reads back. Every call uses the stored pointer, so calls made after delete or
 * finalize pass 0 instead. The three list getters return new owning wrappers of separate list
 * types, which the caller frees apart from this road.
 */
package com.evlero.cpik.guidance;

import com.evlero.cpik.trip.SwigHazmatList;
import com.evlero.cpik.trip.SwigVehicleList;

public class SwigRoad {
  /**
   * Native address of the road; 0 once deleted or when wrapping nothing.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; it is set false first so the native delete runs at
   * most once per wrapper.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps a pointer obtained elsewhere; pass cMemoryOwn false when another object frees it, or
   * this wrapper would free it too.
   */
  protected SwigRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this road to native calls; a null road becomes pointer 0.
   */
  protected static long getCPtr(SwigRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned object never deleted by hand
   * is still freed then, at an unspecified time.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or an explicit call racing the finalizer, cannot both free the
   * same pointer.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigRoad(swigCPtr);
      }
      // Zeroed even for a non-owning wrapper, so a second call finds 0 and returns at once.
      swigCPtr = 0;
    }
  }

  /**
   * Creates a fresh native road and takes ownership of it.
   */
  public SwigRoad() {
    this(guidance_moduleJNI.new_SwigRoad(), true);
  }

  /**
   * Each method passes this along with the pointer, which keeps the wrapper reachable during the
   * native call so finalize cannot delete the object mid-call.
   */
  public void SetRoadName(String roadName) {
    guidance_moduleJNI.SwigRoad_SetRoadName(swigCPtr, this, roadName);
  }

  public void SetCity(String city) {
    guidance_moduleJNI.SwigRoad_SetCity(swigCPtr, this, city);
  }

  public void SetRegion(String region) {
    guidance_moduleJNI.SwigRoad_SetRegion(swigCPtr, this, region);
  }

  public void SetCountry(String country) {
    guidance_moduleJNI.SwigRoad_SetCountry(swigCPtr, this, country);
  }

  public void SetZip(String zip) {
    guidance_moduleJNI.SwigRoad_SetZip(swigCPtr, this, zip);
  }

  public void SetState(String state) {
    guidance_moduleJNI.SwigRoad_SetState(swigCPtr, this, state);
  }

  /**
   * Road class and subclass are raw int codes with no range check on the Java side.
   */
  public void SetRoadClass(int roadClass) {
    guidance_moduleJNI.SwigRoad_SetRoadClass(swigCPtr, this, roadClass);
  }

  public void SetRoadSubClass(int roadSubClass) {
    guidance_moduleJNI.SwigRoad_SetRoadSubClass(swigCPtr, this, roadSubClass);
  }

  public void SetMinimumAddress(int minimumAddress) {
    guidance_moduleJNI.SwigRoad_SetMinimumAddress(swigCPtr, this, minimumAddress);
  }

  public void SetMaximumAddress(int maximumAddress) {
    guidance_moduleJNI.SwigRoad_SetMaximumAddress(swigCPtr, this, maximumAddress);
  }

  public void SetIsUnnamedRoad(boolean isUnnamedRoad) {
    guidance_moduleJNI.SwigRoad_SetIsUnnamedRoad(swigCPtr, this, isUnnamedRoad);
  }

  public void SetIsUrban(boolean isUrban) {
    guidance_moduleJNI.SwigRoad_SetIsUrban(swigCPtr, this, isUrban);
  }

  public void SetSpeedLimit(int speedLimit) {
    guidance_moduleJNI.SwigRoad_SetSpeedLimit(swigCPtr, this, speedLimit);
  }

  public void SetTruckSpeedLimit(int truckSpeedLimit) {
    guidance_moduleJNI.SwigRoad_SetTruckSpeedLimit(swigCPtr, this, truckSpeedLimit);
  }

  public void SetHasToll(boolean hasToll) {
    guidance_moduleJNI.SwigRoad_SetHasToll(swigCPtr, this, hasToll);
  }

  /**
   * Length, height, width, weight and weight per axle travel as Java short, range -32768 to 32767;
   * an int must be cast first, and 40000 would wrap to -25536.
   */
  public void SetLength(short length) {
    guidance_moduleJNI.SwigRoad_SetLength(swigCPtr, this, length);
  }

  public void SetDriveSide(int driveSide) {
    guidance_moduleJNI.SwigRoad_SetDriveSide(swigCPtr, this, driveSide);
  }

  public void SetTrailer(boolean trailer) {
    guidance_moduleJNI.SwigRoad_SetTrailer(swigCPtr, this, trailer);
  }

  public void SetCommercialProhib(boolean commercialProhib) {
    guidance_moduleJNI.SwigRoad_SetCommercialProhib(swigCPtr, this, commercialProhib);
  }

  public void SetOvertakingProhib(boolean overtakingProhib) {
    guidance_moduleJNI.SwigRoad_SetOvertakingProhib(swigCPtr, this, overtakingProhib);
  }

  public void SetOversizedAccess(boolean oversizedAccess) {
    guidance_moduleJNI.SwigRoad_SetOversizedAccess(swigCPtr, this, oversizedAccess);
  }

  public void SetPropane(boolean propane) {
    guidance_moduleJNI.SwigRoad_SetPropane(swigCPtr, this, propane);
  }

  public void SetHeight(short height) {
    guidance_moduleJNI.SwigRoad_SetHeight(swigCPtr, this, height);
  }

  public void SetWidth(short width) {
    guidance_moduleJNI.SwigRoad_SetWidth(swigCPtr, this, width);
  }

  public void SetWeight(short weight) {
    guidance_moduleJNI.SwigRoad_SetWeight(swigCPtr, this, weight);
  }

  public void SetWeightPerAxle(short weightPerAxle) {
    guidance_moduleJNI.SwigRoad_SetWeightPerAxle(swigCPtr, this, weightPerAxle);
  }

  /**
   * Passes a single route number per call to the native road.
   */
  public void AddRouteNumber(String routeNumber) {
    guidance_moduleJNI.SwigRoad_AddRouteNumber(swigCPtr, this, routeNumber);
  }

  public void SetSpeedInfo(String speedInfo) {
    guidance_moduleJNI.SwigRoad_SetSpeedInfo(swigCPtr, this, speedInfo);
  }

  public void SetCountryInLang(String countryInLang) {
    guidance_moduleJNI.SwigRoad_SetCountryInLang(swigCPtr, this, countryInLang);
  }

  public void SetCurrency(String currency) {
    guidance_moduleJNI.SwigRoad_SetCurrency(swigCPtr, this, currency);
  }

  public void SetDistanceUnits(int distanceUnits) {
    guidance_moduleJNI.SwigRoad_SetDistanceUnits(swigCPtr, this, distanceUnits);
  }

  public void SetLanguage(String language) {
    guidance_moduleJNI.SwigRoad_SetLanguage(swigCPtr, this, language);
  }

  public void SetTruckDesig(boolean truckDesig) {
    guidance_moduleJNI.SwigRoad_SetTruckDesig(swigCPtr, this, truckDesig);
  }

  public void SetStateOversized(boolean stateOversized) {
    guidance_moduleJNI.SwigRoad_SetStateOversized(swigCPtr, this, stateOversized);
  }

  public void SetNationalNetwork(boolean nationalNetwork) {
    guidance_moduleJNI.SwigRoad_SetNationalNetwork(swigCPtr, this, nationalNetwork);
  }

  /**
   * haz and vehicleType are plain ints, so nothing on the Java side checks them against any
   * enumeration.
   */
  public void AddHaz(int haz) {
    guidance_moduleJNI.SwigRoad_AddHaz(swigCPtr, this, haz);
  }

  public void AddVehicleType(int vehicleType) {
    guidance_moduleJNI.SwigRoad_AddVehicleType(swigCPtr, this, vehicleType);
  }

  /**
   * Nothing is cached in this wrapper; every getter goes to the native object on each call.
   */
  public String GetRoadName() {
    return guidance_moduleJNI.SwigRoad_GetRoadName(swigCPtr, this);
  }

  public String GetCity() {
    return guidance_moduleJNI.SwigRoad_GetCity(swigCPtr, this);
  }

  public String GetRegion() {
    return guidance_moduleJNI.SwigRoad_GetRegion(swigCPtr, this);
  }

  public String GetCountry() {
    return guidance_moduleJNI.SwigRoad_GetCountry(swigCPtr, this);
  }

  public String GetZip() {
    return guidance_moduleJNI.SwigRoad_GetZip(swigCPtr, this);
  }

  public String GetState() {
    return guidance_moduleJNI.SwigRoad_GetState(swigCPtr, this);
  }

  public int GetRoadClass() {
    return guidance_moduleJNI.SwigRoad_GetRoadClass(swigCPtr, this);
  }

  public int GetRoadSubClass() {
    return guidance_moduleJNI.SwigRoad_GetRoadSubClass(swigCPtr, this);
  }

  public int GetMinimumAddress() {
    return guidance_moduleJNI.SwigRoad_GetMinimumAddress(swigCPtr, this);
  }

  public int GetMaximumAddress() {
    return guidance_moduleJNI.SwigRoad_GetMaximumAddress(swigCPtr, this);
  }

  public boolean GetIsUnnamedRoad() {
    return guidance_moduleJNI.SwigRoad_GetIsUnnamedRoad(swigCPtr, this);
  }

  public boolean GetIsUrban() {
    return guidance_moduleJNI.SwigRoad_GetIsUrban(swigCPtr, this);
  }

  public int GetSpeedLimit() {
    return guidance_moduleJNI.SwigRoad_GetSpeedLimit(swigCPtr, this);
  }

  public int GetTruckSpeedLimit() {
    return guidance_moduleJNI.SwigRoad_GetTruckSpeedLimit(swigCPtr, this);
  }

  public boolean GetHasToll() {
    return guidance_moduleJNI.SwigRoad_GetHasToll(swigCPtr, this);
  }

  public short GetLength() {
    return guidance_moduleJNI.SwigRoad_GetLength(swigCPtr, this);
  }

  public int GetDriveSide() {
    return guidance_moduleJNI.SwigRoad_GetDriveSide(swigCPtr, this);
  }

  public boolean GetTrailersForbidden() {
    return guidance_moduleJNI.SwigRoad_GetTrailersForbidden(swigCPtr, this);
  }

  public boolean GetCommercialProhibited() {
    return guidance_moduleJNI.SwigRoad_GetCommercialProhibited(swigCPtr, this);
  }

  public boolean GetOvertakingProhibited() {
    return guidance_moduleJNI.SwigRoad_GetOvertakingProhibited(swigCPtr, this);
  }

  public boolean GetOversizedAccess() {
    return guidance_moduleJNI.SwigRoad_GetOversizedAccess(swigCPtr, this);
  }

  public boolean GetPropaneRestricted() {
    return guidance_moduleJNI.SwigRoad_GetPropaneRestricted(swigCPtr, this);
  }

  public short GetHeight() {
    return guidance_moduleJNI.SwigRoad_GetHeight(swigCPtr, this);
  }

  public short GetWidth() {
    return guidance_moduleJNI.SwigRoad_GetWidth(swigCPtr, this);
  }

  public short GetWeight() {
    return guidance_moduleJNI.SwigRoad_GetWeight(swigCPtr, this);
  }

  public short GetWeightPerAxle() {
    return guidance_moduleJNI.SwigRoad_GetWeightPerAxle(swigCPtr, this);
  }

  /**
   * Wraps the returned pointer with ownership true, so each call yields a separate
   * SwigRouteNumberList whose delete or finalize calls delete_SwigRouteNumberList on that pointer;
   * the caller is responsible for each one.
   */
  public SwigRouteNumberList GetRouteNumbers() {
    return new SwigRouteNumberList(guidance_moduleJNI.SwigRoad_GetRouteNumbers(swigCPtr, this), true);
  }

  public String GetSpeedInfo() {
    return guidance_moduleJNI.SwigRoad_GetSpeedInfo(swigCPtr, this);
  }

  public String GetCountryInLang() {
    return guidance_moduleJNI.SwigRoad_GetCountryInLang(swigCPtr, this);
  }

  public String GetCurrency() {
    return guidance_moduleJNI.SwigRoad_GetCurrency(swigCPtr, this);
  }

  public int GetDistanceUnits() {
    return guidance_moduleJNI.SwigRoad_GetDistanceUnits(swigCPtr, this);
  }

  public String GetLanguage() {
    return guidance_moduleJNI.SwigRoad_GetLanguage(swigCPtr, this);
  }

  public boolean GetIsTruckDesignated() {
    return guidance_moduleJNI.SwigRoad_GetIsTruckDesignated(swigCPtr, this);
  }

  public boolean GetIsStateOversized() {
    return guidance_moduleJNI.SwigRoad_GetIsStateOversized(swigCPtr, this);
  }

  public boolean GetIsInNationalNetwork() {
    return guidance_moduleJNI.SwigRoad_GetIsInNationalNetwork(swigCPtr, this);
  }

  /**
   * Same ownership rule as GetRouteNumbers: the SwigVehicleList is built with true as its
   * ownership flag, so it belongs to the caller and not to this road.
   */
  public SwigVehicleList GetVehicleTypes() {
    return new SwigVehicleList(guidance_moduleJNI.SwigRoad_GetVehicleTypes(swigCPtr, this), true);
  }

  /**
   * Also returns a new wrapper flagged as owning; this road's delete does not reach it, and it
   * frees its pointer only through its own delete or finalize.
   */
  public SwigHazmatList GetHazmatList() {
    return new SwigHazmatList(guidance_moduleJNI.SwigRoad_GetHazmatList(swigCPtr, this), true);
  }

}
