/*
 * Holds one shared event command that callers fill with setEvent and push with send. send logs the
 * pending values and, only while AppManager reports a connection, calls cancelCommand and then
 * sendCommand with code 1037 and a copy of the buffer. The buffer is reset afterwards in every
 * case, so values set while disconnected are dropped. After release nulls the buffer, setEvent,
 * refresh and send do nothing until reset builds a new one.
 */
package jp.selvedex.huddevelopkit.comm;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.EventNotifyCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 案内状態変化イベント通知コマンド.
 *
 */
public class EventNotifyHolder {

	/**
	 * インスタンス.
	 */
	private static EventNotifyHolder instance = new EventNotifyHolder();
	/**
	 * ナビ送信データ.
	 */
	private EventNotifyCommand data = new EventNotifyCommand();

	/**
	 * コンストラクタ.
	 */
	private EventNotifyHolder() {
	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static EventNotifyHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		// Creating a new object is the only way back from the null that release leaves.
		data = new EventNotifyCommand();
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
	 * setEvent - 案内状態変化イベントの種類<br>
	 * @param event 案内状態変化イベントの種類
	 * @param para パラメータ(ルートIDなど)
	 */
	public synchronized void setEvent(HUDConstants.NavEvent event, int para) {
		if(data == null) {
			return;
		}

		data.event = event;
		// para goes into the routeId field, whatever kind of event it is.
		data.routeId = para;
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
			DebugLogManager.getInstance().log(3, "EventNotify", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1037);
				// 送信
				CommDataManager.getInstance().sendCommand(1037, command);
			}
		}

		data.reset();
	}

	/**
	 * ログ用文字列生成.
	 * @return ログ用文字列.
	 */
	private String buildLog() {

		String logStr = "";

		// 順番に入っているデータ

		logStr += String.format("event=%s para=%d", data.event, data.routeId);

		return logStr;
	}
}
