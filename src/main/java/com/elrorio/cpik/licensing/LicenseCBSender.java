package com.elrorio.cpik.licensing;

import com.evlero.cpik.licensing.ELicenseFeatureBit;
import com.evlero.cpik.licensing.SwigCallbackMgrLicense;

/**
 * The next derived class is used to receive licensing callbacks from the
 * native side and forward them to the registered LicenseListener objects
 */
class LicenseCBSender extends SwigCallbackMgrLicense {

  @Override
  public void sendFeatureActivatedCB(ELicenseFeatureBit licenseFeature)
  {
    // The native feature bit is converted first; a bit with no matching constant arrives at
    // listeners as UNKNOWN.
    com.elrorio.cpik.licensing.LicenseListener.signalFeatureActivated(LicenseFeature.getLicenseFeature(licenseFeature));
  }

  @Override
  public void sendInAppPurchaseCB(String productID, String orderID) {
    com.elrorio.cpik.licensing.LicenseListener.signalInAppPurchase(productID, orderID);
  }

  @Override
  public void sendOnLicensingReadyCB() {
    // Callbacks go to LicenseListener; listeners registered with LicenseEventListener are not
    // notified from here.
    com.elrorio.cpik.licensing.LicenseListener.signalLicensingReady();
  }

  @Override
  public String callRegionUpgradeKeyHook() {
    final License license = com.elrorio.cpik.licensing.LicenseListener.signalRegionUpgradeKeyHook();
    // When no hook maps the key, an empty key goes back (no mapping).
    return (license != null) ? license.getLicenseKey() : "";
  }
}
