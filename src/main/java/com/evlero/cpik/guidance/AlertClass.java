/*
 * Enum-like class of alert categories that maps each constant to an int code for native calls.
 * Codes come from a running counter, so the seven constants take 0 through 6 in declaration order,
 * and swigToEnum turns a code back into its constant.
 */
package com.evlero.cpik.guidance;

public final class AlertClass {
  /**
   * swigNext is declared after these constants, so while they are built it starts at Java's
   * default 0; its own initializer later resets it to 0.
   */
  public final static AlertClass CLASS_POI = new AlertClass("CLASS_POI");
  public final static AlertClass CLASS_SC_GENERIC = new AlertClass("CLASS_SC_GENERIC");
  public final static AlertClass CLASS_TRAFFIC_CLEARED = new AlertClass("CLASS_TRAFFIC_CLEARED");
  public final static AlertClass CLASS_TRAFFIC_URGENCY_LOW = new AlertClass("CLASS_TRAFFIC_URGENCY_LOW");
  public final static AlertClass CLASS_TRAFFIC_GENERIC = new AlertClass("CLASS_TRAFFIC_GENERIC");
  public final static AlertClass CLASS_TRAFFIC_URGENCY_HIGH = new AlertClass("CLASS_TRAFFIC_URGENCY_HIGH");
  public final static AlertClass CLASS_TRUCK = new AlertClass("CLASS_TRUCK");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AlertClass swigToEnum(int swigValue) {
    // Fast path when a code equals its array index, as it does for every constant here: 4 returns
    // swigValues[4], CLASS_TRAFFIC_GENERIC. Otherwise a linear scan runs, and an unknown code such
    // as 7 or -1 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AlertClass.class + " with value " + swigValue);
  }

  private AlertClass(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AlertClass(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AlertClass(String swigName, AlertClass swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constants so it captures them rather than nulls; its order must match the
   * codes for the fast path to hit.
   */
  private static AlertClass[] swigValues = { CLASS_POI, CLASS_SC_GENERIC, CLASS_TRAFFIC_CLEARED, CLASS_TRAFFIC_URGENCY_LOW, CLASS_TRAFFIC_GENERIC, CLASS_TRAFFIC_URGENCY_HIGH, CLASS_TRUCK };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
