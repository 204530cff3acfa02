/*
 * Maps sound format codes used by native trip code to Java constants, in the manner of a
 * hand-built enum. SF_WAVE takes its number from the native side and SF_AMR takes the next one up;
 * swigToEnum maps a native number back to its constant.
 */
package com.evlero.cpik.trip;

public final class SoundFormat {
  public final static SoundFormat SF_WAVE = new SoundFormat("SF_WAVE", trip_moduleJNI.SF_WAVE_get());
  public final static SoundFormat SF_AMR = new SoundFormat("SF_AMR");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the number as an array index first and falls back to a scan. If SF_WAVE were 0 and
   * SF_AMR 1, value 1 hits index 1 directly; any value matching no constant throws
   * IllegalArgumentException.
   */
  public static SoundFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SoundFormat.class + " with value " + swigValue);
  }

  private SoundFormat(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SoundFormat(String swigName, SoundFormat swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

  private SoundFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private static SoundFormat[] swigValues = { SF_WAVE, SF_AMR };
  /**
   * Static initializers run in textual order, so this reset runs only after both constants are
   * built and leaves their values unchanged.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
