/*
 * Collects display spec settings into one shared SpecCommand through separate setters: time
 * values, map colour switching, car, waypoint and destination colours, datum type and a version
 * number. send does not queue a command. It logs the values and, only when AppManager's connection
 * state equals 3, hands the buffer to NavAuthData.setNavSpec, then resets it. release nulls the
 * buffer, so setters, refresh and send return immediately until reset recreates it.
 */
package jp.selvedex.huddevelopkit.comm;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.auth.NavAuthData;
import jp.selvedex.huddevelopkit.command.SpecCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * スペック情報設定コマンド.
 *
 */
public class SpecHolder {

	/**
	 * インスタンス.
	 */
	private static SpecHolder instance = new SpecHolder();
	/**
	 * ナビ送信データ.
	 */
	private SpecCommand data = new SpecCommand();

	/**
	 * コンストラクタ.
	 */
	private SpecHolder() {
	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static SpecHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new SpecCommand();
		// Allocating a new command before calling its reset also recovers from the null left by
		// release.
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
	 * setTimeInfo 時間情報<br>
	 * @param _timeCarCondition 車両状態の時間情報
	 * @param _timeCurrentState 現在状態の時間情報
	 */
	public synchronized void setTimeInfo(int _timeCarCondition, int _timeCurrentState) {

		if(data == null) {
			return;
		}

		data.timeCarCondition = _timeCarCondition;
		// Both time values are stored unchanged, with no range check.
		data.timeCurrentState = _timeCurrentState;
	}

	/**
	 * 引数セット.<br>
	 * setMapColorSwitching マップカラー切り替え<br>
	 * @param _flag マップカラー切り替え
	 */
	public synchronized void setMapColorSwitching(boolean _flag) {

		if(data == null) {
			return;
		}

		// The map colour switching flag is stored in the field named enabled.
		data.enabled = _flag;
	}

	/**
	 * 引数セット.<br>
	 * setCarColor 車位置を表す自車マークの配色<br>
	 * @param _color 車位置を表す自車マークの配色
	 */
	public synchronized void setCarColor(HUDConstants.CarColor _color) {

		if(data == null) {
			return;
		}

		data.carColor = _color;
	}

	/**
	 * 引数セット.<br>
	 * setWaypointColor 経由地の表示色<br>
	 * @param _color 経由地の表示色
	 */
	public synchronized void setWaypointColor(HUDConstants.WaypointColor _color) {

		if(data == null) {
			return;
		}

		data.waypointColor = _color;
	}

	/**
	 * 引数セット.<br>
	 * setDestinationColor 目的地の表示色<br>
	 * @param _color 目的地の表示色
	 */
	public synchronized void setDestinationColor(HUDConstants.DestinationColor _color) {

		if(data == null) {
			return;
		}

		data.destinationColor = _color;
	}

	/**
	 * 引数セット.<br>
	 * setGeodeticDatumType 測地系種別<br>
	 * @param _type 測地系種別
	 */
	public synchronized void setGeodeticDatumType(HUDConstants.GeodeticDatumType _type) {

		if(data == null) {
			return;
		}

		data.geodeticDatum = _type;
	}

	/**
	 * 引数セット.<br>
	 * setVersion バージョン対応<br>
	 * @param _version バージョン
	 */
	public synchronized void setVersion(int _version) {

		if(data == null) {
			return;
		}

		// The version number is written to the requestId field.
		data.requestId = _version;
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
			DebugLogManager.getInstance().log(3, "Spec", "None", logStr);
		}

		// 接続状態を取得
		int status = AppManager.getInstance().getConnectionState();

		// Spec data reaches NavAuthData only in this one connection state; in any other state the
		// values are logged and then discarded by the reset below.
		if(status == 3) {
			// スペック情報をセット
			NavAuthData.getInstance().setNavSpec(data);
		}
		// Runs regardless of connection state, so settings must be supplied again before each
		// send.
		data.reset();
	}

	/**
	 * ログ用文字列生成.
	 * @return ログ用文字列.
	 */
	private String buildLog() {

		String logStr = "";

		// 順番に入っているデータ
		logStr += String.format("timeCarCondition=%d timeCurrentState=%d ", data.timeCarCondition, data.timeCurrentState);
		logStr += String.format("carMarkColor=%s ", data.carColor);
		// The flag is logged as 1 or 0.
		logStr += String.format("mapColorSwitching=%d ", data.enabled ? 1 : 0);

		logStr += String.format("waypointColor=%s destinationColor=%s ", data.waypointColor, data.destinationColor);
		// requestId is not included in this log line.
		logStr += String.format("geodeticDatumType=%s ", data.geodeticDatum);

		return logStr;
	}
}
