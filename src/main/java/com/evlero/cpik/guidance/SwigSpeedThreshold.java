/*
 * Enum-like class whose six constants take their int values from the native library at class load,
 * through the T*_get calls; swigToEnum maps an int back to a constant and toString gives its name.
 */
package com.evlero.cpik.guidance;

public final class SwigSpeedThreshold {
  public final static SwigSpeedThreshold T5 = new SwigSpeedThreshold("T5", guidance_moduleJNI.T5_get());
  public final static SwigSpeedThreshold T10 = new SwigSpeedThreshold("T10", guidance_moduleJNI.T10_get());
  public final static SwigSpeedThreshold T15 = new SwigSpeedThreshold("T15", guidance_moduleJNI.T15_get());
  public final static SwigSpeedThreshold T20 = new SwigSpeedThreshold("T20", guidance_moduleJNI.T20_get());
  public final static SwigSpeedThreshold T25 = new SwigSpeedThreshold("T25", guidance_moduleJNI.T25_get());
  public final static SwigSpeedThreshold T30 = new SwigSpeedThreshold("T30", guidance_moduleJNI.T30_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path when the value equals its array index, e.g. if the natives return 0 to 5 then
   * swigToEnum(3) is swigValues[3]; otherwise a linear scan, and an unmatched value throws
   * IllegalArgumentException.
   */
  public static SwigSpeedThreshold swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigSpeedThreshold.class + " with value " + swigValue);
  }

  private SwigSpeedThreshold(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigSpeedThreshold(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigSpeedThreshold(String swigName, SwigSpeedThreshold swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants: static initializers run in textual order, so placed earlier
   * this array would hold nulls.
   */
  private static SwigSpeedThreshold[] swigValues = { T5, T10, T15, T20, T25, T30 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
