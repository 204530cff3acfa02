package com.elrorio.cpik;

/** preferences related to secondary road road types */
public class SecondaryRoadPrefs extends RoadTypePref
{
	public SecondaryRoadPrefs()
	{
		// Keeps the default NEUTRAL preference and -1 speed.
		super(Copilot.RoadType.SECONDARY_ROAD);
	}

	public SecondaryRoadPrefs(Copilot.AvoidFavorPref avoidFavor, long lSpeed)
	{
		// Road type is fixed; preference and speed are passed through.
		super(Copilot.RoadType.SECONDARY_ROAD, avoidFavor, lSpeed);
	}
}
