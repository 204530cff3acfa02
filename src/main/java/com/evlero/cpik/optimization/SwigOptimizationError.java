/*
 * Defines three error constants whose int codes are read from optimization_moduleJNI when the
 * class loads, not counted from zero. swigToEnum maps a code back to its shared instance, and
 * swigValue() and toString give the code and name.
 */
package com.evlero.cpik.optimization;

public final class SwigOptimizationError {
  public final static SwigOptimizationError OPT_NONGEOCODABLE_HEADER_STOPS = new SwigOptimizationError("OPT_NONGEOCODABLE_HEADER_STOPS", optimization_moduleJNI.OPT_NONGEOCODABLE_HEADER_STOPS_get());
  public final static SwigOptimizationError OPT_TIMEOUT = new SwigOptimizationError("OPT_TIMEOUT", optimization_moduleJNI.OPT_TIMEOUT_get());
  public final static SwigOptimizationError OPT_CANCEL = new SwigOptimizationError("OPT_CANCEL", optimization_moduleJNI.OPT_CANCEL_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because codes are not tied to position, the direct slot check succeeds only when a code equals
   * its array index. Otherwise the scan compares every entry, and an unmatched code throws
   * IllegalArgumentException.
   */
  public static SwigOptimizationError swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigOptimizationError.class + " with value " + swigValue);
  }

  private SwigOptimizationError(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * All three constants use this constructor. It sets swigNext to the code plus one, so a counting
   * constructor called afterwards would continue from there.
   */
  private SwigOptimizationError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigOptimizationError(String swigName, SwigOptimizationError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, so that text-order static initialization finds each one already
   * built.
   */
  private static SwigOptimizationError[] swigValues = { OPT_NONGEOCODABLE_HEADER_STOPS, OPT_TIMEOUT, OPT_CANCEL };
  /**
   * Resets the counter after the constants; none of the constants read it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
