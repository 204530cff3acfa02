package com.elrorio.cpik.guidance;

import android.location.Location;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.CopilotError;
import com.elrorio.cpik.CopilotLatLon;
import com.elrorio.cpik.CopilotTurnInfo;
import com.elrorio.cpik.PositionInfo;
import com.elrorio.cpik.SafetyCamera;

import java.util.AbstractList;
import java.util.Date;

/**
 * This class contains all of the methods that get and set information about a plotted route that includes
 * the current position and destination addresses in addition to methods that retrieve information
 * about the current street and guidance information relating to turns along that street.
 */
public class Guidance
{
	/**
	 * The native IDs do not follow declaration order (2, 16, 1), so always use getNativeID rather
	 * than the ordinal to get the native value.
	 */
	public enum RoadPriority
	{
		HIGH_PRIORITY(2),
		LOW_PRIORITY(16),
		VERY_LOW_PRIORITY(1);
		
		int mNativeID;
		RoadPriority(int nativeID)
		{ mNativeID = nativeID; }
		
		int getNativeID()
		{ return mNativeID; }
	}
	
	/** Value used when no speed limit exists. */
	public static final int NO_SPEED_LIMIT = 255;//0xFF
	
    /**
    *
    * Returns the estimated time of arrival at the current destination.
    * Returns the epoch date if CoPilot has not been started.
    *
    */
	public static Date ETA()
	{
	    // The epoch Date(0) is the "not started" value. Callers should check for it before showing
	    // an ETA.
	    if (! CopilotApplication.isActive()) { return new Date(0); }
		return getETA();
	}
	
	private static native int AdjustRoadPriority(AbstractList<String> tmcCodes, RoadPriority priority,
			CopilotError error);
	
    /**
    *
    * Changes the priority of the roads identified by the given TMC codes.
    *
    * @param tmcCodes The TMCs of the locations that should be changed.
    * @param priority The priority that should be applied.
    * @param error The error object receiving the status of the operation.
	 */
    
    public static void adjustRoadPriority(AbstractList<String> tmcCodes, RoadPriority priority,
    									  CopilotError error)
	{
	    // When inactive, this returns without touching error, so the error object keeps whatever
	    // state it had before.
	    if (!CopilotApplication.isActive()) { return; }
		AdjustRoadPriority(tmcCodes, priority, error);
	}
    
    /**
    *
    * Returns the distance to the current destination.
    *
    * @return the distance to destination, or -1 if CoPilot has not been started.
    *
    */
     public static double distanceToDestination()
    {
    	// A result of -1 marks that CoPilot is not started, so do not treat it as a distance.
    	if(!CopilotApplication.isActive()) { return -1; }
        return getDistanceToDestination();
    }
     
     /**
      *
      * Tells CoPilot that no more locations will be sent from an external GPS source.
      *
      * @see com.elrorio.cpik.guidance.Guidance#prepareForExternalGPSLocations()
      *
      */

      public static void finishExternalGPSLocations()
      {
    	  if (! CopilotApplication.isActive()) { return; }
          finishExternalLocations();
      }
      
      private static native void finishExternalLocations();
    
	private static native Road getCurrentCopilotRoad();
	
    /**
    *
    * Returns the current map grid.
     *
    *
    * @return gridID The current grid ID.
    *                -1 means CoPilot has not been started.
	*/
    public static int getCurrentGrid()
	{
	    // A result of -1 means CoPilot is not started. The value comes in pairs with
	    // getCurrentLink for use in roadInfo and truckRoadInfo.
	    if (! CopilotApplication.isActive()) { return -1; }
        return getGrid();
	}
	
    /**
    *
    * Returns the current map link.
     *
    * @return linkID The current link ID.
    *                -1 means CoPilot has not been started.
	 *
    */
    public static int getCurrentLink()
	{
	    if (! CopilotApplication.isActive()) { return -1; }
        return getLink();
	}
	
	/**
	 * @return the road the current position is on, or null if CoPilot has not been started.
	 */
	public static Road getCurrentRoad()
	{
		// Callers must handle null here, unlike the other getters, which return empty objects.
		if(!CopilotApplication.isActive())
		{ return null; }
		return Guidance.getCurrentCopilotRoad();
	}
    
    private static native double getDistanceToDestination();
	
    private static native Date getETA();
	
    private static native int getGrid();
    
    private static native LaneAssistInfo getLaneAssistInfo();
	
    private static native int getLink();
	
    private static native PositionInfo getPosition();
	
	private static native void getRoadInfo(Road road, int gridID, int linkID);
    
    private static native CopilotError getRouteCoordinates(AbstractList<CopilotLatLon> coordinates,
    		boolean rerouteIfRequired, double accuracy, double deviation);
    
    private static native CopilotError getRouteTmcCodes(AbstractList<String> tmcCodes, boolean deepRoute);
	
	private static native SafetyCamera getSafetyCameraEvent();
	
	private static native void getTruckRoadInfo(TruckRoad road, int gridID, int linkID);
	
	private static native CopilotTurnInfo getTurnInfo();
    
    /**
    *
    * Returns the lane information for the current road.
    *
    * @return the lane assist information, or an empty object if CoPilot has not been started.
    *
    */
    public static LaneAssistInfo laneAssist()
    {
    	// The empty object returned when inactive has a null laneList.
    	if (! CopilotApplication.isActive()) { return new LaneAssistInfo(); }
        return getLaneAssistInfo();
    }
    
    /**
    *
    * Returns the current GPS position. When you first start the navigation engine, this method may return an 
    * invalid value.
    *
    *
    * @return PositionInfo 
    *
    */
     public static PositionInfo position()
    {
    	// A default PositionInfo is returned when inactive and must not be treated as a real fix.
    	if (!CopilotApplication.isActive()) { return new PositionInfo(); }
        return getPosition();
    }
     
     /**
      *
      * Tells CoPilot that locations will be sent from an external GPS source.
      *
      * @see com.elrorio.cpik.guidance.Guidance#finishExternalGPSLocations()
      *
      */

      public static void prepareForExternalGPSLocations()
      {
	      if (! CopilotApplication.isActive()) { return; }
          prepareForExternalLocations();
      }

      private static native void prepareForExternalLocations();
    
	/**
	 * Returns information about the road your current position is on, about its speed limit, truck speed limit, etc.
	 * @param gridID the grid ID from:<br/>
	 * int gridID = Guidance.getCurrentGrid();<br/>
	 * int linkID = Guidance.getCurrentLink();<br/>
	 * @param linkID the link ID from above.
	 * @return a road object with the available information.
	 */
	public static Road roadInfo(int gridID, int linkID)
	{
		// The Road is always returned, never null. When CoPilot is inactive, the native fill is
		// skipped, so all fields keep their Java defaults: null strings, zero numbers and false
		// flags.
		final Road road = new Road();
		if(CopilotApplication.isActive())
		{ getRoadInfo(road, gridID, linkID); }
		return road;
	}
	
    /**
    *
    * Returns all of the coordinates (latitude/longitude) that make up the currently active route 
    * as an array list of CopilotLatLon objects.
    *
    *
    * @param coordinates an array that will be filled with coordinates that make up the active route.
    * @return CopilotError The error object containing the error state and error code of the operation
    *
    */
    public static CopilotError routeCoordinates(AbstractList<CopilotLatLon> coordinates,
    										  boolean rerouteIfRequired, double accuracy, double deviation)
	{
		// The coordinates list is filled by the native call. When inactive, it is left unchanged
		// and an ILLEGAL_APPLICATION_STATE error is returned.
		if (!CopilotApplication.isActive())
		{ return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started"); }
		return getRouteCoordinates(coordinates, rerouteIfRequired, accuracy, deviation);
	}
    
    /**
    *
    * Returns all of the traffic codes for the currently active route.
    *
    *
    * @param tmcCodes an array that will be filled with the TMC codes that make up the active route.
    *
    */
    public static CopilotError routeTmcCodes(AbstractList<String> tmcCodes)
    {
    	if (!CopilotApplication.isActive())
    	{ return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started"); }
        // The one-argument form always requests deepRoute = true. Its own active check repeats the
        // one in the overload it calls.
        return routeTmcCodes(tmcCodes, true);
    }
    
    /**
    *
    * Returns all of the traffic codes for the currently active route.
    *
    *
    * @param tmcCodes an array that will be filled with the TMC codes that make up the active route.
    *
    */
    public static CopilotError routeTmcCodes(AbstractList<String> tmcCodes, boolean deepRoute)
    {
    	if (!CopilotApplication.isActive())
    	{ return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started"); }
        return getRouteTmcCodes(tmcCodes, deepRoute);
    }
    
    
    /**
    *
    * Returns information about the next safety camera on the active route.
    *
    *
    * @return SafetyCamera data structure that contains information about the next safety camera.
    *
    */
    public static SafetyCamera safetyCamera()
	{
		// A default SafetyCamera is returned when inactive, not null.
		if (!CopilotApplication.isActive()) { return new SafetyCamera(); }
		return getSafetyCameraEvent();
    }
    
    /**
     * Send the location specified by this Android native Location object to the GPS subsystem
     *
     * @param location The Android Location to be sent
     */
    private static native CopilotError sendGPSLocation(Location location);
    
    /**
     * Send the location specified by this Android native Location object to the GPS subsystem
     *
     * @param location The Android Location to be sent
     */
     public static void sendGPSLocation(Location location, CopilotError error)
    {
	     if (! CopilotApplication.isActive()) { return; }
        // The native result is copied into the caller's error object. A null error throws
        // NullPointerException, but only while CoPilot is active.
        error.fill(sendGPSLocation(location));
    }
    
    /**
     * Send a single NMEA sentence to the GPS subsystem.
     *
     * @param sentence NMEA sentence to be sent
     * @return CopilotError The error object containing the error state and error code of the operation
     */
    private static native CopilotError sendNMEASentence(String sentence);
    
    /**
     * Send a single NMEA sentence to the GPS subsystem.
     *
     * @param sentence NMEA sentence to be sent
     * @param error RETURNS the error filled with any error state or error code of the operation
     */
    public static void sendNMEASentence(String sentence, CopilotError error)
    {
	    if (! CopilotApplication.isActive()) { return; }
        // Same rule as sendGPSLocation: error is untouched when inactive and filled from the
        // native result otherwise.
        error.fill(sendNMEASentence(sentence));
    }
    
    /**
     * Returns information about the road your current position is on, about its truck-specific restrictions, etc.
     * @param gridID the grid ID from:<br/>
     * int gridID = Guidance.getCurrentGrid();<br/>
     * int linkID = Guidance.getCurrentLink();<br/>
     * @param linkID the link ID from above.
     * @return a road object with the available information.
     */
     public static TruckRoad truckRoadInfo(int gridID, int linkID)
    {
    	// Same as roadInfo: the object is always returned and filled only while CoPilot is active.
    	final TruckRoad road = new TruckRoad();
    	if(CopilotApplication.isActive())
    	{ getTruckRoadInfo(road, gridID, linkID); }
        return road;
    }
    
    /**
    *
    * Returns the current turn instruction details.
    *
    * @return CopilotTurnInfo The structure that contains information about the upcoming turn
    *
    */
     public static CopilotTurnInfo turnInstruction()
    {
    	// A default CopilotTurnInfo is returned when inactive.
    	if (!CopilotApplication.isActive()) { return new CopilotTurnInfo(); }
        return getTurnInfo();
    }
}
