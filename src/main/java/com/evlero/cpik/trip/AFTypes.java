/*
 * Defines twelve AFTypes constants, from AF_Off to AF_All, each holding a name and an int fetched
 * from the native trip module at class initialization. swigValue gives the int to pass to native
 * code, and toString gives the constant's name. swigToEnum goes the other way and finds the
 * constant for a native int, or throws if none matches.
 */
package com.evlero.cpik.trip;

public final class AFTypes {
  public final static AFTypes AF_Off = new AFTypes("AF_Off", trip_moduleJNI.AF_Off_get());
  public final static AFTypes AF_Close = new AFTypes("AF_Close", trip_moduleJNI.AF_Close_get());
  public final static AFTypes AF_Favor = new AFTypes("AF_Favor", trip_moduleJNI.AF_Favor_get());
  public final static AFTypes AF_RestrOvr = new AFTypes("AF_RestrOvr", trip_moduleJNI.AF_RestrOvr_get());
  public final static AFTypes AF_HazPermit = new AFTypes("AF_HazPermit", trip_moduleJNI.AF_HazPermit_get());
  public final static AFTypes AF_Detour = new AFTypes("AF_Detour", trip_moduleJNI.AF_Detour_get());
  public final static AFTypes AF_Alternate1 = new AFTypes("AF_Alternate1", trip_moduleJNI.AF_Alternate1_get());
  public final static AFTypes AF_Alternate2 = new AFTypes("AF_Alternate2", trip_moduleJNI.AF_Alternate2_get());
  public final static AFTypes AF_GeofenceRoute = new AFTypes("AF_GeofenceRoute", trip_moduleJNI.AF_GeofenceRoute_get());
  public final static AFTypes AF_GeofenceWarn = new AFTypes("AF_GeofenceWarn", trip_moduleJNI.AF_GeofenceWarn_get());
  public final static AFTypes AF_HeavyFavor = new AFTypes("AF_HeavyFavor", trip_moduleJNI.AF_HeavyFavor_get());
  public final static AFTypes AF_All = new AFTypes("AF_All", trip_moduleJNI.AF_All_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the first constant whose value matches. It checks the slot at that index before
   * scanning, so matching values still resolve correctly when native values do not line up with
   * array positions.
   */
  public static AFTypes swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AFTypes.class + " with value " + swigValue);
  }

  private AFTypes(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AFTypes(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AFTypes(String swigName, AFTypes swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * For example, if the native values run 0 to 11 in this order, swigToEnum(3) reads slot 3
   * directly and returns AF_RestrOvr. A value of 12 fails the range check, finds nothing in the
   * scan, and throws. Any new constant must also be added here, or it can never be looked up.
   */
  private static AFTypes[] swigValues = { AF_Off, AF_Close, AF_Favor, AF_RestrOvr, AF_HazPermit, AF_Detour, AF_Alternate1, AF_Alternate2, AF_GeofenceRoute, AF_GeofenceWarn, AF_HeavyFavor, AF_All };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
