/*
 * Defines three named image component values with int codes. IC_POI's code is read from
 * mapdata_moduleJNI when the class loads. IC_TRAFFIC and IC_SPEEDLIMIT follow it as that code plus
 * one and plus two. swigToEnum maps a code back to its constant.
 */
package com.evlero.cpik.mapdata;

public final class SwigMapImageComponent {
  public final static SwigMapImageComponent IC_POI = new SwigMapImageComponent("IC_POI", mapdata_moduleJNI.IC_POI_get());
  public final static SwigMapImageComponent IC_TRAFFIC = new SwigMapImageComponent("IC_TRAFFIC");
  public final static SwigMapImageComponent IC_SPEEDLIMIT = new SwigMapImageComponent("IC_SPEEDLIMIT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct index lookup hits only when a code equals its array position, which holds only if
   * the IC_POI code is 0. Otherwise the linear scan finds the match, and an unknown code throws
   * IllegalArgumentException.
   */
  public static SwigMapImageComponent swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigMapImageComponent.class + " with value " + swigValue);
  }

  private SwigMapImageComponent(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigMapImageComponent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigMapImageComponent(String swigName, SwigMapImageComponent swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigMapImageComponent[] swigValues = { IC_POI, IC_TRAFFIC, IC_SPEEDLIMIT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
