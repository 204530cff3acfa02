/*
 * Fixes the road type to SECONDARY_ROAD; without arguments the preference stays NEUTRAL and speed
 * -1.
 */
package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to secondary road road types */
public class SecondaryRoadPrefs extends RoadTypePref
{
	public SecondaryRoadPrefs()
	{
		super(Copilot.RoadType.SECONDARY_ROAD);
	}

	public SecondaryRoadPrefs(TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		super(Copilot.RoadType.SECONDARY_ROAD, avoidFavor, lSpeed);
	}
}
