/*
 * Wraps a native trip stop: name and address parts, coordinates, a destination flag, grid, link,
 * distance and percent values, and geocoding error counts, all read and written through
 * trip_moduleJNI with the stored pointer. A stop can be built empty or from other native stop or
 * point-of-interest types, can geocode itself in place or return a new stop from Geocode, and can
 * have its native data replaced through SetStopImpl. Every constructor except the pointer one
 * takes ownership, so delete or finalize frees the native stop.
 */
package com.evlero.cpik.trip;

import com.evlero.cpik.SwigALKustringList;

public class SwigStop {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Public, unlike the other wrappers here, so code outside the package can wrap an existing
   * pointer; pass false when something else frees it.
   */
  public SwigStop(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigStop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call finds the pointer already 0 and does nothing, and ownership is dropped before
   * the native free runs.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigStop(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigStop() {
    this(trip_moduleJNI.new_SwigStop__SWIG_0(), true);
  }

  /**
   * Each overload passes the source's pointer to a different native constructor and owns the stop
   * it builds.
   */
  public SwigStop(SWIGTYPE_p_StopInfoU stopInfo) {
    this(trip_moduleJNI.new_SwigStop__SWIG_1(SWIGTYPE_p_StopInfoU.getCPtr(stopInfo)), true);
  }

  public SwigStop(SWIGTYPE_p_StopInfoU stopInfo, String asStopName) {
    this(trip_moduleJNI.new_SwigStop__SWIG_2(SWIGTYPE_p_StopInfoU.getCPtr(stopInfo), asStopName), true);
  }

  public SwigStop(SWIGTYPE_p_CAlkPOIFeatures poi) {
    this(trip_moduleJNI.new_SwigStop__SWIG_3(SWIGTYPE_p_CAlkPOIFeatures.getCPtr(poi)), true);
  }

  public SwigStop(SWIGTYPE_p_StopInfo stopInfo) {
    this(trip_moduleJNI.new_SwigStop__SWIG_4(SWIGTYPE_p_StopInfo.getCPtr(stopInfo)), true);
  }

  /**
   * Every accessor sends swigCPtr together with this, so after delete each one passes a 0 pointer.
   */
  public String GetName() {
    return trip_moduleJNI.SwigStop_GetName(swigCPtr, this);
  }

  public String GetAddress() {
    return trip_moduleJNI.SwigStop_GetAddress(swigCPtr, this);
  }

  public String GetCity() {
    return trip_moduleJNI.SwigStop_GetCity(swigCPtr, this);
  }

  public String GetState() {
    return trip_moduleJNI.SwigStop_GetState(swigCPtr, this);
  }

  public String GetCountry() {
    return trip_moduleJNI.SwigStop_GetCountry(swigCPtr, this);
  }

  public String GetCounty() {
    return trip_moduleJNI.SwigStop_GetCounty(swigCPtr, this);
  }

  public String GetZip() {
    return trip_moduleJNI.SwigStop_GetZip(swigCPtr, this);
  }

  public double GetLongitude() {
    return trip_moduleJNI.SwigStop_GetLongitude(swigCPtr, this);
  }

  public double GetLatitude() {
    return trip_moduleJNI.SwigStop_GetLatitude(swigCPtr, this);
  }

  public boolean GetIsDestination() {
    return trip_moduleJNI.SwigStop_GetIsDestination(swigCPtr, this);
  }

  /**
   * GetGrid returns a long, while GetLink, GetDistance and GetPercent return ints; SetGrid takes a
   * long to match.
   */
  public long GetGrid() {
    return trip_moduleJNI.SwigStop_GetGrid(swigCPtr, this);
  }

  public int GetLink() {
    return trip_moduleJNI.SwigStop_GetLink(swigCPtr, this);
  }

  public int GetDistance() {
    return trip_moduleJNI.SwigStop_GetDistance(swigCPtr, this);
  }

  public int GetPercent() {
    return trip_moduleJNI.SwigStop_GetPercent(swigCPtr, this);
  }

  /**
   * Returns an owning wrapper, so the native list is freed when the caller's SwigALKustringList is
   * deleted or finalized.
   */
  public SwigALKustringList GetGeocodingErrors() {
    return new SwigALKustringList(trip_moduleJNI.SwigStop_GetGeocodingErrors(swigCPtr, this), true);
  }

  public int GetGeocodingPlaceErrors() {
    return trip_moduleJNI.SwigStop_GetGeocodingPlaceErrors(swigCPtr, this);
  }

  public int GetGeocodingAddressErrors() {
    return trip_moduleJNI.SwigStop_GetGeocodingAddressErrors(swigCPtr, this);
  }

  public void SetName(String name) {
    trip_moduleJNI.SwigStop_SetName(swigCPtr, this, name);
  }

  public void SetAddress(String address) {
    trip_moduleJNI.SwigStop_SetAddress(swigCPtr, this, address);
  }

  public void SetCity(String city) {
    trip_moduleJNI.SwigStop_SetCity(swigCPtr, this, city);
  }

  public void SetState(String state) {
    trip_moduleJNI.SwigStop_SetState(swigCPtr, this, state);
  }

  public void SetCountry(String country) {
    trip_moduleJNI.SwigStop_SetCountry(swigCPtr, this, country);
  }

  public void SetCounty(String county) {
    trip_moduleJNI.SwigStop_SetCounty(swigCPtr, this, county);
  }

  public void SetZip(String zip) {
    trip_moduleJNI.SwigStop_SetZip(swigCPtr, this, zip);
  }

  public void SetLongitude(double lon) {
    trip_moduleJNI.SwigStop_SetLongitude(swigCPtr, this, lon);
  }

  public void SetLatitude(double lat) {
    trip_moduleJNI.SwigStop_SetLatitude(swigCPtr, this, lat);
  }

  public void SetIsDestination(boolean bIsDest) {
    trip_moduleJNI.SwigStop_SetIsDestination(swigCPtr, this, bIsDest);
  }

  public void SetGrid(long grid) {
    trip_moduleJNI.SwigStop_SetGrid(swigCPtr, this, grid);
  }

  public void SetLink(int link) {
    trip_moduleJNI.SwigStop_SetLink(swigCPtr, this, link);
  }

  public void SetDistance(int dist) {
    trip_moduleJNI.SwigStop_SetDistance(swigCPtr, this, dist);
  }

  public void SetPercent(int percent) {
    trip_moduleJNI.SwigStop_SetPercent(swigCPtr, this, percent);
  }

  /**
   * Place and address counts are set together in one call; no setter takes just one of them.
   */
  public void SetGeocodingErrors(int placeErrors, int addrErrors) {
    trip_moduleJNI.SwigStop_SetGeocodingErrors(swigCPtr, this, placeErrors, addrErrors);
  }

  /**
   * Works on this stop and returns nothing, whereas Geocode hands back a separate SwigStop.
   */
  public void GeocodeSelf() {
    trip_moduleJNI.SwigStop_GeocodeSelf(swigCPtr, this);
  }

  public SwigStop Geocode(int nGeocodeThreshold) {
    // The result is a new owned stop.
    return new SwigStop(trip_moduleJNI.SwigStop_Geocode__SWIG_0(swigCPtr, this, nGeocodeThreshold), true);
  }

  /**
   * Only the raw pointer of stop is passed, not the wrapper object as other calls do.
   */
  public void SetStopImpl(SWIGTYPE_p_StopInfoU stop) {
    trip_moduleJNI.SwigStop_SetStopImpl(swigCPtr, this, SWIGTYPE_p_StopInfoU.getCPtr(stop));
  }

  /**
   * Each call builds a new SWIGTYPE_p_StopInfoU around the returned pointer, with true as its
   * second argument.
   */
  public SWIGTYPE_p_StopInfoU GetStopImpl() {
    return new SWIGTYPE_p_StopInfoU(trip_moduleJNI.SwigStop_GetStopImpl(swigCPtr, this), true);
  }

}
