/*
 * Maps road priority levels to fixed integers and back in the typesafe-enum style, where each
 * constant is a single instance holding a name and an int. Values come from declaration order
 * through the shared counter swigNext, so HIGH is 0, LOW 1, VERY_LOW 2 and NONE 3, and swigToEnum
 * turns such an int back into the matching instance.
 */
package com.evlero.cpik.trip;

public final class ESwigRoadPriority {
  public final static ESwigRoadPriority ESwigRoadPriority_HIGH_PRIORITY = new ESwigRoadPriority("ESwigRoadPriority_HIGH_PRIORITY");
  public final static ESwigRoadPriority ESwigRoadPriority_LOW_PRIORITY = new ESwigRoadPriority("ESwigRoadPriority_LOW_PRIORITY");
  public final static ESwigRoadPriority ESwigRoadPriority_VERY_LOW_PRIORITY = new ESwigRoadPriority("ESwigRoadPriority_VERY_LOW_PRIORITY");
  public final static ESwigRoadPriority ESwigRoadPriority_NONE = new ESwigRoadPriority("ESwigRoadPriority_NONE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigRoadPriority swigToEnum(int swigValue) {
    // Every value here equals its array index, so swigToEnum(2) returns VERY_LOW without scanning.
    // A value of -1 or 4 fails the bounds test, finds no match in the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigRoadPriority.class + " with value " + swigValue);
  }

  private ESwigRoadPriority(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ESwigRoadPriority(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigRoadPriority(String swigName, ESwigRoadPriority swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ESwigRoadPriority[] swigValues = { ESwigRoadPriority_HIGH_PRIORITY, ESwigRoadPriority_LOW_PRIORITY, ESwigRoadPriority_VERY_LOW_PRIORITY, ESwigRoadPriority_NONE };
  private static int swigNext = 0;
}
