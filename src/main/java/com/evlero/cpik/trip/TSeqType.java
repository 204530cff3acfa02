/*
 * Two named constants carry consecutive int values, and swigToEnum maps an int back to its
 * constant. Neither constant is given an explicit value, so both count from swigNext.
 */
package com.evlero.cpik.trip;

public final class TSeqType {
  public final static TSeqType ST_ThruAll = new TSeqType("ST_ThruAll");
  public final static TSeqType ST_DestFixed = new TSeqType("ST_DestFixed");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * ST_ThruAll is 0 and ST_DestFixed is 1, so swigToEnum(1) returns through the index check.
   * swigToEnum(2) fails both paths and throws.
   */
  public static TSeqType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TSeqType.class + " with value " + swigValue);
  }

  private TSeqType(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private TSeqType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TSeqType(String swigName, TSeqType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TSeqType[] swigValues = { ST_ThruAll, ST_DestFixed };
  /**
   * The constants are built before this initializer runs, so their counting starts from the
   * field's default of zero. Setting the field to zero here changes no value already assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
