/*
 * Maps four feature-status ints to shared instances, in the style of an enum. Each constant takes
 * the next counter value in declaration order, so UNLICENSED=0, LICENSED=1, UNLIMITED=2 and
 * UNKNOWN=3. swigToEnum turns an int back into one of these instances, and swigValue and toString
 * give back its number and name.
 */
package com.evlero.cpik.licensing;

public final class EFeatureStatus {
  public final static EFeatureStatus FeatureStatus_UNLICENSED = new EFeatureStatus("FeatureStatus_UNLICENSED");
  public final static EFeatureStatus FeatureStatus_LICENSED = new EFeatureStatus("FeatureStatus_LICENSED");
  public final static EFeatureStatus FeatureStatus_UNLIMITED = new EFeatureStatus("FeatureStatus_UNLIMITED");
  public final static EFeatureStatus FeatureStatus_UNKNOWN = new EFeatureStatus("FeatureStatus_UNKNOWN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index lookup works here because each value equals its array position. swigToEnum(2)
   * returns FeatureStatus_UNLIMITED directly, while 4 or -1 fails both the index check and the
   * loop and throws IllegalArgumentException.
   */
  public static EFeatureStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EFeatureStatus.class + " with value " + swigValue);
  }

  private EFeatureStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EFeatureStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EFeatureStatus(String swigName, EFeatureStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must stay below the constants. Static fields initialize in textual order, so an
   * array declared earlier would be filled with nulls.
   */
  private static EFeatureStatus[] swigValues = { FeatureStatus_UNLICENSED, FeatureStatus_LICENSED, FeatureStatus_UNLIMITED, FeatureStatus_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
