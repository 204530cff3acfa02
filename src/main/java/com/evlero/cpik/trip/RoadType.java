/*
 * Five road category constants numbered in declaration order and exchanged with native calls as
 * plain ints through swigValue and swigToEnum.
 */
package com.evlero.cpik.trip;

public final class RoadType {
  public final static RoadType FREEWAY = new RoadType("FREEWAY");
  public final static RoadType DIVIDED_HIGHWAY = new RoadType("DIVIDED_HIGHWAY");
  public final static RoadType PRIMARY_ROAD = new RoadType("PRIMARY_ROAD");
  public final static RoadType SECONDARY_ROAD = new RoadType("SECONDARY_ROAD");
  public final static RoadType LOCAL_ROAD = new RoadType("LOCAL_ROAD");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RoadType swigToEnum(int swigValue) {
    // With codes 0 to 4 matching positions, swigToEnum(2) returns PRIMARY_ROAD at once, while a
    // code such as 7 fails both checks and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RoadType.class + " with value " + swigValue);
  }

  private RoadType(String swigName) {
    this.swigName = swigName;
    // swigNext is still at its default 0 when the constants are built, so FREEWAY gets 0 and
    // LOCAL_ROAD gets 4.
    this.swigValue = swigNext++;
  }

  private RoadType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RoadType(String swigName, RoadType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static RoadType[] swigValues = { FREEWAY, DIVIDED_HIGHWAY, PRIMARY_ROAD, SECONDARY_ROAD, LOCAL_ROAD };
  /**
   * This initializer runs after every constant exists, so resetting to 0 leaves their codes
   * unchanged.
   */
  private static int swigNext = 0;
}
