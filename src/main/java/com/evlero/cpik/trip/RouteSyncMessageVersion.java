/*
 * Two message version constants: RSMV_Default takes its code from trip_moduleJNI when the class is
 * first initialized and RSMV_V3 takes the next code; swigToEnum maps an int back.
 */
package com.evlero.cpik.trip;

public final class RouteSyncMessageVersion {
  public final static RouteSyncMessageVersion RSMV_Default = new RouteSyncMessageVersion("RSMV_Default", trip_moduleJNI.RSMV_Default_get());
  /**
   * If RSMV_Default received n, this receives n+1, because the two-argument constructor left
   * swigNext at n+1.
   */
  public final static RouteSyncMessageVersion RSMV_V3 = new RouteSyncMessageVersion("RSMV_V3");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RouteSyncMessageVersion swigToEnum(int swigValue) {
    // For an input of 1, the index check returns RSMV_V3 only when RSMV_Default's code is 0;
    // otherwise the loop compares each stored code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RouteSyncMessageVersion.class + " with value " + swigValue);
  }

  private RouteSyncMessageVersion(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RouteSyncMessageVersion(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RouteSyncMessageVersion(String swigName, RouteSyncMessageVersion swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static RouteSyncMessageVersion[] swigValues = { RSMV_Default, RSMV_V3 };
  private static int swigNext = 0;
}
