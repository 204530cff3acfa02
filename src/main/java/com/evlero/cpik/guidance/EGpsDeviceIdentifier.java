/*
 * Lists GPS device sources as int-coded constants whose codes match guidance_moduleJNI. Five
 * constants read their codes from guidance_moduleJNI, and each constant after one of them takes
 * the next integer through the shared counter swigNext. toString gives the constant's name,
 * swigValue gives its code, and swigToEnum turns a code back into its constant.
 */
package com.evlero.cpik.guidance;

public final class EGpsDeviceIdentifier {
  /**
   * Static fields initialize in textual order, so this runs before swigNext's own initializer. Its
   * code n sets swigNext to n+1, which gives GPSDevice_Serial n+1 and so on through
   * GPSDevice_TrackPlayback at n+4.
   */
  public final static EGpsDeviceIdentifier GPSDevice_None = new EGpsDeviceIdentifier("GPSDevice_None", guidance_moduleJNI.GPSDevice_None_get());
  public final static EGpsDeviceIdentifier GPSDevice_Serial = new EGpsDeviceIdentifier("GPSDevice_Serial");
  public final static EGpsDeviceIdentifier GPSDevice_LogFileRead = new EGpsDeviceIdentifier("GPSDevice_LogFileRead");
  public final static EGpsDeviceIdentifier GPSDevice_LogFileWrite = new EGpsDeviceIdentifier("GPSDevice_LogFileWrite");
  public final static EGpsDeviceIdentifier GPSDevice_TrackPlayback = new EGpsDeviceIdentifier("GPSDevice_TrackPlayback");
  /**
   * Starts a new run from the code u read here, whatever codes came before. GPSDevice_Integrated,
   * Message, GpsTmc and BTSocket get u+1 to u+4.
   */
  public final static EGpsDeviceIdentifier GPSDevice_USBTaxan = new EGpsDeviceIdentifier("GPSDevice_USBTaxan", guidance_moduleJNI.GPSDevice_USBTaxan_get());
  public final static EGpsDeviceIdentifier GPSDevice_Integrated = new EGpsDeviceIdentifier("GPSDevice_Integrated");
  public final static EGpsDeviceIdentifier GPSDevice_Message = new EGpsDeviceIdentifier("GPSDevice_Message");
  public final static EGpsDeviceIdentifier GPSDevice_GpsTmc = new EGpsDeviceIdentifier("GPSDevice_GpsTmc");
  public final static EGpsDeviceIdentifier GPSDevice_BTSocket = new EGpsDeviceIdentifier("GPSDevice_BTSocket");
  /**
   * Starts another run from code p, giving QualcommOmni through AndroidNMEA p+1 to p+4.
   */
  public final static EGpsDeviceIdentifier GPSDevice_PhilipsSpot_DEPRECATED = new EGpsDeviceIdentifier("GPSDevice_PhilipsSpot_DEPRECATED", guidance_moduleJNI.GPSDevice_PhilipsSpot_DEPRECATED_get());
  public final static EGpsDeviceIdentifier GPSDevice_QualcommOmni = new EGpsDeviceIdentifier("GPSDevice_QualcommOmni");
  public final static EGpsDeviceIdentifier GPSDevice_DemoPlayback = new EGpsDeviceIdentifier("GPSDevice_DemoPlayback");
  public final static EGpsDeviceIdentifier GPSDevice_TunnelTripExtrap = new EGpsDeviceIdentifier("GPSDevice_TunnelTripExtrap");
  public final static EGpsDeviceIdentifier GPSDevice_AndroidNMEA = new EGpsDeviceIdentifier("GPSDevice_AndroidNMEA");
  /**
   * Starts another run from code i, giving Compass through Socket i+1 to i+4.
   */
  public final static EGpsDeviceIdentifier GPSDevice_iPhoneExternal = new EGpsDeviceIdentifier("GPSDevice_iPhoneExternal", guidance_moduleJNI.GPSDevice_iPhoneExternal_get());
  public final static EGpsDeviceIdentifier GPSDevice_Compass = new EGpsDeviceIdentifier("GPSDevice_Compass");
  public final static EGpsDeviceIdentifier GPSDevice_GPSDLinux = new EGpsDeviceIdentifier("GPSDevice_GPSDLinux");
  public final static EGpsDeviceIdentifier GPSDevice_External = new EGpsDeviceIdentifier("GPSDevice_External");
  public final static EGpsDeviceIdentifier GPSDevice_Socket = new EGpsDeviceIdentifier("GPSDevice_Socket");
  /**
   * Starts the last run from code w, so GPSDevice_All is w+1.
   */
  public final static EGpsDeviceIdentifier GPSDevice_WindowsGPSSensor = new EGpsDeviceIdentifier("GPSDevice_WindowsGPSSensor", guidance_moduleJNI.GPSDevice_WindowsGPSSensor_get());
  public final static EGpsDeviceIdentifier GPSDevice_All = new EGpsDeviceIdentifier("GPSDevice_All");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EGpsDeviceIdentifier swigToEnum(int swigValue) {
    // The index shortcut works only for a code that equals its position in swigValues, which the
    // codes from guidance_moduleJNI need not do. Otherwise the loop scans all 22 entries and
    // returns the first match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Reached for any code that no constant carries, negative codes included.
    throw new IllegalArgumentException("No enum " + EGpsDeviceIdentifier.class + " with value " + swigValue);
  }

  /**
   * Takes the current swigNext and advances it, so the code depends on the constants declared
   * before this one.
   */
  private EGpsDeviceIdentifier(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EGpsDeviceIdentifier(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EGpsDeviceIdentifier(String swigName, EGpsDeviceIdentifier swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after every constant above exists, so no entry is null. Its order sets which constant
   * the scan finds first when two share a code.
   */
  private static EGpsDeviceIdentifier[] swigValues = { GPSDevice_None, GPSDevice_Serial, GPSDevice_LogFileRead, GPSDevice_LogFileWrite, GPSDevice_TrackPlayback, GPSDevice_USBTaxan, GPSDevice_Integrated, GPSDevice_Message, GPSDevice_GpsTmc, GPSDevice_BTSocket, GPSDevice_PhilipsSpot_DEPRECATED, GPSDevice_QualcommOmni, GPSDevice_DemoPlayback, GPSDevice_TunnelTripExtrap, GPSDevice_AndroidNMEA, GPSDevice_iPhoneExternal, GPSDevice_Compass, GPSDevice_GPSDLinux, GPSDevice_External, GPSDevice_Socket, GPSDevice_WindowsGPSSensor, GPSDevice_All };
  /**
   * This initializer runs only after all constants are built, so resetting the counter to 0
   * changes none of their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
