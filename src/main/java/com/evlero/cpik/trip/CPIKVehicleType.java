/*
 * Defines vehicle type constants and converts between them and ints. The first six constants take
 * their values from the native trip module. Truck and Truck_Midsize are numbered on from the last
 * native value.
 */
package com.evlero.cpik.trip;

public final class CPIKVehicleType {
  public final static CPIKVehicleType Auto = new CPIKVehicleType("Auto", trip_moduleJNI.Auto_get());
  public final static CPIKVehicleType RV = new CPIKVehicleType("RV", trip_moduleJNI.RV_get());
  public final static CPIKVehicleType Motorcycle = new CPIKVehicleType("Motorcycle", trip_moduleJNI.Motorcycle_get());
  public final static CPIKVehicleType Bicycle = new CPIKVehicleType("Bicycle", trip_moduleJNI.Bicycle_get());
  public final static CPIKVehicleType Walking = new CPIKVehicleType("Walking", trip_moduleJNI.Walking_get());
  public final static CPIKVehicleType CommercialPlate = new CPIKVehicleType("CommercialPlate", trip_moduleJNI.CommercialPlate_get());
  /**
   * The CommercialPlate constructor set swigNext to its value plus one, so Truck takes that value
   * and Truck_Midsize the next. For example, a native value of 5 for CommercialPlate gives Truck 6
   * and Truck_Midsize 7.
   */
  public final static CPIKVehicleType Truck = new CPIKVehicleType("Truck");
  public final static CPIKVehicleType Truck_Midsize = new CPIKVehicleType("Truck_Midsize");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static CPIKVehicleType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CPIKVehicleType.class + " with value " + swigValue);
  }

  private CPIKVehicleType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CPIKVehicleType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CPIKVehicleType(String swigName, CPIKVehicleType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CPIKVehicleType[] swigValues = { Auto, RV, Motorcycle, Bicycle, Walking, CommercialPlate, Truck, Truck_Midsize };
  /**
   * This initializer runs after every constant above has been built, so resetting to 0 here does
   * not disturb Truck's or Truck_Midsize's value. The auto-numbered constants must stay declared
   * after a constant that has an explicit value.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
