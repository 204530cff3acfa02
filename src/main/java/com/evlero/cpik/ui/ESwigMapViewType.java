/*
 * Names eleven map view types: an invalid marker and the 2D, 3D, itinerary, split and widget-free
 * views, each with an integer value from its own ui_moduleJNI getter. Each constant carries a name
 * for toString and a value for swigValue, and swigValues lists all eleven in declaration order so
 * swigToEnum can map a native integer back to one of them. The constructors are private and
 * swigToEnum returns these same instances, so callers can compare them with ==.
 */
package com.evlero.cpik.ui;

public final class ESwigMapViewType {
  public final static ESwigMapViewType ESwigMapViewType_INVALID = new ESwigMapViewType("ESwigMapViewType_INVALID", ui_moduleJNI.ESwigMapViewType_INVALID_get());
  public final static ESwigMapViewType ESwigMapViewType_SAFETY = new ESwigMapViewType("ESwigMapViewType_SAFETY", ui_moduleJNI.ESwigMapViewType_SAFETY_get());
  public final static ESwigMapViewType ESwigMapViewType_TWO_DIMENSIONAL = new ESwigMapViewType("ESwigMapViewType_TWO_DIMENSIONAL", ui_moduleJNI.ESwigMapViewType_TWO_DIMENSIONAL_get());
  public final static ESwigMapViewType ESwigMapViewType_THREE_DIMENSIONAL = new ESwigMapViewType("ESwigMapViewType_THREE_DIMENSIONAL", ui_moduleJNI.ESwigMapViewType_THREE_DIMENSIONAL_get());
  public final static ESwigMapViewType ESwigMapViewType_ITINERARY = new ESwigMapViewType("ESwigMapViewType_ITINERARY", ui_moduleJNI.ESwigMapViewType_ITINERARY_get());
  public final static ESwigMapViewType ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT = new ESwigMapViewType("ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT", ui_moduleJNI.ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT_get());
  public final static ESwigMapViewType ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT = new ESwigMapViewType("ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT", ui_moduleJNI.ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT_get());
  public final static ESwigMapViewType ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT = new ESwigMapViewType("ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT", ui_moduleJNI.ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT_get());
  public final static ESwigMapViewType ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT = new ESwigMapViewType("ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT", ui_moduleJNI.ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT_get());
  public final static ESwigMapViewType ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS = new ESwigMapViewType("ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS", ui_moduleJNI.ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS_get());
  public final static ESwigMapViewType ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS = new ESwigMapViewType("ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS", ui_moduleJNI.ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path applies when a constant's value equals its array position, as when the getters
   * return 0 through 10; then swigToEnum(4) returns ITINERARY at once. If the getters return other
   * numbers, for example INVALID as -1, the lookup falls through to a linear scan over all eleven,
   * which returns the first match. A value that no constant holds throws IllegalArgumentException
   * naming the class and the value.
   */
  public static ESwigMapViewType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigMapViewType.class + " with value " + swigValue);
  }

  private ESwigMapViewType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the given value and sets swigNext to one past it, so a later name-only constructor
   * would continue from there.
   */
  private ESwigMapViewType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigMapViewType(String swigName, ESwigMapViewType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declaration order matters here only for the fast path; the scan finds a constant wherever it
   * sits in the array.
   */
  private static ESwigMapViewType[] swigValues = { ESwigMapViewType_INVALID, ESwigMapViewType_SAFETY, ESwigMapViewType_TWO_DIMENSIONAL, ESwigMapViewType_THREE_DIMENSIONAL, ESwigMapViewType_ITINERARY, ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT, ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT, ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT, ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT, ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS, ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
