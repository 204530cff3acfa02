/*
 * Integer-backed constants, each value fetched from geofence_moduleJNI when the class initialises.
 * swigToEnum reverses the mapping. It tries the integer as an index into swigValues and scans the
 * array only when that slot holds a different value.
 */
package com.evlero.cpik.geofence;

public final class GeofenceShapeEnum {
  public final static GeofenceShapeEnum Error = new GeofenceShapeEnum("Error", geofence_moduleJNI.Error_get());
  public final static GeofenceShapeEnum Circle = new GeofenceShapeEnum("Circle", geofence_moduleJNI.Circle_get());
  public final static GeofenceShapeEnum Rect_Deprecated = new GeofenceShapeEnum("Rect_Deprecated", geofence_moduleJNI.Rect_Deprecated_get());
  public final static GeofenceShapeEnum Polygon = new GeofenceShapeEnum("Polygon", geofence_moduleJNI.Polygon_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native values were 0 to 3 in declaration order, the index lookup would hit every time.
   * If Polygon were 5, say, the index check fails and the scan finds it. An unknown integer throws
   * IllegalArgumentException.
   */
  public static GeofenceShapeEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + GeofenceShapeEnum.class + " with value " + swigValue);
  }

  private GeofenceShapeEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets swigNext to one past this value, which is the number a name-only constructor would take
   * next.
   */
  private GeofenceShapeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private GeofenceShapeEnum(String swigName, GeofenceShapeEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static GeofenceShapeEnum[] swigValues = { Error, Circle, Rect_Deprecated, Polygon };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
