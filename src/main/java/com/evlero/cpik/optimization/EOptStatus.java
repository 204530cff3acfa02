/*
 * Defines four status constants with int codes 0 to 3 in declaration order.
 * OptimizationMgr.StartOptmization uses swigToEnum to turn its native int result into one of these
 * shared instances, and swigValue() goes back the other way.
 */
package com.evlero.cpik.optimization;

public final class EOptStatus {
  public final static EOptStatus OptStatus_SUCCESS = new EOptStatus("OptStatus_SUCCESS");
  public final static EOptStatus OptStatus_FAILED_OPT_ALREADY_RUNNING = new EOptStatus("OptStatus_FAILED_OPT_ALREADY_RUNNING");
  public final static EOptStatus OptStatus_FAILED_OPT_UNLICENSED = new EOptStatus("OptStatus_FAILED_OPT_UNLICENSED");
  public final static EOptStatus OptStatus_FAILED_GENERAL_ERROR = new EOptStatus("OptStatus_FAILED_GENERAL_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct slot check covers every code from 0 to 3. For example, 2 returns
   * OptStatus_FAILED_OPT_UNLICENSED at once. Any other code falls through the scan and throws
   * IllegalArgumentException naming the class and value.
   */
  public static EOptStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EOptStatus.class + " with value " + swigValue);
  }

  private EOptStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EOptStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EOptStatus(String swigName, EOptStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that, with text-order static initialization, every slot is
   * already non-null when the array is built.
   */
  private static EOptStatus[] swigValues = { OptStatus_SUCCESS, OptStatus_FAILED_OPT_ALREADY_RUNNING, OptStatus_FAILED_OPT_UNLICENSED, OptStatus_FAILED_GENERAL_ERROR };
  /**
   * Runs after the four constructors have already counted 0 to 3 from the field's default, so this
   * only resets the counter.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
