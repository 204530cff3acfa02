/*
 * Three choices for restricted zones, numbered 0 for RZ_AVOID, 1 for RZ_ALLOW and 2 for RZ_WARN by
 * declaration order, with swigToEnum turning a native int back into one of these constants.
 */
package com.evlero.cpik.trip;

public final class SwigRestrictedZonePref {
  public final static SwigRestrictedZonePref RZ_AVOID = new SwigRestrictedZonePref("RZ_AVOID");
  public final static SwigRestrictedZonePref RZ_ALLOW = new SwigRestrictedZonePref("RZ_ALLOW");
  public final static SwigRestrictedZonePref RZ_WARN = new SwigRestrictedZonePref("RZ_WARN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Any value outside 0 to 2 misses both the index shortcut and the scan and ends in
   * IllegalArgumentException, so callers never get null back.
   */
  public static SwigRestrictedZonePref swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigRestrictedZonePref.class + " with value " + swigValue);
  }

  private SwigRestrictedZonePref(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SwigRestrictedZonePref(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigRestrictedZonePref(String swigName, SwigRestrictedZonePref swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Kept in declaration order, which places each constant at the index equal to its value.
   */
  private static SwigRestrictedZonePref[] swigValues = { RZ_AVOID, RZ_ALLOW, RZ_WARN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
