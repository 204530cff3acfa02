/*
 * Maps stop type codes from native trip code to Java constants. None takes its number from native
 * code and Pickup, Dropoff, RestStop and FuelStop follow in steps of one. swigToEnum converts a
 * native number back to the matching constant.
 */
package com.evlero.cpik.trip;

public final class StopTypes {
  /**
   * The int constructor sets swigNext to this value plus 1. If None were 0, Pickup would be 1 and
   * FuelStop 4.
   */
  public final static StopTypes None = new StopTypes("None", trip_moduleJNI.None_get());
  public final static StopTypes Pickup = new StopTypes("Pickup");
  public final static StopTypes Dropoff = new StopTypes("Dropoff");
  public final static StopTypes RestStop = new StopTypes("RestStop");
  public final static StopTypes FuelStop = new StopTypes("FuelStop");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Takes the index path when the value equals its own array position, otherwise scans all five
   * constants. An unmatched value throws IllegalArgumentException.
   */
  public static StopTypes swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + StopTypes.class + " with value " + swigValue);
  }

  private StopTypes(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private StopTypes(String swigName, StopTypes swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  private StopTypes(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static StopTypes[] swigValues = { None, Pickup, Dropoff, RestStop, FuelStop };
  /**
   * Runs after the constants are built, so resetting the counter here does not change their
   * values.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
