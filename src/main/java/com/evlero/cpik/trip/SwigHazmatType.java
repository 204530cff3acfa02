/*
 * Hazardous-material types as a type-safe enum over native codes. HazType_Invalid, HazType_None
 * and HazType_LAST_OLD_VALUE read their codes from the native module. Every other constant takes
 * the previous constant's code plus one through swigNext, so HazType_General to
 * HazType_Harmful2Water follow HazType_None, and the tunnel types and HazType_COUNT follow
 * HazType_LAST_OLD_VALUE. swigToEnum maps a code back to its constant.
 */
package com.evlero.cpik.trip;

public final class SwigHazmatType {
  public final static SwigHazmatType HazType_Invalid = new SwigHazmatType("HazType_Invalid", trip_moduleJNI.HazType_Invalid_get());
  public final static SwigHazmatType HazType_None = new SwigHazmatType("HazType_None", trip_moduleJNI.HazType_None_get());
  public final static SwigHazmatType HazType_General = new SwigHazmatType("HazType_General");
  public final static SwigHazmatType HazType_Explosive = new SwigHazmatType("HazType_Explosive");
  public final static SwigHazmatType HazType_Inhalant = new SwigHazmatType("HazType_Inhalant");
  public final static SwigHazmatType HazType_Radioactive = new SwigHazmatType("HazType_Radioactive");
  public final static SwigHazmatType HazType_Caustic = new SwigHazmatType("HazType_Caustic");
  public final static SwigHazmatType HazType_Flammable = new SwigHazmatType("HazType_Flammable");
  public final static SwigHazmatType HazType_Harmful2Water = new SwigHazmatType("HazType_Harmful2Water");
  /**
   * Restarts the numbering: the four tunnel types get this code plus one to plus four, and
   * HazType_COUNT gets plus five.
   */
  public final static SwigHazmatType HazType_LAST_OLD_VALUE = new SwigHazmatType("HazType_LAST_OLD_VALUE", trip_moduleJNI.HazType_LAST_OLD_VALUE_get());
  public final static SwigHazmatType HazType_EUTunnelBCDE = new SwigHazmatType("HazType_EUTunnelBCDE");
  public final static SwigHazmatType HazType_EUTunnelCDE = new SwigHazmatType("HazType_EUTunnelCDE");
  public final static SwigHazmatType HazType_EUTunnelDE = new SwigHazmatType("HazType_EUTunnelDE");
  public final static SwigHazmatType HazType_EUTunnelE = new SwigHazmatType("HazType_EUTunnelE");
  public final static SwigHazmatType HazType_COUNT = new SwigHazmatType("HazType_COUNT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigHazmatType swigToEnum(int swigValue) {
    // Direct indexing works only for constants whose code equals their position in swigValues. Any
    // other code, such as a negative one, is found by the linear scan, and if two constants shared
    // a code the earlier one in the array would win.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigHazmatType.class + " with value " + swigValue);
  }

  private SwigHazmatType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigHazmatType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigHazmatType(String swigName, SwigHazmatType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SwigHazmatType[] swigValues = { HazType_Invalid, HazType_None, HazType_General, HazType_Explosive, HazType_Inhalant, HazType_Radioactive, HazType_Caustic, HazType_Flammable, HazType_Harmful2Water, HazType_LAST_OLD_VALUE, HazType_EUTunnelBCDE, HazType_EUTunnelCDE, HazType_EUTunnelDE, HazType_EUTunnelE, HazType_COUNT };
  private static int swigNext = 0;
}
