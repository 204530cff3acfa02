/*
 * Collects the list of nearby speed cameras and sends it as one notification. setSpeedCameras
 * stores the caller's list reference. send logs the list and, when the app is connected,
 * deep-copies it, cancels any queued command 1032 and sends the copy. The buffer is reset
 * afterwards whether or not anything was sent. Every method locks the single instance; after
 * release every call is ignored until reset builds a fresh buffer.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataAroundSpeedCamera;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.AroundSpeedCameraCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AroundSpeedCameraManager {

	private static AroundSpeedCameraManager instance = new AroundSpeedCameraManager();
	private AroundSpeedCameraCommand speedCameraData = new AroundSpeedCameraCommand();

	private AroundSpeedCameraManager() { }

	public static synchronized AroundSpeedCameraManager getInstance() {
		return instance;
	}

	public synchronized void reset() {
		speedCameraData = new AroundSpeedCameraCommand();
		speedCameraData.reset();
	}

	public synchronized void release() {
		speedCameraData = null;
	}

	public synchronized void clear() {
		if (speedCameraData != null) {
			speedCameraData.reset();
		}
	}

	public synchronized void setSpeedCameras(ArrayList<DataAroundSpeedCamera> speedCameras) {
		if (speedCameraData != null) {
			// The list is held by reference, so it must not be changed by the caller while a send
			// may still read it.
			speedCameraData.cameras = speedCameras;
		}
	}

	public synchronized void send() {
		if (speedCameraData != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "AroundSpeedCamera", "None", msg);
			}
			if (AppManager.getInstance().isConnected()) {
				NavCommand cmd = speedCameraData.deepCopy();
				// A null copy skips both the cancel and the send.
				if (cmd != null) {
					// command id of the around speed camera notification
					CommDataManager.getInstance().cancelCommand(1032);
					CommDataManager.getInstance().sendCommand(1032, cmd);
				}
			}
			speedCameraData.reset();
		}
	}

	private String describe() {
		String msg;
		// A null list and an empty list log the same text, num=0 list=null.
		if (speedCameraData.cameras == null || speedCameraData.cameras.isEmpty()) {
			msg = String.format("num=0 list=null");
		} else {
			int n = speedCameraData.cameras.size();
			msg = String.format("num=%d list=", n);
			// At most the first five cameras are written; with 12 cameras the text shows num=12
			// and five entries.
			for (int i = 0; i < n && i < 5; ++i) {
				DataAroundSpeedCamera speedCam = speedCameraData.cameras.get(i);
				if (speedCam == null) {
					msg = msg + "{null}";
				} else {
					// type prints as two hex digits, e.g. 11 gives 0B.
					msg = msg + String.format("{lat=%f lng=%f type=%02X group=%s}",
							speedCam.latitude, speedCam.longitude, speedCam.type, speedCam.group);
				}
			}
		}
		return msg;
	}

}
