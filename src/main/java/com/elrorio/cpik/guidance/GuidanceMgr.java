package com.elrorio.cpik.guidance;

import android.location.Location;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotException;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.guidance.SwigETAInfo;
import com.evlero.cpik.guidance.SwigLaneInfoList;
import com.evlero.cpik.guidance.SwigLocation;
import com.evlero.cpik.guidance.SwigRoad;
import com.evlero.cpik.guidance.SwigSafetyCamInfo;
import com.evlero.cpik.guidance.SwigTMCList;
import com.evlero.cpik.trip.SwigLocationCoordinateList;

import java.util.ArrayList;
import java.util.Date;

/**
 * The guidance MGR of the CoPilot Application 
 */
public class GuidanceMgr  
{

	public static final int NO_SPEED_LIMIT = 255;

//  Keys for private preferences
	private static final String USER_SETTINGS              = "User Settings";
	/**
	 * These key strings must match what is already stored under USER_SETTINGS. Renaming one makes
	 * previously saved values unreadable.
	 */
	private static final String FAR_TURN_WARNING_SWITCH    = "Cutoff3";
	private static final String NEAR_TURN_WARNING_SWITCH   = "Cutoff1";
	private static final String EARLY_TURN_WARNING_SWITCH  = "Cutoff4";
	private static final String CLEAR_TURN                 = "ShowRealityView";
	private static final String CLEAR_TURN_HIGHWAY         = "RealityViewOnlyOnHighways";
	/**
	 * setClearTurnInstructionDrawDistance writes its argument under this key unchanged. No scaling
	 * is applied in this class.
	 */
	private static final String CLEAR_TURN_SHOW_DISTANCE   = "ClearTurnViewDistanceX10";
	private static final String CLEAR_TURN_HIDE_DISTANCE   = "ClearTurnViewHideDistanceX10";
	private static final String SECOND_TURN                = "ShowSecondTurn";
	private static final String TURN_RESTRICTIONS          = "DisplayTurnRestrictions";
	private static final String CHEVRON_DISPLAY            = "ChevronDisplaySetting";
	
	/**
	 * The static field keeps the sender reachable after getCBSender hands its native pointer out.
	 */
	private static GuidanceCBSender mGuidanceCBSender = null;
	private static GPSDevice mGPSDevice = null;

	
	/**
	 * Get current road information
	 * @return Road instance or null if CoPilot was not started
	 */	
	public static Road getCurrentRoad()
	{
		Road ret;
		
        // This returns null instead of throwing, unlike most getters here, so callers must check
        // for null.
        if( ! CopilotApplication.isActive() )
        	ret = null;
        else
        {
			SwigRoad swigRoad = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetCurrentRoadInfo();
			ret = new Road(swigRoad);
			// The Road is built first, and the native object is freed afterwards. swigRoad must
			// not be used after this call.
			swigRoad.delete();
        }
			
		return ret;
	}
	
	
	/**
	 * Get the coordinates for the current route and allows you to look ahead a given distance.
	 * 
	 * @param bFromCurrentPosition Starts from current position
	 * @param dLookAhead The distance to look ahead (departing from current position or from start of route depending on bFromCurrentPosition)
	 * @param dGranularity The algorithm tries to return points with this distance between them
	 * 
	 * @return The information returned from CoPilots route engine in the form of a list of coordinates.
	 */
	public static ArrayList<Coordinate> getRouteCoordinates(boolean bFromCurrentPosition, double dLookAhead, double dGranularity) throws CopilotException
	{
		// The result is a plain Java list that holds no swig objects.
		ArrayList<Coordinate> latLonList = new ArrayList<Coordinate>();
		
        if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
		
		// Both this list and each element read from it are deleted below, after their values are
		// copied.
		SwigLocationCoordinateList coordinateList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetRouteCoordinateList(bFromCurrentPosition, dLookAhead, dGranularity);
		long swigListCount = coordinateList.Count();
		// The long count is compared to an int index, so the loop relies on the list holding fewer
		// than Integer.MAX_VALUE entries.
		for (int i = 0; i < swigListCount; i++)
		{
			Coordinate coordinate = new Coordinate( coordinateList.Get(i).GetLatitude(), coordinateList.Get(i).GetLongitude());
			latLonList.add(coordinate);	
			
			// The element is deleted only after both latitude and longitude have been read from
			// it.
			coordinateList.Get(i).delete();
		}
		
		coordinateList.delete();
		
		return latLonList;
	}
	
	
	/**
	 * Get the TMC codes for the current route found by CoPilot.
	 * 
	 * @return the TMC codes as a list of strings.
	 */
	public static ArrayList<String> getRouteTmcCodes() throws CopilotException
	{
		// By default repeated TMC codes are removed.
		return getRouteTmcCodes(true);
	}
	
	
	/**
	 * Get the TMC codes for the current route found by CoPilot.
	 * 
	 * @param removeDuplicates Remove multiple occurrences of TMC codes
	 * 
	 * @return the TMC codes as a list of strings.
	 */
	public static ArrayList<String> getRouteTmcCodes(boolean removeDuplicates) throws CopilotException
	{
		ArrayList<String> retTMCList = new ArrayList<String>();

        if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
		
		SwigTMCList tmcList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetTMCList(removeDuplicates);
		long swigListCount = tmcList.Count();
		for (int i = 0; i < swigListCount; i++)
		{
			// The strings are added straight into the result. Only the list itself is deleted
			// afterwards.
			retTMCList.add( tmcList.Get(i));
		}
		tmcList.delete();

		return retTMCList;
	}
	
	
	/**
	 * Get next turn instruction
	 * 
	 * @return TurnInstruction instance
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static TurnInstruction getTurnInstruction() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
			
		// The swig turn info is handed to TurnInstruction and is not deleted here, unlike the
		// other getters.
		return new TurnInstruction(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetTurnInstructionEvent() );
	}
	
	
	/**
	 * Get lane advice information
	 * @return LaneAssistInfo instance
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static LaneAssistInfo getLaneAssist() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
			
		SwigLaneInfoList swigLaneList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetLaneAssistInfo();
		// The LaneAssistInfo is built before the elements and the list are deleted below.
		LaneAssistInfo retLaneAssistInfo = new LaneAssistInfo(swigLaneList);
		
        // The boxed Long is unboxed in every loop comparison. A null count would throw
        // NullPointerException.
        Long swigLaneListCount = swigLaneList.Count();
        for( int i = 0; i < swigLaneListCount; ++i )
        {
        	swigLaneList.Get(i).delete();
        }
        swigLaneList.delete();
        
        return retLaneAssistInfo;
	}
	
	
	/**
	 * Get current safety camera info
	 * @return SafetyCamera instance
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static SafetyCamera getCurrentSafetyCamera() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
	
		SwigSafetyCamInfo swigSafetyCamera = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSafetyCameraInfo();
		// The wrapper is built before the native camera info is freed.
		SafetyCamera retSafetyCam = new SafetyCamera(swigSafetyCamera); 
		swigSafetyCamera.delete();
		
		return retSafetyCam;
	}
	
	
	/**
	 * Get an instance of GPSDevice
	 * 
	 * @return an instance of GPSDevice, or null if CoPilot was not started
	 */	
	public static GPSDevice getGPSDevice()
	{
		GPSDevice device;
		
		if( !CopilotApplication.isActive() )
			device = null;
		else
		{
			// The GPSDevice is created once, on the first call made while CoPilot is active, and
			// reused afterwards. It is kept after deactivation but not returned then.
			if( mGPSDevice == null )
				mGPSDevice = new GPSDevice();
		
			device = mGPSDevice;
		}
		
		return device;		
	}
	
	
	/**
	 * Get current position information
	 * @return PositionInfo instance
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static PositionInfo getCurrentPosition() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
			
		SwigLocation swigLocation = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetCurrentLocation();
		// The PositionInfo is built before the native location is freed.
		PositionInfo posInfo = new PositionInfo(swigLocation);
		swigLocation.delete();
		
		return posInfo;
	}
	
	
	/**
	 * Get current (estimate) ETA
	 * @return ETA date
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static Date getETA() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
		
		SwigETAInfo swigETAInfo = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetETA(); 
		long milliSecondsSinceEpoch = swigETAInfo.GetMillisecondsSinceEpoch();
		// The time zone delta is added to the epoch time. For example, 1,000,000 ms plus a delta
		// of 3,600,000 gives a Date of 4,600,000 ms.
		milliSecondsSinceEpoch += swigETAInfo.GetTimeZoneDeltaInMilliseconds();
		Date retDate = new Date(milliSecondsSinceEpoch );
		// The Date already holds its value, so the swig object can be freed here.
		swigETAInfo.delete();
		
		return retDate;
	}
	
	
	/**
	 * Get distance to destination
	 * @return Distance to destination
	 * @throws CopilotException if CoPilot has not been started
	 */	
	public static double getDistanceToDestination() throws CopilotException
	{
		if( ! CopilotApplication.isActive() )
        	throw new CopilotException("CoPilot has not been started");
		
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetDistanceToDestination(); 
	}
		
	
	/**
	 * Set the display type
	 * @param value Display type
	 * @see ChevronDisplayType
	 */	
	public static void setChevronDisplaySetting(ChevronDisplayType value)
	{
		// The enum is stored as its int value under CHEVRON_DISPLAY.
		CopilotApplication.configSetIntVal(USER_SETTINGS, CHEVRON_DISPLAY, value.GetValue());
	}
	
	
	/**
	 * The native side maps a stored int back to a ChevronDisplayType.
	 */
	private static native ChevronDisplayType GetChevronDisplaySetting( int value );
	
	/**
	 * Get the setting value for the chevron display type
	 * @see ChevronDisplayType
	 */
	public static ChevronDisplayType getChevronDisplaySetting()
	{
		// This reads the stored int and converts it through the native lookup. It does not check
		// whether CoPilot is active.
		return GetChevronDisplaySetting(CopilotApplication.configGetIntVal(USER_SETTINGS, CHEVRON_DISPLAY));
	}
	
	
	/**
	 * Enable/disable warning sound for early turn warning
	 * @param enable Enable = true
	 */	
	public static void enableEarlyTurnWarning( boolean enable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, EARLY_TURN_WARNING_SWITCH, enable );
	}
	
	
	/**
	 * Get current setting for early turn warning sound
	 * @return Enabled state
	 */	
	public static boolean isEarlyTurnWarningEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, EARLY_TURN_WARNING_SWITCH );
	}
	

	/**
	 * Enable/disable warning sound for far turn warning
	 * @param enable Enable = true
	 */	
	public static void enableFarTurnWarning( boolean enable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, FAR_TURN_WARNING_SWITCH, enable );
	}
	
	
	/**
	 * Get current setting for far turn warning sound
	 * @return Enabled state
	 */	
	public static boolean isFarTurnWarningEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, FAR_TURN_WARNING_SWITCH );
	}
	

	/**
	 * Enable/disable warning sound for near turn warning
	 * @param enable Enable = true
	 */	
	public static void enableNearTurnWarning( boolean enable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, NEAR_TURN_WARNING_SWITCH, enable );
	}
	
	
	/**
	 * Get current setting for near turn warning sound
	 * @return Enabled state
	 */	
	public static boolean isNearTurnWarningEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, NEAR_TURN_WARNING_SWITCH );
	}
	

	/**
	 * Enable/disable turn restrictions
	 * @param bEnable Enable = true
	 */	
	public static void enableTurnRestrictions( boolean bEnable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, TURN_RESTRICTIONS, bEnable );
	}
	
	
	/**
	 * Enable/disable clear turn view
	 * @param bEnable Enable = true
	 */	
	public static void enableClearTurnView( boolean bEnable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, CLEAR_TURN, bEnable );
	}
	

	/**
	 * Set clear turn view only for highways
	 * @param bEnable Enable = true
	 */	
	public static void enableClearTurnViewOnlyHighways( boolean bEnable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, CLEAR_TURN_HIGHWAY, bEnable );
	}
	

	/**
	 * Set 'clear turn' instruction draw distance
	 * @param iDistance draw distance
	 */	
	public static void setClearTurnInstructionDrawDistance(int iDistance)
	{
		CopilotApplication.configSetIntVal( USER_SETTINGS, CLEAR_TURN_SHOW_DISTANCE, iDistance );
	}
	
	
	/**
	 * Set 'clear turn' instruction hide distance
	 * @param iDistance hide distance
	 */	
	public static void setClearTurnInstructionHideDistance(int iDistance)
	{
		CopilotApplication.configSetIntVal( USER_SETTINGS, CLEAR_TURN_HIDE_DISTANCE, iDistance );
		
	}

	
	/**
	 * Show/hide the turn after the next
	 * @param bEnable Enable = true
	 */	
	public static void showTurnAfterNext( boolean bEnable )
	{
		CopilotApplication.configSetBoolVal( USER_SETTINGS, SECOND_TURN, bEnable );
	}

	
	/**
	 * Is turn restriction enabled
	 * @return Enable = true
	 */
	public static boolean isTurnRestrictionEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, TURN_RESTRICTIONS );
	}
	
	
	/**
	 * Is clear turn view enabled
	 * @return Enable = true
	 */
	public static boolean isClearTurnViewEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, CLEAR_TURN);
	}
	

	/**
	 * Is clear turn view enabled only for highways 
	 * @return Enable = true
	 */
	public static boolean isClearTurnViewEnabledOnlyForHighways()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, CLEAR_TURN_HIGHWAY);
	}
	

	/**
	 * Get 'clear turn' instruction draw distance
	 * @return Draw distance
	 */
	public static int getClearTurnInstructionDrawDistance()
	{
		return CopilotApplication.configGetIntVal( USER_SETTINGS, CLEAR_TURN_SHOW_DISTANCE );
	}
	
	
	/**
	 * Get 'clear turn' instruction hide distance
	 * @return Hide distance
	 */
	public static int getClearTurnInstructionHideDistance()
	{
		return CopilotApplication.configGetIntVal( USER_SETTINGS, CLEAR_TURN_HIDE_DISTANCE );
	}

	
	/**
	 * Is turn after the next enabled
	 * @return Enable = true
	 */
	public static boolean isTurnAfterNextEnabled()
	{
		return CopilotApplication.configGetBoolVal( USER_SETTINGS, SECOND_TURN );
	}

	
    /**
     * Android bearing becomes the swig heading. Time is passed in milliseconds as returned by
     * getTime.
     */
    private static SwigLocation AndroidLocationToSwigLocation( Location location )
    {
		SwigLocation swigLocation = new SwigLocation();
		swigLocation.SetLongitude( location.getLongitude() );
		swigLocation.SetLatitude( location.getLatitude() );
		swigLocation.SetAltitude( location.getAltitude() );
		swigLocation.SetSpeed( location.getSpeed() );
		swigLocation.SetHeading( location.getBearing() );
		swigLocation.SetTimestamp( location.getTime() );
		
		return swigLocation;    	
    }
    

	private static long getCBSender()
	{
		// Each call replaces the held sender with a new one, and the previous sender is no longer
		// referenced from here.
		mGuidanceCBSender = new GuidanceCBSender();
		// The returned value is the raw native pointer of the sender stored in mGuidanceCBSender.
		return GuidanceCBSender.getCPtr( mGuidanceCBSender );
	}
	
}
