/*
 * Defines seventeen ECPIKErrorDataID constants, from EStopData to ELast. EStopData takes its value
 * from the native trip module, and each later identifier counts up by one in declaration order, so
 * the order of the list fixes every value. swigValue passes an identifier to native code, and
 * swigToEnum converts a native int back to a constant or throws when none matches.
 */
package com.evlero.cpik.trip;

public final class ECPIKErrorDataID {
  public final static ECPIKErrorDataID EStopData = new ECPIKErrorDataID("EStopData", trip_moduleJNI.EStopData_get());
  /**
   * One above EStopData. Each declaration after it adds one, so ELast ends sixteen above
   * EStopData.
   */
  public final static ECPIKErrorDataID EGeoReturn = new ECPIKErrorDataID("EGeoReturn");
  public final static ECPIKErrorDataID ENumMissingStops = new ECPIKErrorDataID("ENumMissingStops");
  public final static ECPIKErrorDataID EMapReturn = new ECPIKErrorDataID("EMapReturn");
  public final static ECPIKErrorDataID ETmcCodeReturn = new ECPIKErrorDataID("ETmcCodeReturn");
  public final static ECPIKErrorDataID ETmcCodeMismatch = new ECPIKErrorDataID("ETmcCodeMismatch");
  public final static ECPIKErrorDataID ELanguageVoiceError_GENERAL = new ECPIKErrorDataID("ELanguageVoiceError_GENERAL");
  public final static ECPIKErrorDataID ELanguageVoiceError_NO_LANGUAGE = new ECPIKErrorDataID("ELanguageVoiceError_NO_LANGUAGE");
  public final static ECPIKErrorDataID ELanguageVoiceError_LANGUAGE_NOT_SUPPORTED = new ECPIKErrorDataID("ELanguageVoiceError_LANGUAGE_NOT_SUPPORTED");
  public final static ECPIKErrorDataID ELanguageVoiceError_VOICE_NOT_SUPPORTED = new ECPIKErrorDataID("ELanguageVoiceError_VOICE_NOT_SUPPORTED");
  public final static ECPIKErrorDataID ELanguageVoiceError_VOICE_NOT_ON_DEVICE = new ECPIKErrorDataID("ELanguageVoiceError_VOICE_NOT_ON_DEVICE");
  public final static ECPIKErrorDataID EMapError_UNKNOWN_ERROR = new ECPIKErrorDataID("EMapError_UNKNOWN_ERROR");
  public final static ECPIKErrorDataID EMapError_INVALID_MAP_ID = new ECPIKErrorDataID("EMapError_INVALID_MAP_ID");
  public final static ECPIKErrorDataID EMapError_NO_MAP_VIEW_FOR_ID = new ECPIKErrorDataID("EMapError_NO_MAP_VIEW_FOR_ID");
  public final static ECPIKErrorDataID EMapError_NULL_BOUNDS = new ECPIKErrorDataID("EMapError_NULL_BOUNDS");
  public final static ECPIKErrorDataID EMapError_NO_PROJECTION_SET = new ECPIKErrorDataID("EMapError_NO_PROJECTION_SET");
  /**
   * ELast is an ordinary constant with its own value, and swigToEnum returns it like any other.
   */
  public final static ECPIKErrorDataID ELast = new ECPIKErrorDataID("ELast");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If EStopData is 0, swigToEnum(12) reads slot 12 and returns EMapError_INVALID_MAP_ID. Any
   * other base makes every direct check fail, so lookups fall through to the linear scan over all
   * seventeen constants.
   */
  public static ECPIKErrorDataID swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ECPIKErrorDataID.class + " with value " + swigValue);
  }

  /**
   * Takes swigNext, which the previous constructor left one past the last value. swigNext's own
   * initializer below resets it to 0 only after every constant has been built.
   */
  private ECPIKErrorDataID(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ECPIKErrorDataID(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ECPIKErrorDataID(String swigName, ECPIKErrorDataID swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order, which is also value order. A new constant must be
   * added here as well, or swigToEnum cannot return it.
   */
  private static ECPIKErrorDataID[] swigValues = { EStopData, EGeoReturn, ENumMissingStops, EMapReturn, ETmcCodeReturn, ETmcCodeMismatch, ELanguageVoiceError_GENERAL, ELanguageVoiceError_NO_LANGUAGE, ELanguageVoiceError_LANGUAGE_NOT_SUPPORTED, ELanguageVoiceError_VOICE_NOT_SUPPORTED, ELanguageVoiceError_VOICE_NOT_ON_DEVICE, EMapError_UNKNOWN_ERROR, EMapError_INVALID_MAP_ID, EMapError_NO_MAP_VIEW_FOR_ID, EMapError_NULL_BOUNDS, EMapError_NO_PROJECTION_SET, ELast };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
