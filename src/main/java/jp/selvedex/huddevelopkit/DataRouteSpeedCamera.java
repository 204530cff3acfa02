/*
 * Value item for one speed camera on the route; copy() is DataBase's field-by-field clone, so the
 * copy shares only the group constant.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A speed camera on the route: position, distance along the route, type and display group. */
public class DataRouteSpeedCamera extends DataBase {
	public double latitude;
	public double longitude;
	public int distance;
	public int type;
	public HUDConstants.SpeedCameraGroupMask group;

	@Override
	public DataRouteSpeedCamera copy() { return (DataRouteSpeedCamera) clone(); }
}
