/*
 * Buffers the active route ID and a restriction list for one shared command sent as code 1034.
 * setRouteRestricts stores both. send logs them, cancels and sends a copy only while AppManager
 * reports a connection, then resets the buffer in every case. After release, every setter, refresh
 * and send is a no-op until reset recreates the buffer.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataRouteRestrict;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.RouteRestrictCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 規制情報設定コマンド.
 *
 */
public class RouteRestrictHolder {
	/**
	 * インスタンス.
	 */
	private static RouteRestrictHolder instance = new RouteRestrictHolder();
	/**
	 * ナビ送信データ.
	 */
	private RouteRestrictCommand data = new RouteRestrictCommand();

	/**
	 * コンストラクタ.
	 */
	private RouteRestrictHolder() {

	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static RouteRestrictHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new RouteRestrictCommand();
		data.reset();
	}

	/**
	 * 解放.
	 */
	public synchronized void release() {
		data = null;
	}

	/**
	 * インスタンス初期化.
	 */
	public synchronized void refresh() {

		if(data == null) {
			return;
		}

		data.reset();
	}

	/**
	 * 引数セット.<br>
	 * routeID アクティブなルートID<br>
	 * routes 規制情報<br>
	 * @param routeID アクティブなルートID
	 * @param list 規制情報
	 */
	public synchronized void setRouteRestricts(int routeID, ArrayList<DataRouteRestrict> list) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		// The list is kept by reference, so changes the caller makes to it before send reach both
		// the log and the copy.
		data.routes = list;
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
			DebugLogManager.getInstance().log(3, "RouteRestrict", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1034);
				// 送信
				CommDataManager.getInstance().sendCommand(1034, command);
			}
		}

		// Because the reset comes after the connection check, restrictions set while disconnected
		// are discarded, not held for later.
		data.reset();
	}

	/**
	 * ログ用文字列生成.
	 * @return ログ用文字列.
	 */
	private String buildLog() {
		String logStr = "";

		// 順番に入っているデータ
		logStr += String.format("routeID=%d ", data.routeId);

		// 規制情報
		if(data.routes == null || data.routes.isEmpty()) {
			logStr += "num=0 list=null";
		} else {

			int num = data.routes.size();

			logStr += String.format("num=%d list=", num);

			// Logging stops after five entries: a list of 12 shows num=12 and five braces, with
			// null entries printed as {null}.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataRouteRestrict route = data.routes.get(ite);

				if(route == null) {
					logStr += "{null}";
					continue;
				}

				logStr += String.format("{lat=%f lng=%f dist=%d type=%04X}",
						route.latitude, route.longitude, route.startDistance, route.type);
			}
		}

		return logStr;
	}
}
