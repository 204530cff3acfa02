/*
 * Fixes the road type to PRIMARY_ROAD; without arguments the preference stays NEUTRAL and speed
 * -1.
 */
package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to primary road road types */
public class PrimaryRoadPrefs extends RoadTypePref
{
	public PrimaryRoadPrefs()
	{
		super(Copilot.RoadType.PRIMARY_ROAD);
	}

	public PrimaryRoadPrefs(TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		super(Copilot.RoadType.PRIMARY_ROAD, avoidFavor, lSpeed);
	}
}
