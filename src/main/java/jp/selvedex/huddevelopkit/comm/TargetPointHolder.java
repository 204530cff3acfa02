/*
 * Buffers destination data for one shared command and sends it as code 1025: route ID, destination
 * mark, latitude, longitude and route distance, plus an optional waypoint list. setTargetPoint and
 * setWayPoints fill separate fields, so either can be called alone before send. send logs the
 * values, cancels and sends a copy only while connected, and resets the buffer in every case.
 * After release, the setters, refresh and send do nothing until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataWayPoint;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.TargetPointCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 目的地情報設定コマンド.
 *
 */
public class TargetPointHolder {
	/**
	 * インスタンス.
	 */
	private static TargetPointHolder instance = new TargetPointHolder();
	/**
	 * ナビ送信データ.
	 */
	private TargetPointCommand data = new TargetPointCommand();

	/**
	 * コンストラクタ.
	 */
	private TargetPointHolder() {

	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static TargetPointHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new TargetPointCommand();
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
	 * routeID アクティブなルートID<br>
	 * image 目的地マーク<br>
	 * destinationLatitude 目的地の緯度<br>
	 * destinationLongitude 目的地の経度<br>
	 * routeDistance 経路距離<br>
	 */
	public synchronized void setTargetPoint(int routeID, int image, double destinationLatitude, double destinationLongitude, int routeDistance) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		data.destinationImage = image;
		data.destinationLatitude = destinationLatitude;
		data.destinationLongitude = destinationLongitude;
		// Coordinates are stored as doubles and the distance as an int, all without validation.
		data.routeDistance = routeDistance;
	}

	/**
	 * 引数セット<br>
	 * wayPoints 経由地情報<br>
	 * @param list 経由地情報
	 */
	public synchronized void setWayPoints(ArrayList<DataWayPoint> list) {

		if(data == null) {
			return;
		}

		// The caller's list is kept by reference until send copies it.
		data.wayPoints = list;
	}

	/**
	 * コマンドを送信.
	 */
	public synchronized void send() {

		if(data == null) {
			return;
		}

		if(DebugLogManager.getInstance().isLoggable(3, "None")) {
			String logStr = buildLog();
			DebugLogManager.getInstance().log(3, "TargetPoint", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1025);
				// 送信
				CommDataManager.getInstance().sendCommand(1025, command);
			}
		}

		// Clears both the destination and the waypoints, so a later send without new setter calls
		// goes out with reset values.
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
		// The image is printed as at least two uppercase hex digits, e.g. 255 becomes FF.
		logStr += String.format("destination={image=%02X lat=%f lng=%f dist=%d} ", data.destinationImage,
				data.destinationLatitude, data.destinationLongitude, data.routeDistance);

		// 経由地
		if(data.wayPoints == null || data.wayPoints.isEmpty()) {
			logStr += "num=0 waypointList=null";
		} else {

			int num = data.wayPoints.size();

			logStr += String.format("num=%d waypointList=", num);

			// Only the first five waypoints appear; num still gives the full count.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataWayPoint wayPoint = data.wayPoints.get(ite);

				if(wayPoint == null) {
					logStr += "{null}";
					continue;
				}

				logStr += String.format("{ID=%d image=%02X lat=%f lng=%f dist=%d}",
						wayPoint.wayPointID, wayPoint.image, wayPoint.latitude, wayPoint.longitude, wayPoint.routeDistance);
			}
		}

		return logStr;
	}
}
