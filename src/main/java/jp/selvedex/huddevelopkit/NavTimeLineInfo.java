/*
 * Stores an expressway timeline in the shared TimeLineHolder, and a separate updatedStatus call
 * triggers the holder's send().
 */
package jp.selvedex.huddevelopkit;

import android.os.Build;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.comm.TimeLineHolder;

/**
 * 高速道路のタイムライン情報
 */
public class NavTimeLineInfo {
	/**
	 * 高速道路のタイムライン情報のセット
	 */
	public static void setTimeLine(int nextIcIndex, ArrayList<DataTimeLine> timeLineList) {

        // Below API level 14, both methods do nothing.
        if (Build.VERSION.SDK_INT >= 14) {
            TimeLineHolder.getInstance().setTimeLines(nextIcIndex, timeLineList);
        }
	}


	/**
	 * これまでに設定した情報を一括送信します。
	 */
	public static void updatedStatus() {

        if (Build.VERSION.SDK_INT >= 14) {
            TimeLineHolder.getInstance().send();
        }
	}

}
