package com.elrorio.cpik.guidance;

import com.elrorio.copilot.CopilotApplication;
import com.evlero.cpik.CPIKGlobals;

/** Traffic settings */
/**
 * This class encapsulates several utility methods for getting and setting traffic options
 */
public class Traffic {

	/**
	 * These keys name entries in the FLOW_TRAFFIC config section, and each setter and getter pair
	 * shares one key. Renaming a key changes where values are stored, and values saved under the
	 * old name are no longer read.
	 */
	private static final String LOOK_AHEAD			= "FlowRouteLookAheadMiles";
	private static final String RE_REQUEST 			= "RouteRerequestSecs";
	private static final String MINUTES_ALERT 		= "SignificantETTDeltaMins";
	private static final String FLOW_ENABLE			= "FlowTrafficEnabled";
	private static final String FLOW_TRAFFIC 		= "FlowTraffic";


	/**
	 *Sets the distance (in miles) from a traffic event where it will be applied.  
	 *In other words, sets how far the route will need to be to a traffic item to show
	 * a traffic significance>
	 *
	 *@param iValue - new "look ahead" value to use
	 */
	public static void setTrafficMaxDistance(int iValue)
	{
		// The value is stored as given, with no range check, and read back in miles by
		// getTrafficMaxDistance.
		CopilotApplication.configSetIntVal(FLOW_TRAFFIC, LOOK_AHEAD, iValue);
	}

	/**
	 * Enable or disable traffic alerts
	 * 
	 * @param bEnable - true to enable, false to disable traffic alerts
	 */
	public static void setTrafficAlertEnabled(boolean bEnable)
	{
		// The enabled state is written through the guidance manager, not the config store.
		// getTrafficAlertEnabled reads it back from the same manager.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().EnableFlowTraffic(bEnable);
	}

	/**
	 * Sets the number of seconds between traffic route rerequests
	 * 
	 * @param iValue - new timer value (in seconds)
	 */
	public static void setTrafficRequestTimer(int iValue)
	{
		// The value is stored in seconds without validation; zero or negative values are passed
		// through unchanged.
		CopilotApplication.configSetIntVal(FLOW_TRAFFIC, RE_REQUEST, iValue);
	}

	/**
	 * Sets the number of minutes to show alerts before a significant traffic event 
	 * is encountered
	 * 
	 * @param iValue - new number of minutes
	 */
	public static void setTrafficMinutesToAlert(int iValue)
	{
		CopilotApplication.configSetIntVal(FLOW_TRAFFIC, MINUTES_ALERT, iValue);
	}

	/** Returns the current traffic look ahead preference */
	/**
	 * Gets the distance (in miles) from a traffic event where it will be applied.  
	 * Also specifies how far the route will need to be to a traffic item to show
	 * a traffic significance>
	 *
	 *@return -current "look ahead" value in miles
	 */
	public static int getTrafficMaxDistance()
	{
		// This returns whatever configSetIntVal last stored under the same section and key.
		return CopilotApplication.configGetIntVal(FLOW_TRAFFIC, LOOK_AHEAD);	
	}

	/** Returns whether traffic alerts are enabled */
	/**
	 * Returns if traffic alerts are currently enabled
	 *
	 *@return true - traffic alerts are enabled
	 *        false - traffic alerts are disabled
	 */
	public static boolean getTrafficAlertEnabled()
	{
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().IsFlowTrafficEnabled();
	}

	/** Returns the current time interval between traffic route requests */
	/**
	 * Gets the number of seconds between traffic route rerequests
	 *
	 *@return - timer value (in seconds)
	 */
	public static int getTrafficRequestTimer()
	{
		return CopilotApplication.configGetIntVal(FLOW_TRAFFIC, RE_REQUEST);	
	}

	/** Returns how many minutes before a significant traffic event should be used for notifications */
	/**
	 * Gets the number of minutes to show alerts before a significant traffic event 
	 * is encountered
	 * 
	 * @return - number of minutes
	 */
	public static int getTrafficMinutesToAlert()
	{
		return CopilotApplication.configGetIntVal(FLOW_TRAFFIC, MINUTES_ALERT);	
	}
}
