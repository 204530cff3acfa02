/*
 * Value item for one road leaving a junction; copy() is DataBase's field-by-field clone, returned
 * as DataJunction by a covariant override.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** One road leaving a junction: road number, its signboard type and direction. */
public class DataJunction extends DataBase {
	public String roadNumber;
	public int roadNumberType;
	public HUDConstants.RoadDirection direction;

	@Override
	public DataJunction copy() { return (DataJunction) clone(); }
}
