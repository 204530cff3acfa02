/*
 * Defines six look-ahead levels for directional alerts as fixed constants. Each uses the name-only
 * constructor, so their integers run from 0 to 5 in declaration order. swigValue returns the
 * integer, swigToEnum maps it back, and toString gives the constant's name.
 */
package com.evlero.cpik.guidance;

public final class eDirectionalAlertLookAheadLevel {
  /**
   * Gets 0 because swigNext is still at its default when the constants are built; swigNext's own
   * initializer runs afterwards.
   */
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_Off = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_Off");
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_250 = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_250");
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_500 = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_500");
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_750 = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_750");
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_1000 = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_1000");
  public final static eDirectionalAlertLookAheadLevel DirLookAheadLevel_1250 = new eDirectionalAlertLookAheadLevel("DirLookAheadLevel_1250");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  /**
   * Example: 3 is below the array length 6 and swigValues[3] holds 3, so DirLookAheadLevel_750 is
   * returned. 6 fails the bound, the scan finds nothing and IllegalArgumentException is raised, as
   * it is for any negative value.
   */
  public static eDirectionalAlertLookAheadLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eDirectionalAlertLookAheadLevel.class + " with value " + swigValue);
  }

  private eDirectionalAlertLookAheadLevel(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eDirectionalAlertLookAheadLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eDirectionalAlertLookAheadLevel(String swigName, eDirectionalAlertLookAheadLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eDirectionalAlertLookAheadLevel[] swigValues = { DirLookAheadLevel_Off, DirLookAheadLevel_250, DirLookAheadLevel_500, DirLookAheadLevel_750, DirLookAheadLevel_1000, DirLookAheadLevel_1250 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
