/*
 * Enum-like class listing turn and route-point codes: each constant pairs a Java name with an int
 * fetched from the native library when the class loads. swigValue hands that int onward,
 * swigToEnum turns an int back into the shared constant instance, and toString returns the name.
 * The constructors are private, so these are the only instances and identity comparison works.
 */
package com.evlero.cpik.guidance;

public final class SwigTurnCode {
  /**
   * Each _get call runs during class initialization, so the native methods behind
   * guidance_moduleJNI must be linkable by the time SwigTurnCode is first used.
   */
  public final static SwigTurnCode ENONE = new SwigTurnCode("ENONE", guidance_moduleJNI.ENONE_get());
  public final static SwigTurnCode ESTRAIGHT = new SwigTurnCode("ESTRAIGHT", guidance_moduleJNI.ESTRAIGHT_get());
  public final static SwigTurnCode ESLIGHT_LEFT = new SwigTurnCode("ESLIGHT_LEFT", guidance_moduleJNI.ESLIGHT_LEFT_get());
  public final static SwigTurnCode ESLIGHT_RIGHT = new SwigTurnCode("ESLIGHT_RIGHT", guidance_moduleJNI.ESLIGHT_RIGHT_get());
  public final static SwigTurnCode ETURN_LEFT = new SwigTurnCode("ETURN_LEFT", guidance_moduleJNI.ETURN_LEFT_get());
  public final static SwigTurnCode ETURN_RIGHT = new SwigTurnCode("ETURN_RIGHT", guidance_moduleJNI.ETURN_RIGHT_get());
  public final static SwigTurnCode ESHARP_LEFT = new SwigTurnCode("ESHARP_LEFT", guidance_moduleJNI.ESHARP_LEFT_get());
  public final static SwigTurnCode ESHARP_RIGHT = new SwigTurnCode("ESHARP_RIGHT", guidance_moduleJNI.ESHARP_RIGHT_get());
  public final static SwigTurnCode ELEFTSIDE_UTURN = new SwigTurnCode("ELEFTSIDE_UTURN", guidance_moduleJNI.ELEFTSIDE_UTURN_get());
  public final static SwigTurnCode ERIGHTSIDE_UTURN = new SwigTurnCode("ERIGHTSIDE_UTURN", guidance_moduleJNI.ERIGHTSIDE_UTURN_get());
  public final static SwigTurnCode ELEFTSIDE_OFFRAMP = new SwigTurnCode("ELEFTSIDE_OFFRAMP", guidance_moduleJNI.ELEFTSIDE_OFFRAMP_get());
  public final static SwigTurnCode ERIGHTSIDE_OFFRAMP = new SwigTurnCode("ERIGHTSIDE_OFFRAMP", guidance_moduleJNI.ERIGHTSIDE_OFFRAMP_get());
  public final static SwigTurnCode EMERGE_LEFT = new SwigTurnCode("EMERGE_LEFT", guidance_moduleJNI.EMERGE_LEFT_get());
  public final static SwigTurnCode EMERGE_RIGHT = new SwigTurnCode("EMERGE_RIGHT", guidance_moduleJNI.EMERGE_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_LEFT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_LEFT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_RIGHT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_RIGHT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_SHARP_LEFT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_SHARP_LEFT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_SHARP_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_SHARP_RIGHT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_SHARP_RIGHT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_SHARP_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_STRAIGHT = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_STRAIGHT", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_STRAIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_LEFTSIDE_UTURN = new SwigTurnCode("EROUNDABOUT_LEFTSIDE_UTURN", guidance_moduleJNI.EROUNDABOUT_LEFTSIDE_UTURN_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_LEFT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_LEFT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_RIGHT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_RIGHT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_SHARP_LEFT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_SHARP_LEFT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_SHARP_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_STRAIGHT = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_STRAIGHT", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_STRAIGHT_get());
  public final static SwigTurnCode EROUNDABOUT_RIGHTSIDE_UTURN = new SwigTurnCode("EROUNDABOUT_RIGHTSIDE_UTURN", guidance_moduleJNI.EROUNDABOUT_RIGHTSIDE_UTURN_get());
  public final static SwigTurnCode ESTART_POINT_FLAG = new SwigTurnCode("ESTART_POINT_FLAG", guidance_moduleJNI.ESTART_POINT_FLAG_get());
  public final static SwigTurnCode EEND_POINT_FLAG = new SwigTurnCode("EEND_POINT_FLAG", guidance_moduleJNI.EEND_POINT_FLAG_get());
  public final static SwigTurnCode EWAYPOINT_FLAG = new SwigTurnCode("EWAYPOINT_FLAG", guidance_moduleJNI.EWAYPOINT_FLAG_get());
  public final static SwigTurnCode EINTERMEDIATE_STOP_FLAG = new SwigTurnCode("EINTERMEDIATE_STOP_FLAG", guidance_moduleJNI.EINTERMEDIATE_STOP_FLAG_get());

  /**
   * Returns the int fetched at class load for this constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's Java name, e.g. "ETURN_LEFT", not its numeric value.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Two-step lookup. If the value is a valid index and the constant stored there carries that same
   * value, it is returned without searching; e.g. if ESTRAIGHT's native value is 1, it sits at
   * index 1 and swigToEnum(1) returns it directly. Otherwise every entry is scanned, so a code
   * whose value differs from its array position is still found; a value no constant carries throws
   * IllegalArgumentException.
   */
  public static SwigTurnCode swigToEnum(int swigValue) {
    // The length and sign checks come first so an out-of-range value such as 99 never indexes the
    // 34-entry array.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The scan covers all 34 constants in array order, and the first one with a matching value is
    // returned.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigTurnCode.class + " with value " + swigValue);
  }

  private SwigTurnCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the native value; the update to swigNext is overwritten afterwards, because swigNext's
   * own initializer to 0 runs after all the constants are built.
   */
  private SwigTurnCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigTurnCode(String swigName, SwigTurnCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array order mirrors the declaration order above, which keeps index equal to value whenever the
   * native codes run consecutively from 0, letting swigToEnum take its fast path. Because static
   * initializers run top to bottom, this array must stay after the constants or it would capture
   * nulls.
   */
  private static SwigTurnCode[] swigValues = { ENONE, ESTRAIGHT, ESLIGHT_LEFT, ESLIGHT_RIGHT, ETURN_LEFT, ETURN_RIGHT, ESHARP_LEFT, ESHARP_RIGHT, ELEFTSIDE_UTURN, ERIGHTSIDE_UTURN, ELEFTSIDE_OFFRAMP, ERIGHTSIDE_OFFRAMP, EMERGE_LEFT, EMERGE_RIGHT, EROUNDABOUT_LEFTSIDE_LEFT, EROUNDABOUT_LEFTSIDE_RIGHT, EROUNDABOUT_LEFTSIDE_SHARP_LEFT, EROUNDABOUT_LEFTSIDE_SHARP_RIGHT, EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT, EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT, EROUNDABOUT_LEFTSIDE_STRAIGHT, EROUNDABOUT_LEFTSIDE_UTURN, EROUNDABOUT_RIGHTSIDE_LEFT, EROUNDABOUT_RIGHTSIDE_RIGHT, EROUNDABOUT_RIGHTSIDE_SHARP_LEFT, EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT, EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT, EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT, EROUNDABOUT_RIGHTSIDE_STRAIGHT, EROUNDABOUT_RIGHTSIDE_UTURN, ESTART_POINT_FLAG, EEND_POINT_FLAG, EWAYPOINT_FLAG, EINTERMEDIATE_STOP_FLAG };
  private static int swigNext = 0;
  /**
   * Fixed per constant; set once in a constructor.
   */
  private final int swigValue;
  /**
   * Name string passed to the constructor, identical to the field name here.
   */
  private final String swigName;
}
