/*
 * Value item for one guide point; copy() clones its fields through DataBase and gives the copy its
 * own lane list.
 */
package jp.selvedex.huddevelopkit;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.command.DataBase;

/** A guide point on the route with its name, images, road number and lanes (up to 16). */
public class DataGuidePoint extends DataBase {
	public int guidePointID;
	public HUDConstants.RoundaboutGateway roundaboutInfo;
	public String guideName;
	public double latitude;
	public double longitude;
	public int image;
	public int roadNumberSignboard;
	public String roadNumber;
	public ArrayList<DataLane> laneList;
	public HUDConstants.GuideColor guideColor;

	/** The copy gets its own lane list, so the caller may reuse the original. */
	@Override
	public Object copy() {
		DataGuidePoint c = (DataGuidePoint) clone();
		if (laneList != null) {
			// The new list holds the same DataLane objects, which have no copy method, so editing
			// a lane shows in both.
			c.laneList = new ArrayList<DataLane>(laneList);
		}
		return c;
	}
}
