/*
 * Lists twelve alert distances as fixed instances, each taking its integer code from a matching
 * trip_moduleJNI getter. Every constant uses the explicit-value constructor, so the shared counter
 * never decides a code here, and codes need not be contiguous or match array positions. swigValue
 * hands a code to native code, and swigToEnum turns a code coming back into the matching instance.
 */
package com.evlero.cpik.trip;

public final class EPOIAlertDistance {
  public final static EPOIAlertDistance TWOTENTHS_MILE = new EPOIAlertDistance("TWOTENTHS_MILE", trip_moduleJNI.TWOTENTHS_MILE_get());
  public final static EPOIAlertDistance HALF_MILE = new EPOIAlertDistance("HALF_MILE", trip_moduleJNI.HALF_MILE_get());
  public final static EPOIAlertDistance ONE_MILE = new EPOIAlertDistance("ONE_MILE", trip_moduleJNI.ONE_MILE_get());
  public final static EPOIAlertDistance THREE_MILES = new EPOIAlertDistance("THREE_MILES", trip_moduleJNI.THREE_MILES_get());
  public final static EPOIAlertDistance TEN_MILES = new EPOIAlertDistance("TEN_MILES", trip_moduleJNI.TEN_MILES_get());
  public final static EPOIAlertDistance TWENTYFIVE_MILES = new EPOIAlertDistance("TWENTYFIVE_MILES", trip_moduleJNI.TWENTYFIVE_MILES_get());
  public final static EPOIAlertDistance HALF_KILOMETER = new EPOIAlertDistance("HALF_KILOMETER", trip_moduleJNI.HALF_KILOMETER_get());
  public final static EPOIAlertDistance ONE_KILOMETER = new EPOIAlertDistance("ONE_KILOMETER", trip_moduleJNI.ONE_KILOMETER_get());
  public final static EPOIAlertDistance TWO_KILOMETERS = new EPOIAlertDistance("TWO_KILOMETERS", trip_moduleJNI.TWO_KILOMETERS_get());
  public final static EPOIAlertDistance FIVE_KILOMETERS = new EPOIAlertDistance("FIVE_KILOMETERS", trip_moduleJNI.FIVE_KILOMETERS_get());
  public final static EPOIAlertDistance SIXTEEN_KILOMETERS = new EPOIAlertDistance("SIXTEEN_KILOMETERS", trip_moduleJNI.SIXTEEN_KILOMETERS_get());
  public final static EPOIAlertDistance FOUTRY_KILOMETERS = new EPOIAlertDistance("FOUTRY_KILOMETERS", trip_moduleJNI.FOUTRY_KILOMETERS_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * When the code equals its array position, as it would if the getters returned 0 to 11 in order,
   * the first check returns at once. Any other layout costs a scan of at most twelve entries, and
   * a code no constant holds throws IllegalArgumentException.
   */
  public static EPOIAlertDistance swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EPOIAlertDistance.class + " with value " + swigValue);
  }

  private EPOIAlertDistance(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Still moves swigNext to the given code plus one, though no constant in this class is built
   * without a code.
   */
  private EPOIAlertDistance(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EPOIAlertDistance(String swigName, EPOIAlertDistance swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * This order fixes the positions that the index shortcut in swigToEnum tests against.
   */
  private static EPOIAlertDistance[] swigValues = { TWOTENTHS_MILE, HALF_MILE, ONE_MILE, THREE_MILES, TEN_MILES, TWENTYFIVE_MILES, HALF_KILOMETER, ONE_KILOMETER, TWO_KILOMETERS, FIVE_KILOMETERS, SIXTEEN_KILOMETERS, FOUTRY_KILOMETERS };
  private static int swigNext = 0;
}
