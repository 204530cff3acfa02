/*
 * Holds a handle to a licensing manager object and forwards each call to license_moduleJNI with
 * that handle, turning int results into the status classes of this package. The no-argument
 * constructor creates the object and owns it. delete releases an owned object once and zeroes the
 * handle. finalize calls delete, so an owned object is released at garbage collection if delete
 * was not called first.
 */
package com.evlero.cpik.licensing;

public class LicensingMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete only zeroes the handle and never asks license_moduleJNI to
   * release the object.
   */
  public LicensingMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LicensingMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the release call, so even if that call throws, a later delete
        // cannot release the object a second time.
        swigCMemOwn = false;
        license_moduleJNI.delete_LicensingMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LicensingMgr() {
    this(license_moduleJNI.new_LicensingMgr(), true);
  }

  public void Register() {
    license_moduleJNI.LicensingMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    license_moduleJNI.LicensingMgr_Unregister(swigCPtr, this);
  }

  public ELicensingActivationStatus ActivateLicense(String asLicenseKey, String asDeviceID) {
    return ELicensingActivationStatus.swigToEnum(license_moduleJNI.LicensingMgr_ActivateLicense(swigCPtr, this, asLicenseKey, asDeviceID));
  }

  public ELicensingActivationStatus DeactivateLicense(String asLicenseKey) {
    return ELicensingActivationStatus.swigToEnum(license_moduleJNI.LicensingMgr_DeactivateLicense__SWIG_0(swigCPtr, this, asLicenseKey));
  }

  public ELicensingActivationStatus DeactivateLicense(String asLicenseKey, String rDeactivateCode) {
    return ELicensingActivationStatus.swigToEnum(license_moduleJNI.LicensingMgr_DeactivateLicense__SWIG_1(swigCPtr, this, asLicenseKey, rDeactivateCode));
  }

  public boolean IsBaseKeyActivated() {
    return license_moduleJNI.LicensingMgr_IsBaseKeyActivated(swigCPtr, this);
  }

  /**
   * Passes the feature's swigValue; a null feature throws NullPointerException before any call is
   * made.
   */
  public int GetDaysRemainingOnFeature(ELicenseFeatureBit eLicenseFeatureBit) {
    return license_moduleJNI.LicensingMgr_GetDaysRemainingOnFeature(swigCPtr, this, eLicenseFeatureBit.swigValue());
  }

  public EFeatureStatus GetFeatureStatus(ELicenseFeatureBit eLicenseFeatureBit) {
    return EFeatureStatus.swigToEnum(license_moduleJNI.LicensingMgr_GetFeatureStatus(swigCPtr, this, eLicenseFeatureBit.swigValue()));
  }

  public ELicenseStatus GetLicenseStatusByKey(String asLicenseKey) {
    return ELicenseStatus.swigToEnum(license_moduleJNI.LicensingMgr_GetLicenseStatusByKey(swigCPtr, this, asLicenseKey));
  }

  /**
   * A null argument is passed on as handle 0 through getCPtr.
   */
  public void DoCallback(SWIGTYPE_p_LicenseActionData licenseActionEvent) {
    license_moduleJNI.LicensingMgr_DoCallback__SWIG_0(swigCPtr, this, SWIGTYPE_p_LicenseActionData.getCPtr(licenseActionEvent));
  }

  public void DoCallback(SWIGTYPE_p_InAppPurchaseData rData) {
    license_moduleJNI.LicensingMgr_DoCallback__SWIG_1(swigCPtr, this, SWIGTYPE_p_InAppPurchaseData.getCPtr(rData));
  }

}
