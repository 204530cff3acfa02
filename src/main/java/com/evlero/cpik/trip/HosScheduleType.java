/*
 * Represents two schedule types, HOS_60Hours and HOS_70Hours, as single instances numbered 0 and 1
 * in declaration order, and swigToEnum turns those ints back into instances.
 */
package com.evlero.cpik.trip;

public final class HosScheduleType {
  public final static HosScheduleType HOS_60Hours = new HosScheduleType("HOS_60Hours");
  public final static HosScheduleType HOS_70Hours = new HosScheduleType("HOS_70Hours");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static HosScheduleType swigToEnum(int swigValue) {
    // swigToEnum(1) returns HOS_70Hours straight from index 1; any value other than 0 or 1 falls
    // through the loop and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + HosScheduleType.class + " with value " + swigValue);
  }

  private HosScheduleType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private HosScheduleType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private HosScheduleType(String swigName, HosScheduleType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This array must stay below the constants in the file, or it would be filled before they exist
   * and would hold nulls.
   */
  private static HosScheduleType[] swigValues = { HOS_60Hours, HOS_70Hours };
  private static int swigNext = 0;
}
