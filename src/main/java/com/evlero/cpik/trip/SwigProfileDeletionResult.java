/*
 * Result codes for deleting a profile, numbered 0 to 4 in the order the constants are declared;
 * swigToEnum turns a native int into its constant and swigValue turns it back.
 */
package com.evlero.cpik.trip;

public final class SwigProfileDeletionResult {
  public final static SwigProfileDeletionResult RESULT_SUCCESS = new SwigProfileDeletionResult("RESULT_SUCCESS");
  public final static SwigProfileDeletionResult RESULT_FAILED_NAME_EMPTY = new SwigProfileDeletionResult("RESULT_FAILED_NAME_EMPTY");
  public final static SwigProfileDeletionResult RESULT_FAILED_PROFILE_NOT_FOUND = new SwigProfileDeletionResult("RESULT_FAILED_PROFILE_NOT_FOUND");
  public final static SwigProfileDeletionResult RESULT_FAILED_CANNOT_DELETE_DEFAULT = new SwigProfileDeletionResult("RESULT_FAILED_CANNOT_DELETE_DEFAULT");
  public final static SwigProfileDeletionResult RESULT_FAILED_DB_ERROR = new SwigProfileDeletionResult("RESULT_FAILED_DB_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 3 the bounds check passes and index 3 holds RESULT_FAILED_CANNOT_DELETE_DEFAULT with value
   * 3, so it returns at once; 9 fails the check, matches nothing in the scan and throws
   * IllegalArgumentException.
   */
  public static SwigProfileDeletionResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigProfileDeletionResult.class + " with value " + swigValue);
  }

  private SwigProfileDeletionResult(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Sets the counter to one past the given value, so any later name-only constant continues
   * numbering from there.
   */
  private SwigProfileDeletionResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives the new constant the same int as swigEnum, so two names can share one value and
   * swigToEnum can return only one of them.
   */
  private SwigProfileDeletionResult(String swigName, SwigProfileDeletionResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigProfileDeletionResult[] swigValues = { RESULT_SUCCESS, RESULT_FAILED_NAME_EMPTY, RESULT_FAILED_PROFILE_NOT_FOUND, RESULT_FAILED_CANNOT_DELETE_DEFAULT, RESULT_FAILED_DB_ERROR };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
