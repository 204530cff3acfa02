/*
 * Holds the five GPS auto-search states as fixed constants, each pairing its name with an int code
 * shared with guidance_moduleJNI. The first constant reads its code from guidance_moduleJNI, and
 * each later one takes the next integer through the static counter swigNext. swigToEnum maps an
 * int code back to its constant.
 */
package com.evlero.cpik.guidance;

public final class EGpsAutoSearchState {
  /**
   * Built first, so its code d from guidance_moduleJNI sets swigNext to d+1. The four constants
   * below then get d+1 through d+4 in declaration order.
   */
  public final static EGpsAutoSearchState GPSAUTOSEARCH_DORMANT = new EGpsAutoSearchState("GPSAUTOSEARCH_DORMANT", guidance_moduleJNI.GPSAUTOSEARCH_DORMANT_get());
  public final static EGpsAutoSearchState GPSAUTOSEARCH_INITIALIZING = new EGpsAutoSearchState("GPSAUTOSEARCH_INITIALIZING");
  public final static EGpsAutoSearchState GPSAUTOSEARCH_SCANINPROGRESS = new EGpsAutoSearchState("GPSAUTOSEARCH_SCANINPROGRESS");
  public final static EGpsAutoSearchState GPSAUTOSEARCH_SCANPASSED = new EGpsAutoSearchState("GPSAUTOSEARCH_SCANPASSED");
  public final static EGpsAutoSearchState GPSAUTOSEARCH_SCANFAILED = new EGpsAutoSearchState("GPSAUTOSEARCH_SCANFAILED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EGpsAutoSearchState swigToEnum(int swigValue) {
    // Returns straight from the array only when a code equals its position, as happens if d is 0.
    // Any other code goes through the linear scan and, if no constant matches, ends in an
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EGpsAutoSearchState.class + " with value " + swigValue);
  }

  private EGpsAutoSearchState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EGpsAutoSearchState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EGpsAutoSearchState(String swigName, EGpsAutoSearchState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EGpsAutoSearchState[] swigValues = { GPSAUTOSEARCH_DORMANT, GPSAUTOSEARCH_INITIALIZING, GPSAUTOSEARCH_SCANINPROGRESS, GPSAUTOSEARCH_SCANPASSED, GPSAUTOSEARCH_SCANFAILED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
