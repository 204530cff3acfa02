/*
 * Encodes three log-file states as fixed constants numbered 0, 1 and 2 in declaration order
 * through the name-only constructor. swigValue and swigToEnum convert between a constant and its
 * integer.
 */
package com.evlero.cpik.guidance;

public final class eGPSLogFileStatus {
  public final static eGPSLogFileStatus ELogFileClosedNoFix = new eGPSLogFileStatus("ELogFileClosedNoFix");
  public final static eGPSLogFileStatus ELogFileClosedAndHaveFix = new eGPSLogFileStatus("ELogFileClosedAndHaveFix");
  public final static eGPSLogFileStatus ELogFileOpen = new eGPSLogFileStatus("ELogFileOpen");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  public static eGPSLogFileStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eGPSLogFileStatus.class + " with value " + swigValue);
  }

  private eGPSLogFileStatus(String swigName) {
    this.swigName = swigName;
    // The post-increment hands out the current counter and then advances it, so the first constant
    // gets 0 and the next gets 1.
    swigValue = swigNext++;
  }

  private eGPSLogFileStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eGPSLogFileStatus(String swigName, eGPSLogFileStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Holds each constant at the position equal to its value, which lets swigToEnum(1) return
   * ELogFileClosedAndHaveFix with one array read instead of a scan.
   */
  private static eGPSLogFileStatus[] swigValues = { ELogFileClosedNoFix, ELogFileClosedAndHaveFix, ELogFileOpen };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
