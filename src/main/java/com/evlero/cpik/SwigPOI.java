/*
 * Wraps a native point of interest, built either from individual fields or from a native POI name
 * pointer. Both constructors take ownership, and every getter reads through the stored pointer.
 * The native object is released once, through delete or through finalization.
 */
package com.evlero.cpik;

public class SwigPOI {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPOI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Protected, so SwigPOIList.Add in the same package can hand the raw address to native code; a
   * null POI yields 0.
   */
  protected static long getCPtr(SwigPOI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After the first release the pointer is 0, so an explicit delete followed by finalization frees
   * the native POI only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigPOI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * All twelve arguments go to native code in the declared order, with latitude and longitude as
   * long values and the distance as a double.
   */
  public SwigPOI(String asName, String asAddress, String asCity, String asCounty, String asPostalCode, String asRegionAbbrev, long dLat, long dLon, String asPhoneNumber, String asMisc, long typeID, double dDistance) {
    this(copilot_moduleJNI.new_SwigPOI__SWIG_0(asName, asAddress, asCity, asCounty, asPostalCode, asRegionAbbrev, dLat, dLon, asPhoneNumber, asMisc, typeID, dDistance), true);
  }

  public SwigPOI(SWIGTYPE_p_CAlkPOIName pPOI) {
    this(copilot_moduleJNI.new_SwigPOI__SWIG_1(SWIGTYPE_p_CAlkPOIName.getCPtr(pPOI)), true);
  }

  public String GetName() {
    return copilot_moduleJNI.SwigPOI_GetName(swigCPtr, this);
  }

  public double GetDistance() {
    return copilot_moduleJNI.SwigPOI_GetDistance(swigCPtr, this);
  }

  public int GetCategoryID() {
    return copilot_moduleJNI.SwigPOI_GetCategoryID(swigCPtr, this);
  }

  public String GetPhoneNumber() {
    return copilot_moduleJNI.SwigPOI_GetPhoneNumber(swigCPtr, this);
  }

  public String GetMisc() {
    return copilot_moduleJNI.SwigPOI_GetMisc(swigCPtr, this);
  }

  public double GetLatitude() {
    return copilot_moduleJNI.SwigPOI_GetLatitude(swigCPtr, this);
  }

  public double GetLongitude() {
    return copilot_moduleJNI.SwigPOI_GetLongitude(swigCPtr, this);
  }

  public String GetPostalCode() {
    return copilot_moduleJNI.SwigPOI_GetPostalCode(swigCPtr, this);
  }

  public String GetAddress() {
    return copilot_moduleJNI.SwigPOI_GetAddress(swigCPtr, this);
  }

  public String GetCity() {
    return copilot_moduleJNI.SwigPOI_GetCity(swigCPtr, this);
  }

}
