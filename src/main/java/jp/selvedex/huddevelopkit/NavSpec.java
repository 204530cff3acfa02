package jp.selvedex.huddevelopkit;

import android.os.Build;

import jp.selvedex.huddevelopkit.comm.SpecHolder;

/**
 * 各種の機器設定のAPI
 *
 */
public class NavSpec {

	/**
	 * パケットを送信する時間間隔を設定します。<br>
	 * <b>@param intervalCarcondition</b> NavCarCondition の送信間隔<br>
	 * <b>@param intervalCurrentstate</b> NavCurrentState の送信間隔<br>
	 */
	public static void setTimeInterval(int intervalCarcondition, int intervalCurrentstate) {

        // Below API level 14 every setter here does nothing, so values are silently dropped rather
        // than rejected.
        if (Build.VERSION.SDK_INT >= 14) {
            // Only caches the intervals; nothing reaches the HUD until updatedStatus() calls
            // send().
            SpecHolder.getInstance().setTimeInfo(intervalCarcondition, intervalCurrentstate);
        }
	}


	/**
     * 地理座標のデータ基準を設定します。
	 * @param type GeodeticDatumType
	 */
	public static void setGeodeticDatum(HUDConstants.GeodeticDatumType type) {

        if (Build.VERSION.SDK_INT >= 14) {
            // Cached like the other settings and sent only with the next updatedStatus().
            SpecHolder.getInstance().setGeodeticDatumType(type);
        }
	}


	/**
	 * 自車マークの色を設定します。<br>
	 * <b>@param color</b> CarColor<br>
     * @see {@link HUDConstants.CarColor}
	 */
	public static void setColorCarMark(HUDConstants.CarColor color) {

        if (Build.VERSION.SDK_INT >= 14) {
            // The colour is stored in the shared SpecHolder, so a later call overwrites it before
            // sending.
            SpecHolder.getInstance().setCarColor(color);
        }
	}


	/**
	 * 経由地マークの色を設定します。<br>
	 * <b>@param color</b> WayPointColor<br>
     * @see {@link HUDConstants.WaypointColor}
	 */
	public static void setColorWaypointMark(HUDConstants.WaypointColor color) {

        if (Build.VERSION.SDK_INT >= 14) {
            SpecHolder.getInstance().setWaypointColor(color);
        }
	}


	/**
	 * 目的地マークの色を設定します。<br>
	 * <b>@param color</b> DestinationColor<br>
     * @see {@link HUDConstants.DestinationColor}
	 */
	public static void setColorDestinationMark(HUDConstants.DestinationColor color) {

        if (Build.VERSION.SDK_INT >= 14) {
            SpecHolder.getInstance().setDestinationColor(color);
        }
	}


	/**
	 * 地図の色切替機能を設定します。<br>
	 * <b>@param setting</b> boolean <ul><li>true :地図の色切替ON <li>false:地図の色切替OFF</ul>
	 */
	public static void setMapColorSwitchingFunction(boolean setting) {

        if (Build.VERSION.SDK_INT >= 14) {
            // true turns map colour switching on, false turns it off; it takes effect only after
            // updatedStatus().
            SpecHolder.getInstance().setMapColorSwitching(setting);
        }
	}


	/**
	 * これまでに設定した情報を一括送信します。
	 */
	public static void updatedStatus() {

        if (Build.VERSION.SDK_INT >= 14) {
            // Sends every setting cached so far in one batch; on API levels below 14 nothing is
            // sent.
            SpecHolder.getInstance().send();
        }
	}

}
