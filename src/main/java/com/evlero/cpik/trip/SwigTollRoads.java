/*
 * Maps native toll-road preference integers to three Java constants and back: the first constant
 * takes its value from trip_moduleJNI, each later one takes the next integer, and swigToEnum looks
 * a value up in swigValues.
 */
package com.evlero.cpik.trip;

public final class SwigTollRoads {
  public final static SwigTollRoads TR_AlwaysAvoid = new SwigTollRoads("TR_AlwaysAvoid", trip_moduleJNI.TR_AlwaysAvoid_get());
  public final static SwigTollRoads TR_IfNecessary = new SwigTollRoads("TR_IfNecessary");
  public final static SwigTollRoads TR_NoRestriction = new SwigTollRoads("TR_NoRestriction");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, which hits when the values run 0, 1, 2; otherwise it
   * scans all three and throws IllegalArgumentException if none matches.
   */
  public static SwigTollRoads swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigTollRoads.class + " with value " + swigValue);
  }

  private SwigTollRoads(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigTollRoads(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigTollRoads(String swigName, SwigTollRoads swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Declared after the constants, so it is filled with them already built.
   */
  private static SwigTollRoads[] swigValues = { TR_AlwaysAvoid, TR_IfNecessary, TR_NoRestriction };
  private static int swigNext = 0;
}
