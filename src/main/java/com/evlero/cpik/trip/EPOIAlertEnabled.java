/*
 * Two fixed instances represent the disabled and enabled states, each taking its integer code from
 * trip_moduleJNI, and swigValue and swigToEnum convert between instance and code.
 */
package com.evlero.cpik.trip;

public final class EPOIAlertEnabled {
  public final static EPOIAlertEnabled DISABLED = new EPOIAlertEnabled("DISABLED", trip_moduleJNI.DISABLED_get());
  public final static EPOIAlertEnabled ENABLED = new EPOIAlertEnabled("ENABLED", trip_moduleJNI.ENABLED_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If DISABLED came back as 0 and ENABLED as 1, each lookup would hit the index shortcut. Other
   * codes are found by the scan, and unmatched ones throw IllegalArgumentException.
   */
  public static EPOIAlertEnabled swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EPOIAlertEnabled.class + " with value " + swigValue);
  }

  private EPOIAlertEnabled(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private EPOIAlertEnabled(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EPOIAlertEnabled(String swigName, EPOIAlertEnabled swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Listed after the constants so both are already built when the array is filled.
   */
  private static EPOIAlertEnabled[] swigValues = { DISABLED, ENABLED };
  private static int swigNext = 0;
}
