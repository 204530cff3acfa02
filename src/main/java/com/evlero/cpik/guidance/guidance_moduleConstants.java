/*
 * Exposes a fixed set of int and double constants. Each one is read from a static getter on
 * guidance_moduleJNI while the interface is being initialized, so the Java side holds whatever
 * values that class reports. Because every initializer is a method call, none of these fields is a
 * compile-time constant: they cannot be switch case labels or annotation values, and they are not
 * inlined into the classes that use them. Reading any one field runs every getter in declaration
 * order. If one getter throws, the interface fails to initialize and later access to any of its
 * fields fails too.
 */
package com.evlero.cpik.guidance;

public interface guidance_moduleConstants {
  /**
   * The GPSOPEN_ codes are plain ints with no enum type around them. Compare results against these
   * fields rather than literal numbers, since the values exist only behind the getters.
   */
  public final static int GPSOPEN_NOERROR = guidance_moduleJNI.GPSOPEN_NOERROR_get();
  public final static int GPSOPEN_NOPORT = guidance_moduleJNI.GPSOPEN_NOPORT_get();
  public final static int GPSOPEN_PORT_IN_USE = guidance_moduleJNI.GPSOPEN_PORT_IN_USE_get();
  public final static int GPSOPEN_NORESOURCES = guidance_moduleJNI.GPSOPEN_NORESOURCES_get();
  public final static int GPSOPEN_ERRUNSPECIFIED = guidance_moduleJNI.GPSOPEN_ERRUNSPECIFIED_get();
  public final static int GPSNEXT_FAIL = guidance_moduleJNI.GPSNEXT_FAIL_get();
  public final static int GPSNEXT_DATA_IS_STALE = guidance_moduleJNI.GPSNEXT_DATA_IS_STALE_get();
  public final static int GPSNEXT_DATA_DOES_NOT_EXIST = guidance_moduleJNI.GPSNEXT_DATA_DOES_NOT_EXIST_get();
  /**
   * Unlike Math.PI, this PI is read at run time from guidance_moduleJNI, like Rad2Deg and
   * MetersPerSec2Knots after it.
   */
  public final static double PI = guidance_moduleJNI.PI_get();
  public final static double Rad2Deg = guidance_moduleJNI.Rad2Deg_get();
  public final static double MetersPerSec2Knots = guidance_moduleJNI.MetersPerSec2Knots_get();
  /**
   * The three HACC_ doubles are taken as-is; nothing here checks that they are ordered.
   */
  public final static double HACC_POOR_LOWER_THRESHOLD = guidance_moduleJNI.HACC_POOR_LOWER_THRESHOLD_get();
  public final static double HACC_BAD_LOWER_THRESHOLD = guidance_moduleJNI.HACC_BAD_LOWER_THRESHOLD_get();
  public final static double HACC_UPPER_THRESHOLD = guidance_moduleJNI.HACC_UPPER_THRESHOLD_get();
  public final static int GPSData_Error = guidance_moduleJNI.GPSData_Error_get();
  public final static int GPSData_Success = guidance_moduleJNI.GPSData_Success_get();
  /**
   * GPSData_NumChannels and GPSData_MaxPRN can size arrays at run time, once this interface has
   * initialized.
   */
  public final static int GPSData_NumChannels = guidance_moduleJNI.GPSData_NumChannels_get();
  public final static int GPSData_MaxPRN = guidance_moduleJNI.GPSData_MaxPRN_get();
  /**
   * The LENSTR_ lengths are ordinary ints whose values only the getters determine.
   */
  public final static int LENSTR_PDOP = guidance_moduleJNI.LENSTR_PDOP_get();
  public final static int LENSTR_Latitude = guidance_moduleJNI.LENSTR_Latitude_get();
  public final static int LENSTR_Longitude = guidance_moduleJNI.LENSTR_Longitude_get();
  public final static int LENSTR_Heading = guidance_moduleJNI.LENSTR_Heading_get();
  public final static int LENSTR_Speed = guidance_moduleJNI.LENSTR_Speed_get();
  public final static int LENSTR_Elevation = guidance_moduleJNI.LENSTR_Elevation_get();
  public final static int LENSTR_Time = guidance_moduleJNI.LENSTR_Time_get();
  public final static int LENSTR_Date = guidance_moduleJNI.LENSTR_Date_get();
  public final static int GPSData_SNR_Good = guidance_moduleJNI.GPSData_SNR_Good_get();
  public final static int GPSData_SNR_Moderate = guidance_moduleJNI.GPSData_SNR_Moderate_get();
  public final static int GPSData_SNRGoodDuration = guidance_moduleJNI.GPSData_SNRGoodDuration_get();
  /**
   * The AS_, AlertSort_ and AlertMsg_ codes are separate int fields with no grouping type, so
   * nothing stops a value from one group being passed where another group is expected.
   */
  public final static int AS_NotReviewed = guidance_moduleJNI.AS_NotReviewed_get();
  public final static int AS_Reviewed = guidance_moduleJNI.AS_Reviewed_get();
  public final static int AS_Avoided = guidance_moduleJNI.AS_Avoided_get();
  public final static int AS_All = guidance_moduleJNI.AS_All_get();
  public final static int AlertSort_FindTrafficNoRoute = guidance_moduleJNI.AlertSort_FindTrafficNoRoute_get();
  public final static int AlertSort_FindTrafficHaveRoute = guidance_moduleJNI.AlertSort_FindTrafficHaveRoute_get();
  public final static int AlertSort_CheckOnRoute = guidance_moduleJNI.AlertSort_CheckOnRoute_get();
  public final static int AlertMsg_SafetyCamAdded = guidance_moduleJNI.AlertMsg_SafetyCamAdded_get();
  public final static int AlertMsg_SafetyCamDeleted = guidance_moduleJNI.AlertMsg_SafetyCamDeleted_get();
  public final static int AlertMsg_POIAlertAdded = guidance_moduleJNI.AlertMsg_POIAlertAdded_get();
  public final static int AlertMsg_POIAlertDeleted = guidance_moduleJNI.AlertMsg_POIAlertDeleted_get();
  public final static int AlertMsg_TrafficIncidentAutoAvoid = guidance_moduleJNI.AlertMsg_TrafficIncidentAutoAvoid_get();
  public final static int AlertMsg_TruckWarningAdded = guidance_moduleJNI.AlertMsg_TruckWarningAdded_get();
  public final static int AlertMsg_TruckWarningDeleted = guidance_moduleJNI.AlertMsg_TruckWarningDeleted_get();
  /**
   * The Truck_ codes are also bare ints. FIRST_BRAND_TYPE below is the last getter run during
   * initialization.
   */
  public final static int Truck_No_Overtaking = guidance_moduleJNI.Truck_No_Overtaking_get();
  public final static int Truck_Roundabout = guidance_moduleJNI.Truck_Roundabout_get();
  public final static int Truck_Speed_Limit_Decrease = guidance_moduleJNI.Truck_Speed_Limit_Decrease_get();
  public final static int FIRST_BRAND_TYPE = guidance_moduleJNI.FIRST_BRAND_TYPE_get();
}
