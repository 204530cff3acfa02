package com.elrorio.cpik;

import com.elrorio.cpik.route.RouteEnums;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;

import java.util.ArrayList;
import java.util.List;

/**
 * Search state is kept by the trip manager, not this class, so searches chain by index: city or
 * zip, then street, then house number, then selectStop.
 */
public class TypeAheadGeocoder {
	private static TypeAheadGeocoder instance = null;
	
	protected TypeAheadGeocoder() { }

	/**
	 * Lazy creation is unsynchronized; two threads calling this first at once could each create an
	 * instance.
	 */
	public static TypeAheadGeocoder getInstance() {
		if(instance == null) {
			instance = new TypeAheadGeocoder();
		}
		return instance;
	}
	
	/**
	 * Performs a search of partial city and zip codes based on what has
	 * been typed in so far.
	 * @param citySearchText partial city name, or partial zip code
	 * @param countryCode country code to restrict search to
	 * @param maxResults number of results to return
	 * @return List of matching stops with matching names, location, and relevant address info filled out
	 */
	public List<Stop> cityOrZipSearch(String citySearchText, String countryCode, int maxResults)
	{
		List<Stop> retList = new ArrayList<Stop>();
		// Every method here does nothing while CopilotMgr is inactive, returning an empty list
		// where a list is expected.
		if (CopilotMgr.isActive() == false) return retList;
		SwigStopList list = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().TypeAheadCityZipSearch(citySearchText, countryCode, maxResults);
		for (int i=0; i<list.Count(); i++)
		{
			SwigStop tStop = list.Get(i);
			retList.add(new Stop(tStop));
			// Each native item is deleted once wrapped, and the list after the loop, because the
			// Stop keeps only copied values.
			tStop.delete();
		}		
		list.delete();
		return retList;		
	}
	
	/**
	 * Clears any search data stored by the trip manager
	 */
	public void clearSearch()
	{
		if (CopilotMgr.isActive() == false) return;
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().TypeAheadClearSearch();
	}
	
	/**
	 * Searches for housenumbers on a street selected via street search.
	 * Must call streetSearch() before calling this, or nothing will be returned.
	 * @param houseSearchText House number as either a partial number, or a range
	 * @param limit number of results to return
	 * @param streetIndex index of a street found in a previous streetSearch
	 * @return List of stops matching the given house number, at the same street index.
	 */
	public List<Stop> houseNumberSearch(String houseSearchText, int limit, int streetIndex)
	{
		List<Stop> retList = new ArrayList<Stop>();
		if (CopilotMgr.isActive() == false) return retList;
		// streetIndex refers to the results of the last streetSearch, so that search must come
		// first.
		SwigStopList list = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().TypeAheadHouseNumberSearch(houseSearchText, limit, streetIndex);
		for (int i=0; i<list.Count(); i++)
		{
			SwigStop tStop = list.Get(i);
			retList.add(new Stop(tStop));
			tStop.delete();
		}		
		list.delete();
		return retList;
	}
	
	/**
	 * Select a stop from the house number search results to be used as an additional route stop
	 * @param stopIndex index of the stop from the house number search to use
	 * @param atEndOfRoute where to place this stop -- at the end, before the destination, or after
	 * 			the current position
	 * @param bGeocodePos flag passed to the trip manager along with the selection
	 */
	public void selectStop(int stopIndex, RouteEnums.AddStopPurpose atEndOfRoute, boolean bGeocodePos)
	{
		if (CopilotMgr.isActive() == false) return;
		// The enum is passed to the native layer as its integer value.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().TypeAheadSelectStop(stopIndex, atEndOfRoute.getValue(), bGeocodePos);
	}
	
	/**
	 * Performs a lookup by street name on an already provided city and zip code
	 * @param streetName partial street name
	 * @param limit Number of results to return
	 * @param cityIndex index of a city found by a previous cityOrZipSearch
	 * @return List of matching streets found in the search area.  Populated
	 * 				with the same data as previous city search, just with street name added.
	 */
	public List<Stop> streetSearch(String streetName, int limit, int cityIndex)
	{
		List<Stop> retList = new ArrayList<Stop>();
		if (CopilotMgr.isActive() == false) return retList;
		// cityIndex refers to the results of the last cityOrZipSearch.
		SwigStopList list = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().TypeAheadStreetSearch(streetName, limit, cityIndex);
		for (int i=0; i<list.Count(); i++)
		{
			SwigStop tStop = list.Get(i);
			retList.add(new Stop(tStop));
			tStop.delete();
		}		
		list.delete();
		return retList;
	}
	
}
