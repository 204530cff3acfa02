/*
 * Wraps nine road classes as fixed instances, each with an integer code read from its own
 * trip_moduleJNI getter, so codes come from native code rather than declaration order. swigValue
 * passes a code to native calls, and swigToEnum turns a returned code into the shared instance,
 * which lets callers compare with ==.
 */
package com.evlero.cpik.trip;

public final class ESwigRoadClass {
  public final static ESwigRoadClass SwigRoadClass_CLOSED = new ESwigRoadClass("SwigRoadClass_CLOSED", trip_moduleJNI.SwigRoadClass_CLOSED_get());
  public final static ESwigRoadClass SwigRoadClass_INTERSTATE = new ESwigRoadClass("SwigRoadClass_INTERSTATE", trip_moduleJNI.SwigRoadClass_INTERSTATE_get());
  public final static ESwigRoadClass SwigRoadClass_DIVIDED_HIGHWAY = new ESwigRoadClass("SwigRoadClass_DIVIDED_HIGHWAY", trip_moduleJNI.SwigRoadClass_DIVIDED_HIGHWAY_get());
  public final static ESwigRoadClass SwigRoadClass_PRIMARY = new ESwigRoadClass("SwigRoadClass_PRIMARY", trip_moduleJNI.SwigRoadClass_PRIMARY_get());
  public final static ESwigRoadClass SwigRoadClass_FERRY = new ESwigRoadClass("SwigRoadClass_FERRY", trip_moduleJNI.SwigRoadClass_FERRY_get());
  public final static ESwigRoadClass SwigRoadClass_SECONDARY = new ESwigRoadClass("SwigRoadClass_SECONDARY", trip_moduleJNI.SwigRoadClass_SECONDARY_get());
  public final static ESwigRoadClass SwigRoadClass_RAMP = new ESwigRoadClass("SwigRoadClass_RAMP", trip_moduleJNI.SwigRoadClass_RAMP_get());
  public final static ESwigRoadClass SwigRoadClass_LOCAL = new ESwigRoadClass("SwigRoadClass_LOCAL", trip_moduleJNI.SwigRoadClass_LOCAL_get());
  /**
   * SwigRoadClass_MAX is also in swigValues, so swigToEnum returns it like any other class rather
   * than rejecting it.
   */
  public final static ESwigRoadClass SwigRoadClass_MAX = new ESwigRoadClass("SwigRoadClass_MAX", trip_moduleJNI.SwigRoadClass_MAX_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For a code such as 3, the first test returns swigValues[3] only if that entry's code is 3.
   * Otherwise the loop checks all nine entries, and if none match, IllegalArgumentException names
   * the class and the code.
   */
  public static ESwigRoadClass swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigRoadClass.class + " with value " + swigValue);
  }

  private ESwigRoadClass(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ESwigRoadClass(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigRoadClass(String swigName, ESwigRoadClass swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ESwigRoadClass[] swigValues = { SwigRoadClass_CLOSED, SwigRoadClass_INTERSTATE, SwigRoadClass_DIVIDED_HIGHWAY, SwigRoadClass_PRIMARY, SwigRoadClass_FERRY, SwigRoadClass_SECONDARY, SwigRoadClass_RAMP, SwigRoadClass_LOCAL, SwigRoadClass_MAX };
  /**
   * Initialised after the constants, and since each constant uses the explicit-value constructor,
   * the counter is only set by them, never read.
   */
  private static int swigNext = 0;
}
