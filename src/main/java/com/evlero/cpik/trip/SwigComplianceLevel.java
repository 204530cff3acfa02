/*
 * Three compliance levels as a type-safe enum. EStrict reads its code from the native module,
 * EModerate and ENone take that code plus one and plus two, and swigToEnum turns a native code
 * back into its constant.
 */
package com.evlero.cpik.trip;

public final class SwigComplianceLevel {
  public final static SwigComplianceLevel EStrict = new SwigComplianceLevel("EStrict", trip_moduleJNI.EStrict_get());
  public final static SwigComplianceLevel EModerate = new SwigComplianceLevel("EModerate");
  public final static SwigComplianceLevel ENone = new SwigComplianceLevel("ENone");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SwigComplianceLevel swigToEnum(int swigValue) {
    // Example: if EStrict's native code were 0, the codes would be 0, 1 and 2, and every lookup
    // would succeed by direct index. Any other code fails both the index and the scan and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SwigComplianceLevel.class + " with value " + swigValue);
  }

  private SwigComplianceLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SwigComplianceLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SwigComplianceLevel(String swigName, SwigComplianceLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SwigComplianceLevel[] swigValues = { EStrict, EModerate, ENone };
  private static int swigNext = 0;
}
