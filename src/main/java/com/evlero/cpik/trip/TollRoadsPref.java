/*
 * Three toll-road preference constants numbered 0, 1 and 2 in declaration order. swigValue gives a
 * constant's code, and swigToEnum maps a code back to its constant, throwing
 * IllegalArgumentException for any other value.
 */
package com.evlero.cpik.trip;

public final class TollRoadsPref {
  public final static TollRoadsPref ALWAYS_AVOID = new TollRoadsPref("ALWAYS_AVOID");
  public final static TollRoadsPref USE_IF_NECESSARY = new TollRoadsPref("USE_IF_NECESSARY");
  public final static TollRoadsPref NO_RESTRICTION = new TollRoadsPref("NO_RESTRICTION");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TollRoadsPref swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TollRoadsPref.class + " with value " + swigValue);
  }

  private TollRoadsPref(String swigName) {
    this.swigName = swigName;
    // Post-increment hands this constant the current counter and then advances it, so ALWAYS_AVOID
    // gets 0 and leaves 1 for USE_IF_NECESSARY.
    this.swigValue = swigNext++;
  }

  private TollRoadsPref(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TollRoadsPref(String swigName, TollRoadsPref swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here must match the codes for the index fast path in swigToEnum; NO_RESTRICTION sits
   * at position 2 with code 2.
   */
  private static TollRoadsPref[] swigValues = { ALWAYS_AVOID, USE_IF_NECESSARY, NO_RESTRICTION };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
