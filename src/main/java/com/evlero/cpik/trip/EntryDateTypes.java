/*
 * Represents entry date kinds (unknown, current, specified, day of week, max) as single instances
 * with int values. Only TOP_Unknown reads its value from trip_moduleJNI, and the rest count on
 * from it.
 */
package com.evlero.cpik.trip;

public final class EntryDateTypes {
  /**
   * The two-argument constructor sets swigNext to the fetched value plus one. So if TOP_Unknown
   * gets k, TOP_Current becomes k+1, TOP_Specified k+2, TOP_DayOfWeek k+3 and TOP_Max k+4.
   */
  public final static EntryDateTypes TOP_Unknown = new EntryDateTypes("TOP_Unknown", trip_moduleJNI.TOP_Unknown_get());
  public final static EntryDateTypes TOP_Current = new EntryDateTypes("TOP_Current");
  public final static EntryDateTypes TOP_Specified = new EntryDateTypes("TOP_Specified");
  public final static EntryDateTypes TOP_DayOfWeek = new EntryDateTypes("TOP_DayOfWeek");
  public final static EntryDateTypes TOP_Max = new EntryDateTypes("TOP_Max");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EntryDateTypes swigToEnum(int swigValue) {
    // The index shortcut hits only when k is 0, because only then do the values equal their array
    // positions.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EntryDateTypes.class + " with value " + swigValue);
  }

  private EntryDateTypes(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private EntryDateTypes(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EntryDateTypes(String swigName, EntryDateTypes swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static EntryDateTypes[] swigValues = { TOP_Unknown, TOP_Current, TOP_Specified, TOP_DayOfWeek, TOP_Max };
  private static int swigNext = 0;
}
