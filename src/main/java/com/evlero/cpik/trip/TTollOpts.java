/*
 * Three named constants carry int values used across the native boundary, and swigToEnum maps an
 * int back to its constant. TollOpt_AvoidAlways reads its value from trip_moduleJNI, and the other
 * two follow it by one and two, in declaration order.
 */
package com.evlero.cpik.trip;

public final class TTollOpts {
  public final static TTollOpts TollOpt_AvoidAlways = new TTollOpts("TollOpt_AvoidAlways", trip_moduleJNI.TollOpt_AvoidAlways_get());
  public final static TTollOpts TollOpt_AvoidIfPossible = new TTollOpts("TollOpt_AvoidIfPossible");
  public final static TTollOpts TollOpt_NoRestriction = new TTollOpts("TollOpt_NoRestriction");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, if TollOpt_AvoidAlways were 1, the values would be 1, 2 and 3. swigToEnum(3)
   * fails the length check, and the scan returns TollOpt_NoRestriction.
   */
  public static TTollOpts swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TTollOpts.class + " with value " + swigValue);
  }

  private TTollOpts(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Advancing swigNext here is what lets TollOpt_AvoidIfPossible, built next, get the native value
   * plus one.
   */
  private TTollOpts(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TTollOpts(String swigName, TTollOpts swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TTollOpts[] swigValues = { TollOpt_AvoidAlways, TollOpt_AvoidIfPossible, TollOpt_NoRestriction };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
