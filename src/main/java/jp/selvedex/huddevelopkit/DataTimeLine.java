/*
 * Value item for one timeline section; copy() delegates to duplicate(), which returns the same
 * field-by-field clone typed as DataTimeLine.
 */
package jp.selvedex.huddevelopkit;

import jp.selvedex.huddevelopkit.command.DataBase;

/** One coloured section of the highway timeline, from startDistance to endDistance. */
public class DataTimeLine extends DataBase {
	public int startDistance;
	public int endDistance;
	public HUDConstants.TimeLineColor color;

	@Override
	public DataTimeLine copy() { return duplicate(); }

	public DataTimeLine duplicate() { return (DataTimeLine) clone(); }
}
