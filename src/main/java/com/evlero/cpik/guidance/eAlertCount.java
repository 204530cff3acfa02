/*
 * Maps the two alert-count choices to the integers passed through guidance_moduleJNI, as fixed
 * constants that each pair a name with a value. AC_AllToHorizon takes its value from
 * guidance_moduleJNI when the class initializes, AC_All takes the next integer, and swigToEnum
 * turns an integer back into its constant.
 */
package com.evlero.cpik.guidance;

public final class eAlertCount {
  public final static eAlertCount AC_AllToHorizon = new eAlertCount("AC_AllToHorizon", guidance_moduleJNI.AC_AllToHorizon_get());
  /**
   * Gets AC_AllToHorizon's value plus one, because the constructor that built AC_AllToHorizon left
   * swigNext there.
   */
  public final static eAlertCount AC_All = new eAlertCount("AC_All");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * Throws IllegalArgumentException when neither constant carries the value.
   */
  public static eAlertCount swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eAlertCount.class + " with value " + swigValue);
  }

  private eAlertCount(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eAlertCount(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eAlertCount(String swigName, eAlertCount swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eAlertCount[] swigValues = { AC_AllToHorizon, AC_All };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
