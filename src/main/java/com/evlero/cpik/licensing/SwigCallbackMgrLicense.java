/*
 * Lets Java code subclass a native licensing callback object and receive its callbacks. Each
 * instance keeps a raw native pointer and an ownership flag. delete frees the native object only
 * while the flag is set, and finalize calls delete. The public constructor first creates the
 * native object and then connects this instance as its director. That connection is how native
 * calls reach Java overrides through the SwigDirector methods in license_moduleJNI.
 */
package com.evlero.cpik.licensing;

public class SwigCallbackMgrLicense {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigCallbackMgrLicense(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrLicense obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, so a repeat call or the later finalizer skips
   * freeing. The pointer is then zeroed whether or not this instance owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        license_moduleJNI.delete_SwigCallbackMgrLicense(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first means the delete below only zeroes the pointer and leaves the native
   * object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    license_moduleJNI.SwigCallbackMgrLicense_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    license_moduleJNI.SwigCallbackMgrLicense_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrLicense() {
    this(license_moduleJNI.new_SwigCallbackMgrLicense(), true);
    license_moduleJNI.SwigCallbackMgrLicense_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * An exact SwigCallbackMgrLicense uses the virtual native entry, while a subclass uses the
   * explicit base-class entry. That way a subclass override calling super runs the native base
   * code instead of being dispatched back to itself.
   */
  public void sendFeatureActivatedCB(ELicenseFeatureBit licenseFeature) {
    if (getClass() == SwigCallbackMgrLicense.class) license_moduleJNI.SwigCallbackMgrLicense_sendFeatureActivatedCB(swigCPtr, this, licenseFeature.swigValue()); else license_moduleJNI.SwigCallbackMgrLicense_sendFeatureActivatedCBSwigExplicitSwigCallbackMgrLicense(swigCPtr, this, licenseFeature.swigValue());
  }

  public void sendInAppPurchaseCB(String asProductID, String asOrderID) {
    if (getClass() == SwigCallbackMgrLicense.class) license_moduleJNI.SwigCallbackMgrLicense_sendInAppPurchaseCB(swigCPtr, this, asProductID, asOrderID); else license_moduleJNI.SwigCallbackMgrLicense_sendInAppPurchaseCBSwigExplicitSwigCallbackMgrLicense(swigCPtr, this, asProductID, asOrderID);
  }

  public void sendOnLicensingReadyCB() {
    if (getClass() == SwigCallbackMgrLicense.class) license_moduleJNI.SwigCallbackMgrLicense_sendOnLicensingReadyCB(swigCPtr, this); else license_moduleJNI.SwigCallbackMgrLicense_sendOnLicensingReadyCBSwigExplicitSwigCallbackMgrLicense(swigCPtr, this);
  }

  public String callRegionUpgradeKeyHook() {
    return (getClass() == SwigCallbackMgrLicense.class) ? license_moduleJNI.SwigCallbackMgrLicense_callRegionUpgradeKeyHook(swigCPtr, this) : license_moduleJNI.SwigCallbackMgrLicense_callRegionUpgradeKeyHookSwigExplicitSwigCallbackMgrLicense(swigCPtr, this);
  }

}
