/*
 * Private static helpers that wrap a raw key in a License and hand it to LicenseMgr. They can
 * activate it, with or without a device ID, or deactivate it, and each returns the mapped
 * LicenseActivationResponse.
 */
package com.elrorio.cpik.licensing;

/**
 * Purpose:
 *   Allows developers to quickly test the functionality of the licensing APIs
 */
class APITests {
  private static LicenseActivationResponse testLicenseActivation(String licenseKey) throws LicenseException
  {
    // The License constructor throws LicenseException unless the key has 29 characters with dashes
    // at indices 5, 11, 17 and 23, so a malformed key never reaches LicenseMgr.
    com.elrorio.cpik.licensing.License BuiltInLicense = new com.elrorio.cpik.licensing.License(licenseKey);
    LicenseActivationResponse activationStatus = LicenseMgr.activateLicense(BuiltInLicense);
    return activationStatus;
  }

  private static LicenseActivationResponse testLicenseActivation(String licenseKey, String deviceID) throws LicenseException
  {
    com.elrorio.cpik.licensing.License BuiltInLicense = new com.elrorio.cpik.licensing.License(licenseKey);
    LicenseActivationResponse activationStatus = LicenseMgr.activateLicense(BuiltInLicense, deviceID);
    return activationStatus;
  }

  private static LicenseActivationResponse testLicenseDeactivation(String licenseKey) throws LicenseException
  {
    com.elrorio.cpik.licensing.License BuiltInLicense = new com.elrorio.cpik.licensing.License(licenseKey);
    LicenseActivationResponse activationStatus = LicenseMgr.deactivateLicense(BuiltInLicense);
    return activationStatus;
  }
}
