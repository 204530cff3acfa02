/*
 * Collects the list of nearby points of interest and sends it as one notification. setPois stores
 * the caller's list reference. send logs the list and, when connected, deep-copies and sends it
 * after cancelling any queued command with the same id. It then resets the buffer, so each send
 * needs a new list. Every method locks the shared instance, and release turns all calls into
 * no-ops until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataAroundPOI;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.AroundPOICommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class AroundPoiManager {

	private static AroundPoiManager instance = new AroundPoiManager();
	private AroundPOICommand poiData = new AroundPOICommand();

	private AroundPoiManager() { }

	public static synchronized AroundPoiManager getInstance() {
		return instance;
	}

	public synchronized void reset() {
		poiData = new AroundPOICommand();
		poiData.reset();
	}

	public synchronized void release() {
		poiData = null;
	}

	public synchronized void clear() {
		if (poiData != null) {
			poiData.reset();
		}
	}

	public synchronized void setPois(ArrayList<DataAroundPOI> pois) {
		if (poiData != null) {
			// The reference itself is kept, so changes the caller makes to the list before send
			// are what gets logged.
			poiData.pois = pois;
		}
	}

	public synchronized void send() {
		if (poiData != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "AroundPOI", "None", msg);
			}
			if (AppManager.getInstance().isConnected()) {
				NavCommand cmd = poiData.deepCopy();
				if (cmd != null) {
					// command id of the around POI notification
					CommDataManager.getInstance().cancelCommand(1027);
					CommDataManager.getInstance().sendCommand(1027, cmd);
				}
			}
			poiData.reset();
		}
	}

	private String describe() {
		String msg;
		if (poiData.pois == null || poiData.pois.isEmpty()) {
			msg = String.format("num=0 list=null");
		} else {
			int n = poiData.pois.size();
			msg = String.format("num=%d list=", n);
			// Logs at most five entries: with 8 POIs the text reads num=8 followed by five
			// entries.
			for (int i = 0; i < n && i < 5; ++i) {
				DataAroundPOI poi = poiData.pois.get(i);
				if (poi == null) {
					msg = msg + "{null}";
				} else {
					// icon prints as four hex digits and coordinates with six decimals.
					msg = msg + String.format("{lat=%f lng=%f icon=%04X}",
							poi.latitude, poi.longitude, poi.icon);
				}
			}
		}
		return msg;
	}

}
