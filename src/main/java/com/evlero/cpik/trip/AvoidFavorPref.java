/*
 * Defines five preference levels, from STRONGLY_AVOID to STRONGLY_FAVOR. Their values are numbered
 * on the Java side, not read from the native module, and the class converts between the constants
 * and ints.
 */
package com.evlero.cpik.trip;

public final class AvoidFavorPref {
  public final static AvoidFavorPref STRONGLY_AVOID = new AvoidFavorPref("STRONGLY_AVOID");
  public final static AvoidFavorPref AVOID = new AvoidFavorPref("AVOID");
  public final static AvoidFavorPref NEUTRAL = new AvoidFavorPref("NEUTRAL");
  public final static AvoidFavorPref FAVOR = new AvoidFavorPref("FAVOR");
  public final static AvoidFavorPref STRONGLY_FAVOR = new AvoidFavorPref("STRONGLY_FAVOR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because the values 0 to 4 match their array slots, swigToEnum(2) returns NEUTRAL straight from
   * slot 2. A value of 5 or -1 skips the direct read, matches nothing in the scan, and throws
   * IllegalArgumentException.
   */
  public static AvoidFavorPref swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AvoidFavorPref.class + " with value " + swigValue);
  }

  /**
   * Numbers constants in declaration order, starting from swigNext's default of 0, so
   * STRONGLY_AVOID gets 0 and STRONGLY_FAVOR gets 4. Reordering the declarations changes these
   * values.
   */
  private AvoidFavorPref(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AvoidFavorPref(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AvoidFavorPref(String swigName, AvoidFavorPref swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AvoidFavorPref[] swigValues = { STRONGLY_AVOID, AVOID, NEUTRAL, FAVOR, STRONGLY_FAVOR };
  /**
   * This initializer runs after all five constants are built, so resetting to 0 here does not
   * affect their numbering.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
