/*
 * Fixes the road type to FREEWAY; without arguments the preference stays NEUTRAL and speed -1.
 */
package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to freeway road types */
public class FreewayPrefs extends RoadTypePref
{
	public FreewayPrefs()
	{
		super(Copilot.RoadType.FREEWAY);
	}
	
	public FreewayPrefs(TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		super(Copilot.RoadType.FREEWAY, avoidFavor, lSpeed);
	}
}
