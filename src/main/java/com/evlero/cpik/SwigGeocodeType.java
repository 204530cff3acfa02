/*
 * Models the native geocode match kinds as a fixed set of constants, each pairing a name with an
 * int, and maps ints back to constants through swigToEnum.
 */
package com.evlero.cpik;

public final class SwigGeocodeType {
  public final static SwigGeocodeType SwigGeocodeType_EXACT_MATCH = new SwigGeocodeType("SwigGeocodeType_EXACT_MATCH", copilot_moduleJNI.SwigGeocodeType_EXACT_MATCH_get());
  public final static SwigGeocodeType SwigGeocodeType_BEST_MATCH = new SwigGeocodeType("SwigGeocodeType_BEST_MATCH", copilot_moduleJNI.SwigGeocodeType_BEST_MATCH_get());
  /**
   * This constant has no explicit value, so it takes swigNext, which the constant before it left
   * at its own value plus one; for example, a BEST_MATCH value of 1 gives MULTI_MATCH 2.
   */
  public final static SwigGeocodeType SwigGeocodeType_MULTI_MATCH = new SwigGeocodeType("SwigGeocodeType_MULTI_MATCH");

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot whose index equals the value first, then scans all constants, and throws
   * IllegalArgumentException when none matches, for example for -1 unless some constant holds -1.
   */
  public static SwigGeocodeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigGeocodeType.class + " with value " + swigValue);
  }

  private SwigGeocodeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigGeocodeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigGeocodeType(String swigName, SwigGeocodeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigGeocodeType[] swigValues = { SwigGeocodeType_EXACT_MATCH, SwigGeocodeType_BEST_MATCH, SwigGeocodeType_MULTI_MATCH };
  /**
   * Static fields initialize in textual order, so this reset to 0 runs after all three constants
   * are built and leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
