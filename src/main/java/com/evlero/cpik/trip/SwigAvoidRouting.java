/*
 * Defines five avoid-to-favor levels as a type-safe enum over native integer codes. AV_StrongAvoid
 * reads its code from the native module, and each later constant takes the previous code plus one
 * through the shared counter swigNext. swigToEnum maps a native code back to its constant.
 */
package com.evlero.cpik.trip;

public final class SwigAvoidRouting {
  public final static SwigAvoidRouting AV_StrongAvoid = new SwigAvoidRouting("AV_StrongAvoid", trip_moduleJNI.AV_StrongAvoid_get());
  public final static SwigAvoidRouting AV_Avoid = new SwigAvoidRouting("AV_Avoid");
  public final static SwigAvoidRouting AV_Neutral = new SwigAvoidRouting("AV_Neutral");
  public final static SwigAvoidRouting AV_Favor = new SwigAvoidRouting("AV_Favor");
  public final static SwigAvoidRouting AV_StrongFavor = new SwigAvoidRouting("AV_StrongFavor");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigAvoidRouting swigToEnum(int swigValue) {
    // When a code equals its position in swigValues, the array is indexed directly; otherwise the
    // scan below finds it, and a code no constant holds throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigAvoidRouting.class + " with value " + swigValue);
  }

  private SwigAvoidRouting(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigAvoidRouting(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigAvoidRouting(String swigName, SwigAvoidRouting swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SwigAvoidRouting[] swigValues = { AV_StrongAvoid, AV_Avoid, AV_Neutral, AV_Favor, AV_StrongFavor };
  /**
   * Static initializers run in textual order, so the constants are numbered while swigNext still
   * holds its default 0; this initializer only resets it afterwards.
   */
  private static int swigNext = 0;
}
