/*
 * Names the two map image import outcomes, success and failure, with integer values read from
 * ui_moduleJNI getters, and converts between constants and those integers. Each constant keeps its
 * name for toString and its value for swigValue, and swigValues lists both in declaration order
 * for the reverse lookup.
 */
package com.evlero.cpik.ui;

public final class ESwigMapImageImportStatusEnum {
  public final static ESwigMapImageImportStatusEnum ESwigMapImageImportStatusEnum_SUCCESS = new ESwigMapImageImportStatusEnum("ESwigMapImageImportStatusEnum_SUCCESS", ui_moduleJNI.ESwigMapImageImportStatusEnum_SUCCESS_get());
  public final static ESwigMapImageImportStatusEnum ESwigMapImageImportStatusEnum_FAILURE = new ESwigMapImageImportStatusEnum("ESwigMapImageImportStatusEnum_FAILURE", ui_moduleJNI.ESwigMapImageImportStatusEnum_FAILURE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks in the slot indexed by the value first and then scans both constants. If the values are
   * 0 and 1, the first check answers for both of them, and any other value, such as -1 or 2, ends
   * in IllegalArgumentException.
   */
  public static ESwigMapImageImportStatusEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigMapImageImportStatusEnum.class + " with value " + swigValue);
  }

  private ESwigMapImageImportStatusEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ESwigMapImageImportStatusEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigMapImageImportStatusEnum(String swigName, ESwigMapImageImportStatusEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ESwigMapImageImportStatusEnum[] swigValues = { ESwigMapImageImportStatusEnum_SUCCESS, ESwigMapImageImportStatusEnum_FAILURE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
