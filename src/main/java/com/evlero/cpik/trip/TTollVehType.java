/*
 * Two named constants receive 0 and 1 from declaration order, and swigToEnum maps an int back to
 * the matching constant for values exchanged with native code.
 */
package com.evlero.cpik.trip;

public final class TTollVehType {
  public final static TTollVehType TV_Car = new TTollVehType("TV_Car");
  public final static TTollVehType TV_Truck = new TTollVehType("TV_Truck");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * TV_Truck is 1 and sits at index 1, so swigToEnum(1) returns through the index check. Any value
   * other than 0 or 1 fails both paths and throws IllegalArgumentException.
   */
  public static TTollVehType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TTollVehType.class + " with value " + swigValue);
  }

  private TTollVehType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TTollVehType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TTollVehType(String swigName, TTollVehType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must follow the constants, because static fields initialize top to bottom. Its order keeps
   * each value equal to its array index for the fast lookup.
   */
  private static TTollVehType[] swigValues = { TV_Car, TV_Truck };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
