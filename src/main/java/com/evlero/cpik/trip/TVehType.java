/*
 * Vehicle-type constants, each pairing a name with an integer code that swigValue returns and
 * swigToEnum maps back. VT_Auto takes its code from trip_moduleJNI, and each later constant gets
 * the next code in declaration order through the shared counter swigNext, ending with VT_MAX.
 */
package com.evlero.cpik.trip;

public final class TVehType {
  /**
   * Sets swigNext to its own code plus one, so if the call returned 0 the rest run from 1 through
   * 13 and every code equals its array position.
   */
  public final static TVehType VT_Auto = new TVehType("VT_Auto", trip_moduleJNI.VT_Auto_get());
  public final static TVehType VT_Van = new TVehType("VT_Van");
  public final static TVehType VT_RV = new TVehType("VT_RV");
  public final static TVehType VT_Truck = new TVehType("VT_Truck");
  public final static TVehType VT_Bus = new TVehType("VT_Bus");
  public final static TVehType VT_TruckEdit = new TVehType("VT_TruckEdit");
  public final static TVehType VT_Motorcycle = new TVehType("VT_Motorcycle");
  public final static TVehType VT_Bicycle = new TVehType("VT_Bicycle");
  public final static TVehType VT_Walking = new TVehType("VT_Walking");
  public final static TVehType VT_Carpool = new TVehType("VT_Carpool");
  public final static TVehType VT_Taxi = new TVehType("VT_Taxi");
  public final static TVehType VT_CommercialPlate = new TVehType("VT_CommercialPlate");
  public final static TVehType VT_TruckMidsize = new TVehType("VT_TruckMidsize");
  public final static TVehType VT_MAX = new TVehType("VT_MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Array position is only a fast guess: if VT_Auto's code is not 0, the index check fails and the
   * linear scan over swigValues finds the match instead.
   */
  public static TVehType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TVehType.class + " with value " + swigValue);
  }

  private TVehType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TVehType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a second name the same code as an existing constant and resumes numbering after it.
   */
  private TVehType(String swigName, TVehType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TVehType[] swigValues = { VT_Auto, VT_Van, VT_RV, VT_Truck, VT_Bus, VT_TruckEdit, VT_Motorcycle, VT_Bicycle, VT_Walking, VT_Carpool, VT_Taxi, VT_CommercialPlate, VT_TruckMidsize, VT_MAX };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
