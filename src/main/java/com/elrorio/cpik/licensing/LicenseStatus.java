package com.elrorio.cpik.licensing;

import com.evlero.cpik.licensing.ELicenseStatus;

/**
 * @brief Status of Copilot license
 * The status can be active (activated), will expire, deactivated, and expired
 * It is a wrapper for the native SDK class: ALK::Copilot::API::Licensing::ELicenseStatus
 * @note This is immutable type
 */
public enum LicenseStatus {
  /**
   * Each constant wraps one native status. License.getLicenseStatus also returns FAILED_* values
   * itself before any native call.
   */
  ACTIVATED(ELicenseStatus.LicenseStatus_ACTIVATED),
  WILL_EXPIRE(ELicenseStatus.LicenseStatus_WILL_EXPIRE),
  DEACTIVATED(ELicenseStatus.LicenseStatus_DEACTIVATED),
  EXPIRED(ELicenseStatus.LicenseStatus_EXPIRED),
  FAILED_INVALID_LICENSE_KEY(ELicenseStatus.LicenseStatus_FAILED_INVALID_LICENSE_KEY),
  FAILED_COPILOT_NOT_STARTED(ELicenseStatus.LicenseStatus_FAILED_COPILOT_NOT_STARTED),
  UNKNOWN(ELicenseStatus.LicenseStatus_UNKNOWN);

  private final ELicenseStatus value;

  private LicenseStatus(ELicenseStatus value) {
    this.value = value;
  }

  /**
   * Create a LicenseStatus object from the <ELicenseStatus> enum value
   * @param [in] value - native LicenseStatus object (ELicenseStatus enum)
   */
  static LicenseStatus getLicenseStatus(ELicenseStatus value) {
    // A native status held by no constant is reported as UNKNOWN.
    LicenseStatus returnCode = LicenseStatus.UNKNOWN;
    for (LicenseStatus m : LicenseStatus.values()) {
      if (m.getValue() == value)
        return m;
    }
    return returnCode;
  }

  /**
   * Returns the LicenseStatus in ELicenseStatus enum value form.
   */
  ELicenseStatus getValue() {
    return this.value;
  }
}
