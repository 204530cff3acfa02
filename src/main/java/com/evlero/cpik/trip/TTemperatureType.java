/*
 * Two named constants receive the values 0 and 1 in declaration order, and swigToEnum maps those
 * ints back to the matching constant for callers exchanging values with native code.
 */
package com.evlero.cpik.trip;

public final class TTemperatureType {
  public final static TTemperatureType TT_Fahrenheit = new TTemperatureType("TT_Fahrenheit");
  public final static TTemperatureType TT_Celsius = new TTemperatureType("TT_Celsius");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * A negative value skips the index check because of the >= 0 test. It then matches nothing in
   * the scan, so swigToEnum(-1) throws IllegalArgumentException rather than returning a constant.
   */
  public static TTemperatureType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TTemperatureType.class + " with value " + swigValue);
  }

  private TTemperatureType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TTemperatureType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TTemperatureType(String swigName, TTemperatureType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order matches declaration order, so each constant's value equals its slot. Swapping
   * entries would still resolve through the scan, only more slowly.
   */
  private static TTemperatureType[] swigValues = { TT_Fahrenheit, TT_Celsius };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
