/*
 * Lists five GPS fix-progress grades as fixed constants whose integers are read from
 * guidance_moduleJNI when the class initializes. swigValue gives a constant's integer, and
 * swigToEnum finds the constant for an integer and throws IllegalArgumentException when none
 * matches.
 */
package com.evlero.cpik.guidance;

public final class eGpsFixProgress {
  /**
   * These getters run during class initialization, so the first use of any constant triggers all
   * five calls in declaration order.
   */
  public final static eGpsFixProgress GPSData_ProgressFix = new eGpsFixProgress("GPSData_ProgressFix", guidance_moduleJNI.GPSData_ProgressFix_get());
  public final static eGpsFixProgress GPSData_ProgressGood = new eGpsFixProgress("GPSData_ProgressGood", guidance_moduleJNI.GPSData_ProgressGood_get());
  public final static eGpsFixProgress GPSData_ProgressModerate = new eGpsFixProgress("GPSData_ProgressModerate", guidance_moduleJNI.GPSData_ProgressModerate_get());
  public final static eGpsFixProgress GPSData_ProgressPoor = new eGpsFixProgress("GPSData_ProgressPoor", guidance_moduleJNI.GPSData_ProgressPoor_get());
  public final static eGpsFixProgress GPSData_ProgressNone = new eGpsFixProgress("GPSData_ProgressNone", guidance_moduleJNI.GPSData_ProgressNone_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * If two constants shared a value, the scan would return the earlier one in swigValues; a value
   * equal to its own index is returned without scanning.
   */
  public static eGpsFixProgress swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eGpsFixProgress.class + " with value " + swigValue);
  }

  private eGpsFixProgress(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eGpsFixProgress(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's integer, and any name-only constants declared after it continue from
   * that value plus one.
   */
  private eGpsFixProgress(String swigName, eGpsFixProgress swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eGpsFixProgress[] swigValues = { GPSData_ProgressFix, GPSData_ProgressGood, GPSData_ProgressModerate, GPSData_ProgressPoor, GPSData_ProgressNone };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
