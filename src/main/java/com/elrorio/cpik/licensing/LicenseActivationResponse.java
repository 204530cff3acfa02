/*
 * Pairs each Java activation response with a native ELicensingActivationStatus value, which the
 * constructor stores in a final field. getValue returns the native form, and getActivationResponse
 * turns a native result back into a Java constant by searching values() in order.
 */
package com.elrorio.cpik.licensing;

import com.evlero.cpik.licensing.ELicensingActivationStatus;

/**
 * @brief Status of LicenseActivation actions
 */
public enum LicenseActivationResponse {
  SUCCESS(ELicensingActivationStatus.LicensingActivationStatus_SUCCESS),
  FAILED_DEVICEID_TOO_LONG(ELicensingActivationStatus.LicensingActivationStatus_FAILED_DEVICEID_TOO_LONG),
  FAILED_LICENSE_EXPIRED(ELicensingActivationStatus.LicensingActivationStatus_FAILED_LICENSE_EXPIRED),
  FAILED_INVALID_LICENSE_KEY(ELicensingActivationStatus.LicensingActivationStatus_FAILED_INVALID_LICENSE_KEY),
  FAILED_COPILOT_NOT_STARTED(ELicensingActivationStatus.LicensingActivationStatus_FAILED_COPILOT_NOT_STARTED),
  FAILED_LICENSING_NOT_READY(ELicensingActivationStatus.LicensingActivationStatus_FAILED_LICENSING_NOT_READY),
  FAILED_GENERAL_ERROR(ELicensingActivationStatus.LicensingActivationStatus_FAILED_GENERAL_ERROR);

  private final ELicensingActivationStatus value;

  private LicenseActivationResponse(ELicensingActivationStatus value) {
    this.value = value;
  }

  /**
   * Get a LicenseActivationResponse object using the <ELicensingActivationStatus> enum value
   * @param [in] value - native ELicensingActivationStatus object (enumeration)
   */
  static LicenseActivationResponse getActivationResponse(ELicensingActivationStatus value) {
    // This is the fallback for any native value that none of the constants above holds, so the
    // caller never receives null.
    LicenseActivationResponse returnCode = LicenseActivationResponse.FAILED_GENERAL_ERROR;

    for (LicenseActivationResponse m : LicenseActivationResponse.values()) {
      // The comparison is by reference with ==, and the first constant whose stored native value
      // matches is returned.
      if (m.getValue() == value)
        return m;
    }
    return returnCode;
  }

  /**
   * Returns the LicenseActivationResponse enum value in ELicensingActivationStatus form.
   */
  ELicensingActivationStatus getValue() {
    return this.value;
  }
}
