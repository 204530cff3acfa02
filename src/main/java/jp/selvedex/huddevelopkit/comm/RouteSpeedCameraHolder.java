/*
 * Keeps the active route ID and a speed-camera list for one shared command and sends them as code
 * 1033. send logs the pending values, cancels and sends a copy only when AppManager reports a
 * connection, and then resets the buffer whether or not it sent. release nulls the buffer, making
 * setRouteSpeedCameras, refresh and send no-ops until reset builds a fresh one.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataRouteSpeedCamera;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.RouteSpeedCameraCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * パトカー・オービス設定コマンド.
 *
 */
public class RouteSpeedCameraHolder {
	/**
	 * インスタンス.
	 */
	private static RouteSpeedCameraHolder instance = new RouteSpeedCameraHolder();
	/**
	 * ナビ送信データ.
	 */
	private RouteSpeedCameraCommand data = new RouteSpeedCameraCommand();

	/**
	 * コンストラクタ.
	 */
	private RouteSpeedCameraHolder() {

	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static RouteSpeedCameraHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new RouteSpeedCameraCommand();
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
	 * cameras カメラ情報<br>
	 * @param routeID アクティブなルートID
	 * @param list カメラ情報
	 */
	public synchronized void setRouteSpeedCameras(int routeID, ArrayList<DataRouteSpeedCamera> list) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		// Only the reference is stored, so the caller's later changes to the list are visible at
		// send time.
		data.cameras = list;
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
			DebugLogManager.getInstance().log(3, "RouteSpeedCamera", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			// A null copy skips both the cancel and the send.
			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1033);
				// 送信
				CommDataManager.getInstance().sendCommand(1033, command);
			}
		}

		// Runs on every path past the null check, so each send clears the buffer.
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

		// 取り締まり箇所
		if(data.cameras == null || data.cameras.isEmpty()) {
			logStr += String.format("num=0 list=null");
		} else {

			int num = data.cameras.size();

			logStr += String.format("num=%d list=", num);

			// At most five cameras are written, though num gives the full count.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataRouteSpeedCamera camera = data.cameras.get(ite);

				if(camera == null) {
					logStr += "{null}";
					continue;
				}

				// type is printed as at least two uppercase hex digits, so 10 prints as 0A.
				logStr += String.format("{lat=%f lng=%f dist=%d type=%02X group=%s}",
						camera.latitude, camera.longitude, camera.distance, camera.type, camera.group);
			}
		}

		return logStr;
	}
}
