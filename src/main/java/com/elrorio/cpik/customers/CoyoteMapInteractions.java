package com.elrorio.cpik.customers;

import com.evlero.cpik.CPIKGlobals;

/**
 * RoadTrip Map interaction interface.
 * <ul> 
 * <li>Manages map interactions to perform custom operations. 
 * </ul>
 */

public class CoyoteMapInteractions
{	
	/** Set alert zones on Roadtrip Map
	 * @param sMapAlertZones
	 * @param sDelimiter - previous call (if any) values will be overwritten. To disable/clear, set the 
	 *                      string value as empty.
	 */
	public static int setMapAlertZones ( String sMapAlertZones , String sDelimiter)
	{
		// Both strings go unchanged to the native customer manager, and its integer result is
		// returned. No check is made on this side.
		return (CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCustomerMgr().SetMapAlertZones(sMapAlertZones, sDelimiter));
	}

}
