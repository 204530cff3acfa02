/*
 * Represents route sync error kinds (insufficient licensing, routing error, unknown) as fixed
 * instances, each pairing its name with an int fetched from trip_moduleJNI during class
 * initialisation. Callers convert outward with swigValue() and inward with swigToEnum, and
 * toString gives the constant's name.
 */
package com.evlero.cpik.trip;

public final class ESwigRouteSyncErrorEnum {
  public final static ESwigRouteSyncErrorEnum ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING = new ESwigRouteSyncErrorEnum("ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING", trip_moduleJNI.ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING_get());
  public final static ESwigRouteSyncErrorEnum ESwigRouteSyncErrorEnum_ROUTING_ERROR = new ESwigRouteSyncErrorEnum("ESwigRouteSyncErrorEnum_ROUTING_ERROR", trip_moduleJNI.ESwigRouteSyncErrorEnum_ROUTING_ERROR_get());
  public final static ESwigRouteSyncErrorEnum ESwigRouteSyncErrorEnum_UNKNOWN = new ESwigRouteSyncErrorEnum("ESwigRouteSyncErrorEnum_UNKNOWN", trip_moduleJNI.ESwigRouteSyncErrorEnum_UNKNOWN_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigRouteSyncErrorEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigRouteSyncErrorEnum.class + " with value " + swigValue);
  }

  private ESwigRouteSyncErrorEnum(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Takes an explicit value and moves swigNext past it, so a later name-only constant would
   * continue numbering from here.
   */
  private ESwigRouteSyncErrorEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigRouteSyncErrorEnum(String swigName, ESwigRouteSyncErrorEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Declared after the constants so that it captures the built instances. Placed above them,
   * static initialisation order would fill it with nulls and swigToEnum would throw
   * NullPointerException.
   */
  private static ESwigRouteSyncErrorEnum[] swigValues = { ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING, ESwigRouteSyncErrorEnum_ROUTING_ERROR, ESwigRouteSyncErrorEnum_UNKNOWN };
  private static int swigNext = 0;
}
