/*
 * Wraps a native record describing a country border crossing. It can be built from a
 * crossed-border event handle, from a country driving-info handle with a just-entered flag, or
 * empty. Every public constructor takes ownership of the record. The getters read the country
 * strings, drive side, currency, distance units, language and speed info through the handle, and
 * delete or finalize releases the record once.
 */
package com.evlero.cpik.guidance;

public class SwigBorderCrossData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigBorderCrossData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigBorderCrossData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete and finalize calls agree on a single owner; only the
   * first call frees the native record, and later calls find a zero handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigBorderCrossData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null event reaches the native constructor as handle 0 through getCPtr.
   */
  public SwigBorderCrossData(SWIGTYPE_p_CrossedCountryBorderEvent rData) {
    this(guidance_moduleJNI.new_SwigBorderCrossData__SWIG_0(SWIGTYPE_p_CrossedCountryBorderEvent.getCPtr(rData)), true);
  }

  /**
   * bJustEntered is a short and is passed through to the native constructor unchanged.
   */
  public SwigBorderCrossData(SWIGTYPE_p_AlkCountryDrivingInfo ptCountryDrivingInfo, short bJustEntered) {
    this(guidance_moduleJNI.new_SwigBorderCrossData__SWIG_1(SWIGTYPE_p_AlkCountryDrivingInfo.getCPtr(ptCountryDrivingInfo), bJustEntered), true);
  }

  public SwigBorderCrossData() {
    this(guidance_moduleJNI.new_SwigBorderCrossData__SWIG_2(), true);
  }

  public String GetCountry() {
    return guidance_moduleJNI.SwigBorderCrossData_GetCountry(swigCPtr, this);
  }

  public String GetCountryInLang() {
    return guidance_moduleJNI.SwigBorderCrossData_GetCountryInLang(swigCPtr, this);
  }

  public String GetCountryAbbrev() {
    return guidance_moduleJNI.SwigBorderCrossData_GetCountryAbbrev(swigCPtr, this);
  }

  public int GetDriveSide() {
    return guidance_moduleJNI.SwigBorderCrossData_GetDriveSide(swigCPtr, this);
  }

  public String GetCurrency() {
    return guidance_moduleJNI.SwigBorderCrossData_GetCurrency(swigCPtr, this);
  }

  public int GetDistanceUnits() {
    return guidance_moduleJNI.SwigBorderCrossData_GetDistanceUnits(swigCPtr, this);
  }

  public String GetLanguage() {
    return guidance_moduleJNI.SwigBorderCrossData_GetLanguage(swigCPtr, this);
  }

  public String GetSpeedInfo() {
    return guidance_moduleJNI.SwigBorderCrossData_GetSpeedInfo(swigCPtr, this);
  }

}
