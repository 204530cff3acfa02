/*
 * Wraps a native latitude/longitude point. The constructors create and own a native coordinate,
 * the getters and setters read and write it through the native module, and delete frees it only
 * when this wrapper owns it.
 */
package com.evlero.cpik.trip;

public class SwigLocationCoordinate {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SwigLocationCoordinate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so a missing coordinate reaches native calls as a null pointer.
   */
  public static long getCPtr(SwigLocationCoordinate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigLocationCoordinate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLocationCoordinate() {
    this(trip_moduleJNI.new_SwigLocationCoordinate__SWIG_0(), true);
  }

  public SwigLocationCoordinate(double fLat, double fLon) {
    this(trip_moduleJNI.new_SwigLocationCoordinate__SWIG_1(fLat, fLon), true);
  }

  public double GetLongitude() {
    return trip_moduleJNI.SwigLocationCoordinate_GetLongitude(swigCPtr, this);
  }

  public double GetLatitude() {
    return trip_moduleJNI.SwigLocationCoordinate_GetLatitude(swigCPtr, this);
  }

  public void SetLatitude(double fLat) {
    trip_moduleJNI.SwigLocationCoordinate_SetLatitude(swigCPtr, this, fLat);
  }

  public void SetLongitude(double fLon) {
    trip_moduleJNI.SwigLocationCoordinate_SetLongitude(swigCPtr, this, fLon);
  }

  public SWIGTYPE_p_TGPoint_i32 GetTGPoint_i32() {
    // The returned wrapper is marked as owner, so deleting or finalizing it frees the native point
    // produced here.
    return new SWIGTYPE_p_TGPoint_i32(trip_moduleJNI.SwigLocationCoordinate_GetTGPoint_i32(swigCPtr, this), true);
  }

}
