/*
 * Gathers the vehicle's position, motion, GPS and road state and delivers it according to the app
 * mode. Setters only write fields of one shared CarCondition. In mode 4, send encodes the state
 * through resolveMode and posts it with method id 512; in mode 3 it hands the object to
 * NavAuthData instead. Any other mode sends nothing, but the state is reset in every case, so each
 * cycle must set its values again. Every method locks the single instance, and after release the
 * calls do nothing until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.auth.NavAuthData;
import jp.selvedex.huddevelopkit.command.CarCondition;
import jp.selvedex.huddevelopkit.command.CommandBuffer;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class CarConditionManager {

	private static CarConditionManager instance = new CarConditionManager();
	private CarCondition state = new CarCondition();

	private CarConditionManager() { }

	public static synchronized CarConditionManager getInstance() {
		return instance;
	}

	public synchronized void reset() {
		state = new CarCondition();
		state.reset();
	}

	public synchronized void release() {
		state = null;
	}

	public synchronized void clear() {
		if (state != null) {
			state.reset();
		}
	}

	public synchronized void setPosition(double latitude, double longitude) {
		if (state != null) {
			state.latitude = latitude;
			state.longitude = longitude;
		}
	}
	public synchronized void setSpeed(float speed) {
		if (state != null) {
			state.speed = speed;
		}
	}
	public synchronized void setBearing(float bearing) {
		if (state != null) {
			state.bearing = bearing;
		}
	}
	/**
	 * All three motion values are replaced together; none can be set on its own here.
	 */
	public synchronized void setMotion(float acceleration, float angularVelocity, float pitch) {
		if (state != null) {
			state.acceleration = acceleration;
			state.angularVelocity = angularVelocity;
			state.pitch = pitch;
		}
	}
	public synchronized void setGpsState(HUDConstants.GpsState gpsState) {
		if (state != null) {
			state.gpsState = gpsState;
		}
	}
	public synchronized void setSignalState(HUDConstants.SignalState signalState) {
		if (state != null) {
			state.signalState = signalState;
		}
	}
	/**
	 * The four road flags are stored in separate state bits that describe prints as 0 or 1.
	 */
	public synchronized void setOnRoad(boolean isOnRoad) {
		if (state != null) {
			state.stateBit7 = isOnRoad;
		}
	}
	public synchronized void setOnRoute(boolean isOnRoute) {
		if (state != null) {
			state.stateBit6 = isOnRoute;
		}
	}
	public synchronized void setInTunnel(boolean isInTunnel) {
		if (state != null) {
			state.stateBit4 = isInTunnel;
		}
	}
	public synchronized void setNonSequential(boolean isNonSequential) {
		if (state != null) {
			state.stateBit5 = isNonSequential;
		}
	}

	public synchronized void send() {
		if (state != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "CarCondition", "None", msg);
			}
			// The mode is read at send time, so a mode change between setters and send decides
			// where this data goes.
			int appMode = AppManager.getInstance().getAppMode();
			if (appMode == 4) {
				// A new buffer for each send; resolveMode fills it and returns a TransmitState.
				CommandBuffer cmdData = new CommandBuffer();
				TransmitState sendRet = state.resolveMode(cmdData);
				// Any other result posts nothing, and the reset below drops this cycle's data.
				if (sendRet == TransmitState.Transmit_All_Data) {
					// method id of the car condition data
					SendCmdController.getInstance().postData(512, cmdData , true);
				}
			} else if (appMode == 3){
				NavAuthData initCommData = NavAuthData.getInstance();
				// Stores the state with the auth data instead of sending it; reset then runs on
				// this same object.
				initCommData.setNavCarCondition(state);
			}
			state.reset();
		}
	}

	private String describe() {
		String msg;
		// Flags print as 1 or 0, e.g. a car in a tunnel shows inTunnel=1.
		msg = String.format("lat=%f lng=%f ", state.latitude, state.longitude)
				+ String.format("speed=%f bearing=%f ", state.speed, state.bearing)
				+ String.format("acceleration=%f angularVelocity=%f pitch=%f ", state.acceleration, state.angularVelocity, state.pitch)
				+ String.format("gps=%s signal=%s ", state.gpsState, state.signalState)
				+ String.format("onRoad=%d onRoute=%d inTunnel=%d ", state.stateBit7 ? 1 : 0, state.stateBit6 ? 1 :0, state.stateBit4 ? 1 : 0)
				+ String.format("carNonSequentiality=%d ", state.stateBit5 ? 1 :0);

		return msg;
	}
}
