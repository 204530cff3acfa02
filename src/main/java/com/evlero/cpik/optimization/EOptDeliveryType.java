/*
 * Defines three delivery-type constants, each pairing a name with an int code, and maps between
 * them in both directions. swigValue() gives the code, and swigToEnum turns a code back into the
 * shared instance. Each constant uses the counting constructor, so codes follow declaration order:
 * 0, 1 and 2.
 */
package com.evlero.cpik.optimization;

public final class EOptDeliveryType {
  public final static EOptDeliveryType OPT_WITH_SINGLE_TIMEWINDOW = new EOptDeliveryType("OPT_WITH_SINGLE_TIMEWINDOW");
  public final static EOptDeliveryType OPT_WITH_DUAL_TIMEWINDOW = new EOptDeliveryType("OPT_WITH_DUAL_TIMEWINDOW");
  public final static EOptDeliveryType OPT_WITH_BLOCKTIMEWINDOW = new EOptDeliveryType("OPT_WITH_BLOCKTIMEWINDOW");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First checks the array slot whose index equals the code. For example, 1 returns
   * OPT_WITH_DUAL_TIMEWINDOW directly. If that slot holds a different code, it scans every entry.
   * A code such as 5 or -1 ends in IllegalArgumentException.
   */
  public static EOptDeliveryType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EOptDeliveryType.class + " with value " + swigValue);
  }

  private EOptDeliveryType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EOptDeliveryType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EOptDeliveryType(String swigName, EOptDeliveryType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, because static fields initialize in text order and moving it up
   * would fill the array with nulls.
   */
  private static EOptDeliveryType[] swigValues = { OPT_WITH_SINGLE_TIMEWINDOW, OPT_WITH_DUAL_TIMEWINDOW, OPT_WITH_BLOCKTIMEWINDOW };
  /**
   * This initializer runs after the constants are built, so they counted up from the default 0.
   * Here it only resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
