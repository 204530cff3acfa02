/*
 * Buffers the active route ID and guide-point list for one shared command and sends them as code
 * 1024. Callers set values with setRouteGuidePoints and then call send. send logs the values,
 * sends a copy only while connected, and resets the buffer either way. release nulls the buffer,
 * so every setter, refresh and send is a no-op until reset is called.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataGuidePoint;
import jp.selvedex.huddevelopkit.DataLane;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.GuidePointCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

/**
 * 分岐情報設定コマンド.
 *
 */
public class GuidePointHolder {
	/**
	 * インスタンス.
	 */
	private static GuidePointHolder instance = new GuidePointHolder();
	/**
	 * ナビ送信データ.
	 */
	private GuidePointCommand data = new GuidePointCommand();

	/**
	 * コンストラクタ.
	 */
	private GuidePointHolder() {
	}

	/**
	 * インスタンス取得.
	 * @return インスタンス.
	 */
	public synchronized static GuidePointHolder getInstance() {
		return instance;
	}

	/**
	 * リセット.
	 */
	public synchronized void reset() {
		data = new GuidePointCommand();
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
	 * guidePoints 分岐情報<br>
	 * @param routeID アクティブなルートID
	 * @param list 分岐情報
	 */
	public synchronized void setRouteGuidePoints(int routeID, ArrayList<DataGuidePoint> list) {

		if(data == null) {
			return;
		}

		data.routeId = routeID;
		// The caller's list itself is stored, not a copy, so changes made to it before send are
		// what get logged and copied.
		data.guidePoints = list;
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
			DebugLogManager.getInstance().log(3, "GuidePoint", "None", logStr);
		}

		if(AppManager.getInstance().isConnected()) {
			// コマンドデータを作成
			NavCommand command = data.deepCopy();

			// A null copy means nothing is sent, though the buffer is still reset below.
			if(command != null) {
				// キャンセル
				CommDataManager.getInstance().cancelCommand(1024);
				// 送信
				CommDataManager.getInstance().sendCommand(1024, command);
			}
		}

		// Runs even when disconnected, so each send consumes the values set before it.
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

		// 分岐案内
		if(data.guidePoints == null || data.guidePoints.isEmpty()) {
			logStr += "guideNum=0 list=num";
		} else {

			int guideNum = data.guidePoints.size();

			logStr += String.format("guideNum=%d list=", guideNum);

			// Only the first three guide points are logged; with 7 points the text reads
			// guideNum=7 followed by three entries.
			for(int ite = 0; ite < 3 && ite < guideNum; ++ite) {
				DataGuidePoint guidePoint = data.guidePoints.get(ite);

				if(guidePoint == null) {
					logStr += "{null}";
					continue;
				}

				// The brace opened here stays open through the lane details and is closed after
				// them.
				logStr += String.format("{guideID=%d lat=%f lng=%f guideName=\"%s\" image=%04X roundabout=%s color=%s roadNumber=\"%s\" signboard=%04X ",
						guidePoint.guidePointID, guidePoint.latitude, guidePoint.longitude, guidePoint.guideName,
						guidePoint.image, guidePoint.roundaboutInfo, guidePoint.guideColor, guidePoint.roadNumber,
						guidePoint.roadNumberSignboard);

				// レーン情報
				if(guidePoint.laneList == null || guidePoint.laneList.isEmpty()) {
					logStr += "laneNum=0 laneList=null";
				} else {

					int laneNum = guidePoint.laneList.size();
					logStr += String.format("laneNum=%d laneList=", laneNum);

					// Lanes are capped at five per guide point, so a point with 8 lanes logs
					// laneNum=8 and five lane entries.
					for(int ite2 = 0; ite2 < laneNum && ite2 < 5; ++ite2) {
						DataLane lane = guidePoint.laneList.get(ite2);

						if(lane == null) {
							logStr += "{null}";
							continue;
						}

						logStr += String.format("{arrow=%04X attribute=%s increase=%s}"
								,lane.laneArrowType, lane.laneAttribute, lane.laneIncrease);
					}
				}

				logStr += "}";
			}
		}

		return logStr;
	}
}
