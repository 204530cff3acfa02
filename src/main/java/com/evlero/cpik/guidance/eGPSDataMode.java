/*
 * Represents the four GPS data modes as fixed constants whose integers all come from
 * guidance_moduleJNI during class initialization. swigValue hands back a constant's integer and
 * swigToEnum resolves an integer to its constant.
 */
package com.evlero.cpik.guidance;

public final class eGPSDataMode {
  /**
   * Each two-argument constructor also moves swigNext to its value plus one; no name-only constant
   * follows, so that counter is not read again.
   */
  public final static eGPSDataMode DM_NonVirtual = new eGPSDataMode("DM_NonVirtual", guidance_moduleJNI.DM_NonVirtual_get());
  public final static eGPSDataMode DM_Track = new eGPSDataMode("DM_Track", guidance_moduleJNI.DM_Track_get());
  public final static eGPSDataMode DM_Demo = new eGPSDataMode("DM_Demo", guidance_moduleJNI.DM_Demo_get());
  public final static eGPSDataMode DM_OtherVirtual = new eGPSDataMode("DM_OtherVirtual", guidance_moduleJNI.DM_OtherVirtual_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * The direct index succeeds only if a mode's value equals its position in swigValues. Values
   * that differ from their position fall through to the linear scan, and an unmatched value throws
   * IllegalArgumentException.
   */
  public static eGPSDataMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eGPSDataMode.class + " with value " + swigValue);
  }

  private eGPSDataMode(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eGPSDataMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eGPSDataMode(String swigName, eGPSDataMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eGPSDataMode[] swigValues = { DM_NonVirtual, DM_Track, DM_Demo, DM_OtherVirtual };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
