/*
 * Holds the route's endpoints and color in public fields that are read and written directly. copy
 * returns a clone cast to DataARRoute.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** One AR route line from its start point to its end point. */
public class DataARRoute extends DataBase {
	public double startLatitude;
	public double startLongitude;
	public double endtLatitude;
	public double endLongitude;
	public HUDConstants.ARRouteColor color;

	@Override
	public DataARRoute copy() { return (DataARRoute) clone(); }
}
