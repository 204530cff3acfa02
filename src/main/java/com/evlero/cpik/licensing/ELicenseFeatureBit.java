/*
 * Wraps four feature-bit ints whose numbers come from license_moduleJNI getters rather than from
 * the counter, giving one shared named instance per value. LicensingMgr and LicensingMgrCBImpl
 * pass swigValue() across, and swigToEnum maps an int back to an instance.
 */
package com.evlero.cpik.licensing;

public final class ELicenseFeatureBit {
  public final static ELicenseFeatureBit LICOPT_BASIC_NAV_FEATURES = new ELicenseFeatureBit("LICOPT_BASIC_NAV_FEATURES", license_moduleJNI.LICOPT_BASIC_NAV_FEATURES_get());
  public final static ELicenseFeatureBit LICOPT_FLOW_TRAFFIC = new ELicenseFeatureBit("LICOPT_FLOW_TRAFFIC", license_moduleJNI.LICOPT_FLOW_TRAFFIC_get());
  public final static ELicenseFeatureBit LICOPT_EXTERNAL_DEVICE = new ELicenseFeatureBit("LICOPT_EXTERNAL_DEVICE", license_moduleJNI.LICOPT_EXTERNAL_DEVICE_get());
  public final static ELicenseFeatureBit LIC_ERROR_UNKNOWN = new ELicenseFeatureBit("LIC_ERROR_UNKNOWN", license_moduleJNI.LIC_ERROR_UNKNOWN_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * These values need not equal their array positions, so the index shortcut only hits when they
   * do. Any value of 4 or more skips it, because the array holds four entries. The loop then
   * returns the first instance with that value, or the method throws IllegalArgumentException.
   */
  public static ELicenseFeatureBit swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ELicenseFeatureBit.class + " with value " + swigValue);
  }

  private ELicenseFeatureBit(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant here is built through this constructor. It also moves swigNext to value+1,
   * which only matters to a later one-argument constructor.
   */
  private ELicenseFeatureBit(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ELicenseFeatureBit(String swigName, ELicenseFeatureBit swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ELicenseFeatureBit[] swigValues = { LICOPT_BASIC_NAV_FEATURES, LICOPT_FLOW_TRAFFIC, LICOPT_EXTERNAL_DEVICE, LIC_ERROR_UNKNOWN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
