/*
 * Wraps a native contact record with string fields (name, phone, email, street, city, state,
 * country, postal code) and a latitude and longitude pair. Every getter and setter is a direct
 * native call with the current handle. Java holds no field values, only the handle and an
 * ownership flag.
 */
package com.evlero.cpik;

public class SwigContact {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * Public so that other classes, such as SwigContactList.Get, can wrap an existing handle.
   * cMemoryOwn decides whether delete() frees it.
   */
  public SwigContact(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigContact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it. The flag is cleared first and the
   * handle zeroed after, so repeated calls or a later finalize() do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigContact(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native contact and owns it.
   */
  public SwigContact() {
    this(copilot_moduleJNI.new_SwigContact(), true);
  }

  public String GetName() {
    return copilot_moduleJNI.SwigContact_GetName(swigCPtr, this);
  }

  public String GetPhoneNumber() {
    return copilot_moduleJNI.SwigContact_GetPhoneNumber(swigCPtr, this);
  }

  public String GetEmailAddress() {
    return copilot_moduleJNI.SwigContact_GetEmailAddress(swigCPtr, this);
  }

  public String GetStreetAddress() {
    return copilot_moduleJNI.SwigContact_GetStreetAddress(swigCPtr, this);
  }

  public String GetCity() {
    return copilot_moduleJNI.SwigContact_GetCity(swigCPtr, this);
  }

  public String GetState() {
    return copilot_moduleJNI.SwigContact_GetState(swigCPtr, this);
  }

  public String GetCountry() {
    return copilot_moduleJNI.SwigContact_GetCountry(swigCPtr, this);
  }

  public String GetPostalCode() {
    return copilot_moduleJNI.SwigContact_GetPostalCode(swigCPtr, this);
  }

  public double GetLatitude() {
    return copilot_moduleJNI.SwigContact_GetLatitude(swigCPtr, this);
  }

  public double GetLongitude() {
    return copilot_moduleJNI.SwigContact_GetLongitude(swigCPtr, this);
  }

  public void SetName(String name) {
    // Setters act on the native record at once. Strings and coordinates are passed with no checks
    // on the Java side, null strings included.
    copilot_moduleJNI.SwigContact_SetName(swigCPtr, this, name);
  }

  public void SetPhoneNumber(String phoneNumber) {
    copilot_moduleJNI.SwigContact_SetPhoneNumber(swigCPtr, this, phoneNumber);
  }

  public void SetEmailAddress(String emailAddress) {
    copilot_moduleJNI.SwigContact_SetEmailAddress(swigCPtr, this, emailAddress);
  }

  public void SetStreetAddress(String streetAddress) {
    copilot_moduleJNI.SwigContact_SetStreetAddress(swigCPtr, this, streetAddress);
  }

  public void SetCity(String city) {
    copilot_moduleJNI.SwigContact_SetCity(swigCPtr, this, city);
  }

  public void SetState(String state) {
    copilot_moduleJNI.SwigContact_SetState(swigCPtr, this, state);
  }

  public void SetCountry(String country) {
    copilot_moduleJNI.SwigContact_SetCountry(swigCPtr, this, country);
  }

  public void SetPostalCode(String postalCode) {
    copilot_moduleJNI.SwigContact_SetPostalCode(swigCPtr, this, postalCode);
  }

  public void SetLatitude(double latitude) {
    // Latitude and longitude are set separately, so moving a position needs both calls.
    copilot_moduleJNI.SwigContact_SetLatitude(swigCPtr, this, latitude);
  }

  public void SetLongitude(double longitude) {
    copilot_moduleJNI.SwigContact_SetLongitude(swigCPtr, this, longitude);
  }

}
