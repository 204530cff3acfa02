/*
 * Collects the enums passed to the kit's API and commands. Most constants carry a fixed code, cast
 * to a byte in the constructor and read with getCode or getValue, so the code a constant reports
 * never depends on declaration order. The enums without a code can be told apart only by constant
 * or position.
 */
package jp.selvedex.huddevelopkit;

/**
 * Values the kit's API and commands take. Each constant carries the code it is sent as.
 */
public class HUDConstants {

	/**
	 * Codes stay ints here instead of being narrowed to a byte as in most enums below.
	 */
	public enum AlertKind {
		ALERT_KIND_TRAFFIC(0), ALERT_KIND_SPEEDCAMERA(1);
		private final int code;
		AlertKind(int code) { this.code = code; }
		public int getCode() { return code; }
	}

	public enum CarColor {
		SPEC_CAR_COLOR_RED(0);
		private final byte code;
		/**
		 * Red is 0 here, while ARRouteColor and TimeLineColor give red 1: codes mean something
		 * only within their own enum.
		 */
		CarColor(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	public enum WaypointColor {
		SPEC_WAYPOINT_COLOR_RED(0), SPEC_WAYPOINT_COLOR_YELLOW(1);
		private final byte code;
		WaypointColor(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	public enum DestinationColor {
		SPEC_DESTINATION_COLOR_RED(0), SPEC_DESTINATION_COLOR_ORANGE(1);
		private final byte code;
		DestinationColor(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	public enum GeodeticDatumType {
		GEODETIC_TYPE_WGS84(0);
		private final byte code;
		GeodeticDatumType(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	/** The guide point entry of the current state sends the unit in two bytes: code, then 0. */
	public enum DistanceUnit {
		UNIT_KILOMETER(1), UNIT_INVALID(0xff);
		private final byte code;
		/**
		 * (byte) 0xff is -1 as a signed Java byte, yet its bit pattern is still 0xff;
		 * UNIT_KILOMETER gives 1.
		 */
		DistanceUnit(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
		/**
		 * A new array per call, so callers may change it freely; UNIT_KILOMETER gives {1, 0}.
		 */
		public byte[] getValue() { return new byte[] { code, 0 }; }
	}

	public enum GpsState { GPS_STATE_OK, GPS_STATE_NG }

	public enum SignalState { OTHER_SIGNAL_STATE_OK, OTHER_SIGNAL_STATE_NG }

	/** The current state counts guide points by position in this order; INVALID stays last. */
	public enum GuideTargetNum {
		/**
		 * Ordinals run 0 for the 1st to 2 for the 3rd, with INVALID at 3.
		 */
		TARGET_GUIDE_POINT_1st, TARGET_GUIDE_POINT_2nd, TARGET_GUIDE_POINT_3rd, TARGET_GUIDE_POINT_INVALID
	}

	/** The current state counts waypoints by position in this order; INVALID stays last. */
	public enum WaypointNum {
		/**
		 * Ordinals 0 to 4 are the five waypoints, INVALID is 5.
		 */
		TARGET_WAYPOINT_1st, TARGET_WAYPOINT_2nd, TARGET_WAYPOINT_3rd, TARGET_WAYPOINT_4th,
		TARGET_WAYPOINT_5th, TARGET_WAYPOINT_INVALID
	}

	/** Sent in the top two bits of the current state's map colour byte. */
	public enum MapColor {
		/**
		 * Two bits hold values 0 to 3 only; day mode is 0.
		 */
		MAP_COLOR_MODE_DAY(0);
		private final int value;
		MapColor(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	public enum NavEvent {
		/**
		 * HudController.sendNavEvent passes the constant with a separate int value to
		 * EventNotifyHolder.
		 */
		EVENT_MAKE_NEW_ROUTE(1), EVENT_REROUTE_NON_MILEAGE(2);
		private final byte value;
		NavEvent(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** FINE goes out as command 0x0481, COARSE as 0x0482. */
	public enum RouteGranularity { ROUTE_GRANULARITY_FINE, ROUTE_GRANULARITY_COARSE }

	public enum SettingBackground { BACKGROUND_GO_ON_ROUTE_GUIDANCE }

	/** Display groups of speed cameras; a camera's group is sent as its code. */
	public enum SpeedCameraGroupMask {
		/**
		 * Codes 0, 1 and 2 equal the ordinals of the three groups.
		 */
		DISPLAY_GROUP_A(0), DISPLAY_GROUP_B(1), DISPLAY_GROUP_C(2);
		private final byte code;
		SpeedCameraGroupMask(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	public enum TimeFormat {
		/**
		 * Only the 24-hour format, value 0, read with getValue rather than getCode.
		 */
		USE_24_HOUR_FORMAT(0);
		private final byte value;
		TimeFormat(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	public enum UnitTypeSystem {
		UNIT_TYPE_METRIC_SYSTEM(0);
		private final byte value;
		UnitTypeSystem(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	public enum TrafficStateColor {
		/**
		 * Codes start at 1, so each is its ordinal plus one.
		 */
		TRAFFIC_COLOR_ORANGE(1), TRAFFIC_COLOR_RED(2);
		private final byte code;
		TrafficStateColor(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	/** Colour of an AR route line ({@link DataARRoute#color}). */
	public enum ARRouteColor {
		/**
		 * Red is code 1 while its ordinal is 0, so the two are not interchangeable.
		 */
		AR_ROUTE_COLOR_RED(1);
		private final byte code;
		ARRouteColor(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	/** Colour of a highway timeline section ({@link DataTimeLine#color}). */
	public enum TimeLineColor {
		TIMELINE_COLOR_RED(1);
		private final byte value;
		TimeLineColor(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** Traffic state of a route section ({@link DataRouteTraffic#trafficType}). */
	public enum RouteTrafficType {
		/**
		 * Jam is code 2, though it is the only constant and its ordinal is 0.
		 */
		ROUTE_TRAFFIC_JAM(2);
		private final byte code;
		RouteTrafficType(int code) { this.code = (byte) code; }
		public byte getCode() { return code; }
	}

	/** Whether a guide point is a roundabout gateway ({@link DataGuidePoint#roundaboutInfo}). */
	public enum RoundaboutGateway {
		ROUNDABOUT_NONE(0);
		private final byte value;
		RoundaboutGateway(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** Colour of a guide point ({@link DataGuidePoint#guideColor}). */
	public enum GuideColor {
		GUIDE_COLOR_YELLOW(1);
		private final byte value;
		GuideColor(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** Whether a lane is recommended ({@link DataLane#laneAttribute}). */
	public enum LaneAttribute {
		LANE_RECOMMENDED(1);
		private final byte value;
		LaneAttribute(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** Whether a lane is added ahead ({@link DataLane#laneIncrease}). */
	public enum LaneIncrease {
		/**
		 * Value 2 marks a lane added on the right.
		 */
		LANE_INCREASE_RIGHT(2);
		private final byte value;
		LaneIncrease(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}

	/** Side a junction's road leaves to ({@link DataJunction#direction}). */
	public enum RoadDirection {
		/**
		 * Value 2 for a road leaving to the right, the same number LaneIncrease uses for right.
		 */
		ROAD_DIRECTION_RIGHT(2);
		private final byte value;
		RoadDirection(int value) { this.value = (byte) value; }
		public byte getValue() { return value; }
	}
}
