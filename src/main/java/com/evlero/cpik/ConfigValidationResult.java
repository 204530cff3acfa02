/*
 * Three fixed result constants with names and int codes 0, 1 and 2 in declaration order. The
 * Set...Config methods of ConfigurationMgr and CopilotMgr turn their int result into one of these
 * through swigToEnum, which throws IllegalArgumentException for any other code.
 */
package com.evlero.cpik;

/** Result of setting a configuration key/value pair. */
public final class ConfigValidationResult {
  public final static ConfigValidationResult CONFIG_PAIR_OK = new ConfigValidationResult("CONFIG_PAIR_OK");
  public final static ConfigValidationResult CONFIG_KEY_NOT_ON_WHITELIST = new ConfigValidationResult("CONFIG_KEY_NOT_ON_WHITELIST");
  public final static ConfigValidationResult CONFIG_VALUE_INVALID_FOR_KEY = new ConfigValidationResult("CONFIG_VALUE_INVALID_FOR_KEY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ConfigValidationResult swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ConfigValidationResult.class + " with value " + swigValue);
  }

  private ConfigValidationResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ConfigValidationResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ConfigValidationResult(String swigName, ConfigValidationResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array must stay below the constants or it
   * would hold nulls and swigToEnum would fail. The reset of swigNext below runs after all three
   * constants are built, so their codes stay 0 to 2.
   */
  private static ConfigValidationResult[] swigValues = { CONFIG_PAIR_OK, CONFIG_KEY_NOT_ON_WHITELIST, CONFIG_VALUE_INVALID_FOR_KEY };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
