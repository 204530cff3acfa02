/*
 * Holds four fixed instances whose integer codes are anchored to a value read from trip_moduleJNI
 * for the first one. The other three take the next codes through the shared counter, and
 * swigToEnum turns a code back into its instance.
 */
package com.evlero.cpik.trip;

public final class EHideLaneAssistDistances {
  /**
   * This constructor sets swigNext to the native result plus one, so if it returned 0 the
   * following constants would get 1, 2 and 3.
   */
  public final static EHideLaneAssistDistances EHideDist_0 = new EHideLaneAssistDistances("EHideDist_0", trip_moduleJNI.EHideDist_0_get());
  public final static EHideLaneAssistDistances EHideDist_1 = new EHideLaneAssistDistances("EHideDist_1");
  public final static EHideLaneAssistDistances EHideDist_2 = new EHideLaneAssistDistances("EHideDist_2");
  public final static EHideLaneAssistDistances EHideDist_3 = new EHideLaneAssistDistances("EHideDist_3");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EHideLaneAssistDistances swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EHideLaneAssistDistances.class + " with value " + swigValue);
  }

  private EHideLaneAssistDistances(String swigName) {
    this.swigName = swigName;
    // Reads and then advances the counter, so each implicit constant gets one more than the code
    // of the constant built just before it.
    swigValue = swigNext++;
  }

  private EHideLaneAssistDistances(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EHideLaneAssistDistances(String swigName, EHideLaneAssistDistances swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static EHideLaneAssistDistances[] swigValues = { EHideDist_0, EHideDist_1, EHideDist_2, EHideDist_3 };
  private static int swigNext = 0;
}
