/*
 * Enum-like class with three fixed constants whose int values are fetched from the native side
 * when the class loads; swigToEnum maps an int back to its constant, and toString gives the name.
 */
package com.evlero.cpik.guidance;

public final class SwigAlertRange {
  public final static SwigAlertRange SHORT_RANGE = new SwigAlertRange("SHORT_RANGE", guidance_moduleJNI.SHORT_RANGE_get());
  public final static SwigAlertRange MEDIUM_RANGE = new SwigAlertRange("MEDIUM_RANGE", guidance_moduleJNI.MEDIUM_RANGE_get());
  public final static SwigAlertRange LONG_RANGE = new SwigAlertRange("LONG_RANGE", guidance_moduleJNI.LONG_RANGE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigAlertRange swigToEnum(int swigValue) {
    // The fast path assumes each value equals its array index, so with natives returning 0, 1 and
    // 2, value 1 returns swigValues[1]; otherwise the method scans every entry linearly, and an
    // unmatched value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigAlertRange.class + " with value " + swigValue);
  }

  private SwigAlertRange(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SwigAlertRange(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the next automatic value used by the one-name constructor to one past this value.
    swigNext = swigValue+1;
  }

  private SwigAlertRange(String swigName, SwigAlertRange swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigAlertRange[] swigValues = { SHORT_RANGE, MEDIUM_RANGE, LONG_RANGE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
