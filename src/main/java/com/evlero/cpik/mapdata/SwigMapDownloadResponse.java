/*
 * Defines a fixed set of named status values for map download requests, each carrying an int code.
 * Every constant here uses the name-only constructor, so the codes run from 0 to 17 in declaration
 * order, from DRM_REQUEST_UNKNOWN to DRM_REQUEST_MAX. swigToEnum turns a code back into its
 * constant, while swigValue and toString give the code and the name.
 */
package com.evlero.cpik.mapdata;

/**
 * Overall status codes for map download requests
 */
public final class SwigMapDownloadResponse {
  /**
   * Each constant takes the current swigNext as its code and then increments it, so
   * DRM_REQUEST_UNKNOWN is 0 and DRM_REQUEST_SUCCESS is 1. Reordering or inserting a line here
   * shifts every later code.
   */
  public final static SwigMapDownloadResponse DRM_REQUEST_UNKNOWN = new SwigMapDownloadResponse("DRM_REQUEST_UNKNOWN");
  public final static SwigMapDownloadResponse DRM_REQUEST_SUCCESS = new SwigMapDownloadResponse("DRM_REQUEST_SUCCESS");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_INVALID_CONNECTION = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_INVALID_CONNECTION");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_INVALID_ARGUMENT = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_INVALID_ARGUMENT");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_MANAGER_BUSY = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_MANAGER_BUSY");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_VALIDATION = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_VALIDATION");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_VERSION = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_VERSION");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_INSTALLED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_INSTALLED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_DOWNLOADING = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_DOWNLOADING");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_DOWNLOADED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_DOWNLOADED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_PAUSED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_PAUSED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_CANCELLED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_CANCELLED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_UNLICENSED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_UNLICENSED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_ENQUEUE = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_ENQUEUE");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_INSUFFICIENT_DISK_SPACE = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_INSUFFICIENT_DISK_SPACE");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE_PREINSTALLED = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE_PREINSTALLED");
  public final static SwigMapDownloadResponse DRM_REQUEST_FAILURE = new SwigMapDownloadResponse("DRM_REQUEST_FAILURE");
  public final static SwigMapDownloadResponse DRM_REQUEST_MAX = new SwigMapDownloadResponse("DRM_REQUEST_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The array slot equal to the code is tried first, which succeeds whenever codes match
   * positions, as they do here. Otherwise every entry is scanned, and IllegalArgumentException is
   * thrown if none matches. For example, 4 returns DRM_REQUEST_FAILURE_MANAGER_BUSY, while 18 or
   * -1 throws.
   */
  public static SwigMapDownloadResponse swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigMapDownloadResponse.class + " with value " + swigValue);
  }

  private SwigMapDownloadResponse(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the code explicitly and moves the counter past it, so a following name-only constant gets
   * swigValue+1.
   */
  private SwigMapDownloadResponse(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code so that the two share it, and the counter again continues after
   * that code.
   */
  private SwigMapDownloadResponse(String swigName, SwigMapDownloadResponse swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array is filled after all the constants
   * above exist and holds them in code order. The index of each entry equals its code.
   */
  private static SwigMapDownloadResponse[] swigValues = { DRM_REQUEST_UNKNOWN, DRM_REQUEST_SUCCESS, DRM_REQUEST_FAILURE_INVALID_CONNECTION, DRM_REQUEST_FAILURE_INVALID_ARGUMENT, DRM_REQUEST_FAILURE_MANAGER_BUSY, DRM_REQUEST_FAILURE_VALIDATION, DRM_REQUEST_FAILURE_VERSION, DRM_REQUEST_FAILURE_INSTALLED, DRM_REQUEST_FAILURE_DOWNLOADING, DRM_REQUEST_FAILURE_DOWNLOADED, DRM_REQUEST_FAILURE_PAUSED, DRM_REQUEST_FAILURE_CANCELLED, DRM_REQUEST_FAILURE_UNLICENSED, DRM_REQUEST_FAILURE_ENQUEUE, DRM_REQUEST_FAILURE_INSUFFICIENT_DISK_SPACE, DRM_REQUEST_FAILURE_PREINSTALLED, DRM_REQUEST_FAILURE, DRM_REQUEST_MAX };
  /**
   * This initializer runs after the constants have already counted up from the default 0, so
   * resetting the counter here leaves their codes unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
