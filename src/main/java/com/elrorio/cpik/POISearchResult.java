package com.elrorio.cpik;

import com.evlero.cpik.SwigPOI;

/**
 * 
 * This class represents a Point of Interest search result from
 * a call to PointOfInterestMgr.searchPOI
 */
public class POISearchResult
{
	private int m_CategoryID = -1;
	private String m_POIName = "";
	/**
	 * -1 distance and the empty strings mark a result made by the no-argument constructor.
	 */
	private double m_dDistance = -1;
	private String m_Misc = "";
	private String m_PhoneNumber = "";
	/**
	 * Null unless building and geocoding the stop below succeeds.
	 */
	private Stop m_Stop = null;
	
	// stubbed to be used internally via other APIs
	POISearchResult()
	{
	}
	
	POISearchResult(SwigPOI pResultItem)
	{
		m_CategoryID = pResultItem.GetCategoryID();
		m_POIName = pResultItem.GetName();
		m_dDistance = pResultItem.GetDistance();
		m_PhoneNumber = pResultItem.GetPhoneNumber();
		m_Misc = pResultItem.GetMisc();
		
		// the stop stays null if building or geocoding it fails
		try
		{
			StopBuilder sb = StopBuilder.fromLatLon(
				new Coordinate(pResultItem.GetLatitude(), pResultItem.GetLongitude())).
				setPostalCode(pResultItem.GetPostalCode()).
				setStreetAddress(pResultItem.GetAddress()).
				setCity(pResultItem.GetCity()).
				setName(pResultItem.GetName());
			
			sb.disableGeocoding();
			
			// Only the first geocode result is kept. An empty result list throws and is swallowed
			// below, leaving the stop null.
			m_Stop = sb.geocode(GeocodeSearchType.BEST_MATCH).get(0);
		}
		catch (Exception e)
		{			
		}
	}
	
	/**
	 * 
	 * @return category ID
	 */
	public int getCategoryID()
	{
		return m_CategoryID;
	}
	
	/**
	 * 
	 * @return POI name
	 */
	public String getName()
	{
		return m_POIName;
	}
	
	/**
	 * 
	 * @return POI distance away
	 */
	public double getDistanceAway()
	{
		return m_dDistance;
	}
	
	/**
	 * 
	 * @return Phone number for POI
	 */
	public String getPhoneNumber()
	{
		return m_PhoneNumber;
	}
	
	/**
	 * 
	 * @return misc data for POI
	 */
	public String getMisc()
	{
		return m_Misc;
	}
	
	/**
	 * 
	 * @return A stop with information about the POI
	 */
	public Stop getStop()
	{
		return m_Stop;
	}
	
	@Override
	public String toString()
	{
		String sRet = new String();				
		String NEW_LINE = "\n";
       
		sRet += "Category ID: " + String.valueOf(getCategoryID()) + NEW_LINE;
		sRet += "Name: " + getName() + NEW_LINE;
		sRet += "Distance away: " + String.valueOf(getDistanceAway()) + NEW_LINE;
		sRet += "Stop: " + String.valueOf(getStop()) + NEW_LINE;
        								
		return sRet;
	}
}
