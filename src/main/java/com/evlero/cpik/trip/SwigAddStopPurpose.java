/*
 * Maps the reasons for adding a stop to Java constants matching native numbers. NEW_TRIP reads its
 * number from native code, and NEW_CURRENT_DESTINATION and AFTER_FINAL_DESTINATION take the next
 * two. swigValue gives the number to pass to native code, and swigToEnum maps one back.
 */
package com.evlero.cpik.trip;

public final class SwigAddStopPurpose {
  public final static SwigAddStopPurpose NEW_TRIP = new SwigAddStopPurpose("NEW_TRIP", trip_moduleJNI.NEW_TRIP_get());
  public final static SwigAddStopPurpose NEW_CURRENT_DESTINATION = new SwigAddStopPurpose("NEW_CURRENT_DESTINATION");
  /**
   * Gets NEW_TRIP's number plus 2. If NEW_TRIP were 5, this would be 7.
   */
  public final static SwigAddStopPurpose AFTER_FINAL_DESTINATION = new SwigAddStopPurpose("AFTER_FINAL_DESTINATION");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If NEW_TRIP were not 0, no value would equal its own index, so every lookup would use the
   * linear scan. A value outside the three constants throws IllegalArgumentException.
   */
  public static SwigAddStopPurpose swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigAddStopPurpose.class + " with value " + swigValue);
  }

  private SwigAddStopPurpose(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Gives this constant the same number as another and continues counting from there.
   */
  private SwigAddStopPurpose(String swigName, SwigAddStopPurpose swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  private SwigAddStopPurpose(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static SwigAddStopPurpose[] swigValues = { NEW_TRIP, NEW_CURRENT_DESTINATION, AFTER_FINAL_DESTINATION };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
