/*
 * Value item for one route restriction; copy() is DataBase's field-by-field clone, and with only
 * primitive fields the copy is independent.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A restriction on the route: position, distance along the route where it starts, and type. */
public class DataRouteRestrict extends DataBase {
	public double latitude;
	public double longitude;
	public int startDistance;
	public int type;

	@Override
	public DataRouteRestrict copy() { return (DataRouteRestrict) clone(); }
}
