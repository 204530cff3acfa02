/*
 * Defines the two lane-marker styles as int-coded constants. DASHED gets 0 and SOLID gets 1 from
 * the shared counter swigNext, and swigToEnum maps those codes back.
 */
package com.evlero.cpik.guidance;

public final class ESwigLaneMarker {
  /**
   * Gets 0 because swigNext has not yet run its initializer and still holds Java's default.
   */
  public final static ESwigLaneMarker DASHED = new ESwigLaneMarker("DASHED");
  public final static ESwigLaneMarker SOLID = new ESwigLaneMarker("SOLID");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigLaneMarker swigToEnum(int swigValue) {
    // swigToEnum(1) passes the guard and returns SOLID. swigToEnum(5) fails the range check, finds
    // no match in the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigLaneMarker.class + " with value " + swigValue);
  }

  private ESwigLaneMarker(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ESwigLaneMarker(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigLaneMarker(String swigName, ESwigLaneMarker swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The position of each entry equals its code, which keeps lookups on the direct path.
   */
  private static ESwigLaneMarker[] swigValues = { DASHED, SOLID };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
