/*
 * Type-safe constant class for the map display mode (DAY, NIGHT, AUTO) that converts between these
 * constants and the integers used by native code.
 */
package com.evlero.cpik.guidance;

public final class SwigMapMode {
  public final static SwigMapMode DAY = new SwigMapMode("DAY");
  public final static SwigMapMode NIGHT = new SwigMapMode("NIGHT");
  public final static SwigMapMode AUTO = new SwigMapMode("AUTO");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: when values run 0,1,2 in array order the value is also its index, so 1 returns
   * NIGHT straight away; otherwise it scans, and an unknown value such as 5 throws.
   */
  public static SwigMapMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigMapMode.class + " with value " + swigValue);
  }

  private SwigMapMode(String swigName) {
    this.swigName = swigName;
    // Numbers constants in declaration order from swigNext, giving DAY 0, NIGHT 1, AUTO 2.
    this.swigValue = swigNext++;
  }

  private SwigMapMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigMapMode(String swigName, SwigMapMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list the constants in value order for the index fast path in swigToEnum to hit.
   */
  private static SwigMapMode[] swigValues = { DAY, NIGHT, AUTO };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
