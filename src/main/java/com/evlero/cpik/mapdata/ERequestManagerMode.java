/*
 * Fixed set of request-manager mode constants, each pairing a name with an int that native code
 * uses; swigValue and swigToEnum convert between a constant and its int.
 */
package com.evlero.cpik.mapdata;

public final class ERequestManagerMode {
  public final static ERequestManagerMode DRM_MODE_UNKNOWN = new ERequestManagerMode("DRM_MODE_UNKNOWN");
  public final static ERequestManagerMode DRM_MODE_UNSET = new ERequestManagerMode("DRM_MODE_UNSET");
  public final static ERequestManagerMode DRM_MODE_DOWNLOAD = new ERequestManagerMode("DRM_MODE_DOWNLOAD");
  public final static ERequestManagerMode DRM_MODE_COMPOSE = new ERequestManagerMode("DRM_MODE_COMPOSE");
  public final static ERequestManagerMode DRM_MODE_MAX = new ERequestManagerMode("DRM_MODE_MAX");

  public final int swigValue() {
    return value;
  }

  public String toString() {
    return name;
  }

  public static ERequestManagerMode swigToEnum(int swigValue) {
    // The constants hold 0 to 4 in declaration order, so DRM_MODE_DOWNLOAD is 2 and swigToEnum(2)
    // finds it by index. A value with no match, such as 7, fails the scan below and raises
    // IllegalArgumentException.
    if (swigValue < allValues.length && swigValue >= 0 && allValues[swigValue].value == swigValue)
      return allValues[swigValue];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == swigValue)
        return allValues[i];
    throw new IllegalArgumentException("No enum " + ERequestManagerMode.class + " with value " + swigValue);
  }

  private ERequestManagerMode(String swigName) {
    this.name = swigName;
    this.value = swigNext++;
  }

  private ERequestManagerMode(String swigName, int swigValue) {
    this.name = swigName;
    this.value = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's value, so two names may share one int, and moves the counter past
   * that value.
   */
  private ERequestManagerMode(String swigName, ERequestManagerMode swigEnum) {
    this.name = swigName;
    this.value = swigEnum.value;
    swigNext = this.value+1;
  }

  private static ERequestManagerMode[] allValues = { DRM_MODE_UNKNOWN, DRM_MODE_UNSET, DRM_MODE_DOWNLOAD, DRM_MODE_COMPOSE, DRM_MODE_MAX };
  private static int swigNext = 0;
  private final int value;
  private final String name;

}
