/*
 * Fixed set of request-manager state constants whose int values cross to native code; each
 * constant keeps a name and an int, and swigValue and swigToEnum convert between the two.
 */
package com.evlero.cpik.mapdata;

public final class ERequestManagerState {
  public final static ERequestManagerState DRM_STATE_UNKNOWN = new ERequestManagerState("DRM_STATE_UNKNOWN");
  public final static ERequestManagerState DRM_STATE_READY = new ERequestManagerState("DRM_STATE_READY");
  public final static ERequestManagerState DRM_STATE_DOWNLOADING = new ERequestManagerState("DRM_STATE_DOWNLOADING");
  public final static ERequestManagerState DRM_STATE_INSTALLING = new ERequestManagerState("DRM_STATE_INSTALLING");
  public final static ERequestManagerState DRM_STATE_MAX = new ERequestManagerState("DRM_STATE_MAX");

  public final int swigValue() {
    return value;
  }

  public String toString() {
    return name;
  }

  public static ERequestManagerState swigToEnum(int swigValue) {
    // The constants take 0 to 4 in declaration order, so DRM_STATE_READY is 1 and swigToEnum(1)
    // returns it here without scanning. The loop below handles any constant whose value differs
    // from its index.
    if (swigValue < allValues.length && swigValue >= 0 && allValues[swigValue].value == swigValue)
      return allValues[swigValue];
    for (int i = 0; i < allValues.length; i++)
      if (allValues[i].value == swigValue)
        return allValues[i];
    throw new IllegalArgumentException("No enum " + ERequestManagerState.class + " with value " + swigValue);
  }

  private ERequestManagerState(String swigName) {
    this.name = swigName;
    // Takes the shared counter and advances it, which is why declaration order fixes each value.
    this.value = swigNext++;
  }

  private ERequestManagerState(String swigName, int swigValue) {
    this.name = swigName;
    this.value = swigValue;
    swigNext = swigValue+1;
  }

  private ERequestManagerState(String swigName, ERequestManagerState swigEnum) {
    this.name = swigName;
    this.value = swigEnum.value;
    swigNext = this.value+1;
  }

  private static ERequestManagerState[] allValues = { DRM_STATE_UNKNOWN, DRM_STATE_READY, DRM_STATE_DOWNLOADING, DRM_STATE_INSTALLING, DRM_STATE_MAX };
  private static int swigNext = 0;
  private final int value;
  private final String name;

}
