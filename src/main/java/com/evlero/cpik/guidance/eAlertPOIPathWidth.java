/*
 * Names the two POI path-width settings as fixed constants with the integer values 0 and 1,
 * numbered in declaration order by the name-only constructor. swigValue gives the integer, and
 * swigToEnum maps 0 or 1 back to its constant and throws IllegalArgumentException for any other
 * value.
 */
package com.evlero.cpik.guidance;

public final class eAlertPOIPathWidth {
  public final static eAlertPOIPathWidth AlertPOIPathWidth_OnRoute = new eAlertPOIPathWidth("AlertPOIPathWidth_OnRoute");
  public final static eAlertPOIPathWidth AlertPOIPathWidth_NearRoute = new eAlertPOIPathWidth("AlertPOIPathWidth_NearRoute");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  public static eAlertPOIPathWidth swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eAlertPOIPathWidth.class + " with value " + swigValue);
  }

  private eAlertPOIPathWidth(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eAlertPOIPathWidth(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eAlertPOIPathWidth(String swigName, eAlertPOIPathWidth swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order matches the declaration order, so the value-as-index fast path in swigToEnum
   * hits. The array is built after both constants exist, so neither slot is null.
   */
  private static eAlertPOIPathWidth[] swigValues = { AlertPOIPathWidth_OnRoute, AlertPOIPathWidth_NearRoute };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
