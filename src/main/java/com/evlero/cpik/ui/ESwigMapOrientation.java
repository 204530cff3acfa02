/*
 * Names the two map orientations and converts between them and integers. Only HEADING_UP reads its
 * value from ui_moduleJNI; NORTH_UP takes the counter that this constructor leaves behind, so its
 * value is one greater.
 */
package com.evlero.cpik.ui;

public final class ESwigMapOrientation {
  public final static ESwigMapOrientation ESwigMapOrientation_HEADING_UP = new ESwigMapOrientation("ESwigMapOrientation_HEADING_UP", ui_moduleJNI.ESwigMapOrientation_HEADING_UP_get());
  public final static ESwigMapOrientation ESwigMapOrientation_NORTH_UP = new ESwigMapOrientation("ESwigMapOrientation_NORTH_UP");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ESwigMapOrientation swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ESwigMapOrientation.class + " with value " + swigValue);
  }

  /**
   * Takes the next value from swigNext, which the previous constant's constructor set to its value
   * plus one; if HEADING_UP gets 0, NORTH_UP gets 1. This depends on declaration order and on
   * swigNext's initializer running only after both constants exist.
   */
  private ESwigMapOrientation(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ESwigMapOrientation(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ESwigMapOrientation(String swigName, ESwigMapOrientation swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ESwigMapOrientation[] swigValues = { ESwigMapOrientation_HEADING_UP, ESwigMapOrientation_NORTH_UP };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
