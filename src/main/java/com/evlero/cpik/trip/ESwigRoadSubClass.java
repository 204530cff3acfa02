/*
 * Wraps road sub-class codes (none, roundabout, bridge, tunnel, max) as single instances whose
 * ints are read from trip_moduleJNI while the class initialises, so the Java side carries whatever
 * numbers that class reports. swigValue() hands an int out, and swigToEnum maps an int back to its
 * instance, throwing IllegalArgumentException for a value no constant holds.
 */
package com.evlero.cpik.trip;

public final class ESwigRoadSubClass {
  /**
   * Loading this class calls trip_moduleJNI once per constant; if any call throws, class
   * initialisation fails and every later use of the class fails too.
   */
  public final static ESwigRoadSubClass SwigRoadSubClass_NONE = new ESwigRoadSubClass("SwigRoadSubClass_NONE", trip_moduleJNI.SwigRoadSubClass_NONE_get());
  public final static ESwigRoadSubClass SwigRoadSubClass_ROUNDABOUT = new ESwigRoadSubClass("SwigRoadSubClass_ROUNDABOUT", trip_moduleJNI.SwigRoadSubClass_ROUNDABOUT_get());
  public final static ESwigRoadSubClass SwigRoadSubClass_BRIDGE = new ESwigRoadSubClass("SwigRoadSubClass_BRIDGE", trip_moduleJNI.SwigRoadSubClass_BRIDGE_get());
  public final static ESwigRoadSubClass SwigRoadSubClass_TUNNEL = new ESwigRoadSubClass("SwigRoadSubClass_TUNNEL", trip_moduleJNI.SwigRoadSubClass_TUNNEL_get());
  public final static ESwigRoadSubClass SwigRoadSubClass_MAX = new ESwigRoadSubClass("SwigRoadSubClass_MAX", trip_moduleJNI.SwigRoadSubClass_MAX_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigRoadSubClass swigToEnum(int swigValue) {
    // The index shortcut hits only when a reported value equals the constant's position in
    // swigValues. Otherwise the loop scans in array order and returns the earliest constant with
    // that value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigRoadSubClass.class + " with value " + swigValue);
  }

  private ESwigRoadSubClass(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private ESwigRoadSubClass(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigRoadSubClass(String swigName, ESwigRoadSubClass swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static ESwigRoadSubClass[] swigValues = { SwigRoadSubClass_NONE, SwigRoadSubClass_ROUNDABOUT, SwigRoadSubClass_BRIDGE, SwigRoadSubClass_TUNNEL, SwigRoadSubClass_MAX };
  private static int swigNext = 0;
}
