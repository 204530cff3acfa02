package com.elrorio.cpik;

import com.evlero.cpik.SwigAlert;

/**
 * 
 * This class represents a POI Alert that is part of a notification
 * signaled by CPIK to the POIListeners registered
 * via POIListener.registerListener
 */

public class POIAlert extends Alert
{
	private double m_dDistanceOffRoute;
	private double m_dDistanceToDest;
	private String m_Description;

	POIAlert()
	{
	}
	
	/**
	 * All values are copied out of the native alert here, so the Java object stays usable after
	 * the caller deletes pAlert.
	 */
	POIAlert(SwigAlert pAlert)
	{
		super.m_dDistFromCur = pAlert.GetDistanceAway();
		super.m_dLon = pAlert.GetLongitude();
		super.m_dLat = pAlert.GetLatitude();
		super.m_lHeading = pAlert.GetHeading();
		// The base type field holds the POI category, which getCategoryID returns.
		super.m_Type = pAlert.GetTypeId();
		m_dDistanceOffRoute = pAlert.GetDistanceOffRoute();
		m_dDistanceToDest = pAlert.GetDistanceToDestination();
		m_Description = pAlert.GetDescription();
	}
	
	/**
	 * 
	 *	@return the distance off route
	 */
	public double getDistanceOffRoute()
	{
		return m_dDistanceOffRoute;
	}
	
	/**
	 * 
	 *	@return the distance to the destination
	 */
	public double getDistanceToDestination()
	{
		return m_dDistanceToDest;
	}
	
	/**
	 * 
	 *	@return the alert name
	 */
	public String getDescription()
	{
		return m_Description;
	}
	
	/**
	 * 
	 * @return the category ID
	 */
	public int getCategoryID()
	{
		return m_Type;
	}

	@Override
	public String toString()
	{
		String sRet = new String();				
		String NEW_LINE = "\n";
	       
		sRet += "Description: " + getDescription() + NEW_LINE;
		sRet += "Category ID: " + String.valueOf(getCategoryID()) + NEW_LINE; 
		// The base class text (distance, position, heading) is placed between category and route
		// distances.
		sRet += super.toString();
		sRet += "Distance off route: " + String.valueOf(getDistanceOffRoute()) + NEW_LINE;
		sRet += "Distance to destination: " + String.valueOf(getDistanceToDestination()) + NEW_LINE;

		return sRet;
	}	
}
