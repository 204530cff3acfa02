/*
 * Collects junction guidance for one shared command from three setters: route and guide-point IDs
 * with signboard type and direction name, the left and right signboard flags, and a junction list.
 * send logs them and, while connected, cancels and sends code 1029 with a copy, then resets the
 * buffer whether or not it sent. Each setter overwrites only its own fields, so a group not set
 * since the last send or refresh keeps whatever reset left. release nulls the buffer, and the
 * setters, refresh and send then return at once until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataJunction;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.JunctionCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 接続点誘導設定コマンド.
 *
 */
public class JunctionHolder {
	/**
	 * インスタンス.
	 */
	private static JunctionHolder instance = new JunctionHolder();
	/**
	 * ナビ送信データ.
	 */
	private JunctionCommand data = new JunctionCommand();

	/**
	 * コンストラクタ.
	 */
	private JunctionHolder() {

	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static JunctionHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new JunctionCommand();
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
	 * guidePointID 対象の分岐点ID<br>
	 * signboardType アイコンタイプの看板情報種類<br>
	 * directionName 案内の方向を表す名称<br>
	 * @param routeID アクティブなルートID
	 * @param guidePointID 中心とする分岐点ID
	 * @param signboardType 中心とする分岐点の看板情報種類
	 * @param directionName 案内の方向を表す名称
	 */
	public synchronized void setJunctionInfo(int routeID, int guidePointID, int signboardType, String directionName) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		data.guidePointId = guidePointID;
		data.signboardType = signboardType;
		// directionName is stored as given, including null, and is logged inside quotes.
		data.name = directionName;
	}

	/**
	 * 引数セット.<br>
	 * setSignboardFlags 看板情報の有無<br>
	 * @param leftSignBoard 左側看板の有無
	 * @param rightSignBoard 右側看板の有無
	 */
	public synchronized void setSignboardFlags(boolean leftSignBoard, boolean rightSignBoard) {
		if(data == null) {
			return;
		}

		data.hasLeftSignboard = leftSignBoard;
		data.hasRightSignboard = rightSignBoard;
	}

	/**
	 * 引数セット.<br>
	 * junctions 接続点誘導情報<br>
	 * @param list 接続点誘導情報
	 */
	public synchronized void setJunctions(ArrayList<DataJunction> list) {

		if(data == null) {
			return;
		}

		// Keeps the caller's list reference, so later edits by the caller are seen by the next
		// send.
		data.junctions = list;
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
			DebugLogManager.getInstance().log(3, "Junction", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			// With a null copy the command is skipped silently.
			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1029);
				// 送信
				CommDataManager.getInstance().sendCommand(1029, command);
			}
		}

		// Resetting here means the next send starts from reset values even if nothing was sent.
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
		logStr += String.format("guidePointID=%d ", data.guidePointId);
		logStr += String.format("signboard=%d ", data.signboardType);
		logStr += String.format("directionName=\"%s\" ", data.name);
		// The booleans are written as 1 or 0 rather than true or false.
		logStr += String.format("leftSignboard=%d ", data.hasLeftSignboard ? 1 : 0);
		logStr += String.format("rightSignboard=%d ", data.hasRightSignboard ? 1 : 0);

		if(data.junctions == null || data.junctions.isEmpty()) {
			logStr += "num=0 list=null";
		} else {
			int num = data.junctions.size();

			logStr += String.format("num=%d list=", num);

			// At most five junctions are logged, though num reports the full size, e.g. num=9 with
			// five entries.
			for(int ite = 0; ite < num && ite < 5; ++ite) {
				DataJunction junction = data.junctions.get(ite);

				if(junction == null) {
					logStr += "{null}";
					continue;
				}

				logStr += String.format("{direction=%s number=\"%s\" type=%04X}",
						junction.direction, junction.roadNumber, junction.roadNumberType);
			}
		}

		return logStr;
	}
}
