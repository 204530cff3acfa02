/*
 * Plain lane record with no copy method, so copies of a DataGuidePoint share these objects.
 */
package jp.selvedex.huddevelopkit;

/** One lane of a guide point: arrow image, recommendation and lane increase. */
public class DataLane {
	public int laneArrowType;
	public HUDConstants.LaneAttribute laneAttribute;
	public HUDConstants.LaneIncrease laneIncrease;
}
