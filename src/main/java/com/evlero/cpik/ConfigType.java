/*
 * Four fixed ConfigType constants, each with a name for toString and an int code. The
 * GetConfigType methods of ConfigurationMgr and CopilotMgr pass their int result to swigToEnum,
 * which returns the shared instance, so callers can compare results with ==.
 */
package com.evlero.cpik;

public final class ConfigType {
  /**
   * The one-argument constructor numbers constants in declaration order: CONFIG_BOOL is 0,
   * CONFIG_INT 1, CONFIG_STRING 2 and CONFIG_NOT_FOUND 3.
   */
  public final static ConfigType CONFIG_BOOL = new ConfigType("CONFIG_BOOL");
  public final static ConfigType CONFIG_INT = new ConfigType("CONFIG_INT");
  public final static ConfigType CONFIG_STRING = new ConfigType("CONFIG_STRING");
  public final static ConfigType CONFIG_NOT_FOUND = new ConfigType("CONFIG_NOT_FOUND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ConfigType swigToEnum(int swigValue) {
    // Fast path for a code that equals its array position: 2 passes all three checks and returns
    // CONFIG_STRING. Any other code, negatives included, falls to the scan, and 7 ends in the
    // exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ConfigType.class + " with value " + swigValue);
  }

  private ConfigType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ConfigType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ConfigType(String swigName, ConfigType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ConfigType[] swigValues = { CONFIG_BOOL, CONFIG_INT, CONFIG_STRING, CONFIG_NOT_FOUND };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
