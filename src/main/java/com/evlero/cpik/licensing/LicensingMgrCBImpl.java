/*
 * Wraps a callback-handler object the same way LicensingMgr does. The public constructor creates
 * and owns it, and delete and finalize release it once. The three Handle methods forward a feature
 * bit's swigValue, or two strings, to license_moduleJNI along with the stored handle.
 */
package com.evlero.cpik.licensing;

public class LicensingMgrCBImpl {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * This constructor is protected, unlike LicensingMgr's, so only this package or a subclass can
   * wrap an existing handle.
   */
  protected LicensingMgrCBImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LicensingMgrCBImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        license_moduleJNI.delete_LicensingMgrCBImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LicensingMgrCBImpl() {
    this(license_moduleJNI.new_LicensingMgrCBImpl(), true);
  }

  public void HandleLicenseActivatedEvent(ELicenseFeatureBit feature) {
    license_moduleJNI.LicensingMgrCBImpl_HandleLicenseActivatedEvent(swigCPtr, this, feature.swigValue());
  }

  public void HandleInAppPurchaseEvent(String asProductID, String asOrderID) {
    license_moduleJNI.LicensingMgrCBImpl_HandleInAppPurchaseEvent(swigCPtr, this, asProductID, asOrderID);
  }

  public void HandleBaseKeyActivatedEvent() {
    license_moduleJNI.LicensingMgrCBImpl_HandleBaseKeyActivatedEvent(swigCPtr, this);
  }

}
