/*
 * Defines eleven lane-assist show distances as fixed instances with integer codes. The first eight
 * read their codes from trip_moduleJNI getters, and the last three take theirs from the shared
 * counter, so they follow EShowDist_9 rather than anything in their names. swigToEnum maps codes
 * back, using the index shortcut when a code matches its array position and a scan otherwise.
 */
package com.evlero.cpik.trip;

public final class EShowLaneAssistDistances {
  public final static EShowLaneAssistDistances EShowDist_2 = new EShowLaneAssistDistances("EShowDist_2", trip_moduleJNI.EShowDist_2_get());
  public final static EShowLaneAssistDistances EShowDist_3 = new EShowLaneAssistDistances("EShowDist_3", trip_moduleJNI.EShowDist_3_get());
  public final static EShowLaneAssistDistances EShowDist_4 = new EShowLaneAssistDistances("EShowDist_4", trip_moduleJNI.EShowDist_4_get());
  public final static EShowLaneAssistDistances EShowDist_5 = new EShowLaneAssistDistances("EShowDist_5", trip_moduleJNI.EShowDist_5_get());
  public final static EShowLaneAssistDistances EShowDist_6 = new EShowLaneAssistDistances("EShowDist_6", trip_moduleJNI.EShowDist_6_get());
  public final static EShowLaneAssistDistances EShowDist_7 = new EShowLaneAssistDistances("EShowDist_7", trip_moduleJNI.EShowDist_7_get());
  public final static EShowLaneAssistDistances EShowDist_8 = new EShowLaneAssistDistances("EShowDist_8", trip_moduleJNI.EShowDist_8_get());
  public final static EShowLaneAssistDistances EShowDist_9 = new EShowLaneAssistDistances("EShowDist_9", trip_moduleJNI.EShowDist_9_get());
  /**
   * EShowDist_9's constructor left swigNext at its code plus one. If that code were 7,
   * EShowDist_10, EShowDist_20 and EShowDist_30 would get 8, 9 and 10.
   */
  public final static EShowLaneAssistDistances EShowDist_10 = new EShowLaneAssistDistances("EShowDist_10");
  public final static EShowLaneAssistDistances EShowDist_20 = new EShowLaneAssistDistances("EShowDist_20");
  public final static EShowLaneAssistDistances EShowDist_30 = new EShowLaneAssistDistances("EShowDist_30");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Two constants could share a code if a counted one landed on a native one, and the scan would
   * then return whichever is listed first.
   */
  public static EShowLaneAssistDistances swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EShowLaneAssistDistances.class + " with value " + swigValue);
  }

  private EShowLaneAssistDistances(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private EShowLaneAssistDistances(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EShowLaneAssistDistances(String swigName, EShowLaneAssistDistances swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must come after all eleven constants, since static initialisers run top to bottom and an
   * earlier placement would store nulls.
   */
  private static EShowLaneAssistDistances[] swigValues = { EShowDist_2, EShowDist_3, EShowDist_4, EShowDist_5, EShowDist_6, EShowDist_7, EShowDist_8, EShowDist_9, EShowDist_10, EShowDist_20, EShowDist_30 };
  private static int swigNext = 0;
}
