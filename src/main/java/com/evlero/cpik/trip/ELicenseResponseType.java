/*
 * Represents three response kinds as fixed instances with integer codes.
 * License_Activation_Response takes its code from trip_moduleJNI, the two after it take the next
 * two codes, and swigToEnum maps codes back to instances.
 */
package com.evlero.cpik.trip;

public final class ELicenseResponseType {
  public final static ELicenseResponseType License_Activation_Response = new ELicenseResponseType("License_Activation_Response", trip_moduleJNI.License_Activation_Response_get());
  public final static ELicenseResponseType License_Deactivation_Response = new ELicenseResponseType("License_Deactivation_Response");
  public final static ELicenseResponseType License_Notification = new ELicenseResponseType("License_Notification");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut applies only when codes equal array positions. Otherwise, as when the
   * native code is not 0, the loop finds the match, and an unknown code throws.
   */
  public static ELicenseResponseType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ELicenseResponseType.class + " with value " + swigValue);
  }

  private ELicenseResponseType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ELicenseResponseType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ELicenseResponseType(String swigName, ELicenseResponseType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ELicenseResponseType[] swigValues = { License_Activation_Response, License_Deactivation_Response, License_Notification };
  /**
   * This initialiser runs after the constants are built, so numbering starts from the default 0
   * rather than from this assignment.
   */
  private static int swigNext = 0;
}
