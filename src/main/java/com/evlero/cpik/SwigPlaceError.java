/*
 * Maps native place-error codes onto a fixed set of Java constants. Each constant pairs a display
 * name with an integer read from the native layer when the class loads. Callers pass swigValue()
 * to native code, and swigToEnum turns returned integers back into constants using the swigValues
 * table.
 */
package com.evlero.cpik;

public final class SwigPlaceError {
  /**
   * Each constant's integer comes from a native getter, so loading this class needs the native
   * library to be available; the name string is what toString returns.
   */
  public final static SwigPlaceError SwigPlaceError_PARSE_NOTOKEN = new SwigPlaceError("SwigPlaceError_PARSE_NOTOKEN", copilot_moduleJNI.SwigPlaceError_PARSE_NOTOKEN_get());
  public final static SwigPlaceError SwigPlaceError_PARSE_STATEONLY = new SwigPlaceError("SwigPlaceError_PARSE_STATEONLY", copilot_moduleJNI.SwigPlaceError_PARSE_STATEONLY_get());
  public final static SwigPlaceError SwigPlaceError_PARSE_BADZIP = new SwigPlaceError("SwigPlaceError_PARSE_BADZIP", copilot_moduleJNI.SwigPlaceError_PARSE_BADZIP_get());
  public final static SwigPlaceError SwigPlaceError_CALC_BADSTATE = new SwigPlaceError("SwigPlaceError_CALC_BADSTATE", copilot_moduleJNI.SwigPlaceError_CALC_BADSTATE_get());
  public final static SwigPlaceError SwigPlaceError_CALC_BADZIP = new SwigPlaceError("SwigPlaceError_CALC_BADZIP", copilot_moduleJNI.SwigPlaceError_CALC_BADZIP_get());
  public final static SwigPlaceError SwigPlaceError_CALC_BADCITY = new SwigPlaceError("SwigPlaceError_CALC_BADCITY", copilot_moduleJNI.SwigPlaceError_CALC_BADCITY_get());
  public final static SwigPlaceError SwigPlaceError_CALC_STATEZIP = new SwigPlaceError("SwigPlaceError_CALC_STATEZIP", copilot_moduleJNI.SwigPlaceError_CALC_STATEZIP_get());
  public final static SwigPlaceError SwigPlaceError_CALC_CITYZIP = new SwigPlaceError("SwigPlaceError_CALC_CITYZIP", copilot_moduleJNI.SwigPlaceError_CALC_CITYZIP_get());
  public final static SwigPlaceError SwigPlaceError_CALC_NOEXACT = new SwigPlaceError("SwigPlaceError_CALC_NOEXACT", copilot_moduleJNI.SwigPlaceError_CALC_NOEXACT_get());
  public final static SwigPlaceError SwigPlaceError_CALC_NOZIPS = new SwigPlaceError("SwigPlaceError_CALC_NOZIPS", copilot_moduleJNI.SwigPlaceError_CALC_NOZIPS_get());
  public final static SwigPlaceError SwigPlaceError_CALC_NOGRIDS = new SwigPlaceError("SwigPlaceError_CALC_NOGRIDS", copilot_moduleJNI.SwigPlaceError_CALC_NOGRIDS_get());
  public final static SwigPlaceError SwigPlaceError_CALC_POBOXNOADDR = new SwigPlaceError("SwigPlaceError_CALC_POBOXNOADDR", copilot_moduleJNI.SwigPlaceError_CALC_POBOXNOADDR_get());
  public final static SwigPlaceError SwigPlaceError_CALC_DIFFADDRLATLONG = new SwigPlaceError("SwigPlaceError_CALC_DIFFADDRLATLONG", copilot_moduleJNI.SwigPlaceError_CALC_DIFFADDRLATLONG_get());
  public final static SwigPlaceError SwigPlaceError_CALC_BADSPLC = new SwigPlaceError("SwigPlaceError_CALC_BADSPLC", copilot_moduleJNI.SwigPlaceError_CALC_BADSPLC_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Looks up the constant for a native integer, first using it as an array index and otherwise
   * scanning. For example, if the values ran 1 to 14, value 5 lands on index 5, finds 6 there,
   * falls to the scan and stops at index 4.
   */
  public static SwigPlaceError swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any integer that no constant holds, including a negative one, ends here.
    throw new IllegalArgumentException("No enum " + SwigPlaceError.class + " with value " + swigValue);
  }

  /**
   * Takes the next number from the shared swigNext counter; the two forms below reset that counter
   * to their own value plus one.
   */
  private SwigPlaceError(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigPlaceError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigPlaceError(String swigName, SwigPlaceError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that class initialization fills it with the finished objects
   * rather than nulls; swigToEnum's index shortcut relies on its declared order.
   */
  private static SwigPlaceError[] swigValues = { SwigPlaceError_PARSE_NOTOKEN, SwigPlaceError_PARSE_STATEONLY, SwigPlaceError_PARSE_BADZIP, SwigPlaceError_CALC_BADSTATE, SwigPlaceError_CALC_BADZIP, SwigPlaceError_CALC_BADCITY, SwigPlaceError_CALC_STATEZIP, SwigPlaceError_CALC_CITYZIP, SwigPlaceError_CALC_NOEXACT, SwigPlaceError_CALC_NOZIPS, SwigPlaceError_CALC_NOGRIDS, SwigPlaceError_CALC_POBOXNOADDR, SwigPlaceError_CALC_DIFFADDRLATLONG, SwigPlaceError_CALC_BADSPLC };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
