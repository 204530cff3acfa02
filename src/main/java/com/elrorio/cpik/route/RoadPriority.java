/*
 * Pairs each road priority level with a fixed native enum value, which getNativeID returns for
 * native priority-adjustment calls.
 */
package com.elrorio.cpik.route;

import com.evlero.cpik.trip.ESwigRoadPriority;

/**
 * This enum describes the priority/cost associated with the current adjustable 
 * roads.
 */
public enum RoadPriority
{
	HIGH_PRIORITY(ESwigRoadPriority.ESwigRoadPriority_HIGH_PRIORITY),
	LOW_PRIORITY(ESwigRoadPriority.ESwigRoadPriority_LOW_PRIORITY),
	VERY_LOW_PRIORITY(ESwigRoadPriority.ESwigRoadPriority_VERY_LOW_PRIORITY);
	private ESwigRoadPriority mSwigRoadPriority = null;
	
	RoadPriority(ESwigRoadPriority swigRoadPriority)
	{
		mSwigRoadPriority = swigRoadPriority;
	}
	
	/**
	 * Package-private; returns the value set when the constant was built, which never changes
	 * afterwards.
	 */
	ESwigRoadPriority getNativeID()
	{
		return mSwigRoadPriority;
	}
}
