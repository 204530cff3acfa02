/*
 * Wraps one native favorite record behind a raw pointer and forwards every getter, setter and
 * Geocode call to copilot_moduleJNI with that pointer. Instances come from the public
 * constructors, which create a native object and take ownership of it, or from the pointer
 * constructor, where the caller states ownership. All methods share the pointer and the ownership
 * flag. Once delete has run, the pointer is 0 and any later call passes 0 to the native side.
 */
package com.evlero.cpik;

public class SwigFavorite {
  /**
   * Native address of the wrapped object; 0 means none, or already released.
   */
  private long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object.
   */
  protected boolean swigCMemOwn;

  public SwigFavorite(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigFavorite obj) {
    // A null wrapper is passed to native code as pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The native free runs at most once per wrapper. A second call, from user code or from finalize,
   * finds the pointer already 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigFavorite(swigCPtr);
      }
      // Cleared even for non-owning wrappers, so this object no longer refers to memory it never
      // owned.
      swigCPtr = 0;
    }
  }

  public SwigFavorite() {
    // Each overloaded constructor maps to its own native constructor (__SWIG_0 to __SWIG_3), and
    // each one takes ownership of the result.
    this(copilot_moduleJNI.new_SwigFavorite__SWIG_0(), true);
  }

  public SwigFavorite(SWIGTYPE_p_SwigStop stop, int aiStopType) {
    this(copilot_moduleJNI.new_SwigFavorite__SWIG_1(SWIGTYPE_p_SwigStop.getCPtr(stop), aiStopType), true);
  }

  public SwigFavorite(SWIGTYPE_p_CAlkPOIFeatures poi) {
    this(copilot_moduleJNI.new_SwigFavorite__SWIG_2(SWIGTYPE_p_CAlkPOIFeatures.getCPtr(poi)), true);
  }

  public SwigFavorite(SWIGTYPE_p_StopInfo poi) {
    this(copilot_moduleJNI.new_SwigFavorite__SWIG_3(SWIGTYPE_p_StopInfo.getCPtr(poi)), true);
  }

  public SWIGTYPE_p_SwigStop GetSwigStop() {
    // Every call builds a new wrapper around the returned pointer, so two calls give two distinct
    // Java objects.
    return new SWIGTYPE_p_SwigStop(copilot_moduleJNI.SwigFavorite_GetSwigStop(swigCPtr, this), true);
  }

  public int GetType() {
    // Passing this along with the pointer keeps the wrapper reachable, and so not finalized, while
    // the native call runs.
    return copilot_moduleJNI.SwigFavorite_GetType__SWIG_0(swigCPtr, this);
  }

  public SWIGTYPE_p_StopInfoU GetStopImpl() {
    return new SWIGTYPE_p_StopInfoU(copilot_moduleJNI.SwigFavorite_GetStopImpl(swigCPtr, this), true);
  }

  public SWIGTYPE_p_CAlkPOIFeatures GetPOIFeatures() {
    return new SWIGTYPE_p_CAlkPOIFeatures(copilot_moduleJNI.SwigFavorite_GetPOIFeatures(swigCPtr, this), true);
  }

  public String GetName() {
    return copilot_moduleJNI.SwigFavorite_GetName(swigCPtr, this);
  }

  public String GetStreetAddress() {
    return copilot_moduleJNI.SwigFavorite_GetStreetAddress(swigCPtr, this);
  }

  public String GetCity() {
    return copilot_moduleJNI.SwigFavorite_GetCity(swigCPtr, this);
  }

  public String GetState() {
    return copilot_moduleJNI.SwigFavorite_GetState(swigCPtr, this);
  }

  public String GetCountry() {
    return copilot_moduleJNI.SwigFavorite_GetCountry(swigCPtr, this);
  }

  public String GetZipCode() {
    return copilot_moduleJNI.SwigFavorite_GetZipCode(swigCPtr, this);
  }

  public int GetLatitude() {
    return copilot_moduleJNI.SwigFavorite_GetLatitude(swigCPtr, this);
  }

  public int GetLongitude() {
    return copilot_moduleJNI.SwigFavorite_GetLongitude(swigCPtr, this);
  }

  public void SetName(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetName(swigCPtr, this, avalue);
  }

  public void SetAddress(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetAddress(swigCPtr, this, avalue);
  }

  public void SetCity(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetCity(swigCPtr, this, avalue);
  }

  public void SetState(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetState(swigCPtr, this, avalue);
  }

  public void SetCountry(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetCountry(swigCPtr, this, avalue);
  }

  public void SetPostalCode(String avalue) {
    copilot_moduleJNI.SwigFavorite_SetPostalCode(swigCPtr, this, avalue);
  }

  public void SetLatitude(double avalue) {
    copilot_moduleJNI.SwigFavorite_SetLatitude(swigCPtr, this, avalue);
  }

  public void SetLongitude(double avalue) {
    copilot_moduleJNI.SwigFavorite_SetLongitude(swigCPtr, this, avalue);
  }

  public void SetType(int avalue) {
    copilot_moduleJNI.SwigFavorite_SetType(swigCPtr, this, avalue);
  }

  public void Geocode() {
    copilot_moduleJNI.SwigFavorite_Geocode(swigCPtr, this);
  }

}
