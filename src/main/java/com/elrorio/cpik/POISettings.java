package com.elrorio.cpik;

import com.evlero.cpik.guidance.eAlertPOIPathWidth;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maintains POI related settings that will be
 * set through the {@link CopilotMgr}.
 *
 */
public class POISettings
{
	/**
	 * Wrapper types so that null means "not set"; each willXBeSet method tests for null.
	 */
	private Boolean bShowPOIAlert = null;
	private Integer alertLocation = null;
	private Integer alertDistance = null;
	private List<POICategory> poiCategoryList = null;
	
	/**
	 * Enable or disable POI alerts
	 * @param bPOIAlertEnabled - enable = true, disable = false
	 * @see #getPOIAlertEnabled()
	 */
	public void setPOIAlertEnabled(boolean bPOIAlertEnabled)
	{
		this.bShowPOIAlert = bPOIAlertEnabled;
	}
	
	/**
	 * If this setting has not been set, it will return false.
	 * For availability checking see {@link #willPOIAlertEnabledBeSet() }
	 * @return true if enabled, false if disabled
	 * @see #setPOIAlertEnabled(boolean)
	 */
	public boolean getPOIAlertEnabled()
	{
		// An unset value reads as false, so use willPOIAlertEnabledBeSet to tell unset from
		// disabled.
		return (this.bShowPOIAlert == null ? false : this.bShowPOIAlert);
	}
	
	/**
	 * @return true if setting has been set, false otherwise
	 */
	public boolean willPOIAlertEnabledBeSet()
	{
		return (this.bShowPOIAlert != null);
	}
	
	/**
	 * Set the POI alert location 
	 * @param location - if you select On Route you will only get POI alerts for
	 * 					 POIs that are located on your route. If you select this, 
	 * 					 it is recommended that you set a lower POI alert distance.
	 * 					 If Near Route is selected you will also get alerts for POIs
	 * 					 that are located within your POI alert distance off your route.					
	 * @see #getPOIAlertLocation()
	 */
	public void setPOIAlertLocation(POIAlertLocation location)
	{
		// The native int is stored, not the enum. INVALID, or any value while CopilotMgr is
		// inactive, stores -1, which still counts as set.
		this.alertLocation = location.getValue();
	}
	
	/**
	 * If this setting has not been set, it will return INVALID.
	 * For availability checking see {@link #willPOIAlertLocationBeSet() }
	 * @return the POI alert location setting
	 * @see #setPOIAlertLocation(POIAlertLocation)
	 */
	public POIAlertLocation getPOIAlertLocation()
	{
		// A stored -1 or any unknown int reads back as INVALID.
		return (this.alertLocation == null ?
				POIAlertLocation.INVALID :
					POIAlertLocation.getAlertLocation(this.alertLocation));
	}

	/**
	 * @return true if setting has been set, false otherwise
	 */	
	public boolean willPOIAlertLocationBeSet()
	{
		return (this.alertLocation != null);
	}
	
	/**
	 * Set the distance that POIs must be within to provide an alert
	 * @param distance - The POIAlertDistance
	 * @see #getPOIAlertDistance()
	 */
	public void setPOIAlertDistance(POIAlertDistance distance)
	{
		this.alertDistance = distance.getValue();
	}
	
	/**
	 * If this setting has not been set, it will return INVALID.
	 * For availability checking see {@link #willPOIAlertDistanceBeSet() }
	 * @see #setPOIAlertDistance(POIAlertDistance)
	 */
	public POIAlertDistance getPOIAlertDistance()
	{
		return (this.alertDistance == null ?
				POIAlertDistance.INVALID :  
					POIAlertDistance.getAlertDistance(this.alertDistance));
	}
	
	/**
	 * @return true if setting has been set, false otherwise
	 */		
	public boolean willPOIAlertDistanceBeSet()
	{
		return (this.alertDistance != null);
	}
	
	/**
	 * Set the POI categories for POI Alerts
	 * @param poiCategories 
	 * @see #getPOIAlertCategories()
	 */
	public void setPOIAlertCategories(List<POICategory> poiCategories)
	{
		// The list is copied, so later changes to the caller's list have no effect. A null
		// argument throws NullPointerException.
		this.poiCategoryList = new ArrayList<POICategory>(poiCategories);
	}
	
	/**
	 * If this setting has not been set, it will return null.
	 * For availability checking see {@link #willPOIAlertCategoriesBeSet() }
	 * @see #setPOIAlertCategories(List)
	 */
	public List<POICategory> getPOIAlertCategories()
	{
		// Returns the internal copy itself, so callers' changes to it alter these settings.
		return this.poiCategoryList;
	}
	
	/**
	 * @return true if setting has been set, false otherwise
	 */		
	public boolean willPOIAlertCategoriesBeSet()
	{
		return (this.poiCategoryList != null);
	}	

	
	/**
	* Enumeration of POI Alert Locations
	* 	- On Route - You will receive POI alerts for POIs on your route.
	* 	- Near Route - You will receive POI alerts for POIs located near to your route.
	*/
	public enum POIAlertLocation
	{
		/**
		 * @brief Invalid setting
		 */
		INVALID,
		
		/**
		 * @brief You will receive POI alerts for POIs on your route. This option is recommended
		 * 		  if set a shorter POI alert distance.
		 */
		ON_ROUTE,
		
		/**
		 * @brief You will receive POI alerts for POIs located near to your route.
		 */
		NEAR_ROUTE;
		
		//************** Hidden methods *******************************
		
		protected static POIAlertLocation getAlertLocation(int intVal)
		{
			// Matches against the native path-width values; any other int, including -1, gives
			// INVALID.
			return (intVal == eAlertPOIPathWidth.AlertPOIPathWidth_NearRoute.swigValue() ?
						NEAR_ROUTE : 
							intVal == eAlertPOIPathWidth.AlertPOIPathWidth_OnRoute.swigValue() ?
									ON_ROUTE : INVALID);
		}
		
		protected int getValue()
		{
			// -1 for INVALID, or for any constant while CopilotMgr is inactive.
			int retVal = -1;
			
			if (CopilotMgr.isActive())
			{
				switch (this)
				{
					case ON_ROUTE:
						retVal = eAlertPOIPathWidth.AlertPOIPathWidth_OnRoute.swigValue();
						break;
					
					case NEAR_ROUTE:
						retVal = eAlertPOIPathWidth.AlertPOIPathWidth_NearRoute.swigValue();
						break;
				}
			}
			
			return retVal;
		}
	}
	
	/**
	* Enumeration of POI Alert Distances
	* <pre>
	* 	- valid values: 1/10 Mi, 1/2 Mi, 1 Mi, 3 Mi, 10 Mi, 25 Mi, 1/2 KM, 1 KM, 2 KM, 5 KM, 16 KM, 40 KM
	* </pre>
	*/
	public enum POIAlertDistance
	{
		/**
		 * @brief Invalid distance
		 */
		INVALID(-1),
		
		/**
		 * @brief 1/10 Mile OR 160.9 Meters
		 */
		TWOTENTHS_MILE(0),
		
		/**
		 * @brief 1/2 Mile OR 804.7 Meters
		 */
		HALF_MILE(1),

		/**
		 * @brief 1 Mile OR 1609.3 Meters
		 */
		ONE_MILE(2),
		
		/**
		 * @brief 3 Miles OR 4828 Meters
		 */
		THREE_MILES(3),
		
		/**
		 * @brief 10 Miles OR 16093 Meters
		 */
		TEN_MILES(4),
		
		/**
		 * @brief 25 Miles OR 40234 Meters
		 */
		TWENTYFIVE_MILES(5),
		
		/**
		 * @brief 1/2 Kilometer OR 500 Meters OR .3107 Miles
		 */
		HALF_KILOMETER(6),
		
		/**
		 * @brief 1 Kilometer OR 1000 Meters OR .6214 Miles
		 */
		ONE_KILOMETER(7),

		/**
		 * @brief 2 Kilometers OR 2000 Meters OR 1.2428 Miles
		 */
		TWO_KILOMETERS(8),
		
		/**
		 * @brief 5 Kilometers OR 5000 Meters OR 3.1069 Miles
		 */
		FIVE_KILOMETERS(9),
		
		/**
		 * @brief 16 Kilometers OR 16093 Meters OR 10 Miles
		 */
		SIXTEEN_KILOMETERS(10),
		
		/**
		 * @brief 40 Kilometers OR 40000 Meters OR 24.8549 Miles
		 */
		FOURTY_KILOMETERS(11);
		
		/**
		 * These are plain 0–11 indices held in Java, so conversion works without CopilotMgr being
		 * active.
		 */
		private final int value;
		private POIAlertDistance(int intVal)
		{
			this.value = intVal;
		}

		//************** Hidden methods *******************************
		protected static POIAlertDistance getAlertDistance(int intVal)
		{
			// Unknown values give INVALID; -1 also maps to INVALID through its own entry.
			POIAlertDistance alertDistance = POIAlertDistance.INVALID;
			
			for (POIAlertDistance distance : POIAlertDistance.values())
			{
				if (distance.value == intVal)
				{
					alertDistance = distance;
					break;
				}
			}
			
			return alertDistance;
		}
		
		protected int getValue()
		{
			return this.value;
		}
	}	
	
	/**
	 * @brief Returns a String of all of the POI alert settings
	 * @return a String of all of the POI alert settings
	 */
	@Override
	public String toString()
	{
		String sRet = new String();				
		String NEW_LINE = "\n";
		
		sRet += "Enabled: "
				+ (willPOIAlertEnabledBeSet() ? 
						String.valueOf(getPOIAlertEnabled()) : "will not be set") +
				NEW_LINE;
			
		sRet += "Location: " 
				+ (willPOIAlertLocationBeSet() ? 
						getPOIAlertLocation().toString() : "will not be set") +
				NEW_LINE;
		
		sRet += "Alert distance: " 
				+ (willPOIAlertDistanceBeSet() ? 
						getPOIAlertDistance().toString() : "will not be set") +
				NEW_LINE;
		
		// Lists each category with POICategory.toString.
		sRet += "POI categories: " 
				+ (willPOIAlertCategoriesBeSet() ? 
						getPOIAlertCategories().toString() : "will not be set") +
				NEW_LINE;
		
		return sRet;		
	}
}
