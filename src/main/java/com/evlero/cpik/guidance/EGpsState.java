/*
 * Defines the two GPS operating modes as int-coded constants. GPS_NORMALOPERATION reads its code
 * from guidance_moduleJNI, and GPS_AUTOSEARCH takes the next integer through swigNext.
 */
package com.evlero.cpik.guidance;

public final class EGpsState {
  public final static EGpsState GPS_NORMALOPERATION = new EGpsState("GPS_NORMALOPERATION", guidance_moduleJNI.GPS_NORMALOPERATION_get());
  /**
   * Gets the normal-operation code plus one, because the constructor above set swigNext to that
   * code + 1.
   */
  public final static EGpsState GPS_AUTOSEARCH = new EGpsState("GPS_AUTOSEARCH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EGpsState swigToEnum(int swigValue) {
    // If GPS_NORMALOPERATION's code is 0, codes 0 and 1 resolve by index. Otherwise both go
    // through the two-entry scan, and any other code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EGpsState.class + " with value " + swigValue);
  }

  private EGpsState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EGpsState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EGpsState(String swigName, EGpsState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EGpsState[] swigValues = { GPS_NORMALOPERATION, GPS_AUTOSEARCH };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
