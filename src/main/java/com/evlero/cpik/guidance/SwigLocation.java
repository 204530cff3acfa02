/*
 * Wraps a native location record (position, heading, speed, altitude, satellite counts, fix mode
 * and timestamp) and routes every getter and setter through guidance_moduleJNI. The two public
 * constructors allocate a native object that this wrapper owns. delete, or finalize, frees it
 * once; after that the address is 0.
 */
package com.evlero.cpik.guidance;

public class SwigLocation {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigLocation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and zeroes the address afterwards, so repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLocation() {
    this(guidance_moduleJNI.new_SwigLocation__SWIG_0(), true);
  }

  /**
   * Allocates the native location with the given coordinates; all other fields keep whatever the
   * native constructor sets.
   */
  public SwigLocation(double latitude, double longitude) {
    this(guidance_moduleJNI.new_SwigLocation__SWIG_1(latitude, longitude), true);
  }

  /**
   * Returns a non-owning view of the inner native location, so it must not be used after this
   * SwigLocation is deleted.
   */
  public SWIGTYPE_p_Location getImpl() {
    return new SWIGTYPE_p_Location(guidance_moduleJNI.SwigLocation_getImpl(swigCPtr, this), false);
  }

  public double GetLatitude() {
    return guidance_moduleJNI.SwigLocation_GetLatitude(swigCPtr, this);
  }

  public double GetLongitude() {
    return guidance_moduleJNI.SwigLocation_GetLongitude(swigCPtr, this);
  }

  public double GetHeading() {
    return guidance_moduleJNI.SwigLocation_GetHeading(swigCPtr, this);
  }

  public double GetSpeed() {
    return guidance_moduleJNI.SwigLocation_GetSpeed(swigCPtr, this);
  }

  public double GetAltitude() {
    return guidance_moduleJNI.SwigLocation_GetAltitude(swigCPtr, this);
  }

  /**
   * Satellite counts come back as long but are set as int, so a value read here may need narrowing
   * before it is written back.
   */
  public long GetNumSatellites() {
    return guidance_moduleJNI.SwigLocation_GetNumSatellites(swigCPtr, this);
  }

  public long GetNumTrackedSatellites() {
    return guidance_moduleJNI.SwigLocation_GetNumTrackedSatellites(swigCPtr, this);
  }

  /**
   * swigToEnum throws IllegalArgumentException if the native side returns a fix mode value that
   * SwigGPSFixMode does not define.
   */
  public SwigGPSFixMode GetGPSFixMode() {
    return SwigGPSFixMode.swigToEnum(guidance_moduleJNI.SwigLocation_GetGPSFixMode(swigCPtr, this));
  }

  public long GetTimeStamp() {
    return guidance_moduleJNI.SwigLocation_GetTimeStamp(swigCPtr, this);
  }

  public void SetLatitude(double latitude) {
    guidance_moduleJNI.SwigLocation_SetLatitude(swigCPtr, this, latitude);
  }

  public void SetLongitude(double longitude) {
    guidance_moduleJNI.SwigLocation_SetLongitude(swigCPtr, this, longitude);
  }

  public void SetSpeed(double speed) {
    guidance_moduleJNI.SwigLocation_SetSpeed(swigCPtr, this, speed);
  }

  public void SetHeading(double heading) {
    guidance_moduleJNI.SwigLocation_SetHeading(swigCPtr, this, heading);
  }

  public void SetAltitude(double altitude) {
    guidance_moduleJNI.SwigLocation_SetAltitude(swigCPtr, this, altitude);
  }

  public void SetNumSatellites(int numSatellites) {
    guidance_moduleJNI.SwigLocation_SetNumSatellites(swigCPtr, this, numSatellites);
  }

  public void SetNumTrackedSatellites(int numTrackedSatellites) {
    guidance_moduleJNI.SwigLocation_SetNumTrackedSatellites(swigCPtr, this, numTrackedSatellites);
  }

  /**
   * A null fixMode throws NullPointerException on swigValue before any native call is made.
   */
  public void SetGPSFixMode(SwigGPSFixMode fixMode) {
    guidance_moduleJNI.SwigLocation_SetGPSFixMode(swigCPtr, this, fixMode.swigValue());
  }

  public void SetTimestamp(long timestamp) {
    guidance_moduleJNI.SwigLocation_SetTimestamp(swigCPtr, this, timestamp);
  }

}
