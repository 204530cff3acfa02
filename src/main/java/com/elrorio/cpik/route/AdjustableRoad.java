package com.elrorio.cpik.route;

/**
 * A road whose priority can be adjusted for route computation. Use a concrete implementation such
 * as {@link LatLonAsAdjustableRoad} or {@link TmcCodeAsAdjustableRoad}.
 */
public abstract class AdjustableRoad
{
	/**
	 * Applies the given priority to this road in the engine.
	 */
	public abstract void adjustPriority(RoadPriority roadPriority);
}
