/*
 * Defines three notification constants whose int codes come from optimization_moduleJNI getters at
 * class load, so their values are set natively and not by order. swigToEnum turns a received code
 * back into the shared instance, and swigValue() returns the code.
 */
package com.evlero.cpik.optimization;

public final class SwigOptimizationNotification {
  public final static SwigOptimizationNotification OPT_GEOCODE_STARTED = new SwigOptimizationNotification("OPT_GEOCODE_STARTED", optimization_moduleJNI.OPT_GEOCODE_STARTED_get());
  public final static SwigOptimizationNotification OPT_GEOCODE_FINISHED = new SwigOptimizationNotification("OPT_GEOCODE_FINISHED", optimization_moduleJNI.OPT_GEOCODE_FINISHED_get());
  public final static SwigOptimizationNotification OPT_DELIVERY_24HOURS = new SwigOptimizationNotification("OPT_DELIVERY_24HOURS", optimization_moduleJNI.OPT_DELIVERY_24HOURS_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct check works only for a code equal to its index. Any other code goes through the
   * linear scan, and one that matches no constant throws IllegalArgumentException.
   */
  public static SwigOptimizationNotification swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigOptimizationNotification.class + " with value " + swigValue);
  }

  private SwigOptimizationNotification(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant uses this constructor. It stores the native code and moves swigNext past it.
   */
  private SwigOptimizationNotification(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigOptimizationNotification(String swigName, SwigOptimizationNotification swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, because static fields initialize in text order and this array
   * must see them non-null.
   */
  private static SwigOptimizationNotification[] swigValues = { OPT_GEOCODE_STARTED, OPT_GEOCODE_FINISHED, OPT_DELIVERY_24HOURS };
  /**
   * Runs after the constructors set it, resetting the counter to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
