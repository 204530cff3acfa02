/*
 * Value item for one speed camera near the car; copy() is DataBase's field-by-field clone,
 * narrowed to this type by a covariant return.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A speed camera around the car: position, camera type and display group. */
public class DataAroundSpeedCamera extends DataBase {
	public double latitude;
	public double longitude;
	public int type;
	public HUDConstants.SpeedCameraGroupMask group;

	@Override
	public DataAroundSpeedCamera copy() { return (DataAroundSpeedCamera) clone(); }
}
