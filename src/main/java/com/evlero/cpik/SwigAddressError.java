/*
 * Maps native address-error codes to a fixed set of Java constants, each holding a name and an
 * integer code. Every constant reads its code from a copilot_moduleJNI getter when the class
 * initialises, so those native methods must be callable by then. swigToEnum turns a code back into
 * its constant using the swigValues array.
 */
package com.evlero.cpik;

public final class SwigAddressError  {
  /**
   * Next code for the one-argument constructor. It is declared before the constants, so it is
   * already 0 when they are built. The two-argument constructors reset it to their value plus one,
   * so an implicit code follows the last explicit one. For example, after a constant with code 5
   * the next implicit code would be 6.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's name, for example "SwigAddressError_CALC_ZIPMATCH", not its numeric
   * code.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Fast path: if the code is a valid index and the constant at that index has that code, it is
   * returned directly. If codes run 0 to 20 in declaration order, code 3 returns swigValues[3]
   * with no loop. The bounds test runs before indexing, so a negative or large code skips the
   * array access; for example, -1 fails the >= 0 check.
   */
  public static SwigAddressError swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for codes that do not match their array position, such as a code of 100
    // in a 21-element array. The first match in declaration order wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Thrown for any code that no constant carries, including one the native side adds without a
    // matching Java constant.
    throw new IllegalArgumentException("No enum " + SwigAddressError.class + " with value " + swigValue);
  }

  /**
   * Takes the current counter as its value and advances it by one.
   */
  private SwigAddressError(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigAddressError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so two names can share one value. swigToEnum then returns
   * whichever comes first in swigValues.
   */
  private SwigAddressError(String swigName, SwigAddressError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Each code comes from the native side, not from its position in this list. The fast path in
   * swigToEnum works only where the two happen to agree.
   */
  public static final SwigAddressError SwigAddressError_PARSE_NOTOKEN = new SwigAddressError("SwigAddressError_PARSE_NOTOKEN", copilot_moduleJNI.SwigAddressError_PARSE_NOTOKEN_get());
  public static final SwigAddressError SwigAddressError_PARSE_NONUM = new SwigAddressError("SwigAddressError_PARSE_NONUM", copilot_moduleJNI.SwigAddressError_PARSE_NONUM_get());
  public static final SwigAddressError SwigAddressError_PARSE_NONAME = new SwigAddressError("SwigAddressError_PARSE_NONAME", copilot_moduleJNI.SwigAddressError_PARSE_NONAME_get());
  public static final SwigAddressError SwigAddressError_PARSE_INVALID = new SwigAddressError("SwigAddressError_PARSE_INVALID", copilot_moduleJNI.SwigAddressError_PARSE_INVALID_get());
  public static final SwigAddressError SwigAddressError_CALC_MULTOK = new SwigAddressError("SwigAddressError_CALC_MULTOK", copilot_moduleJNI.SwigAddressError_CALC_MULTOK_get());
  public static final SwigAddressError SwigAddressError_CALC_NAMEMATCH = new SwigAddressError("SwigAddressError_CALC_NAMEMATCH", copilot_moduleJNI.SwigAddressError_CALC_NAMEMATCH_get());
  public static final SwigAddressError SwigAddressError_CALC_NAMESPELL_1 = new SwigAddressError("SwigAddressError_CALC_NAMESPELL_1", copilot_moduleJNI.SwigAddressError_CALC_NAMESPELL_1_get());
  public static final SwigAddressError SwigAddressError_CALC_NAMESPELL_2 = new SwigAddressError("SwigAddressError_CALC_NAMESPELL_2", copilot_moduleJNI.SwigAddressError_CALC_NAMESPELL_2_get());
  public static final SwigAddressError SwigAddressError_CALC_NAMESPELL_3 = new SwigAddressError("SwigAddressError_CALC_NAMESPELL_3", copilot_moduleJNI.SwigAddressError_CALC_NAMESPELL_3_get());
  public static final SwigAddressError SwigAddressError_CALC_NAMESPELL = new SwigAddressError("SwigAddressError_CALC_NAMESPELL", copilot_moduleJNI.SwigAddressError_CALC_NAMESPELL_get());
  public static final SwigAddressError SwigAddressError_CALC_ZIPMATCH = new SwigAddressError("SwigAddressError_CALC_ZIPMATCH", copilot_moduleJNI.SwigAddressError_CALC_ZIPMATCH_get());
  public static final SwigAddressError SwigAddressError_CALC_ZIPCENT = new SwigAddressError("SwigAddressError_CALC_ZIPCENT", copilot_moduleJNI.SwigAddressError_CALC_ZIPCENT_get());
  public static final SwigAddressError SwigAddressError_CALC_AFXPARITY = new SwigAddressError("SwigAddressError_CALC_AFXPARITY", copilot_moduleJNI.SwigAddressError_CALC_AFXPARITY_get());
  public static final SwigAddressError SwigAddressError_CALC_AFXNOINPUT = new SwigAddressError("SwigAddressError_CALC_AFXNOINPUT", copilot_moduleJNI.SwigAddressError_CALC_AFXNOINPUT_get());
  public static final SwigAddressError SwigAddressError_CALC_AFXNODATA = new SwigAddressError("SwigAddressError_CALC_AFXNODATA", copilot_moduleJNI.SwigAddressError_CALC_AFXNODATA_get());
  public static final SwigAddressError SwigAddressError_CALC_AFXNOMATCH = new SwigAddressError("SwigAddressError_CALC_AFXNOMATCH", copilot_moduleJNI.SwigAddressError_CALC_AFXNOMATCH_get());
  public static final SwigAddressError SwigAddressError_CALC_AFXBAD = new SwigAddressError("SwigAddressError_CALC_AFXBAD", copilot_moduleJNI.SwigAddressError_CALC_AFXBAD_get());
  public static final SwigAddressError SwigAddressError_CALC_NUMPAR = new SwigAddressError("SwigAddressError_CALC_NUMPAR", copilot_moduleJNI.SwigAddressError_CALC_NUMPAR_get());
  public static final SwigAddressError SwigAddressError_CALC_NUMUNKNOWN = new SwigAddressError("SwigAddressError_CALC_NUMUNKNOWN", copilot_moduleJNI.SwigAddressError_CALC_NUMUNKNOWN_get());
  public static final SwigAddressError SwigAddressError_CALC_NUMRANGE = new SwigAddressError("SwigAddressError_CALC_NUMRANGE", copilot_moduleJNI.SwigAddressError_CALC_NUMRANGE_get());
  public static final SwigAddressError SwigAddressError_CALC_TYPBAD = new SwigAddressError("SwigAddressError_CALC_TYPBAD", copilot_moduleJNI.SwigAddressError_CALC_TYPBAD_get());
  /**
   * Declared after all the constants, so static initialisation fills it only once every constant
   * exists. Its order is declaration order, which both lookup paths in swigToEnum rely on.
   */
  private static SwigAddressError[] swigValues = { SwigAddressError_PARSE_NOTOKEN, SwigAddressError_PARSE_NONUM, SwigAddressError_PARSE_NONAME, SwigAddressError_PARSE_INVALID, SwigAddressError_CALC_MULTOK, SwigAddressError_CALC_NAMEMATCH, SwigAddressError_CALC_NAMESPELL_1, SwigAddressError_CALC_NAMESPELL_2, SwigAddressError_CALC_NAMESPELL_3, SwigAddressError_CALC_NAMESPELL, SwigAddressError_CALC_ZIPMATCH, SwigAddressError_CALC_ZIPCENT, SwigAddressError_CALC_AFXPARITY, SwigAddressError_CALC_AFXNOINPUT, SwigAddressError_CALC_AFXNODATA, SwigAddressError_CALC_AFXNOMATCH, SwigAddressError_CALC_AFXBAD, SwigAddressError_CALC_NUMPAR, SwigAddressError_CALC_NUMUNKNOWN, SwigAddressError_CALC_NUMRANGE, SwigAddressError_CALC_TYPBAD };

}
