/*
 * Type-safe enumeration of GPS fix modes. Its four constants take their integer values from
 * guidance_moduleJNI when the class loads, and swigToEnum maps a native integer back to the
 * matching constant.
 */
package com.evlero.cpik.guidance;

public final class SwigGPSFixMode {
  public final static SwigGPSFixMode FixModeInvalid = new SwigGPSFixMode("FixModeInvalid", guidance_moduleJNI.FixModeInvalid_get());
  public final static SwigGPSFixMode FixModeNoFix = new SwigGPSFixMode("FixModeNoFix", guidance_moduleJNI.FixModeNoFix_get());
  public final static SwigGPSFixMode FixMode2D = new SwigGPSFixMode("FixMode2D", guidance_moduleJNI.FixMode2D_get());
  public final static SwigGPSFixMode FixMode3D = new SwigGPSFixMode("FixMode3D", guidance_moduleJNI.FixMode3D_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path uses the value as an array index when that slot holds the same value. Otherwise
   * it runs a linear scan, and an unknown value throws IllegalArgumentException. If FixMode3D's
   * value were 7, index 7 would be past the four entries, so the loop would find it.
   */
  public static SwigGPSFixMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigGPSFixMode.class + " with value " + swigValue);
  }

  private SwigGPSFixMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigGPSFixMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigGPSFixMode(String swigName, SwigGPSFixMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static initializers run in textual order, so this array is filled only after the four
   * constants above exist.
   */
  private static SwigGPSFixMode[] swigValues = { FixModeInvalid, FixModeNoFix, FixMode2D, FixMode3D };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
