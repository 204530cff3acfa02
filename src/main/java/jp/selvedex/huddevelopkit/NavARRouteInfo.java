/*
 * Forwards AR route-line coordinates to the fine or coarse manager by granularity, and later tells
 * the manager last written to to send. lastGranularity is the only state the two static methods
 * share, so a COARSE set must come before updatedStatus for coarse data to go out.
 */
package jp.selvedex.huddevelopkit;

import android.os.Build;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.comm.CoarseArManager;
import jp.selvedex.huddevelopkit.comm.FineArManager;

/**
 * AR ルート線の座標
 */
public class NavARRouteInfo {

	/** Granularity of the last set call; updatedStatus() sends that one. */
	private static HUDConstants.RouteGranularity lastGranularity;

	/**
	 * ルート線の座標をセットします。FINE と COARSE はそれぞれ別に保持されます。
	 */
	public static void setARRouteLineCoordinates(int routeId, HUDConstants.RouteGranularity granularity, ArrayList<DataARRoute> routeList) {

		// Below API level 14 nothing is stored or forwarded.
		if (Build.VERSION.SDK_INT >= 14) {
			lastGranularity = granularity;
			if (granularity == HUDConstants.RouteGranularity.ROUTE_GRANULARITY_COARSE) {
				CoarseArManager.getInstance().setRoute(routeId, granularity, routeList);
			} else {
				FineArManager.getInstance().setRoute(routeId, granularity, routeList);
			}
		}
	}

	/**
	 * 直前にセットした粒度の情報を送信します。
	 */
	public static void updatedStatus() {

		if (Build.VERSION.SDK_INT >= 14) {
			// Before any set call lastGranularity is null, and FINE is sent.
			if (lastGranularity == HUDConstants.RouteGranularity.ROUTE_GRANULARITY_COARSE) {
				CoarseArManager.getInstance().send();
			} else {
				FineArManager.getInstance().send();
			}
		}
	}
}
