/*
 * Immutable pairing of a road list and one priority. The list reference is stored as given, so
 * later changes the caller makes to it show through getRoads.
 */
package com.elrorio.cpik.route;

import java.util.List;

/**
 * The roads and the priority used by {@link RouteMgr#adjustRoadPriority}.
 */
public class AdjustRoadPriorityParams
{
	private final List<AdjustableRoad> mRoads;
	private final RoadPriority mPriority;

	/**
	 * @param roads the roads whose priority is adjusted
	 * @param priority the priority given to every road in the list
	 */
	public AdjustRoadPriorityParams(List<AdjustableRoad> roads, RoadPriority priority)
	{
		mRoads = roads;
		mPriority = priority;
	}

	public List<AdjustableRoad> getRoads()
	{
		return mRoads;
	}

	public RoadPriority getPriority()
	{
		return mPriority;
	}
}
