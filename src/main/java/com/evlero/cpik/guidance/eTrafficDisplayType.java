/*
 * Defines three traffic display types as fixed constants whose integers come from
 * guidance_moduleJNI at class initialization. swigValue returns the integer, toString returns the
 * name, and swigToEnum maps an integer back to its constant.
 */
package com.evlero.cpik.guidance;

public final class eTrafficDisplayType {
  public final static eTrafficDisplayType TDT_Invalid = new eTrafficDisplayType("TDT_Invalid", guidance_moduleJNI.TDT_Invalid_get());
  public final static eTrafficDisplayType TDT_Roads = new eTrafficDisplayType("TDT_Roads", guidance_moduleJNI.TDT_Roads_get());
  public final static eTrafficDisplayType TDT_Incidents = new eTrafficDisplayType("TDT_Incidents", guidance_moduleJNI.TDT_Incidents_get());

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * Example: if TDT_Roads is 1, swigToEnum(1) passes the bound check against length 3 and returns
   * swigValues[1] directly; a value that matches no constant throws IllegalArgumentException.
   */
  public static eTrafficDisplayType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eTrafficDisplayType.class + " with value " + swigValue);
  }

  private eTrafficDisplayType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eTrafficDisplayType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eTrafficDisplayType(String swigName, eTrafficDisplayType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eTrafficDisplayType[] swigValues = { TDT_Invalid, TDT_Roads, TDT_Incidents };
  /**
   * Declared after the constants, so its initializer of 0 runs only once all three exist and has
   * no effect on their values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
