package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to local road road types */
public class LocalRoadPrefs extends RoadTypePref
{
	public LocalRoadPrefs()
	{
		// Uses NEUTRAL preference and speed -1.
		super(Copilot.RoadType.LOCAL_ROAD);
	}

	public LocalRoadPrefs(TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		// Road type is fixed; preference and speed are passed through.
		super(Copilot.RoadType.LOCAL_ROAD, avoidFavor, lSpeed);
	}
}
