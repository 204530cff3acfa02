/*
 * Defines a fixed set of three active states, None, Warn and Avoid, whose integer codes are read
 * from the native library when the class loads. swigToEnum maps a native code back to one of these
 * constants.
 */
package com.evlero.cpik.geofence;

public final class SwigGeofenceActiveState {
  public final static SwigGeofenceActiveState None = new SwigGeofenceActiveState("None", geofence_moduleJNI.None_get());
  public final static SwigGeofenceActiveState Warn = new SwigGeofenceActiveState("Warn", geofence_moduleJNI.Warn_get());
  public final static SwigGeofenceActiveState Avoid = new SwigGeofenceActiveState("Avoid", geofence_moduleJNI.Avoid_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes the direct index when a constant's code matches its array position, for example code 1
   * at index 1. Otherwise it scans all three entries and throws if none matches.
   */
  public static SwigGeofenceActiveState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigGeofenceActiveState.class + " with value " + swigValue);
  }

  /**
   * Numbers the constant from swigNext, which is one past the last explicitly numbered value.
   */
  private SwigGeofenceActiveState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigGeofenceActiveState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigGeofenceActiveState(String swigName, SwigGeofenceActiveState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This order sets the array index used by the fast path in swigToEnum.
   */
  private static SwigGeofenceActiveState[] swigValues = { None, Warn, Avoid };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
