/*
 * Holds one pending alert for the display and sends it as a notification. Callers fill it with
 * setAlertKind, setAlertMark and setDistance, then call send. send logs the alert, deep-copies and
 * sends it when the app is connected, and then empties the buffer. Every method locks the single
 * instance, so setters and send from different threads do not interleave.
 */
package jp.selvedex.huddevelopkit.comm;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.AlertCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AlertManager {

	private static AlertManager instance = new AlertManager();
	private AlertCommand alertData = new AlertCommand();

	private AlertManager() { }

	public static synchronized AlertManager getInstance() {
		return instance;
	}

	/**
	 * Builds a new buffer, which also brings the manager back after release has set it to null.
	 */
	public synchronized void reset() {
		alertData = new AlertCommand();
		alertData.reset();
	}

	/**
	 * After this, every setter and send does nothing until reset is called.
	 */
	public synchronized void release() {
		alertData = null;
	}

	public synchronized void clear() {
		if (alertData != null) {
			alertData.reset();
		}
	}

	public synchronized void setAlertKind(HUDConstants.AlertKind alertKind) {
		if (alertData != null) {
			alertData.alertKind = alertKind;
		}
	}
	public synchronized void setAlertMark(int alertMarkId) {
		if (alertData != null) {
			alertData.alertType = alertMarkId;
		}
	}
	/**
	 * isDisplay is stored as hasText.
	 */
	public synchronized void setDistance(String distanceText, HUDConstants.DistanceUnit distanceUnit, boolean isDisplay) {
		if (alertData != null) {
			alertData.text = distanceText;
			alertData.distanceUnit = distanceUnit;
			alertData.hasText = isDisplay;
		}
	}

	public synchronized void send() {
		if (alertData != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "Alert", "None", msg);
			}
			if (AppManager.getInstance().isConnected()) {
				// A null copy skips the cancel and send, but the buffer is still reset below.
				NavCommand cmd = alertData.deepCopy();
				if (cmd != null) {
					// command id of the alert notification
					CommDataManager.getInstance().cancelCommand(1036);
					CommDataManager.getInstance().sendCommand(1036, cmd);
				}
			}
			alertData.reset();
		}
	}

	private String describe() {
		// alertMark prints as two hex digits, e.g. 10 gives 0A.
		String msg = String.format("alertKind=%s alertMark=%02X dist=\"%s\" unit=%s",
				alertData.alertKind, alertData.alertType, alertData.text, alertData.distanceUnit);
		return msg;
	}

}
