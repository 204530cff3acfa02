package com.elrorio.cpik.licensing;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.licensing.SwigCallbackMgrLicense;

public class LicenseMgr {
  /**
   * The static field keeps the sender reachable. The address handed to native code is tied to this
   * Java object's lifetime.
   */
  private static LicenseCBSender licenseCBSender = null;

  /**
   * Keep this method private!!! It is initializing the native callback objects
   * and is required to execute the callbacks to LicenseListener events. The
   * return type is going to be used on the native side as a jlong
   * 
   * @return The address for the LicenseCBSender class in memory. The value is
   *         returned as a long type.
   */
  private static long initializeCB() {
    // A repeat call replaces the sender and returns the address of the new one.
    licenseCBSender = new LicenseCBSender();
    return SwigCallbackMgrLicense.getCPtr(licenseCBSender);
  }

  public static LicenseActivationResponse activateLicense(License accountLicense) {
    // A null License returns FAILED_INVALID_LICENSE_KEY without a native call. A License with a
    // null or unformatted key is still passed through.
    LicenseActivationResponse licActStatus = LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY;
    if (accountLicense != null) { // We have valid string that can be used to check for its license validity
      // An unrecognized native status becomes FAILED_GENERAL_ERROR. Unlike License.activate,
      // nothing checks that CoPilot is running.
      licActStatus = LicenseActivationResponse.getActivationResponse(CPIKGlobals.GetCPIKGlobals()
              .GetCPIK()
              .GetLicensingMgr()
              .ActivateLicense(accountLicense.getLicenseKey(), null));
    }
    return licActStatus;
  }

  public static LicenseActivationResponse activateLicense(License accountLicense, String deviceID) {
    // Same as the one-argument form, with deviceID forwarded as given.
    LicenseActivationResponse licActStatus = LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY;
    if (accountLicense != null) { // We have valid string that can be used to check for its license validity
      licActStatus = LicenseActivationResponse.getActivationResponse(CPIKGlobals.GetCPIKGlobals()
              .GetCPIK()
              .GetLicensingMgr()
              .ActivateLicense(accountLicense.getLicenseKey(), deviceID));
    }
    return licActStatus;
  }

  public static LicenseActivationResponse deactivateLicense(License accountLicense) {
    LicenseActivationResponse licActStatus = LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY;
    if (accountLicense != null) { // We have valid string that can be used to check for its license validity
      // Null is passed as the second native argument.
      licActStatus = LicenseActivationResponse.getActivationResponse(CPIKGlobals.GetCPIKGlobals()
              .GetCPIK()
              .GetLicensingMgr()
              .DeactivateLicense(accountLicense.getLicenseKey(), null));
    }
    return licActStatus;
  }

  public static LicenseStatus getLicenseStatus(License accountLicense) {
    // A null License gives FAILED_INVALID_LICENSE_KEY, and an unrecognized native status gives
    // UNKNOWN.
    LicenseStatus licStatus = LicenseStatus.FAILED_INVALID_LICENSE_KEY;
    if (accountLicense != null) { // We have valid string that can be used to check for its license validity
      licStatus = LicenseStatus.getLicenseStatus(CPIKGlobals.GetCPIKGlobals()
              .GetCPIK()
              .GetLicensingMgr()
              .GetLicenseStatusByKey(accountLicense.getLicenseKey()));
    }
    return licStatus;
  }

  public static boolean isLicensingReady() {
    // Ready here means the native base key is activated; License.isLicensingReady asks a different
    // native method.
    return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetLicensingMgr().IsBaseKeyActivated();
  }
}
