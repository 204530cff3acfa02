/*
 * Lists the outcomes of a voice download request as enum-like constants, each with a name and an
 * integer code, and swigToEnum turns a code back into its constant.
 */
package com.evlero.cpik.speech;

public final class SwigVoiceDownloadResult {
  /**
   * Codes follow declaration order, so SUCCESS_QUEUED is 0 and FAILED_GENERAL_ERROR is 4.
   */
  public final static SwigVoiceDownloadResult SUCCESS_QUEUED = new SwigVoiceDownloadResult("SUCCESS_QUEUED");
  public final static SwigVoiceDownloadResult FAILED_ALREADY_DOWNLOADING = new SwigVoiceDownloadResult("FAILED_ALREADY_DOWNLOADING");
  public final static SwigVoiceDownloadResult FAILED_ALREADY_ON_DEVICE = new SwigVoiceDownloadResult("FAILED_ALREADY_ON_DEVICE");
  public final static SwigVoiceDownloadResult FAILED_OTA_DOWNLOAD_DISABLED = new SwigVoiceDownloadResult("FAILED_OTA_DOWNLOAD_DISABLED");
  public final static SwigVoiceDownloadResult FAILED_GENERAL_ERROR = new SwigVoiceDownloadResult("FAILED_GENERAL_ERROR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigVoiceDownloadResult swigToEnum(int swigValue) {
    // A code from 0 to 4 is found by direct index; any other code goes through the scan and then
    // reaches the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigVoiceDownloadResult.class + " with value " + swigValue);
  }

  private SwigVoiceDownloadResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * With an explicit code, the next automatically numbered constant gets that code plus one.
   */
  private SwigVoiceDownloadResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigVoiceDownloadResult(String swigName, SwigVoiceDownloadResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigVoiceDownloadResult[] swigValues = { SUCCESS_QUEUED, FAILED_ALREADY_DOWNLOADING, FAILED_ALREADY_ON_DEVICE, FAILED_OTA_DOWNLOAD_DISABLED, FAILED_GENERAL_ERROR };
  /**
   * This runs after the constants are built, so resetting the counter here does not change their
   * codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
