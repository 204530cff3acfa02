/*
 * Defines four actions for the current GPS device as int-coded constants. EDoNothing reads its
 * code d from guidance_moduleJNI, and the other three follow as d+1 to d+3 through swigNext.
 * swigToEnum maps a code back to its action.
 */
package com.evlero.cpik.guidance;

public final class ESetDeviceState {
  public final static ESetDeviceState EDoNothing = new ESetDeviceState("EDoNothing", guidance_moduleJNI.EDoNothing_get());
  /**
   * Takes d+1 because EDoNothing's constructor left swigNext at d+1.
   * ESendCurrentDeviceToBackground follows with d+2 and ECloseCurrentDevice with d+3.
   */
  public final static ESetDeviceState EListenToCurrentDevice = new ESetDeviceState("EListenToCurrentDevice");
  public final static ESetDeviceState ESendCurrentDeviceToBackground = new ESetDeviceState("ESendCurrentDeviceToBackground");
  public final static ESetDeviceState ECloseCurrentDevice = new ESetDeviceState("ECloseCurrentDevice");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESetDeviceState swigToEnum(int swigValue) {
    // Index lookup hits only when d is 0. Otherwise the scan checks the four entries, and unknown
    // codes throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESetDeviceState.class + " with value " + swigValue);
  }

  private ESetDeviceState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ESetDeviceState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESetDeviceState(String swigName, ESetDeviceState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so it holds all four built instances in code order.
   */
  private static ESetDeviceState[] swigValues = { EDoNothing, EListenToCurrentDevice, ESendCurrentDeviceToBackground, ECloseCurrentDevice };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
