/*
 * Encodes traffic direction (one-way, two-way, none) as single instances numbered 0, 1 and 2 in
 * declaration order through swigNext, and swigToEnum maps those ints back to instances.
 */
package com.evlero.cpik.trip;

public final class ESwigTrafficDirection {
  public final static ESwigTrafficDirection SwigTrafficDirection_ONE_WAY = new ESwigTrafficDirection("SwigTrafficDirection_ONE_WAY");
  public final static ESwigTrafficDirection SwigTrafficDirection_TWO_WAY = new ESwigTrafficDirection("SwigTrafficDirection_TWO_WAY");
  public final static ESwigTrafficDirection SwigTrafficDirection_NONE = new ESwigTrafficDirection("SwigTrafficDirection_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigTrafficDirection swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigTrafficDirection.class + " with value " + swigValue);
  }

  /**
   * Each call takes the current swigNext and then increments it, which is why reordering the
   * constants above changes their numbers; moving NONE first would make it 0.
   */
  private ESwigTrafficDirection(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ESwigTrafficDirection(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigTrafficDirection(String swigName, ESwigTrafficDirection swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ESwigTrafficDirection[] swigValues = { SwigTrafficDirection_ONE_WAY, SwigTrafficDirection_TWO_WAY, SwigTrafficDirection_NONE };
  /**
   * This initialiser runs after the constants and resets the counter to 0 after it has reached 3.
   * The constructors are private and are called only above, so nothing reads the counter
   * afterwards.
   */
  private static int swigNext = 0;
}
