/*
 * Defines the four alert display formats as fixed constants, each pairing a name with an integer.
 * Every constant uses the name-only constructor, so they are numbered 0 to 3 in declaration order.
 * swigValue yields the integer and swigToEnum maps it back.
 */
package com.evlero.cpik.guidance;

public final class eAlertDisplayFormat {
  /**
   * Gets its value while swigNext still holds its default 0, since swigNext's initializer below
   * runs after the constants; reordering these lines changes every value.
   */
  public final static eAlertDisplayFormat ADF_SHORT = new eAlertDisplayFormat("ADF_SHORT");
  public final static eAlertDisplayFormat ADF_LONG = new eAlertDisplayFormat("ADF_LONG");
  public final static eAlertDisplayFormat ADF_LONGWITHNEWLINE = new eAlertDisplayFormat("ADF_LONGWITHNEWLINE");
  public final static eAlertDisplayFormat ADF_LONGWITHNEWLINE_LANDSCAPE = new eAlertDisplayFormat("ADF_LONGWITHNEWLINE_LANDSCAPE");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * For example, 2 passes the index check and returns ADF_LONGWITHNEWLINE directly, while 4 fails
   * the check, matches nothing in the scan and throws.
   */
  public static eAlertDisplayFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eAlertDisplayFormat.class + " with value " + swigValue);
  }

  private eAlertDisplayFormat(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eAlertDisplayFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eAlertDisplayFormat(String swigName, eAlertDisplayFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eAlertDisplayFormat[] swigValues = { ADF_SHORT, ADF_LONG, ADF_LONGWITHNEWLINE, ADF_LONGWITHNEWLINE_LANDSCAPE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
