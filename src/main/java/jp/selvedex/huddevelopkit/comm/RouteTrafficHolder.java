/*
 * Buffers one shared traffic command: a route ID with its segment list, plus the colours for
 * crowded and jammed states, set by two independent setters. send logs the values and, while
 * connected, cancels and sends code 1035 with a copy, then resets the buffer whatever happened.
 * Each setter overwrites only its own fields, so values not set again after a send carry whatever
 * data.reset() leaves. release nulls the buffer, and the setters, refresh and send do nothing
 * until reset is called.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataRouteTraffic;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.RouteTrafficCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 渋滞情報設定コマンド.
 *
 */
public class RouteTrafficHolder {

	/**
	 * インスタンス.
	 */
	private static RouteTrafficHolder instance = new RouteTrafficHolder();
	/**
	 * ナビ送信データ.
	 */
	private RouteTrafficCommand data = new RouteTrafficCommand();

	/**
	 * コンストラクタ.
	 */
	private RouteTrafficHolder() {
	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static RouteTrafficHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new RouteTrafficCommand();
		data.reset();
	}

	/**
	 * 解放.
	 */
	public synchronized void release() {
		data = null;
	}

	/**
	 * インスタンスの初期化.
	 */
	public synchronized void refresh() {

		if(data == null) {
			return;
		}

		data.reset();
	}

	/**
	 * 引数セット.<br>
	 * routeID ルートID<br>
	 * trafficLines 渋滞線分情報<br>
	 * @param routeID ルートID
	 * @param list 渋滞線分情報
	 */
	public synchronized void setRouteTraffics(int routeID, ArrayList<DataRouteTraffic> list) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		// segments holds the caller's list itself, so edits to it before send are what gets
		// copied.
		data.segments = list;
	}

	/**
	 * 引数セット.<br>
	 * setTrafficColors 渋滞の状態ごとに表示する渋滞線の色<br>
	 * @param crowdColor 混雑の色
	 * @param jamColor 渋滞の色
	 */
	public synchronized void setTrafficColors(HUDConstants.TrafficStateColor crowdColor, HUDConstants.TrafficStateColor jamColor) {
		if(data == null) {
			return;
		}

		data.crowdColor = crowdColor;
		data.jamColor = jamColor;
	}

	/**
	 * コマンドを送信.
	 */
	public synchronized void send() {

		if(data == null) {
			return;
		}

		// ログ
		if(DebugLogManager.getInstance().isLoggable(3, "None")) {
			String logStr = buildLog();
			DebugLogManager.getInstance().log(3, "RouteTraffic", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {

			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1035);
				// 送信
				CommDataManager.getInstance().sendCommand(1035, command);
			}
		}

		// Clearing after the send keeps one send's segments and colours from carrying into the
		// next.
		data.reset();
	}

	/**
	 * ログ用文字列生成.
	 * @return ログ用文字列.
	 */
	private String buildLog() {

		String logStr = "";

		// 順番に入っているデータ
		logStr += String.format("routeID=%d crowdColor=%s jamColor=%s ", data.routeId, data.crowdColor.name(),
				data.jamColor.name());

		// An empty list and a null list both log as num=0 list=null, so the log does not tell them
		// apart.
		if(data.segments == null || data.segments.isEmpty()) {
			logStr += "num=0 list=null";
		} else {

			int num = data.segments.size();

			logStr += String.format("num=%d list=", num);

			// Caps output at five segments, so a 20-segment route logs num=20 and five entries.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataRouteTraffic segment = data.segments.get(ite);

				if(segment == null) {
					logStr += "{null}";
					continue;
				}

				logStr += String.format("{slat=%f slng=%f elat=%f elng=%f sdist=%d edist=%d type=%s}",
						segment.startLatitude, segment.startLongitude,
						segment.endLatitude, segment.endLongitude, segment.startDistance, segment.endDistance,
						segment.trafficType);
			}
		}

		return logStr;
	}
}
