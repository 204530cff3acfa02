/*
 * Defines four itinerary formats as int-coded constants. None reads guidance_moduleJNI, so each
 * takes the next value of swigNext and the codes run 0 to 3 in declaration order. swigToEnum turns
 * a code back into its constant, and toString gives the constant's name.
 */
package com.evlero.cpik.guidance;

public final class EItineraryFormat {
  /**
   * swigNext still holds its default 0 here, because its initializer comes later in the class. So
   * this gets 0, and EItineraryFormat_RSPreview ends at 3.
   */
  public final static EItineraryFormat EItineraryFormat_Guidance = new EItineraryFormat("EItineraryFormat_Guidance");
  public final static EItineraryFormat EItineraryFormat_MajorRoads = new EItineraryFormat("EItineraryFormat_MajorRoads");
  public final static EItineraryFormat EItineraryFormat_QuickList = new EItineraryFormat("EItineraryFormat_QuickList");
  public final static EItineraryFormat EItineraryFormat_RSPreview = new EItineraryFormat("EItineraryFormat_RSPreview");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EItineraryFormat swigToEnum(int swigValue) {
    // Codes equal array positions, so 0 to 3 return directly; for example, swigToEnum(2) is
    // EItineraryFormat_QuickList. A code of 4 or -1 fails the guard, finds nothing in the scan and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EItineraryFormat.class + " with value " + swigValue);
  }

  private EItineraryFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EItineraryFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EItineraryFormat(String swigName, EItineraryFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the codes 0 to 3 for the index shortcut above to hit.
   */
  private static EItineraryFormat[] swigValues = { EItineraryFormat_Guidance, EItineraryFormat_MajorRoads, EItineraryFormat_QuickList, EItineraryFormat_RSPreview };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
