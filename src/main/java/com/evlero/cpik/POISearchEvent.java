/*
 * Two constants built the same way as the other enum-style classes here: POI_SEARCH_STARTED has
 * code 0 and POI_SEARCH_FINISHED has code 1, each with a name for toString. swigToEnum maps a code
 * back to its shared instance and throws IllegalArgumentException for any other value.
 */
package com.evlero.cpik;

/** POI events class */
public final class POISearchEvent {
  public final static POISearchEvent POI_SEARCH_STARTED = new POISearchEvent("POI_SEARCH_STARTED");
  public final static POISearchEvent POI_SEARCH_FINISHED = new POISearchEvent("POI_SEARCH_FINISHED");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static POISearchEvent swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + POISearchEvent.class + " with value " + swigValue);
  }

  private POISearchEvent(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Gives a constant an explicit code and makes the next one-argument constant follow it: a value
   * of 5 here would give the next constant 6.
   */
  private POISearchEvent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so two constants can share one code, and numbering continues
   * after it.
   */
  private POISearchEvent(String swigName, POISearchEvent swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static POISearchEvent[] swigValues = { POI_SEARCH_STARTED, POI_SEARCH_FINISHED };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
