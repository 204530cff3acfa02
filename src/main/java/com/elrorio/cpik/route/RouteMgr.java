package com.elrorio.cpik.route;

import android.net.Uri;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotException;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.guidance.GeocodingException;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.trip.SwigCallbackMgrTrip;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigRoutingProfile;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;
import com.evlero.cpik.trip.SwigTripLeg;
import com.evlero.cpik.trip.SwigTripLegList;
import com.evlero.cpik.trip.SwigTruckRoutingProfile;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The RouteMgr provides a way to work on Route actions with CoPilot
 * 
 *
 */
public class RouteMgr{

	/** The object used to store our callbacks */
	private static RouteCBSender routeCB;

	/**
	 * Each call replaces the stored sender and returns the native pointer of the new one. The
	 * static field keeps that object reachable for as long as the pointer is in use.
	 */
	private static long initializeCB(){
		routeCB = new RouteCBSender();

		return SwigCallbackMgrTrip.getCPtr(routeCB);
	}

	/**
	 * Sets the RoutingProfile to be used with CoPilot
	 * @param routingProfile
	 * 		The RoutingProfile to set as the active profile in CoPilot
	 */
	public static void setActiveRoutingProfile(RoutingProfile routingProfile){

		// When CoPilot is not active or the profile is null, this returns quietly instead of
		// throwing, unlike addStop.
		if ( !CopilotApplication.isActive() )
			return;

		if (routingProfile == null)
			return;
		
		// A new native copy is built for this call only and deleted right after the setter, so it
		// must not be kept or reused.
		SwigRoutingProfile spc = routingProfile.getSwigRoutingProfile();
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().SetActiveRoutingProfile(spc);
		spc.delete();
	}

	/**
	 * Sets the TruckRoutingProfile to be used with CoPilot
	 * @param routingProfile
	 * 		The TruckRoutingProfile to set as the active profile in CoPilot
	 */
	public static void setActiveRoutingProfile(TruckRoutingProfile routingProfile){

		if ( !CopilotApplication.isActive() )
			return;

		if (routingProfile == null)
			return;
		
		// Same pattern as the automobile overload: build the native copy, hand it over, then
		// delete it.
		SwigTruckRoutingProfile spc = routingProfile.getSwigTruckRoutingProfile();
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().SetActiveTruckRoutingProfile(spc);
		spc.delete();
	}

	/**
	 * Retrieves the current TruckRoutingProfile being used with CoPilot
	 * @return
	 * 		The current TruckRoutingProfile being used with CoPilot
	 */
	public static TruckRoutingProfile getActiveTruckRoutingProfile(){

		// Returns null when CoPilot is not active, so callers must check before use.
		if ( !CopilotApplication.isActive() )
			return null;

		SwigTruckRoutingProfile spc = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetActiveTruckRoutingProfile();
		TruckRoutingProfile retProfile = new TruckRoutingProfile(spc);
		spc.delete();

		return retProfile;
	}

	/**
	 * Retrieves the current RoutingProfile being used with CoPilot
	 * @return
	 * 		The current RoutingProfile being used with CoPilot
	 */
	public static RoutingProfile getActiveRoutingProfile(){

		// Returns null when CoPilot is not active, so callers must check before use.
		if ( !CopilotApplication.isActive() )
			return null;

		SwigRoutingProfile spc = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetActiveRoutingProfile();
		RoutingProfile retProfile = new RoutingProfile(spc);
		spc.delete();

		return retProfile;
	}


	/**
	 * This call allows you to optimize the order of all stops currently in your copilot route for the quickest travel time
	 * @param bKeepFinalDestination
	 * 		Whether or not you want to keep the last Stop you added as your final destination.
	 */
	public static boolean optimizeStops(boolean bKeepFinalDestination){
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().OptimizeStops(bKeepFinalDestination);
	}

	/**
	 * Adds a stop to the current CoPilot route
	 * 
	 * @param purpose
	 * 		The purpose for adding the current Stop to the route
	 * @param cpStop
	 * 		The Stop
	 * @throws RouteException
	 * @throws CopilotException 
	 */
	public static void addStop(RouteEnums.AddStopPurpose purpose,Stop cpStop) throws RouteException, CopilotException{

		// Null arguments count as caller errors and are checked before the running state, so they
		// fail even when CoPilot is stopped.
		if ( purpose == null || cpStop == null)
			throw new IllegalArgumentException("Invalid Input");

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot has not been started");

		// The single stop goes into a one-element list so that both add paths share AddStops.
		SwigStopList cpStopList = new SwigStopList();
		cpStopList.Add(cpStop.getSwigStop());
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().AddStops(cpStopList,purpose.getValue());

		// Once AddStops returns, every element read back from the list is deleted, and then the
		// list itself. Nothing taken from cpStopList may be used after this point.
		for(int index = 0; index<cpStopList.Count(); index++){
			SwigStop swigStop = cpStopList.Get(index);
			swigStop.delete();
		}
		cpStopList.delete();
	}

	/**
	 * Adds stops to the current CoPilot route
	 * 
	 * @param purpose
	 * 		The purpose for adding the current Stops to the route
	 * @param cpStops
	 * 		The Stops
	 * @throws RouteException
	 * @throws CopilotException
	 */
	public static void addStops(RouteEnums.AddStopPurpose purpose,StopList cpStops) throws RouteException, CopilotException{

		if ( purpose == null || cpStops == null)
			throw new IllegalArgumentException("Invalid Input");

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot has not been started");

		SwigStopList cpStopList = new SwigStopList();

		// Stops are passed in the order they appear in cpStops. An empty StopList still reaches
		// AddStops as an empty list.
		for(int index = 0; index<cpStops.size(); index++) {
			SwigStop swigStop = cpStops.get(index).getSwigStop();
			cpStopList.Add(swigStop);
		}

		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().AddStops(cpStopList,purpose.getValue());

		for(int index = 0; index<cpStopList.Count(); index++){
			SwigStop swigStop = cpStopList.Get(index);
			swigStop.delete();
		}
		cpStopList.delete();
	}

	/**
	 * Starts an async calculate route request
	 */
	public static void calculateRoute(){
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().CalculateRoute();
	}

	/**
	 * Removes any existing stops (start, vias, destination, etc) from the RouteMgr
	 * @throws CopilotException 
	 */
	public static void removeAllStops() throws CopilotException {

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot has not been started");

		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().RemoveAllStops();
	}

	/**
	 * Returns a stop list of what the current route is
	 * @return
	 * 		A stop list of the current stops that CoPilot knows about in the current active route
	 * @throws CopilotException 
	 */
	public static StopList getStopList() throws RouteException, CopilotException{

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot has not been started");

		StopList retList = new StopList();

		// Each native stop is copied into a Java Stop and then deleted. The native list is deleted
		// after the loop.
		SwigStopList cpStops = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetStopList();

		for ( int i = 0; i < cpStops.Count(); i++ ) {

			SwigStop swigStop = cpStops.Get(i);

			StopBuilder stopBuilder = StopBuilder.fromLatLon(new Coordinate(swigStop.GetLatitude(),swigStop.GetLongitude()));

			stopBuilder.setName(swigStop.GetName());
			stopBuilder.setCity(swigStop.GetCity());
			stopBuilder.setCountry(swigStop.GetCountry());
			stopBuilder.setCounty(swigStop.GetCounty());
			stopBuilder.setDestinationFlag(swigStop.GetIsDestination());
			stopBuilder.setPostalCode(swigStop.GetZip());
			stopBuilder.setState(swigStop.GetState());
			stopBuilder.setStreetAddress(swigStop.GetAddress());
			// Name, address and coordinates are already known, so geocoding is turned off and the
			// Stop is rebuilt without a lookup.
			stopBuilder.disableGeocoding();  // make sure we dont try and geocode.

			// A stop whose build throws is logged and skipped, so the returned list can be shorter
			// than the native list.
			try {
				retList.add(stopBuilder.getStop());
			} catch (GeocodingException e) {
				e.printStackTrace();
			}
			
			swigStop.delete();
		}

		cpStops.delete();

		return retList;
	}

	/**
	 * This call allows you to parse a geo string and create a stop from it
	 * @param  geoUri - the string in the geo:lat,lon={COP:geo format} format.
	 * @throws CopilotException 
	 */
	public static void pickStopFromGeoUri(String geoUri) throws CopilotException {

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot has not been started");

		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().PickStopFromGeoUri(geoUri);
	}

	/**
	 * Determines if CoPilot currently has a destination set for possible route guidance
	 * @return
	 * 		True if CoPilot has a desintation set, False otherwise.
	 */
	public static boolean hasDestination() {
		if ( !CopilotApplication.isActive() )
			return false;

		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().HasDestination();
	}
	
	/**
	 * Gets the lat/lon on the current route the input minutes ahead
	 * @param iMinutesAhead - the number of minutes ahead of current position you want to know about
	 * @return
	 * 		The coordinate ahead on the route
	 * @throws CopilotException - if CoPilot could not be found to be running
	 * @throws RouteException - if no coordinate could be found ahead on the route
	 */
	public static Coordinate latLonAheadOnRoute( int iMinutesAhead ) throws CopilotException, RouteException {

		// Zero is accepted. Only negative values are rejected.
		if ( iMinutesAhead < 0 )
			throw new IllegalArgumentException("Invalid Input iMinutesAhead must be positive");

		if ( !CopilotApplication.isActive() )
			throw new CopilotException("CoPilot Service is not started");

		SwigLocationCoordinate cpc = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().LatLonAheadOnRoute(iMinutesAhead);

		Coordinate outCoordinate = new Coordinate(cpc.GetLatitude(), cpc.GetLongitude());
		cpc.delete();

		// The native call reports "nothing found" as latitude 0, longitude 0, so that exact point
		// is always treated as a failure and never returned.
		if ( outCoordinate.getLatitude() == 0 && outCoordinate.getLongitude() == 0 )
			throw new RouteException("CoPilot failed to find a Coordinate " + iMinutesAhead + " minutes ahead");

		return outCoordinate;
	}

    /**
     * Validates the parameters, then applies one priority to every road in list order. An empty
     * road list does nothing.
     */
    public static void adjustRoadPriority(AdjustRoadPriorityParams adjustRoadPriParams) throws CopilotException {
          if (adjustRoadPriParams == null)
                throw new IllegalArgumentException("AdjustRoadPriorityParams cannot be null.");
          if (!CopilotApplication.isActive())
                throw new CopilotException("CoPilot is not active.");
          // The roads and priority are checked only after the running-state check, so an inactive
          // CoPilot is reported first.
          List<AdjustableRoad> roads = adjustRoadPriParams.getRoads();
          RoadPriority priority = adjustRoadPriParams.getPriority();
          if (roads == null)
                throw new IllegalArgumentException("The list of roads cannot be null.");
          if (priority == null)
                throw new IllegalArgumentException("The priority cannot be null.");
          for (AdjustableRoad road : roads) {
                road.adjustPriority(priority);
          }
    }
    
	/**
	 * This method is used to check if the copilot/cpik is in a state that can accept stops.
	 *
	 * @return <br>
	 * 		   True if the contol is ready <br>
	 * 		   False otherwise
	 */
	public static boolean isCopilotReadyToAddStops()
	{
		
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetCopilotReadyToAddStops();
		
	}
	
	/**
	 * Converts a URI in String format into a URI decoded String
	 * @param uri The URI in String format
	 * @return AbstractList (ArrayList) of URI decoded Strings
	 */
	private static AbstractList<String> uriToDecodedUriList(String uri) {
		// A null input gives null, not an empty list. A non-null input gives a one-element list.
		// The cast holds because ArrayList extends AbstractList.
		List<String> decodedUris = null;

		if(uri != null) {
			decodedUris = new ArrayList<String>(1);
			String decodedUri = Uri.decode(uri);
			decodedUris.add(decodedUri);
		}

		return (AbstractList<String>)decodedUris;
	}

	/**
	 * Converts Strings to URIs to decoded Strings
	 * @param uris The list of Strings as URIs to be URI-decoded
	 * @return AbstractList (ArrayList) of Strings of the URI decoded Strings
	 */
	private static AbstractList<String> urisToDecodedUriList(AbstractList<String> uris) {
		// A null input gives null. Otherwise the output keeps the input's size and order, with
		// each entry decoded separately.
		List<String> decodedUris = null;

		if(uris != null) {
			decodedUris = new ArrayList<String>(uris.size());

			for(String uri : uris) {
				String decodedUri = Uri.decode(uri);
				decodedUris.add(decodedUri);
			}
		}

		return (AbstractList<String>)decodedUris;
	}
	
	/**
	 * Reports whether CoPilot currently has a GPS fix.
	 */
	public static boolean isReceivingGPSSignal()
	{
		
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().DoesCopilotHaveAGPSFix();
		
	}
	
	/**
	 * This method is used to fetch the vehicle type of the active routing profile. 
	 *
	 * @return <br>
	 * 		   The vehicle type of the active routing profile
	 */
	public static RouteEnums.VehicleType getActiveProfileType()
	{
		// The native profile type is an int, mapped here to the VehicleType enum.
		return RouteEnums.VehicleType.getVehicleType(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetActiveProfileType());
	}
	
	/**
	 *
	 * @param ignoreWaypoints <br>
	 * 				When ignoreWaypoints is set to true, all the list of leg are condensed to represent a trip to be taken
	 * 				In other words, the waypoint between two legs are stripped and a single leg is returned
	 * @return <br>
	 * 		   List of all legs Part of the trip to be taken
	 */
	public static List<Leg> getRouteLegs(boolean ignoreWaypoints)
	{
		// With ignoreWaypoints set, each valid leg absorbs the legs after it until one ends at a
		// destination or the list ends. The inner loop advances i so the absorbed legs are not visited again.
		// Example: legs S→W1, W1→W2, W2→D give one leg S→D. Legs that are not valid are dropped.
		Leg legToMerge, legToAdd;
		List<Leg> retList = new ArrayList<Leg>();
		SwigTripLegList cpikLegList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetLegList();
		
		for(int i=0; i<cpikLegList.Count(); i++)
		{			
			SwigTripLeg swigTripLeg = cpikLegList.Get(i);
			legToAdd = new Leg(swigTripLeg);
			// The native leg is deleted as soon as Leg has read it.
			swigTripLeg.delete();
			
			if(legToAdd.isValid())
			{
				if(ignoreWaypoints)
				{
					while(i+1 < cpikLegList.Count() && !legToAdd.getDestination().isDestination())
					{
						legToMerge = new Leg(cpikLegList.Get(i+1));
						legToAdd.mergeWith(legToMerge);
						i++;
					}
				}
				
				retList.add(legToAdd);
			}
		}
		
		cpikLegList.delete();
		return retList;
	}

}
