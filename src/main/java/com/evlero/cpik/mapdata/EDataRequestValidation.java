/*
 * Fixed set of status constants for validating a data request, exchanged with native code as ints.
 * Each constant pairs its name with an int: swigValue returns the int, toString returns the name,
 * and swigToEnum turns an int back into its constant.
 */
package com.evlero.cpik.mapdata;

public final class EDataRequestValidation {
  public final static EDataRequestValidation DRM_VALIDATION_UNKNOWN = new EDataRequestValidation("DRM_VALIDATION_UNKNOWN");
  public final static EDataRequestValidation DRM_VALIDATION_SUCCESS = new EDataRequestValidation("DRM_VALIDATION_SUCCESS");
  public final static EDataRequestValidation DRM_VALIDATION_VERSION = new EDataRequestValidation("DRM_VALIDATION_VERSION");
  public final static EDataRequestValidation DRM_VALIDATION_INSTALLED = new EDataRequestValidation("DRM_VALIDATION_INSTALLED");
  public final static EDataRequestValidation DRM_VALIDATION_DOWNLOADING = new EDataRequestValidation("DRM_VALIDATION_DOWNLOADING");
  public final static EDataRequestValidation DRM_VALIDATION_DOWNLOADED = new EDataRequestValidation("DRM_VALIDATION_DOWNLOADED");
  public final static EDataRequestValidation DRM_VALIDATION_PAUSED = new EDataRequestValidation("DRM_VALIDATION_PAUSED");
  public final static EDataRequestValidation DRM_VALIDATION_CANCELLED = new EDataRequestValidation("DRM_VALIDATION_CANCELLED");
  public final static EDataRequestValidation DRM_VALIDATION_UNLICENSED = new EDataRequestValidation("DRM_VALIDATION_UNLICENSED");
  public final static EDataRequestValidation DRM_VALIDATION_MAX = new EDataRequestValidation("DRM_VALIDATION_MAX");

  public final int swigValue() {
    return value;
  }

  public String toString() {
    return name;
  }

  public static EDataRequestValidation swigToEnum(int swigValue) {
    // Name-only constants take consecutive values from zero, so DRM_VALIDATION_UNKNOWN is 0,
    // DRM_VALIDATION_SUCCESS is 1 and DRM_VALIDATION_MAX is 9. Each value equals its array index,
    // so swigToEnum(8) returns DRM_VALIDATION_UNLICENSED at once.
    if (swigValue < allValues.length && swigValue >= 0 && allValues[swigValue].value == swigValue)
      return allValues[swigValue];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == swigValue)
        return allValues[i];
    // Reached only when no constant holds the value, for example 10 or any negative int.
    throw new IllegalArgumentException("No enum " + EDataRequestValidation.class + " with value " + swigValue);
  }

  private EDataRequestValidation(String swigName) {
    this.name = swigName;
    this.value = swigNext++;
  }

  /**
   * Gives the constant an explicit value and makes the next name-only constant take the value
   * after it.
   */
  private EDataRequestValidation(String swigName, int swigValue) {
    this.name = swigName;
    this.value = swigValue;
    swigNext = swigValue+1;
  }

  private EDataRequestValidation(String swigName, EDataRequestValidation swigEnum) {
    this.name = swigName;
    this.value = swigEnum.value;
    swigNext = this.value+1;
  }

  private static EDataRequestValidation[] allValues = { DRM_VALIDATION_UNKNOWN, DRM_VALIDATION_SUCCESS, DRM_VALIDATION_VERSION, DRM_VALIDATION_INSTALLED, DRM_VALIDATION_DOWNLOADING, DRM_VALIDATION_DOWNLOADED, DRM_VALIDATION_PAUSED, DRM_VALIDATION_CANCELLED, DRM_VALIDATION_UNLICENSED, DRM_VALIDATION_MAX };
  /**
   * Initialized after every constant above, so the constants already counted up from the default
   * zero; this reset does not change their values.
   */
  private static int swigNext = 0;
  private final int value;
  private final String name;

}
