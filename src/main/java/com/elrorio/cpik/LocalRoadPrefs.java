package com.elrorio.cpik;

/** preferences related to local road road types */
public class LocalRoadPrefs extends RoadTypePref
{
	public LocalRoadPrefs()
	{
		// Uses NEUTRAL preference and speed -1.
		super(Copilot.RoadType.LOCAL_ROAD);
	}

	public LocalRoadPrefs(Copilot.AvoidFavorPref avoidFavor, long lSpeed)
	{
		// Road type is fixed; preference and speed are passed through.
		super(Copilot.RoadType.LOCAL_ROAD, avoidFavor, lSpeed);
	}
}
