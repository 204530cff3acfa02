/*
 * Lists the five alert categories as fixed constants, each with a name and an integer. AL_Truck's
 * value comes from guidance_moduleJNI and each later constant is one higher, so AL_ListCount ends
 * at that value plus four.
 */
package com.evlero.cpik.guidance;

public final class eAlertList {
  /**
   * The two-argument constructor sets swigNext to this value plus one, which is where AL_Safetycam
   * starts counting.
   */
  public final static eAlertList AL_Truck = new eAlertList("AL_Truck", guidance_moduleJNI.AL_Truck_get());
  public final static eAlertList AL_Safetycam = new eAlertList("AL_Safetycam");
  public final static eAlertList AL_Traffic = new eAlertList("AL_Traffic");
  public final static eAlertList AL_POIs = new eAlertList("AL_POIs");
  public final static eAlertList AL_ListCount = new eAlertList("AL_ListCount");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  public static eAlertList swigToEnum(int swigValue) {
    // The direct index works only when a constant's value equals its array position, as when
    // AL_Truck is 0; otherwise the loop below finds the match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + eAlertList.class + " with value " + swigValue);
  }

  private eAlertList(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private eAlertList(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private eAlertList(String swigName, eAlertList swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static eAlertList[] swigValues = { AL_Truck, AL_Safetycam, AL_Traffic, AL_POIs, AL_ListCount };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
