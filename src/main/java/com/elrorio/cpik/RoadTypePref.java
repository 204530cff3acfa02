package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** preferences related to road types */
abstract class RoadTypePref
{
	/** type of road this object represents */
	private final Copilot.RoadType roadType;

	/** avoid/favor preference for this road type */
	public TripEnums.AvoidFavorPref avoidFavorPref = TripEnums.AvoidFavorPref.NEUTRAL;

	/** speed to travel on this road type */
	public long lRoadSpeed = -1;

	/** constructor */
	protected RoadTypePref(Copilot.RoadType rt)
	{
		// The road type is final; preference and speed keep their defaults of NEUTRAL and -1.
		roadType = rt;
	}

	/** constructor */
	protected RoadTypePref(Copilot.RoadType rt, TripEnums.AvoidFavorPref avoidFavor, long lSpeed)
	{
		// The road type cannot change after construction, while the public preference and speed
		// fields can.
		roadType = rt;
		avoidFavorPref = avoidFavor;
		// Stored as given; -1 matches the default set by the other constructor.
		lRoadSpeed = lSpeed;
	}

	/** get type of road this object represents */
	public Copilot.RoadType GetRoadType() { return roadType; }
}
