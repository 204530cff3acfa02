package com.elrorio.cpik.route;

import com.evlero.cpik.CPIKGlobals;

/**
 * This class represents a POI set that are either persistently or temporarily cached
 * to the device.  This object has the ability to delete the POI set from the device.
 */
public class POISet
{
	private int mSetID = 0;
	private String mSetName = null;

	/**
	 * This constructor takes a name and ID of a POI Set already imported into the engine
	 * @param name POI Set name
	 * @param iSetID ID of POI Set
	 */
	POISet(String name, int iSetID)
	{
		mSetName = name;
		mSetID = iSetID;
	}
	
	/**
	 * Get the name of the POI set.
	 * @return name of the POI set.
	 */
	public String getSetName()
	{
		return mSetName;
	}
	
	/**
	 * Get the ID of this POI set and the value that can be applied 
	 * to a Stop or Stop.Builder.
	 * @return ID of this POI set and the value that can be applied 
	 * to a Stop or Stop.Builder.
	 */
	public int getSetID()
	{
		return mSetID;
	}
	
	/**
	 * This method deletes the saved instance of this POI set once it is not 
	 * longer being used by the device.
	 * @return boolean object stating whether the POI set was successfully deleted
	 */
	public boolean deleteSet()
	{
		// Deletion is done by set name, not by ID, so another set with the same name is affected
		// the same way.
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().DeletePOISet(mSetName);
	}
}
