/*
 * Route-type choices as constants with fixed int codes, converted to and from native ints through
 * swigValue and swigToEnum.
 */
package com.evlero.cpik.trip;

/**
 * Route-type codes by declaration order: QUICKEST 0, SHORTEST 1, AVOID_MAJOR_ROADS 2, ECONOMIC 3,
 * FASTEST 4, MIN_ETA 5.
 */
public final class SwigRouteType {
  public final static SwigRouteType QUICKEST = new SwigRouteType("QUICKEST");
  public final static SwigRouteType SHORTEST = new SwigRouteType("SHORTEST");
  public final static SwigRouteType AVOID_MAJOR_ROADS = new SwigRouteType("AVOID_MAJOR_ROADS");
  public final static SwigRouteType ECONOMIC = new SwigRouteType("ECONOMIC");
  public final static SwigRouteType FASTEST = new SwigRouteType("FASTEST");
  public final static SwigRouteType MIN_ETA = new SwigRouteType("MIN_ETA");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For 4 the bounds check passes and swigValues[4] is FASTEST with value 4, so it returns at
   * once; the scan runs only when a value is out of range or not at its own index, and a miss
   * throws IllegalArgumentException.
   */
  public static SwigRouteType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigRouteType.class + " with value " + swigValue);
  }

  private SwigRouteType(String swigName) {
    this.swigName = swigName;
    // Post-increments the shared counter, so each name-only constant takes the next int.
    swigValue = swigNext++;
  }

  private SwigRouteType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigRouteType(String swigName, SwigRouteType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SwigRouteType[] swigValues = { QUICKEST, SHORTEST, AVOID_MAJOR_ROADS, ECONOMIC, FASTEST, MIN_ETA };
  /**
   * Its initializer runs after the constants, setting the counter back to 0 once they are
   * numbered; only the constants above call the private constructors, so nothing reads it
   * afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
