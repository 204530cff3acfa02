/*
 * Value item for one traffic section, held as start and end coordinates and distances along the
 * route; copy() is DataBase's field-by-field clone.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A route section with traffic, from its start point to its end point. */
public class DataRouteTraffic extends DataBase {
	public double startLatitude;
	public double startLongitude;
	public double endLatitude;
	public double endLongitude;
	public int startDistance;
	public int endDistance;
	public HUDConstants.RouteTrafficType trafficType;

	@Override
	public DataRouteTraffic copy() { return (DataRouteTraffic) clone(); }
}
