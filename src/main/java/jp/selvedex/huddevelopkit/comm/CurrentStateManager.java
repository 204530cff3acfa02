/*
 * Accumulates the navigation state for the display and delivers it on send: clock, display
 * settings, speed limit, route, guide points and waypoint arrival times. Setters write into one
 * shared NavigationCommand. putGuidePoint and putWaypoint add keyed entries, replacing any earlier
 * entry for the same key. send first reports route validity to AppManager, then encodes the state
 * with method id 768 in mode 4 or hands it to NavAuthData in mode 3, and finally resets it. Every
 * method locks the single instance, and release makes every call a no-op until reset.
 */
package jp.selvedex.huddevelopkit.comm;

import java.util.EnumSet;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.app.AppManager;
import jp.selvedex.huddevelopkit.auth.NavAuthData;
import jp.selvedex.huddevelopkit.command.CommandBuffer;
import jp.selvedex.huddevelopkit.command.GuidePointData;
import jp.selvedex.huddevelopkit.command.NavigationCommand;
import jp.selvedex.huddevelopkit.command.TimeEntry;
import jp.selvedex.huddevelopkit.log.DebugLogManager;
import jp.selvedex.huddevelopkit.protocol.state.TransmitState;

public class CurrentStateManager {

	private static CurrentStateManager instance = new CurrentStateManager();
	private NavigationCommand state = new NavigationCommand();

	private CurrentStateManager() { }

	public static synchronized CurrentStateManager getInstance() {
		return instance;
	}

	/**
	 * Unlike the other managers here, reset keeps an existing object and only clears it; a new one
	 * is built only after release.
	 */
	public synchronized void reset() {
		if (state == null) {
			state = new NavigationCommand();
		}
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

	/**
	 * Values are stored as given; no range check is made here.
	 */
	public synchronized void setDateTime(int year, int month, int day, int hour, int minute, int second) {
		if (state != null) {
			state.year = year;
			state.month = month;
			state.day = day;
			state.hour = hour;
			state.minute = minute;
			state.second = second;
		}
	}
	public synchronized void setMapColor(HUDConstants.MapColor mode) {
		if (state != null) {
			state.mapColor = mode;
		}
	}
	public synchronized void setTimeFormat(HUDConstants.TimeFormat format) {
		if (state != null) {
			state.timeFormat = format;
		}
	}
	public synchronized void setDemo(boolean isDemo) {
		if (state != null) {
			// The demo flag is stored in displayRoute; describe prints it as demo=1 or 0.
			state.displayRoute = isDemo;
		}
	}
	public synchronized void setMeasurement(HUDConstants.UnitTypeSystem type) {
		if (state != null) {
			state.unitType = type;
		}
	}
	public synchronized void setBackground(HUDConstants.SettingBackground setting) {
		if (state != null) {
			state.background = setting;
		}
	}
	public synchronized void setSpeedCameraGroups(EnumSet<HUDConstants.SpeedCameraGroupMask> groups) {
		if (state != null) {
			state.speedCameraGroups = groups;
		}
	}
	/**
	 * The five flags are always set together; describe labels the first four poi, congestion,
	 * smooth and restrict.
	 */
	public synchronized void setVisibility(boolean isVisibleSuppressPOI, boolean isVisibleTrafficInfo,
			boolean isVisibleTollInfo, boolean isVisibleFerryInfo, boolean isVisibleSpeedCam) {
		if (state != null) {
			state.warningFlag = isVisibleSuppressPOI;
			state.highwayFlag = isVisibleTrafficInfo;
			state.tollFlag = isVisibleTollInfo;
			state.ferryFlag = isVisibleFerryInfo;
			state.speedCameraEnabled = isVisibleSpeedCam;
		}
	}
	/**
	 * The limit and the over-speed alarm flag are replaced as a pair.
	 */
	public synchronized void setSpeedLimit(int speedLimit, boolean isAlertOverSpeed) {
		if (state != null) {
			state.speedLimit = speedLimit;
			state.alarmEnabled = isAlertOverSpeed;
		}
	}
	public synchronized void setRouteId(int routeID) {
		if (state != null) {
			state.routeId = routeID;
		}
	}
	public synchronized void setRemainingDistance(int remainingDistance) {
		if (state != null) {
			state.distanceToDestination = remainingDistance;
		}
	}
	/**
	 * A null target is logged at level 6 and ignored; calling again with the same target
	 * overwrites its earlier guide point.
	 */
	public synchronized void putGuidePoint(HUDConstants.GuideTargetNum target, int guidePointId, int distance, String distanceText, HUDConstants.DistanceUnit distanceUnit) {
		if (state != null) {
			if (target == null) {
				DebugLogManager.getInstance().log(6, "CurrentState", "None", "GuideTargetNum is null");
			} else {
				state.guideTargets.put(target, new GuidePointData(guidePointId, distance, distanceText, distanceUnit));
			}
		}
	}

	/**
	 * Only the arrival time is set; entryId is fixed at 0 for the destination.
	 */
	public synchronized void setDestination(int hour, int minute) {
		if (state != null) {
			state.arrivalTime.entryId = 0;
			state.arrivalTime.hour = hour;
			state.arrivalTime.minute = minute;
		}
	}

	/**
	 * Same rule as putGuidePoint: a null target is logged and dropped, and a repeated target
	 * overwrites its entry.
	 */
	public synchronized void putWaypoint(HUDConstants.WaypointNum target, int waypointID, int arrivalHour, int arrivalMinute) {
		if (state != null) {
			if (target == null) {
				DebugLogManager.getInstance().log(6, "CurrentState", "None", "WaypointNum is null");
			} else {
				state.waypointArrivals.put(target, new TimeEntry(waypointID, arrivalHour, arrivalMinute));
			}
		}
	}

	public synchronized void send() {
		if (state != null) {
			if (DebugLogManager.getInstance().isLoggable(3, "None")) {
				String msg = describe();
				DebugLogManager.getInstance().log(3, "CurrentState", "None", msg);
			}
			// Validity is published before the mode check, so AppManager is updated even when
			// nothing is sent.
			AppManager.getInstance().setRouteValid(isRouteValid());
			int 	appMode = AppManager.getInstance().getAppMode();
			if (appMode == 4) {
				// The task type is read from AppManager right before encoding, so the data carries
				// the value current at send time.
				state.appTaskType = AppManager.getInstance().getAppTaskType();
				CommandBuffer cmdData = new CommandBuffer();
				TransmitState sendRet = state.resolveMode(cmdData);
				// Any other result posts nothing, and the reset below discards this cycle's state.
				if (sendRet ==TransmitState.Transmit_All_Data) {
					// method id of the current state data
					SendCmdController.getInstance().postData(768, cmdData, true);
				}
			} else if (appMode == 3){
				// Mode 3 stores the state with the auth data; reset then runs on this same object.
				NavAuthData initCommData = NavAuthData.getInstance();
				initCommData.setNavCurrentState(state);
			}
			state.reset();
		}
	}

	private String describe() {
		String msg;
		// Date parts are not padded, so a date of 2024, 3, 5 prints as 2024/3/5.
		msg = String.format("date=%d/%d/%d/%d/%d/%d ", state.year, state.month, state.day, state.hour, state.minute, state.second)
				+ String.format("mapColor=%s timeFormat=%s demo=%d measurement=%s ", state.mapColor, state.timeFormat, state.displayRoute ? 1 : 0, state.unitType)
				+ String.format("background=%s ", state.background)
				+ String.format("speed=%s ", state.speedCameraGroups.toString().replace(',', '|'))
				+ String.format("visibility={poi=%d congestion=%d smooth=%d restrict=%d speedcamera=%d} ", state.warningFlag ? 1 : 0, state.highwayFlag ? 1 : 0, state.tollFlag ? 1 : 0, state.ferryFlag ? 1 : 0, state.speedCameraEnabled ? 1 : 0)
				+ String.format("speedLimit=%d overSpeed=%d ", state.speedLimit, state.alarmEnabled ? 1 : 0)
				+ String.format("routeID=%d ", state.routeId);
		if (state.guideTargets.isEmpty()) {
			msg += "num=0 guidepointList=null ";
		} else {
			int n = state.guideTargets.size();
			msg += String.format("num=%d ", n);
			msg += "guidepointList=";
			GuidePointData guidePoint;
			HUDConstants.GuideTargetNum[] guideArray = HUDConstants.GuideTargetNum.values();
			// Walks every GuideTargetNum except the last constant, in declaration order, writing
			// {null} for any target with no entry; num counts only the entries present.
			for (int i = 0; i < guideArray.length - 1; i++) {
				guidePoint = state.guideTargets.containsKey(guideArray[i]) ? state.guideTargets.get(guideArray[i]) : null;
				if (guidePoint == null) {
					msg += "{null}";
				} else {
					msg += String.format("{id=%d distInt=%d distStr=\"%s\" unit=%s}", guidePoint.guidePointId, guidePoint.distance, guidePoint.distanceText, guidePoint.distanceUnit);
				}
			}
		}
		msg += " distanceToDestination="+state.distanceToDestination;
		if (state.arrivalTime == null) {
			msg += "destination={arrivalTime=null} ";
		} else {
			// Minutes are not padded, so 9:05 prints as 9:5.
			msg += String.format(" destination={arrivalTime=%d:%d} ", state.arrivalTime.hour, state.arrivalTime.minute);
		}

		if (state.waypointArrivals.isEmpty()) {
			msg += "num=0 waypointList=null ";
		} else {
			msg += String.format("num=%d ", state.waypointArrivals.size());
			msg += "waypointList=";
			TimeEntry waypointArrival;
			HUDConstants.WaypointNum[] wpArray = HUDConstants.WaypointNum.values();
			// Same walk as for guide points, skipping the last WaypointNum constant.
			for (int i = 0; i < wpArray.length - 1; i++) {
				waypointArrival = state.waypointArrivals.containsKey(wpArray[i]) ? state.waypointArrivals.get(wpArray[i]) : null;
				if (waypointArrival == null) {
					msg += "{null}";
				} else {
					msg += String.format("{id=%d arrivalTime=%d:%d}", waypointArrival.entryId, waypointArrival.hour, waypointArrival.minute);
				}
			}
		}

		return msg;
	}

	// a route id of 0 or in the range -15..-1 is not treated as a valid route
	private boolean isRouteValid() {
		// Worked through: -16 passes (-16 < -15) and 7 passes (7 >= 0), while -3 fails both range
		// tests and 0 fails the first check.
		return ((state.routeId != 0) &&
				(state.routeId < -15 || state.routeId >= 0));
	}

}
