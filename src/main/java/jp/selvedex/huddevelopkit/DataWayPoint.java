/*
 * Value item for one waypoint; copy() delegates to duplicate(), a DataBase clone typed as
 * DataWayPoint, and as all fields are primitives the copy is independent.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/**
 * 経由地 (NavTargetPointInfo.setWaypoint): id 0..65535, marker image, position and distance
 * along the route.
 */
public class DataWayPoint extends DataBase {
	public int wayPointID;
	public int image;
	public double latitude;
	public double longitude;
	public int routeDistance;

	@Override
	public DataWayPoint copy() { return duplicate(); }

	public DataWayPoint duplicate() { return (DataWayPoint) clone(); }
}
