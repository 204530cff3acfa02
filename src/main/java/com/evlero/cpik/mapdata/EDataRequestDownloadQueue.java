/*
 * Fixed set of download-queue status constants that pass to and from native code as ints. Each
 * constant pairs its name with an int: swigValue gives the int, toString gives the name, and
 * swigToEnum maps an int back to its constant.
 */
package com.evlero.cpik.mapdata;

public final class EDataRequestDownloadQueue {
  public final static EDataRequestDownloadQueue DRM_DLQUEUE_UNKNOWN = new EDataRequestDownloadQueue("DRM_DLQUEUE_UNKNOWN");
  public final static EDataRequestDownloadQueue DRM_DLQUEUE_EMPTY = new EDataRequestDownloadQueue("DRM_DLQUEUE_EMPTY");
  public final static EDataRequestDownloadQueue DRM_DLQUEUE_NONEMPTY = new EDataRequestDownloadQueue("DRM_DLQUEUE_NONEMPTY");
  public final static EDataRequestDownloadQueue DRM_DLQUEUE_ERROR = new EDataRequestDownloadQueue("DRM_DLQUEUE_ERROR");
  public final static EDataRequestDownloadQueue DRM_DLQUEUE_MAX = new EDataRequestDownloadQueue("DRM_DLQUEUE_MAX");

  public final int swigValue() {
    return value;
  }

  public String toString() {
    return name;
  }

  public static EDataRequestDownloadQueue swigToEnum(int swigValue) {
    // Fast path for a value that equals its array index. Here the constants hold 0 to 4 in
    // declaration order, so swigToEnum(2) returns DRM_DLQUEUE_NONEMPTY directly, while -1 or 5
    // falls through to the scan and then to the exception.
    if (swigValue < allValues.length && swigValue >= 0 && allValues[swigValue].value == swigValue)
      return allValues[swigValue];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == swigValue)
        return allValues[i];
    throw new IllegalArgumentException("No enum " + EDataRequestDownloadQueue.class + " with value " + swigValue);
  }

  private EDataRequestDownloadQueue(String swigName) {
    this.name = swigName;
    this.value = swigNext++;
  }

  private EDataRequestDownloadQueue(String swigName, int swigValue) {
    this.name = swigName;
    this.value = swigValue;
    swigNext = swigValue+1;
  }

  private EDataRequestDownloadQueue(String swigName, EDataRequestDownloadQueue swigEnum) {
    this.name = swigName;
    this.value = swigEnum.value;
    swigNext = this.value+1;
  }

  private static EDataRequestDownloadQueue[] allValues = { DRM_DLQUEUE_UNKNOWN, DRM_DLQUEUE_EMPTY, DRM_DLQUEUE_NONEMPTY, DRM_DLQUEUE_ERROR, DRM_DLQUEUE_MAX };
  /**
   * Runs after the constants are built, so they already counted up from the default zero;
   * resetting the counter here leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int value;
  private final String name;

}
