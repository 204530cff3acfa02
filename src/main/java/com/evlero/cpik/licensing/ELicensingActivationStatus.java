/*
 * Represents seven outcomes of activating or deactivating a license, numbered 0 to 6 in
 * declaration order, with LicensingActivationStatus_SUCCESS at 0 and the FAILED_ states after it.
 * LicensingMgr.ActivateLicense and both DeactivateLicense overloads convert their int result
 * through swigToEnum. An int outside 0 to 6 from license_moduleJNI therefore becomes an
 * IllegalArgumentException instead of a status.
 */
package com.evlero.cpik.licensing;

public final class ELicensingActivationStatus {
  public final static ELicensingActivationStatus LicensingActivationStatus_SUCCESS = new ELicensingActivationStatus("LicensingActivationStatus_SUCCESS");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_DEVICEID_TOO_LONG = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_DEVICEID_TOO_LONG");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_LICENSE_EXPIRED = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_LICENSE_EXPIRED");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_INVALID_LICENSE_KEY = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_INVALID_LICENSE_KEY");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_COPILOT_NOT_STARTED = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_COPILOT_NOT_STARTED");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_LICENSING_NOT_READY = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_LICENSING_NOT_READY");
  public final static ELicensingActivationStatus LicensingActivationStatus_FAILED_GENERAL_ERROR = new ELicensingActivationStatus("LicensingActivationStatus_FAILED_GENERAL_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(2) returns LicensingActivationStatus_FAILED_LICENSE_EXPIRED at once, because
   * position 2 holds value 2. The loop runs only when that check fails, and with counter numbering
   * it then finds nothing either.
   */
  public static ELicensingActivationStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ELicensingActivationStatus.class + " with value " + swigValue);
  }

  private ELicensingActivationStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and moves the counter to value+1, so any later one-argument constant
   * would continue numbering from there.
   */
  private ELicensingActivationStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Makes a second name that shares another instance's value; swigToEnum would return whichever of
   * the two it finds first in swigValues.
   */
  private ELicensingActivationStatus(String swigName, ELicensingActivationStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here must match the counter order for the index shortcut in swigToEnum to hit.
   */
  private static ELicensingActivationStatus[] swigValues = { LicensingActivationStatus_SUCCESS, LicensingActivationStatus_FAILED_DEVICEID_TOO_LONG, LicensingActivationStatus_FAILED_LICENSE_EXPIRED, LicensingActivationStatus_FAILED_INVALID_LICENSE_KEY, LicensingActivationStatus_FAILED_COPILOT_NOT_STARTED, LicensingActivationStatus_FAILED_LICENSING_NOT_READY, LicensingActivationStatus_FAILED_GENERAL_ERROR };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
