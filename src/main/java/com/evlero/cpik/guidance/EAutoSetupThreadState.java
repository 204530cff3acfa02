/*
 * Enum-like class for three auto-setup thread states whose int codes are anchored to a native
 * value. The first constant reads its code from guidance_moduleJNI and sets the counter one past
 * it, so the next two codes follow on from it.
 */
package com.evlero.cpik.guidance;

public final class EAutoSetupThreadState {
  /**
   * If the native code is 0, the three codes are 0, 1 and 2; if it were 5, they would be 5, 6 and
   * 7.
   */
  public final static EAutoSetupThreadState ESETUPDORMANT = new EAutoSetupThreadState("ESETUPDORMANT", guidance_moduleJNI.ESETUPDORMANT_get());
  public final static EAutoSetupThreadState ECALCULATINGSTEPCOUNT = new EAutoSetupThreadState("ECALCULATINGSTEPCOUNT");
  public final static EAutoSetupThreadState ESCANNINGDEVICES = new EAutoSetupThreadState("ESCANNINGDEVICES");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EAutoSetupThreadState swigToEnum(int swigValue) {
    // The index fast path hits only when codes match array positions. With a base of 5,
    // swigToEnum(6) fails the length check (6 >= 3), and the scan returns ECALCULATINGSTEPCOUNT.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EAutoSetupThreadState.class + " with value " + swigValue);
  }

  private EAutoSetupThreadState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EAutoSetupThreadState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EAutoSetupThreadState(String swigName, EAutoSetupThreadState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after the constants; the swigNext initializer below then resets the counter to 0 once
   * all three exist.
   */
  private static EAutoSetupThreadState[] swigValues = { ESETUPDORMANT, ECALCULATINGSTEPCOUNT, ESCANNINGDEVICES };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
