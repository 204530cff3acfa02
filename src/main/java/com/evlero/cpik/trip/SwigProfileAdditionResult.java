/*
 * Defines the fixed set of result codes for adding a profile, each pairing a name with an int that
 * matches the native value. Constants get 0 to 4 in declaration order, swigToEnum maps a native
 * int back to its constant, and swigValue and toString give back the int and the name.
 */
package com.evlero.cpik.trip;

public final class SwigProfileAdditionResult {
  public final static SwigProfileAdditionResult RESULT_ADD_SUCCESS = new SwigProfileAdditionResult("RESULT_ADD_SUCCESS");
  public final static SwigProfileAdditionResult RESULT_ADD_FAILED_CANNOT_DELETE_DEFAULT = new SwigProfileAdditionResult("RESULT_ADD_FAILED_CANNOT_DELETE_DEFAULT");
  public final static SwigProfileAdditionResult RESULT_ADD_FAILED_PROFILE_EXISTS = new SwigProfileAdditionResult("RESULT_ADD_FAILED_PROFILE_EXISTS");
  public final static SwigProfileAdditionResult RESULT_ADD_FAILED_VEHICLE_TYPE_NOT_LICENSED = new SwigProfileAdditionResult("RESULT_ADD_FAILED_VEHICLE_TYPE_NOT_LICENSED");
  public final static SwigProfileAdditionResult RESULT_ADD_FAILED_UNKNOWN_ERROR = new SwigProfileAdditionResult("RESULT_ADD_FAILED_UNKNOWN_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Uses the direct index when the value sits at its own position, and otherwise scans every
   * constant; swigToEnum(2) returns RESULT_ADD_FAILED_PROFILE_EXISTS, while -1 or 5 passes neither
   * test and throws.
   */
  public static SwigProfileAdditionResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigProfileAdditionResult.class + " with value " + swigValue);
  }

  private SwigProfileAdditionResult(String swigName) {
    this.swigName = swigName;
    // The constants above are built before swigNext's own initializer runs, so the counter starts
    // from its default 0 and they take 0, 1, 2, 3 and 4 in order.
    swigValue = swigNext++;
  }

  private SwigProfileAdditionResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigProfileAdditionResult(String swigName, SwigProfileAdditionResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants so it holds them and not nulls, and its order is what lets the
   * index shortcut in swigToEnum hit.
   */
  private static SwigProfileAdditionResult[] swigValues = { RESULT_ADD_SUCCESS, RESULT_ADD_FAILED_CANNOT_DELETE_DEFAULT, RESULT_ADD_FAILED_PROFILE_EXISTS, RESULT_ADD_FAILED_VEHICLE_TYPE_NOT_LICENSED, RESULT_ADD_FAILED_UNKNOWN_ERROR };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
