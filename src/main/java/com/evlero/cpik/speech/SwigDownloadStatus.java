/*
 * Type-safe enumeration of download outcomes whose int codes are exchanged with native code:
 * swigValue gives the code passed out, and swigToEnum maps a received code back to its constant.
 */
package com.evlero.cpik.speech;

public final class SwigDownloadStatus {
  public final static SwigDownloadStatus SWIG_DL_COMPLETE = new SwigDownloadStatus("SWIG_DL_COMPLETE");
  public final static SwigDownloadStatus SWIG_DL_CANCELED = new SwigDownloadStatus("SWIG_DL_CANCELED");
  public final static SwigDownloadStatus SWIG_DL_FAILED = new SwigDownloadStatus("SWIG_DL_FAILED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, so 1 gives swigValues[1], SWIG_DL_CANCELED, whose
   * value is 1; otherwise it scans every entry, and a code such as 5 with no match throws
   * IllegalArgumentException.
   */
  public static SwigDownloadStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigDownloadStatus.class + " with value " + swigValue);
  }

  /**
   * Numbers constants in declaration order, so COMPLETE, CANCELED and FAILED get 0, 1 and 2,
   * matching their positions in swigValues.
   */
  private SwigDownloadStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext so that any constant declared after this one continues from the given value.
   */
  private SwigDownloadStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigDownloadStatus(String swigName, SwigDownloadStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigDownloadStatus[] swigValues = { SWIG_DL_COMPLETE, SWIG_DL_CANCELED, SWIG_DL_FAILED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
