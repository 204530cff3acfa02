/*
 * Represents nine license states as shared instances, numbered by a counter in declaration order
 * from LicenseStatus_ACTIVATED=0 up to LicenseStatus_FAILED_COPILOT_NOT_STARTED=8.
 * LicensingMgr.GetLicenseStatusByKey turns its int result into one of them through swigToEnum.
 * swigValue and toString give back the number and the name.
 */
package com.evlero.cpik.licensing;

public final class ELicenseStatus {
  public final static ELicenseStatus LicenseStatus_ACTIVATED = new ELicenseStatus("LicenseStatus_ACTIVATED");
  public final static ELicenseStatus LicenseStatus_WILL_EXPIRE = new ELicenseStatus("LicenseStatus_WILL_EXPIRE");
  public final static ELicenseStatus LicenseStatus_DEACTIVATED = new ELicenseStatus("LicenseStatus_DEACTIVATED");
  public final static ELicenseStatus LicenseStatus_EXPIRED = new ELicenseStatus("LicenseStatus_EXPIRED");
  public final static ELicenseStatus LicenseStatus_INVALID_LICENSE_KEY = new ELicenseStatus("LicenseStatus_INVALID_LICENSE_KEY");
  public final static ELicenseStatus LicenseStatus_COPILOT_NOT_STARTED = new ELicenseStatus("LicenseStatus_COPILOT_NOT_STARTED");
  public final static ELicenseStatus LicenseStatus_UNKNOWN = new ELicenseStatus("LicenseStatus_UNKNOWN");
  public final static ELicenseStatus LicenseStatus_FAILED_INVALID_LICENSE_KEY = new ELicenseStatus("LicenseStatus_FAILED_INVALID_LICENSE_KEY");
  public final static ELicenseStatus LicenseStatus_FAILED_COPILOT_NOT_STARTED = new ELicenseStatus("LicenseStatus_FAILED_COPILOT_NOT_STARTED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(4) checks index 4, finds LicenseStatus_INVALID_LICENSE_KEY with value 4, and
   * returns it. For 9, the index is out of range and the loop matches nothing, so it throws
   * IllegalArgumentException, which reaches the caller of GetLicenseStatusByKey.
   */
  public static ELicenseStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ELicenseStatus.class + " with value " + swigValue);
  }

  /**
   * swigNext is still at its default 0 when the first constant is built, because its own
   * initializer runs only after all the constants. Each call takes the current count and adds one.
   */
  private ELicenseStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ELicenseStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ELicenseStatus(String swigName, ELicenseStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ELicenseStatus[] swigValues = { LicenseStatus_ACTIVATED, LicenseStatus_WILL_EXPIRE, LicenseStatus_DEACTIVATED, LicenseStatus_EXPIRED, LicenseStatus_INVALID_LICENSE_KEY, LicenseStatus_COPILOT_NOT_STARTED, LicenseStatus_UNKNOWN, LicenseStatus_FAILED_INVALID_LICENSE_KEY, LicenseStatus_FAILED_COPILOT_NOT_STARTED };
  /**
   * This initializer runs after the nine constants and the array, so resetting the counter to 0
   * changes no value already assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
