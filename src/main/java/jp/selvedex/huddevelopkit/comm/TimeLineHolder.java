/*
 * Holds the active route ID and a list of colour-line ranges for one shared command sent as code
 * 1028. setTimeLines stores both. send logs them, cancels and sends a copy only while AppManager
 * reports a connection, and resets the buffer whether or not it sent. release nulls the buffer, so
 * setTimeLines, refresh and send are no-ops until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataTimeLine;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.command.TimeLineCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 時間帯カラー線情報設定コマンド.
 *
 */
public class TimeLineHolder {
	/**
	 * インスタンス.
	 */
	private static TimeLineHolder instance = new TimeLineHolder();
	/**
	 * ナビ送信データ.
	 */
	private TimeLineCommand data = new TimeLineCommand();

	/**
	 * コンストラクタ.
	 */
	private TimeLineHolder() {

	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static TimeLineHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new TimeLineCommand();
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
	 * timeLines カラー線情報<br>
	 * @param routeID アクティブなルートID
	 * @param list カラー線情報
	 */
	public synchronized void setTimeLines(int routeID, ArrayList<DataTimeLine> list) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		// The list reference itself is stored, so edits made before send are reflected in the
		// copy.
		data.timeLines = list;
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
			DebugLogManager.getInstance().log(3, "TimeLine", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			// A null copy skips the cancel and the send.
			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1028);
				// 送信
				CommDataManager.getInstance().sendCommand(1028, command);
			}
		}

		// When disconnected, unsent lines are dropped here rather than held for the next
		// connection.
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

		if(data.timeLines == null || data.timeLines.isEmpty()) {
			logStr += "num=0 list=null";
		} else {
			int num = data.timeLines.size();

			logStr += String.format("num=%d list=", num);

			// Up to five ranges are logged: a list of 6 gives num=6 and five entries, with nulls
			// shown as {null}.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataTimeLine timeLine = data.timeLines.get(ite);

				if(timeLine == null) {
					logStr += "{null}";
					continue;
				}

				logStr += String.format("{sDist=%d eDist=%d color=%s}",
						timeLine.startDistance, timeLine.endDistance, timeLine.color);
			}
		}

		return logStr;
	}
}
