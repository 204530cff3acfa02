/*
 * Seven side-of-street adherence cost constants, each with a code read through trip_moduleJNI when
 * the class is initialized, so the numbers are set on the native side; swigValue sends a code out
 * and swigToEnum maps a returned code back to its constant.
 */
package com.evlero.cpik.trip;

public final class SideOfStreetAdherenceCost {
  public final static SideOfStreetAdherenceCost SOSAC_Off = new SideOfStreetAdherenceCost("SOSAC_Off", trip_moduleJNI.SOSAC_Off_get());
  public final static SideOfStreetAdherenceCost SOSAC_Minimal = new SideOfStreetAdherenceCost("SOSAC_Minimal", trip_moduleJNI.SOSAC_Minimal_get());
  public final static SideOfStreetAdherenceCost SOSAC_Moderate = new SideOfStreetAdherenceCost("SOSAC_Moderate", trip_moduleJNI.SOSAC_Moderate_get());
  public final static SideOfStreetAdherenceCost SOSAC_Average = new SideOfStreetAdherenceCost("SOSAC_Average", trip_moduleJNI.SOSAC_Average_get());
  public final static SideOfStreetAdherenceCost SOSAC_Strict = new SideOfStreetAdherenceCost("SOSAC_Strict", trip_moduleJNI.SOSAC_Strict_get());
  public final static SideOfStreetAdherenceCost SOSAC_Adhere = new SideOfStreetAdherenceCost("SOSAC_Adhere", trip_moduleJNI.SOSAC_Adhere_get());
  public final static SideOfStreetAdherenceCost SOSAC_StronglyAdhere = new SideOfStreetAdherenceCost("SOSAC_StronglyAdhere", trip_moduleJNI.SOSAC_StronglyAdhere_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SideOfStreetAdherenceCost swigToEnum(int swigValue) {
    // The index shortcut succeeds only where a native code equals the constant's position, for
    // example SOSAC_Strict at 4; any other code falls through to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan goes in declaration order and returns the first constant with the code; a code that
    // no constant holds throws IllegalArgumentException.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SideOfStreetAdherenceCost.class + " with value " + swigValue);
  }

  private SideOfStreetAdherenceCost(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SideOfStreetAdherenceCost(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SideOfStreetAdherenceCost(String swigName, SideOfStreetAdherenceCost swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Kept in declaration order, which swigToEnum relies on both for the index shortcut and for
   * deciding which constant wins when codes repeat.
   */
  private static SideOfStreetAdherenceCost[] swigValues = { SOSAC_Off, SOSAC_Minimal, SOSAC_Moderate, SOSAC_Average, SOSAC_Strict, SOSAC_Adhere, SOSAC_StronglyAdhere };
  private static int swigNext = 0;
}
