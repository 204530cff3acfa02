/*
 * Typesafe enumeration of speed-alert limit categories whose integer codes match native values.
 * The first two constants read their codes from native code, and each later one takes the previous
 * code plus one through the shared counter swigNext. swigToEnum maps a native integer back to a
 * constant, and swigValue and toString give its code and name.
 */
package com.evlero.cpik.trip;

public final class eSpeedAlertsLimit {
  public final static eSpeedAlertsLimit LIMIT_START = new eSpeedAlertsLimit("LIMIT_START", trip_moduleJNI.LIMIT_START_get());
  public final static eSpeedAlertsLimit LIMIT_INTERSTATE = new eSpeedAlertsLimit("LIMIT_INTERSTATE", trip_moduleJNI.LIMIT_INTERSTATE_get());
  /**
   * Numbered from swigNext, which the previous constructor set to the code of LIMIT_INTERSTATE
   * plus one; if that code were 5, LIMIT_DIVIDED would be 6 and LIMIT_MAX 11.
   */
  public final static eSpeedAlertsLimit LIMIT_DIVIDED = new eSpeedAlertsLimit("LIMIT_DIVIDED");
  public final static eSpeedAlertsLimit LIMIT_PRIMARY = new eSpeedAlertsLimit("LIMIT_PRIMARY");
  public final static eSpeedAlertsLimit LIMIT_SECONDARY = new eSpeedAlertsLimit("LIMIT_SECONDARY");
  public final static eSpeedAlertsLimit LIMIT_LOCAL = new eSpeedAlertsLimit("LIMIT_LOCAL");
  public final static eSpeedAlertsLimit LIMIT_STANDARD = new eSpeedAlertsLimit("LIMIT_STANDARD");
  public final static eSpeedAlertsLimit LIMIT_MAX = new eSpeedAlertsLimit("LIMIT_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static eSpeedAlertsLimit swigToEnum(int swigValue) {
    // The fast path works when codes equal array positions; otherwise a linear scan runs, and
    // IllegalArgumentException is thrown if no constant has the code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new java.lang.IllegalArgumentException("No enum " + eSpeedAlertsLimit.class + " with value " + swigValue);
  }

  private eSpeedAlertsLimit(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private eSpeedAlertsLimit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Aliases another constant by copying its code, then continues numbering after it.
   */
  private eSpeedAlertsLimit(String swigName, eSpeedAlertsLimit swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eSpeedAlertsLimit[] swigValues = { LIMIT_START, LIMIT_INTERSTATE, LIMIT_DIVIDED, LIMIT_PRIMARY, LIMIT_SECONDARY, LIMIT_LOCAL, LIMIT_STANDARD, LIMIT_MAX };
  /**
   * This runs after all constants are built, so resetting the counter to zero changes no code
   * already assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
