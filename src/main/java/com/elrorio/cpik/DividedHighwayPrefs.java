/*
 * Fixes the road type to DIVIDED_HIGHWAY; without arguments the preference stays NEUTRAL and speed
 * -1.
 */
package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to divided highway road types */
public class DividedHighwayPrefs extends RoadTypePref
{
	public DividedHighwayPrefs()
	{
		super(Copilot.RoadType.DIVIDED_HIGHWAY);
	}

	public DividedHighwayPrefs(TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		super(Copilot.RoadType.DIVIDED_HIGHWAY, avoidFavor, lSpeed);
	}
}
