/*
 * Holds public fields set directly. copy returns a clone of this POI cast to DataAroundPOI.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A POI around the car: position and icon. */
public class DataAroundPOI extends DataBase {
	public double latitude;
	public double longitude;
	public int icon;

	@Override
	public DataAroundPOI copy() { return (DataAroundPOI) clone(); }
}
