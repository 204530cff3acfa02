/*
 * Two fixed instances mark alert placement on or near the route, each with an integer code read
 * from trip_moduleJNI, and swigToEnum maps a code back to its instance.
 */
package com.evlero.cpik.trip;

public final class EPOIAlertLocation {
  public final static EPOIAlertLocation ON_ROUTE = new EPOIAlertLocation("ON_ROUTE", trip_moduleJNI.ON_ROUTE_get());
  public final static EPOIAlertLocation NEAR_ROUTE = new EPOIAlertLocation("NEAR_ROUTE", trip_moduleJNI.NEAR_ROUTE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Checks the slot at the code's own position before scanning both entries. Codes are compared,
   * never names, and a code that neither holds throws IllegalArgumentException.
   */
  public static EPOIAlertLocation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EPOIAlertLocation.class + " with value " + swigValue);
  }

  private EPOIAlertLocation(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private EPOIAlertLocation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EPOIAlertLocation(String swigName, EPOIAlertLocation swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Array order decides which code the index shortcut expects at each position, so reordering
   * changes speed but not results.
   */
  private static EPOIAlertLocation[] swigValues = { ON_ROUTE, NEAR_ROUTE };
  private static int swigNext = 0;
}
