/*
 * Holds one fine AR route, made of an id, a granularity and a segment list, and sends it as a
 * notification. setRoute stores all three together, keeping the caller's list reference. send logs
 * the route and, when the app is connected, deep-copies it, cancels any queued command 1153 and
 * sends the copy. The buffer is then reset whether or not anything was sent, so each send needs a
 * new setRoute. Every method locks the single instance, and after release all calls are ignored
 * until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.ArrayList;

import jp.selvedex.huddevelopkit.DataARRoute;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.command.ARRouteCommand;
import jp.selvedex.huddevelopkit.command.NavCommand;
import jp.selvedex.huddevelopkit.log.DebugLogManager;

public class FineArManager {
	
	private static FineArManager instance = new FineArManager();
	private ARRouteCommand routeData = new ARRouteCommand();
	
	private FineArManager(){}
	
	public static synchronized FineArManager getInstance(){
		return instance;
	}
	
	/**
	 * Replaces the buffer with a new one, which also brings the manager back after release.
	 */
	public synchronized void reset(){
		routeData = new ARRouteCommand();
		routeData.reset();
	}
	
	public synchronized void release(){
		routeData = null;
	}
	
	public synchronized void clear(){
		if (routeData != null) {
			routeData.reset();
		}
	}
	
	/**
	 * A null list is accepted; describe then reports num=0 list=null.
	 */
	public synchronized void setRoute(int _routeID, HUDConstants.RouteGranularity _granularity, ArrayList<DataARRoute> _list) {
		if (routeData != null) {
			routeData.routeId = _routeID;
			routeData.granularity = _granularity;
			routeData.routes = _list;
		}
	}

	public synchronized void send() {
		if (routeData != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "FineAR", "None", msg);
			}
			if (AppManager.getInstance().isConnected()) {
				NavCommand cmd = routeData.deepCopy();
				// A null copy skips both the cancel and the send, but the reset below still runs.
				if (cmd != null) {
					// command id of the fine AR route notification
					CommDataManager.getInstance().cancelCommand(1153);
					CommDataManager.getInstance().sendCommand(1153, cmd);
				}
			}
			routeData.reset();
		}
	}

	private String describe() {
		// The route id leads every log line, even when the list is empty.
		String msg =  String.format("routeID=%d ", routeData.routeId);

		if (routeData.routes == null || routeData.routes.isEmpty()) {
			msg += "num=0 list=null";
		} else {
			int n = routeData.routes.size();
			msg += String.format("num=%d list=", n);
			// Only the first five segments are written; with 20 segments the text shows num=20 and
			// five entries.
			for (int i = 0; i < n && i < 5; ++i) {
				DataARRoute routeElem = routeData.routes.get(i);
				if (routeElem == null) {
					msg += "{null}";
				} else {
					msg += String.format("{slat=%f elat=%f slng=%f elng=%f color=%s}",
							routeElem.startLatitude, routeElem.endtLatitude,
							routeElem.startLongitude, routeElem.endLongitude,
							routeElem.color);
				}
			}
		}
		return msg;
	}

}
