/*
 * Wraps three request kinds as fixed instances carrying integer codes, the first taken from
 * trip_moduleJNI and the rest counted on from it. swigToEnum maps a code back to its instance or
 * throws IllegalArgumentException.
 */
package com.evlero.cpik.trip;

public final class ELicenseRequestType {
  public final static ELicenseRequestType License_Activation_Request = new ELicenseRequestType("License_Activation_Request", trip_moduleJNI.License_Activation_Request_get());
  public final static ELicenseRequestType License_Deactivation_Request = new ELicenseRequestType("License_Deactivation_Request");
  public final static ELicenseRequestType License_Status_Request = new ELicenseRequestType("License_Status_Request");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ELicenseRequestType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ELicenseRequestType.class + " with value " + swigValue);
  }

  private ELicenseRequestType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ELicenseRequestType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resetting the counter here is what makes License_Deactivation_Request and
    // License_Status_Request follow on; a native code of 4 would give them 5 and 6.
    swigNext = swigValue+1;
  }

  private ELicenseRequestType(String swigName, ELicenseRequestType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must stay below the constants, because static fields initialise in textual order and an array
   * placed earlier would hold nulls.
   */
  private static ELicenseRequestType[] swigValues = { License_Activation_Request, License_Deactivation_Request, License_Status_Request };
  private static int swigNext = 0;
}
