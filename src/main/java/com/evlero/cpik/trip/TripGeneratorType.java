/*
 * Two trip-generator constants: TGT_LeastCost takes its integer code from trip_moduleJNI, and
 * TGT_Intermodal takes the next code after it. swigToEnum turns a code back into one of them.
 */
package com.evlero.cpik.trip;

public final class TripGeneratorType {
  /**
   * The two-argument constructor sets swigNext to this code plus one, so a result of 4 would make
   * TGT_Intermodal 5.
   */
  public final static TripGeneratorType TGT_LeastCost = new TripGeneratorType("TGT_LeastCost", trip_moduleJNI.TGT_LeastCost_get());
  public final static TripGeneratorType TGT_Intermodal = new TripGeneratorType("TGT_Intermodal");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TripGeneratorType swigToEnum(int swigValue) {
    // With codes 4 and 5, the index check fails for both because the array has length 2, so the
    // loop finds them; an unknown code throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TripGeneratorType.class + " with value " + swigValue);
  }

  private TripGeneratorType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TripGeneratorType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TripGeneratorType(String swigName, TripGeneratorType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TripGeneratorType[] swigValues = { TGT_LeastCost, TGT_Intermodal };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
