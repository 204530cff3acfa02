package jp.selvedex.huddevelopkit;

import android.os.Build;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.comm.TargetPointHolder;

/**
 * 目的地・経由地
 *
 */
public class NavTargetPointInfo {

	/**
	 * 経由地に関する情報を設定します。<br>
	 * updatedStatus() を呼び出すことで送信されます。<br>
     * <b>@param wayPointList</b> ArrayList&lt;DataWayPoint&gt; 経由地のリスト<br>
     * @see DataWayPoint
	 */
	public static void setWaypoint(ArrayList<DataWayPoint> wayPointList) {

        if (Build.VERSION.SDK_INT >= 14) {
            // The list is handed to the cache as is; it is sent only when updatedStatus() runs.
            TargetPointHolder.getInstance().setWayPoints(wayPointList);
        }
	}


	/**
	 * 目的地に関する情報を設定します。<br>
	 * updatedStatus() を呼び出すことで送信されます。<br>
     * <b>@param order</b> 地点の順番<br>
     * <b>@param icon</b> 地点のアイコンID<br>
     * <b>@param latitude</b> double 緯度<br>
     * <b>@param longitude</b> double 経度<br>
     * <b>@param type</b> 地点のタイプ<br>
	 */
	public static void setDestinationPoint(int order, int icon, double latitude, double longitude, int type ) {

        if (Build.VERSION.SDK_INT >= 14) {
            // Replaces the cached destination; nothing is transmitted until updatedStatus().
            TargetPointHolder.getInstance().setTargetPoint(order, icon, latitude, longitude, type);
        }
	}

	/**
	 * これまでに設定した情報を一括送信します。
	 */
	public static void updatedStatus() {

        if (Build.VERSION.SDK_INT >= 14) {
            // Sends both the waypoints and the destination cached so far; below API level 14 it
            // does nothing.
            TargetPointHolder.getInstance().send();
        }
	}

}
