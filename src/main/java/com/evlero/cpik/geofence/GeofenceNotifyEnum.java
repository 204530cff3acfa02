/*
 * Enum-style constants whose integer values are read from native getters as the class initialises,
 * so they follow the native definitions. swigToEnum turns an integer back into a constant. It
 * first treats the integer as an index into swigValues and falls back to a linear search when that
 * index misses.
 */
package com.evlero.cpik.geofence;

public final class GeofenceNotifyEnum {
  public final static GeofenceNotifyEnum Never = new GeofenceNotifyEnum("Never", geofence_moduleJNI.Never_get());
  public final static GeofenceNotifyEnum OnEnter = new GeofenceNotifyEnum("OnEnter", geofence_moduleJNI.OnEnter_get());
  public final static GeofenceNotifyEnum OnExit = new GeofenceNotifyEnum("OnExit", geofence_moduleJNI.OnExit_get());
  public final static GeofenceNotifyEnum OnEnterAndExit = new GeofenceNotifyEnum("OnEnterAndExit", geofence_moduleJNI.OnEnterAndExit_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, if the native value of OnExit were 2, swigValues[2] matches and is returned at
   * once. An integer that matches no constant throws IllegalArgumentException.
   */
  public static GeofenceNotifyEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GeofenceNotifyEnum.class + " with value " + swigValue);
  }

  private GeofenceNotifyEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private GeofenceNotifyEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GeofenceNotifyEnum(String swigName, GeofenceNotifyEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants, because static fields initialise in textual order; declared
   * earlier, it would capture nulls.
   */
  private static GeofenceNotifyEnum[] swigValues = { Never, OnEnter, OnExit, OnEnterAndExit };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
