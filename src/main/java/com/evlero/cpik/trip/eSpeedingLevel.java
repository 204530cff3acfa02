/*
 * Typesafe enumeration of three speeding levels numbered in declaration order, with swigToEnum to
 * map an integer code back to a constant.
 */
package com.evlero.cpik.trip;

public final class eSpeedingLevel {
  /**
   * Static fields start at zero before the swigNext initializer runs, so these constants take
   * codes 0, 1 and 2.
   */
  public final static eSpeedingLevel Level_Speeding = new eSpeedingLevel("Level_Speeding");
  public final static eSpeedingLevel Level_Warning = new eSpeedingLevel("Level_Warning");
  public final static eSpeedingLevel Level_Safe = new eSpeedingLevel("Level_Safe");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSpeedingLevel swigToEnum(int swigValue) {
    // Example: swigToEnum(1) passes the range check and returns Level_Warning directly;
    // swigToEnum(3) fails that check, the scan finds no match, and IllegalArgumentException is
    // thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new java.lang.IllegalArgumentException("No enum " + eSpeedingLevel.class + " with value " + swigValue);
  }

  private eSpeedingLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSpeedingLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eSpeedingLevel(String swigName, eSpeedingLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in code order so that the direct index lookup in swigToEnum succeeds.
   */
  private static eSpeedingLevel[] swigValues = { Level_Speeding, Level_Warning, Level_Safe };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
