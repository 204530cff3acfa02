/*
 * Enum-like class for chevron display modes, where each constant takes its int code from its own
 * guidance_moduleJNI getter instead of the counter. The native side therefore fixes the values,
 * and swigToEnum maps a native code back to its constant. Static initialization of this class
 * calls into the native library.
 */
package com.evlero.cpik.guidance;

public final class EChevronDisplayType {
  /**
   * These calls run during class initialization, so loading this class invokes six native getters
   * in declaration order.
   */
  public final static EChevronDisplayType EChevronDisplay_None = new EChevronDisplayType("EChevronDisplay_None", guidance_moduleJNI.EChevronDisplay_None_get());
  public final static EChevronDisplayType EChevronDisplay_CurrentRoad = new EChevronDisplayType("EChevronDisplay_CurrentRoad", guidance_moduleJNI.EChevronDisplay_CurrentRoad_get());
  public final static EChevronDisplayType EChevronDisplay_Destination = new EChevronDisplayType("EChevronDisplay_Destination", guidance_moduleJNI.EChevronDisplay_Destination_get());
  public final static EChevronDisplayType EChevronDisplay_NearestTown = new EChevronDisplayType("EChevronDisplay_NearestTown", guidance_moduleJNI.EChevronDisplay_NearestTown_get());
  public final static EChevronDisplayType EChevronDisplay_Heading = new EChevronDisplayType("EChevronDisplay_Heading", guidance_moduleJNI.EChevronDisplay_Heading_get());
  public final static EChevronDisplayType EChevronDisplay_LatLong = new EChevronDisplayType("EChevronDisplay_LatLong", guidance_moduleJNI.EChevronDisplay_LatLong_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EChevronDisplayType swigToEnum(int swigValue) {
    // If the native codes are 0 through 5 in declaration order, swigToEnum(3) returns
    // swigValues[3], EChevronDisplay_NearestTown, directly. If codes differ from positions, the
    // loop finds the match, and a code that matches no constant throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EChevronDisplayType.class + " with value " + swigValue);
  }

  private EChevronDisplayType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EChevronDisplayType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EChevronDisplayType(String swigName, EChevronDisplayType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order sets which index the fast path checks for each constant; if two native codes were
   * equal, the scan would return the earlier one.
   */
  private static EChevronDisplayType[] swigValues = { EChevronDisplay_None, EChevronDisplay_CurrentRoad, EChevronDisplay_Destination, EChevronDisplay_NearestTown, EChevronDisplay_Heading, EChevronDisplay_LatLong };
  private static int swigNext = 0;
  /**
   * Immutable code that swigValue() supplies to native calls.
   */
  private final int swigValue;
  private final String swigName;
}
