/*
 * Represents per-stop option kinds (cost, time, loaded, on-duty, show, type) as single instances.
 * SOP_Cost takes its int from trip_moduleJNI, and the other five follow it in declaration order.
 */
package com.evlero.cpik.trip;

public final class PerStopOption {
  public final static PerStopOption SOP_Cost = new PerStopOption("SOP_Cost", trip_moduleJNI.SOP_Cost_get());
  /**
   * Numbered from swigNext, which SOP_Cost left at its own value plus one. With SOP_Cost at k,
   * SOP_Time is k+1 and SOP_Type is k+5.
   */
  public final static PerStopOption SOP_Time = new PerStopOption("SOP_Time");
  public final static PerStopOption SOP_Loaded = new PerStopOption("SOP_Loaded");
  public final static PerStopOption SOP_OnDuty = new PerStopOption("SOP_OnDuty");
  public final static PerStopOption SOP_Show = new PerStopOption("SOP_Show");
  public final static PerStopOption SOP_Type = new PerStopOption("SOP_Type");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static PerStopOption swigToEnum(int swigValue) {
    // The index shortcut returns a match only when k is 0. For any other k, every lookup goes
    // through the scan, and a value outside k to k+5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PerStopOption.class + " with value " + swigValue);
  }

  private PerStopOption(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private PerStopOption(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PerStopOption(String swigName, PerStopOption swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static PerStopOption[] swigValues = { SOP_Cost, SOP_Time, SOP_Loaded, SOP_OnDuty, SOP_Show, SOP_Type };
  private static int swigNext = 0;
}
