/*
 * Two unit constants with integer codes 0 and 1, taken from swigNext in declaration order, plus a
 * lookup from a code back to its constant.
 */
package com.evlero.cpik.trip;

public final class TUnitsType {
  public final static TUnitsType UT_Miles = new TUnitsType("UT_Miles");
  public final static TUnitsType UT_KMs = new TUnitsType("UT_KMs");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * swigToEnum(1) passes the index check and returns UT_KMs, while a code like 5 fails both paths
   * and raises IllegalArgumentException.
   */
  public static TUnitsType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TUnitsType.class + " with value " + swigValue);
  }

  private TUnitsType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TUnitsType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TUnitsType(String swigName, TUnitsType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TUnitsType[] swigValues = { UT_Miles, UT_KMs };
  /**
   * Declared after the constants, so this initializer runs after they are built; they count from
   * the default value 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
