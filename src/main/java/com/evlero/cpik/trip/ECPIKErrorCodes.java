/*
 * Defines the trip module's error codes. Only ENoError takes its value from native code, and each
 * later code counts up by one from it in declaration order. swigValue hands the int to native
 * calls, and swigToEnum maps a native int back to a constant, as CPError does when it reads its
 * code. Inserting or reordering constants shifts the value of every code after the change.
 */
package com.evlero.cpik.trip;

public final class ECPIKErrorCodes {
  public final static ECPIKErrorCodes ENoError = new ECPIKErrorCodes("ENoError", trip_moduleJNI.ENoError_get());
  /**
   * Gets ENoError's value plus one. Each following declaration adds one more, so EGeneralError
   * ends up thirteen above ENoError.
   */
  public final static ECPIKErrorCodes EGeocodingError = new ECPIKErrorCodes("EGeocodingError");
  public final static ECPIKErrorCodes EFullTripError = new ECPIKErrorCodes("EFullTripError");
  public final static ECPIKErrorCodes ESomeStopsMissingError = new ECPIKErrorCodes("ESomeStopsMissingError");
  public final static ECPIKErrorCodes EJNIConversionError = new ECPIKErrorCodes("EJNIConversionError");
  public final static ECPIKErrorCodes EIllegalNullArgument = new ECPIKErrorCodes("EIllegalNullArgument");
  public final static ECPIKErrorCodes EFailedAllocation = new ECPIKErrorCodes("EFailedAllocation");
  public final static ECPIKErrorCodes EBadParameters = new ECPIKErrorCodes("EBadParameters");
  public final static ECPIKErrorCodes EIllegalState = new ECPIKErrorCodes("EIllegalState");
  public final static ECPIKErrorCodes EMapError = new ECPIKErrorCodes("EMapError");
  public final static ECPIKErrorCodes ENoRoute = new ECPIKErrorCodes("ENoRoute");
  public final static ECPIKErrorCodes ELanguageVoiceError = new ECPIKErrorCodes("ELanguageVoiceError");
  public final static ECPIKErrorCodes ERoadWeightError = new ECPIKErrorCodes("ERoadWeightError");
  public final static ECPIKErrorCodes EGeneralError = new ECPIKErrorCodes("EGeneralError");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If ENoError is 0, values line up with array slots, and swigToEnum(10) returns ENoRoute at
   * once. With any other base, every direct check fails and the loop finds the code by scanning. A
   * value outside the fourteen codes throws IllegalArgumentException.
   */
  public static ECPIKErrorCodes swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ECPIKErrorCodes.class + " with value " + swigValue);
  }

  /**
   * Works only because swigNext's own initializer below runs after all the constants exist. Until
   * then, swigNext still carries the count set by the ENoError constructor.
   */
  private ECPIKErrorCodes(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ECPIKErrorCodes(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ECPIKErrorCodes(String swigName, ECPIKErrorCodes swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ECPIKErrorCodes[] swigValues = { ENoError, EGeocodingError, EFullTripError, ESomeStopsMissingError, EJNIConversionError, EIllegalNullArgument, EFailedAllocation, EBadParameters, EIllegalState, EMapError, ENoRoute, ELanguageVoiceError, ERoadWeightError, EGeneralError };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
