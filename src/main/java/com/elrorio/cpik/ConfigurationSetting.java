package com.elrorio.cpik;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.ConfigValidationResult;

/** Class that allows you to create a generic ConfigurationSetting object. 
 *  This object allows you to decide upon a specific config to use in the 
 *  "set to copilot" command. This though is only a class. It does not actually
 *  change the configurations inside the Context of the application. You must
 *  use the appropriate api to use this object. An exception is thrown if the 
 *  setting is attempted on an invalid value. Keep in mind it is best practice
 *  to use the provided key and value static variables.
*/
public class ConfigurationSetting {
	/**
	 * Key names passed to the CoPilot config setters; the value constants below are meant to go
	 * with them.
	 */
	public final static String PREVENT_DATA_DOWNLOAD = "PreventDataDownload";
	public final static String WIFI_HOTSPOT_TOKEN = "WifiHotSpotToken";
	public final static String CUSTOM_PIXEL_RES_MULTIPLIER_X100 = "CustomPixelResMultiplierx100";
	public final static String DEVICE_ID = "DeviceID";
	public final static String DRIVER_ID = "DriverID";
	public final static String PARTNER_ID = "PartnerID";
	public final static String ROUTE_SYNC_AVAILABILITY = "RouteSyncEnabled";
	public final static String HAZMAT_DRAWER_ENABLED = "HazmatDrawerEnabled";
	public final static String PASSENGERMODE_TOGGLE = "EnablePassengerMode";
	public final static String FLOW_TRAFFIC_AVAILABILITY = "FlowTrafficEnabled";
	public final static String SHOW_COMPLIANCE_POPUP = "ShowCompliancePopup";
	public final static String USE_CUSTOM_DPI = "UseCustomDPI";
	public final static String CUSTOM_DPI = "CustomDPI";
	public final static String INFO_BAR_LEFT = "InfobarLeftSideIndex";
	public final static String INFO_BAR_RIGHT = "InfobarRightSideIndex";
	public final static String TRAFFIC_BAR_VISIBILITY = "DisplayTrafficBar";
	public final static String APPROACHING_STOP_DIST_HUNDREDTHS = "ApproachingStopDistHundredths";
	public final static String POST_TO_FLEET_PORTAL = "PostToFleetPortal";
	public final static String MOTIONLOCK_MAPINTERACTION = "MotionLockMapInteraction"; 
	public final static String SHOW_ARRIVAL_POPUP = "ShowArrivalPopup";
	public final static String CHEVRON_DISPLAY = "ChevronDisplaySetting";
	public final static String SPEAK_CALCULATING_ROUTE = "SpeakCalculatingRoute";
	public final static String SAY_WELCOME = "SayWelcome";
	public final static String PLAY_WELCOME = "PlayWelcome";
	public final static String ENABLE_ADVANCED_ALERTS = "EnableAdvancedAlerts";
	public final static String NUM_EXTRA_POLATION_PTS = "NumExtrapolationPts";
	public final static String SPEAK_ARRIVED_AT_DESTINATION_INSTR = "SpeakArrivedAtDestinationInstr";
	public final static String VERBOSE_SPEECH = "VerboseSpeech";
	public final static String ALLOW_ENABLE_COMPLIANCE = "AllowEnableCompliance";
	public final static String NOTIFICATION_INTERVAL = "NotificationInterval";
	public final static String ROUTING_SIDE_STREET_MILE_X1000 = "RoutingSideStreetMileCostX1000";
	public final static boolean ENABLE_COMPLIANCE_TRUE = true;
	public final static boolean ENABLE_COMPLIANCE_FALSE = false;
	public final static boolean FLOW_TRAFFIC_DISABLED = false;
	public final static boolean FLOW_TRAFFIC_ENABLED = true;
	public final static boolean ROUTESYNC_DISABLED = false;
	public final static boolean ROUTESYNC_ENABLED = true;
	public final static boolean SHOW_COMPLIANCE_POPUP_DISABLED = false;
	public final static boolean SHOW_COMPLIANCE_POPUP_ENABLED = true;
	public final static boolean MOTIONLOCK_MAPINTERACTION_DISABLED = false;
	public final static boolean MOTIONLOCK_MAPINTERACTION_ENABLED = true;
	public final static boolean PASSENGERMODE_DISABLED = false;
	public final static boolean PASSENGERMODE_ENABLED = true;
	public final static boolean TRAFFIC_BAR_HIDE = false;
	public final static boolean TRAFFIC_BAR_SHOW = true;
	public final static boolean SHOW_ARRIVAL_POPUP_TRUE = true;
	public final static boolean DO_NOT_SHOW_ARRIVAL_POPUP = false;
	public final static boolean SPEAK_CALCULATING_ROUTE_TRUE = true;
	public final static boolean DO_NOT_SPEAK_CALCULATING_ROUTE = false;
	public final static boolean SAY_WELCOME_TRUE = true;
	public final static boolean DO_NOT_SAY_WELCOME = false;
	public final static boolean PLAY_WELCOME_TRUE = true;
	public final static boolean DO_NOT_PLAY_WELCOME = false;
	public final static boolean POST_TO_FLEET_PORTAL_TRUE = true;
	public final static boolean POST_TO_FLEET_PORTAL_FALSE = false;
	public final static boolean ENABLE_ADVANCE_ALERTS = true;
	public final static boolean DISABLE_ADVANCE_ALERTS = false;  
	/**
	 * Side-of-street strengths for ROUTING_SIDE_STREET_MILE_X1000; values are not in ascending
	 * order, since STRICT is 5000 and ADHERE is 10000.
	 */
	public final static int SIDEOFSTREET_OFF = 0;
	public final static int SIDEOFSTREET_MINIMAL = 250;
	public final static int SIDEOFSTREET_MODERATE = 500;
	public final static int SIDEOFSTREET_AVERAGE = 1000;
	public final static int SIDEOFSTREET_ADHERE = 10000;
	public final static int SIDEOFSTREET_STRICT = 5000;
	public final static int SIDEOFSTREET_STRONGADHERE = 1000000;
	public final static int CHEVRON_DISPLAY_NONE = 0;
	public final static int CHEVRON_DISPLAY_CURRENT_ROAD = 1;
	public final static int CHEVRON_DISPLAY_DESTINATION = 2;
	public final static int CHEVRON_DISPLAY_NEAREST_TOWN = 3;
	public final static int CHEVRON_DISPLAY_HEADING = 4;
	public final static int CHEVRON_DISPLAY_LAT_LON = 5;
	/**
	 * Info bar values share one number range with the chevron values, continuing from 6.
	 */
	public final static int INFO_BAR_DISPLAY_ELEVATION = 6;
	public final static int INFO_BAR_DISPLAY_CURRENT_TIME = 7;
	public final static int INFO_BAR_DISPLAY_ETT = 8;
	public final static int INFO_BAR_DISPLAY_HEADING = 9;
	public final static int INFO_BAR_DISPLAY_SPEED = 10;
	public final static int INFO_BAR_DISPLAY_ETA = 11;
	public final static int INFO_BAR_DISPLAY_DISTANCE = 12;
	public final static int ALLOW_ALL_DOWNLOADS = 0;
	public final static int PREVENT_ALL_DOWNLOADS = 1;      
	
	/**
	 * Only one of the three value fields is set by each constructor; the others stay null, which
	 * is how toString tells the type.
	 */
	Boolean m_BoolVal = null;
	Integer m_IntVal = null;
	String m_StringVal = null;
	String m_Key = null;
	
	ConfigurationSetting(){}
	
	ConfigurationSetting(String config, boolean value){
		m_Key = config;
		m_BoolVal = value;
	}
	
	ConfigurationSetting(String config, int value){
		m_Key = config;
		m_IntVal = value;
	}
	
	ConfigurationSetting(String config, String value){
		m_Key = config;
		m_StringVal = value;
	}
	
	/** Creates a ConfigurationSetting with the given values, Throws exceptions
	 *  if set fails or if copilot is not on.
	 * @param config the configuration key
	 * @param value the value for the key
	 * @return a configuration item
	 * @throws ConfigurationException
	 */
	public static ConfigurationSetting create(String config, boolean value) 
			throws ConfigurationException{	
		// Checked before touching CPIKGlobals, so a call made before CoPilot is running fails with
		// COPILOT_NOT_STARTED.
		if(!CopilotMgr.isActive())
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.COPILOT_NOT_STARTED);
		// The key and value are checked through the same call that sets them, with false as its
		// last argument.
		ConfigValidationResult result = 
				CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetBoolConfig(
						config, value, false);
		// Only these two results throw; any other result is treated as success and the setting
		// object is returned.
		if(result == ConfigValidationResult.CONFIG_KEY_NOT_ON_WHITELIST)
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.INVALID_CONFIGURATION);
		else if(result == ConfigValidationResult.CONFIG_VALUE_INVALID_FOR_KEY)
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.INVALID_SETTING_FOR_CONFIGURATION);
		// The returned object only records the pair; changing it does not change CoPilot.
		return new ConfigurationSetting(config, value);
	}
	
	/** Creates a ConfigurationSetting with the given values, Throws exceptions
	 *  if set fails or if copilot is not on.
	 * @param config the configuration key
	 * @param value the value for the key
	 * @return a configuration item
	 * @throws ConfigurationException
	 */
	public static ConfigurationSetting create(String config, int value) 
		throws ConfigurationException{		
		// Same order as the boolean overload: active check, then validation, then the result
		// object.
		if(!CopilotMgr.isActive())
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.COPILOT_NOT_STARTED);
		// Integer values such as SIDEOFSTREET_AVERAGE or CHEVRON_DISPLAY_HEADING go through this
		// path.
		ConfigValidationResult result = 
			CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetIntConfig(
					config, value, false);
		if(result == ConfigValidationResult.CONFIG_KEY_NOT_ON_WHITELIST)
				throw new ConfigurationException(
						ConfigurationException.ConfigurationError.INVALID_CONFIGURATION);
		else if(result == ConfigValidationResult.CONFIG_VALUE_INVALID_FOR_KEY)
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.INVALID_SETTING_FOR_CONFIGURATION);
		return new ConfigurationSetting(config, value);
	}
	
	/** Creates a ConfigurationSetting with the given values, Throws exceptions
	 *  if set fails or if copilot is not on.
	 * @param config the configuration key
	 * @param value the value for the key
	 * @return a configuration item
	 * @throws ConfigurationException
	 */
	public static ConfigurationSetting create(String config, String value) 
			throws ConfigurationException{
		// Same order as the other overloads: active check, then validation, then the result
		// object.
		if(!CopilotMgr.isActive())
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.COPILOT_NOT_STARTED);
		ConfigValidationResult result = 
			CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SetStringConfig(
					config, value, false);
		// A null string value is passed on unchanged; what CoPilot does with it decides whether
		// this throws.
		if(result == ConfigValidationResult.CONFIG_KEY_NOT_ON_WHITELIST)
				throw new ConfigurationException(
						ConfigurationException.ConfigurationError.INVALID_CONFIGURATION);
		else if(result == ConfigValidationResult.CONFIG_VALUE_INVALID_FOR_KEY)
			throw new ConfigurationException(
					ConfigurationException.ConfigurationError.INVALID_SETTING_FOR_CONFIGURATION);
		return new ConfigurationSetting(config, value);
	}
	
	/** Gets the boolean value for this configuration
	 * @return boolean value
	 */
	public Boolean getBooleanValue(){
		// Null unless this setting was created with a boolean value.
		return m_BoolVal;
	}
	
	/** Gets the integer value for this configuration
	 * @return integer value
	 */
	public Integer getIntegerValue(){
		// Null unless this setting was created with an int value.
		return m_IntVal;
	}
	
	/** Gets the string value for this configuration
	 * @return string value
	 */
	public String getStringValue(){
		// Null unless this setting was created with a String value.
		return m_StringVal;
	}
	
	/**
	 * Two settings are equal only when the key and all three value fields match, with null equal
	 * to null.
	 */
	@Override
	public boolean equals(Object other){
		boolean bRet = false;
		
		if(other != null){
			if(other == this)
				bRet = true;
			else if(other instanceof ConfigurationSetting){
				ConfigurationSetting otherConfig = (ConfigurationSetting) other;
				bRet = true;
				// Nulls are compared first so that equals is never called on a null field.
				bRet &= otherConfig.m_BoolVal == null ? this.m_BoolVal == null : otherConfig.m_BoolVal.equals(this.m_BoolVal);
				bRet &= otherConfig.m_IntVal == null ? this.m_IntVal == null : otherConfig.m_IntVal.equals(this.m_IntVal);
				bRet &= otherConfig.m_StringVal == null ? this.m_StringVal == null : otherConfig.m_StringVal.equals(this.m_StringVal);
				bRet &= otherConfig.m_Key == null ? this.m_Key == null : otherConfig.m_Key.equals(this.m_Key);
			}
		}
		
		return bRet;
	}
	
	/**
	 * Prints "ERROR!" when no value field is set, which happens only through the no-argument
	 * constructor.
	 */
	@Override
	public String toString(){
		StringBuilder result = new StringBuilder();
		
		if(m_Key != null)
			result.append("Key: " + m_Key + " with ");
		if(m_BoolVal != null)
			result.append("Boolean value: " + m_BoolVal);
		else if(m_IntVal != null)
			result.append("Integer value: " + m_IntVal);
		else if(m_StringVal != null)
			result.append("String value: " + m_StringVal);
		else
			result.append("ERROR!");
		
		return result.toString();
	}
	
	/** Exception that is thrown when there is a problem with ConfigurationSetting. 
	 *  The reasons for this exception are: CoPilot is not started, the used config
	 *  key is not in a white list and cannot be used, or the config value does not
	 *  fit with the key
	 */
	public static class ConfigurationException extends Exception {
		private static final long serialVersionUID = -2398286486835864249L;
		
		/**
		 * One constant for each failure that the create methods can throw.
		 */
		public enum ConfigurationError{
			INVALID_CONFIGURATION,
			INVALID_SETTING_FOR_CONFIGURATION,
			COPILOT_NOT_STARTED
		}
		
		private ConfigurationError m_ErrorCode;
		
		/**
		 * Leaves the error code null, so getConfigurationError and toString give null and "null".
		 */
		public ConfigurationException(){}
		
		public ConfigurationException(ConfigurationError errorCode){
			this.m_ErrorCode = errorCode;
		}
		
		public ConfigurationError getConfigurationError(){
			return m_ErrorCode;
		}
		
		@Override
		public String toString(){
			// The empty string in front turns a null code into the text "null" rather than
			// throwing.
			return "" + m_ErrorCode;
		}
		
	}
	

}
