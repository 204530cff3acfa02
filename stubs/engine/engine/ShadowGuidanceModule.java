package engine;

import com.evlero.cpik.guidance.CPIKErrorData;
import com.evlero.cpik.guidance.GuidanceMgr;
import com.evlero.cpik.guidance.guidance_moduleJNI;
import com.evlero.cpik.guidance.SwigCallbackMgrGuidance;
import com.evlero.cpik.guidance.SwigETAInfo;
import com.evlero.cpik.guidance.SwigETTInfo;
import com.evlero.cpik.guidance.SwigLaneInfo;
import com.evlero.cpik.guidance.SwigLaneInfoList;
import com.evlero.cpik.guidance.SwigLocation;
import com.evlero.cpik.guidance.SwigOverSpeedLimitData;
import com.evlero.cpik.guidance.SwigRoad;
import com.evlero.cpik.guidance.SwigRouteNumberList;
import com.evlero.cpik.guidance.SwigSafetyCamInfo;
import com.evlero.cpik.guidance.SwigTMCList;
import com.evlero.cpik.guidance.SwigTurnInfo;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.trip_moduleJNI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import engine.ShadowCopilotModule.Struct;

import static engine.ShadowCopilotModule.count;
import static engine.ShadowCopilotModule.get;
import static engine.ShadowCopilotModule.set;

/**
 * Stand-in for the engine's side of guidance_moduleJNI (com.evlero.cpik.guidance): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * Guidance follows the vehicle's positions (every source, through Engine.position) along the calculated
 * trip (engine.Trip) and sends the guidance callbacks as the engine does. It has no map: each leg of the
 * trip (stop to stop) is one road, named after the stop it leads to, whose class and speed limit follow
 * from the leg's length; the maneuver at a stop is the turn from one leg to the next; its TMC table is a
 * grid of 0.1 degree cells. Distances are in the engine's unit (miles or km, ShadowCopilotModule), speeds
 * in that unit per hour.
 */
@Implements(value = guidance_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowGuidanceModule {
    /** How near a stop the vehicle has arrived, and how near a turn its lanes are shown, in metres. */
    static final double ARRIVED = 50, LANES = 1000;
    static final int INTERSTATE = 5, PRIMARY = 7, LOCAL = 11;
    static final int NONE = -1, STRAIGHT = 0, END_POINT = 10;
    static final int FIX_NONE = 1, FIX_3D = 3;

    // settings
    private static boolean speedWarning, speedAudio, speedDisplay, safetyCams, flowTraffic, external;
    private static int threshold = 5, lookahead, mapMode = 2, turnNowFeet = 500;

    // the vehicle along the route
    private static Struct position;
    private static List<Trip.Stop> route = Collections.emptyList();
    private static int next, spokenFor, lastEtaMinute, lastEtt;
    private static Struct road;
    private static boolean lanesShown;
    private static long trafficDue;

    static {
        Engine.addPositionListener(ShadowGuidanceModule::onPosition);
    }

    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrGuidance() {
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrGuidance_director_connect(SwigCallbackMgrGuidance self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrGuidance_change_ownership(SwigCallbackMgrGuidance self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrGuidance(long cPtr) {
        Engine.remove(cPtr);
    }

    // The callback manager's own handlers, which the sender calls after its listeners: nothing more to do.
    @Implementation protected static void SwigCallbackMgrGuidance_sendItineraryUpdatedEventSwigExplicitSwigCallbackMgrGuidance(long self, SwigCallbackMgrGuidance self_) {}
    @Implementation protected static void SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCBSwigExplicitSwigCallbackMgrGuidance(long self, SwigCallbackMgrGuidance self_) {}

    // ---- the engine's enum values (turn codes as Lane.TurnCode numbers them)

    @Implementation protected static int ENONE_get() { return NONE; }
    @Implementation protected static int ESTRAIGHT_get() { return STRAIGHT; }
    @Implementation protected static int ETURN_LEFT_get() { return 1; }
    @Implementation protected static int ETURN_RIGHT_get() { return 2; }
    @Implementation protected static int ESLIGHT_LEFT_get() { return 3; }
    @Implementation protected static int ESLIGHT_RIGHT_get() { return 4; }
    @Implementation protected static int ESHARP_LEFT_get() { return 5; }
    @Implementation protected static int ESHARP_RIGHT_get() { return 6; }
    @Implementation protected static int ELEFTSIDE_UTURN_get() { return 7; }
    @Implementation protected static int EWAYPOINT_FLAG_get() { return 8; }
    @Implementation protected static int ESTART_POINT_FLAG_get() { return 9; }
    @Implementation protected static int EEND_POINT_FLAG_get() { return END_POINT; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_STRAIGHT_get() { return 11; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_LEFT_get() { return 12; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_RIGHT_get() { return 13; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT_get() { return 14; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT_get() { return 15; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_SHARP_LEFT_get() { return 16; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_SHARP_RIGHT_get() { return 17; }
    @Implementation protected static int EROUNDABOUT_LEFTSIDE_UTURN_get() { return 18; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_STRAIGHT_get() { return 19; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_LEFT_get() { return 20; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_RIGHT_get() { return 21; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT_get() { return 22; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT_get() { return 23; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_SHARP_LEFT_get() { return 24; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT_get() { return 25; }
    @Implementation protected static int EROUNDABOUT_RIGHTSIDE_UTURN_get() { return 26; }
    @Implementation protected static int ERIGHTSIDE_UTURN_get() { return 27; }
    @Implementation protected static int ELEFTSIDE_OFFRAMP_get() { return 28; }
    @Implementation protected static int ERIGHTSIDE_OFFRAMP_get() { return 29; }
    @Implementation protected static int EMERGE_LEFT_get() { return 30; }
    @Implementation protected static int EMERGE_RIGHT_get() { return 31; }
    @Implementation protected static int EINTERMEDIATE_STOP_FLAG_get() { return 33; }
    @Implementation protected static int FixModeInvalid_get() { return 0; }
    @Implementation protected static int FixModeNoFix_get() { return FIX_NONE; }
    @Implementation protected static int FixMode2D_get() { return 2; }
    @Implementation protected static int FixMode3D_get() { return FIX_3D; }
    @Implementation protected static int SHORT_RANGE_get() { return 0; }
    @Implementation protected static int MEDIUM_RANGE_get() { return 1; }
    @Implementation protected static int LONG_RANGE_get() { return 2; }
    /** Speed thresholds: so much over the limit, in the engine's speed unit. */
    @Implementation protected static int T5_get() { return 5; }
    @Implementation protected static int T10_get() { return 10; }
    @Implementation protected static int T15_get() { return 15; }
    @Implementation protected static int T20_get() { return 20; }
    @Implementation protected static int T25_get() { return 25; }
    @Implementation protected static int T30_get() { return 30; }
    @Implementation protected static int EChevronDisplay_None_get() { return 0; }
    @Implementation protected static int EChevronDisplay_CurrentRoad_get() { return 1; }
    @Implementation protected static int EChevronDisplay_Destination_get() { return 2; }
    @Implementation protected static int EChevronDisplay_NearestTown_get() { return 3; }
    @Implementation protected static int EChevronDisplay_Heading_get() { return 4; }
    @Implementation protected static int EChevronDisplay_LatLong_get() { return 5; }

    // ---- settings

    @Implementation protected static boolean GuidanceMgr_GetSpeedLimitWarningEnabled(long self, GuidanceMgr self_) { return speedWarning; }
    @Implementation protected static void GuidanceMgr_SetSpeedLimitWarningEnabled(long self, GuidanceMgr self_, boolean v) { speedWarning = v; }
    @Implementation protected static boolean GuidanceMgr_GetSpeedLimitAudioWarning(long self, GuidanceMgr self_) { return speedAudio; }
    @Implementation protected static void GuidanceMgr_SetSpeedLimitAudioWarning(long self, GuidanceMgr self_, boolean v) { speedAudio = v; }
    @Implementation protected static boolean GuidanceMgr_GetSpeedLimitDisplayWarning(long self, GuidanceMgr self_) { return speedDisplay; }
    @Implementation protected static void GuidanceMgr_SetSpeedLimitDisplayWarning(long self, GuidanceMgr self_, boolean v) { speedDisplay = v; }
    @Implementation protected static int GuidanceMgr_GetSpeedLimitThreshold(long self, GuidanceMgr self_) { return threshold; }
    @Implementation protected static void GuidanceMgr_SetSpeedLimitThreshold(long self, GuidanceMgr self_, int v) { threshold = v; }
    @Implementation protected static boolean GuidanceMgr_AreSafetyCamAlertsEnabled(long self, GuidanceMgr self_) { return safetyCams; }
    @Implementation protected static void GuidanceMgr_EnableSafetyCamAlerts(long self, GuidanceMgr self_, boolean v) { safetyCams = v; }
    @Implementation protected static int GuidanceMgr_GetSafetyCamLookaheadLevel(long self, GuidanceMgr self_) { return lookahead; }
    @Implementation protected static void GuidanceMgr_SetSafetyCamLookaheadLevel(long self, GuidanceMgr self_, int v) { lookahead = v; }
    @Implementation protected static int GuidanceMgr_GetMapMode(long self, GuidanceMgr self_) { return mapMode; }
    @Implementation protected static void GuidanceMgr_SetMapMode(long self, GuidanceMgr self_, int v) { mapMode = v; }
    /** The turn-now distance is in feet. */
    @Implementation protected static int GuidanceMgr_GetDistanceToSayTurnNow(long self, GuidanceMgr self_) { return turnNowFeet; }
    @Implementation protected static void GuidanceMgr_SetDistanceToSayTurnNow(long self, GuidanceMgr self_, int v) { turnNowFeet = v; }
    @Implementation protected static boolean GuidanceMgr_IsFlowTrafficEnabled(long self, GuidanceMgr self_) { return flowTraffic; }
    @Implementation protected static void GuidanceMgr_EnableFlowTraffic(long self, GuidanceMgr self_, boolean v) { flowTraffic = v; }

    // ---- the external GPS feed: positions count only while it is open

    @Implementation protected static void GuidanceMgr_PrepareForExternalLocations__SWIG_0(long self, GuidanceMgr self_, boolean noTunnel) { external = true; }
    @Implementation protected static void GuidanceMgr_FinishExternalLocations(long self, GuidanceMgr self_) { external = false; }

    /** A location without a time is stamped when it arrives. */
    @Implementation
    protected static void GuidanceMgr_SendGPSLocation__SWIG_1(long self, GuidanceMgr self_, long loc, SwigLocation loc_) {
        long time = get(loc, "TimeStamp");
        if (external)
            Engine.fix(get(loc, "Latitude"), get(loc, "Longitude"), time != 0 ? time : System.currentTimeMillis(),
                    get(loc, "Altitude"), get(loc, "Speed"), get(loc, "Heading"));
    }

    /** RMC sentences with a valid fix move the vehicle; any other well-formed sentence is taken and ignored. */
    @Implementation
    protected static long GuidanceMgr_SendNMEASentence(long self, GuidanceMgr self_, String sentence) {
        String s = sentence.trim();
        int star = s.indexOf('*');
        if (!external)
            return error(1, "External GPS device is not open");
        if (!s.startsWith("$") || star < 0)
            return error(2, "Not an NMEA sentence: " + s);
        int sum = 0;
        for (char c : s.substring(1, star).toCharArray())
            sum ^= c;
        try {
            if (Integer.parseInt(s.substring(star + 1), 16) != sum)
                return error(3, "NMEA checksum mismatch");
        } catch (NumberFormatException e) {
            return error(3, "NMEA checksum mismatch");
        }
        String[] f = s.substring(1, star).split(",", -1);
        if (f[0].endsWith("RMC") && f.length > 9 && "A".equals(f[2])) {
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.clear();
            utc.set(2000 + Integer.parseInt(f[9].substring(4, 6)), Integer.parseInt(f[9].substring(2, 4)) - 1, Integer.parseInt(f[9].substring(0, 2)),
                    Integer.parseInt(f[1].substring(0, 2)), Integer.parseInt(f[1].substring(2, 4)), Integer.parseInt(f[1].substring(4, 6)));
            // speed over ground in knots, course in degrees; either may be empty
            Engine.position(degrees(f[3], f[4]), degrees(f[5], f[6]), utc.getTimeInMillis(), Double.NaN,
                    f[7].isEmpty() ? Double.NaN : Double.parseDouble(f[7]) * 1852 / 3600, f[8].isEmpty() ? Double.NaN : Double.parseDouble(f[8]));
        }
        return error(0, "");
    }

    /** ddmm.mmmm (or dddmm.mmmm) and a hemisphere to signed degrees. */
    private static double degrees(String value, String hemisphere) {
        double v = Double.parseDouble(value);
        double d = Math.floor(v / 100) + (v % 100) / 60;
        return "S".equals(hemisphere) || "W".equals(hemisphere) ? -d : d;
    }

    private static long error(int code, String desc) {
        return Engine.put(new Struct("Code", code, "Desc", desc));
    }

    @Implementation protected static int CPIKErrorData_GetErrorCode(long self, CPIKErrorData self_) { return get(self, "Code"); }
    @Implementation protected static String CPIKErrorData_GetErrorDesc(long self, CPIKErrorData self_) { return get(self, "Desc"); }
    @Implementation protected static void delete_CPIKErrorData(long self) { Engine.remove(self); }

    // ---- locations

    static Struct location(double lat, double lon) {
        return new Struct("Latitude", lat, "Longitude", lon, "Altitude", 0.0, "Speed", 0.0, "Heading", 0.0, "TimeStamp", 0L,
                "FixMode", FIX_NONE, "Satellites", 0L, "Tracked", 0L);
    }

    @Implementation protected static long new_SwigLocation__SWIG_0() { return Engine.put(location(0, 0)); }
    @Implementation protected static long new_SwigLocation__SWIG_1(double lat, double lon) { return Engine.put(location(lat, lon)); }
    @Implementation protected static void delete_SwigLocation(long self) { Engine.remove(self); }
    @Implementation protected static void SwigLocation_SetLatitude(long self, SwigLocation self_, double v) { set(self, "Latitude", v); }
    @Implementation protected static void SwigLocation_SetLongitude(long self, SwigLocation self_, double v) { set(self, "Longitude", v); }
    @Implementation protected static void SwigLocation_SetAltitude(long self, SwigLocation self_, double v) { set(self, "Altitude", v); }
    @Implementation protected static void SwigLocation_SetSpeed(long self, SwigLocation self_, double v) { set(self, "Speed", v); }
    @Implementation protected static void SwigLocation_SetHeading(long self, SwigLocation self_, double v) { set(self, "Heading", v); }
    @Implementation protected static void SwigLocation_SetTimestamp(long self, SwigLocation self_, long v) { set(self, "TimeStamp", v); }
    @Implementation protected static double SwigLocation_GetLatitude(long self, SwigLocation self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigLocation_GetLongitude(long self, SwigLocation self_) { return get(self, "Longitude"); }
    @Implementation protected static double SwigLocation_GetAltitude(long self, SwigLocation self_) { return get(self, "Altitude"); }
    @Implementation protected static double SwigLocation_GetSpeed(long self, SwigLocation self_) { return get(self, "Speed"); }
    @Implementation protected static double SwigLocation_GetHeading(long self, SwigLocation self_) { return get(self, "Heading"); }
    @Implementation protected static long SwigLocation_GetTimeStamp(long self, SwigLocation self_) { return get(self, "TimeStamp"); }
    @Implementation protected static int SwigLocation_GetGPSFixMode(long self, SwigLocation self_) { return get(self, "FixMode"); }
    @Implementation protected static long SwigLocation_GetNumSatellites(long self, SwigLocation self_) { return get(self, "Satellites"); }
    @Implementation protected static long SwigLocation_GetNumTrackedSatellites(long self, SwigLocation self_) { return get(self, "Tracked"); }

    // ---- the route: roads, maneuvers, what remains

    private static double metres(Trip.Stop a, Trip.Stop b) {
        return Trip.distance(a.lat, a.lon, b.lat, b.lon);
    }

    /** The road of the leg that leads to stop i: its class and limits follow from the leg's length. */
    static Struct road(int i) {
        double km = metres(route.get(i - 1), route.get(i)) / 1000;
        int cls = km >= 30 ? INTERSTATE : km >= 8 ? PRIMARY : LOCAL;
        boolean metric = ShadowCopilotModule.metric();
        int limit = cls == INTERSTATE ? (metric ? 110 : 65) : cls == PRIMARY ? (metric ? 90 : 55) : (metric ? 50 : 30);
        Struct stop = (Struct) route.get(i).data;
        return new Struct("RoadName", route.get(i).name, "Region", stop.get("County"), "Country", stop.get("Country"), "State", stop.get("State"),
                "RoadClass", cls, "SpeedLimit", limit, "TruckSpeedLimit", cls == INTERSTATE ? limit - 10 : limit,
                "IsUrban", cls == LOCAL);
    }

    /** The turn at stop i, from the leg into it to the leg out of it; the end of the trip at the last stop. */
    static int turnAt(int i) {
        if (i >= route.size() - 1)
            return END_POINT;
        Trip.Stop a = route.get(i - 1), b = route.get(i), c = route.get(i + 1);
        double in = Trip.bearing(a.lat, a.lon, b.lat, b.lon), out = Trip.bearing(b.lat, b.lon, c.lat, c.lon);
        double d = (out - in + 540) % 360 - 180, abs = Math.abs(d);
        boolean right = d > 0;
        return abs < 20 ? STRAIGHT : abs < 45 ? (right ? 4 : 3) : abs < 135 ? (right ? 2 : 1) : abs < 170 ? (right ? 6 : 5) : 7;
    }

    private static final String[] WORDS = {"Continue straight", "Turn left", "Turn right", "Bear left", "Bear right", "Turn sharp left", "Turn sharp right", "Make a U-turn"};

    private static double toNext() {
        Trip.Stop t = route.get(next);
        return Trip.distance((Double) position.get("Latitude"), (Double) position.get("Longitude"), t.lat, t.lon);
    }

    private static boolean guiding() {
        return position != null && next > 0 && next < route.size();
    }

    static Struct turn() {
        if (!guiding())
            return new Struct("Instruction", "", "Street", "", "Distance", "", "DistanceAfter", "", "Image", NONE, "ImageAfter", NONE, "Unnamed", true);
        int code = turnAt(next);
        String at = route.get(next).name;
        String street = code == END_POINT ? at : route.get(next + 1).name;
        String instruction = code == END_POINT ? "Arrive at " + at : WORDS[code] + " at " + at + " onto " + street;
        double d = toNext();
        boolean after = next + 1 < route.size();
        return new Struct("Instruction", instruction, "Street", street, "Distance", distance(d),
                "DistanceAfter", after ? distance(d + metres(route.get(next), route.get(next + 1))) : "",
                "Image", code, "ImageAfter", after ? turnAt(next + 1) : NONE, "Unnamed", street.isEmpty());
    }

    private static String distance(double metres) {
        return String.format(Locale.US, "%.1f %s", ShadowCopilotModule.toUnits(metres), ShadowCopilotModule.metric() ? "km" : "mi");
    }

    /** Metres and hours still to go: to the next stop on this road, then leg by leg at each road's limit. */
    private static double[] remaining() {
        if (!guiding())
            return new double[] {0, 0};
        double m = toNext(), h = ShadowCopilotModule.toUnits(m) / (Integer) road(next).get("SpeedLimit");
        for (int i = next + 1; i < route.size(); i++) {
            double leg = metres(route.get(i - 1), route.get(i));
            m += leg;
            h += ShadowCopilotModule.toUnits(leg) / (Integer) road(i).get("SpeedLimit");
        }
        return new double[] {m, h};
    }

    private static long eta() {
        long now = position != null ? (Long) position.get("TimeStamp") : System.currentTimeMillis();
        return now + Math.round(remaining()[1] * 3600000);
    }

    /** Three lanes for a left or right turn, the one on the turn's side to use; none otherwise. */
    static List<Struct> lanes() {
        List<Struct> lanes = new ArrayList<>();
        int code = guiding() ? turnAt(next) : NONE;
        if (code < 1 || code > 7 || toNext() > LANES)
            return lanes;
        boolean left = code % 2 == 1;
        lanes.add(new Struct("Marker", 1, "TurnCode", 1, "Use", left));
        lanes.add(new Struct("Marker", 0, "TurnCode", STRAIGHT, "Use", false));
        lanes.add(new Struct("Marker", 1, "TurnCode", 2, "Use", !left));
        return lanes;
    }

    private static SwigCallbackMgrGuidance sender() {
        Long handle = Engine.senders.get("com.elrorio.cpik.guidance.GuidanceMgr");
        return handle == null ? null : Engine.<SwigCallbackMgrGuidance>get(handle);
    }

    /** Where the vehicle is now: the position callback, then what it changes along the route. */
    static synchronized void onPosition(double lat, double lon, long time) {
        SwigCallbackMgrGuidance cb = sender();
        if (cb == null)
            return;
        Struct at = location(lat, lon);
        at.put("TimeStamp", time);
        at.put("FixMode", FIX_3D);
        // what the fix says is kept; speed (engine units an hour) and heading are derived only where it has none
        if (!Double.isNaN(Engine.altitude))
            at.put("Altitude", Engine.altitude);
        if (!Double.isNaN(Engine.speed))
            at.put("Speed", ShadowCopilotModule.toUnits(Engine.speed * 3600));
        if (!Double.isNaN(Engine.heading))
            at.put("Heading", Engine.heading);
        if (position != null && time > (Long) position.get("TimeStamp")) {
            double plat = (Double) position.get("Latitude"), plon = (Double) position.get("Longitude");
            if (Double.isNaN(Engine.speed))
                at.put("Speed", ShadowCopilotModule.toUnits(Trip.distance(plat, plon, lat, lon)) / ((time - (Long) position.get("TimeStamp")) / 3600000.0));
            if (Double.isNaN(Engine.heading))
                at.put("Heading", Trip.bearing(plat, plon, lat, lon));
        }
        position = at;
        guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendPositionUpdateEvent(cb, Engine.put(at.copy()));

        List<Trip.Stop> stops = Trip.calculated ? new ArrayList<>(Trip.stops) : Collections.<Trip.Stop>emptyList();
        if (!stops.equals(route)) {
            route = stops;
            next = stops.size() >= 2 ? 1 : 0;
            road = null;
            spokenFor = lastEtaMinute = lastEtt = -1;
            trafficDue = time;
            if (next > 0)
                guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendItineraryUpdatedEvent(cb);
        }
        if (!guiding())
            return;
        if (toNext() <= ARRIVED) {
            boolean last = next == route.size() - 1;
            Struct stop = ((Struct) route.get(next).data).copy();
            stop.put("IsDestination", last);
            next++;
            if (lanesShown) {
                lanesShown = false;
                guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendLaneAssistHideEvent(cb);
            }
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendArrivedAtStopCB(cb, Engine.put(stop), last);
            if (last)
                return;
        }
        Struct now = road(next);
        if (road == null || !now.get("RoadClass").equals(road.get("RoadClass")))
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendRoadClassChangedCB(cb, road == null ? 0 : (Integer) road.get("RoadClass"), (Integer) now.get("RoadClass"));
        if (road == null || !now.get("SpeedLimit").equals(road.get("SpeedLimit")))
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendSpeedLimitChangedCB(cb, (Integer) now.get("SpeedLimit"), (Integer) now.get("TruckSpeedLimit"));
        road = now;
        double speed = (Double) at.get("Speed");
        int limit = (Integer) now.get("SpeedLimit");
        if (speedWarning && speed > limit + threshold)
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendOverSpeedLimitCB(cb, Engine.put(new Struct("CurrentSpeed", Math.round(speed), "SpeedLimit", (long) limit, "IsTruck", false)));

        Struct turn = turn();
        guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendTurnInstructionEvent(cb, Engine.put(turn));
        if (spokenFor != next && toNext() <= turnNowFeet * 0.3048) {
            spokenFor = next;
            ShadowSpeechModule.speakTurnInstruction((String) turn.get("Instruction"));
        }
        List<Struct> lanes = lanes();
        if (!lanes.isEmpty() != lanesShown) {
            lanesShown = !lanes.isEmpty();
            if (lanesShown)
                guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendLaneAssistShowEvent(cb, Engine.put(lanes));
            else
                guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendLaneAssistHideEvent(cb);
        }

        double[] left = remaining();
        guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEvent(cb, ShadowCopilotModule.toUnits(left[0]));
        long eta = eta();
        if (eta / 60000 != lastEtaMinute) {
            lastEtaMinute = (int) (eta / 60000);
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendETAUpdated(cb, Engine.put(etaInfo(eta)));
        }
        int ett = (int) Math.round(left[1] * 60);
        if (ett != lastEtt) {
            lastEtt = ett;
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendETTUpdated(cb, Engine.put(new Struct("Hours", ett / 60, "Minutes", ett % 60)));
        }
        // with flow traffic on, the route's traffic is asked for again every RouteRerequestSecs (once if none)
        if (flowTraffic && time >= trafficDue) {
            Object every = Engine.getConfig("FlowTraffic", "RouteRerequestSecs");
            trafficDue = every instanceof Integer && (Integer) every > 0 ? time + (Integer) every * 1000L : Long.MAX_VALUE;
            guidance_moduleJNI.SwigDirector_SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCB(cb);
        }
    }

    private static Struct etaInfo(long eta) {
        return new Struct("Millis", eta, "ZoneDelta", (long) TimeZone.getDefault().getOffset(eta));
    }

    // ---- guidance queries

    @Implementation protected static long GuidanceMgr_GetCurrentLocation(long self, GuidanceMgr self_) { return Engine.put(position != null ? position.copy() : location(0, 0)); }
    @Implementation protected static long GuidanceMgr_GetETA(long self, GuidanceMgr self_) { return Engine.put(etaInfo(eta())); }
    @Implementation protected static double GuidanceMgr_GetDistanceToDestination(long self, GuidanceMgr self_) { return ShadowCopilotModule.toUnits(remaining()[0]); }
    @Implementation protected static long GuidanceMgr_GetTurnInstructionEvent(long self, GuidanceMgr self_) { return Engine.put(turn()); }
    @Implementation protected static long GuidanceMgr_GetLaneAssistInfo(long self, GuidanceMgr self_) { return Engine.put(lanes()); }

    /** Off the route (or with none) the road is unknown: no name, no class, no speed limit. */
    @Implementation
    protected static long GuidanceMgr_GetCurrentRoadInfo(long self, GuidanceMgr self_) {
        return Engine.put(guiding() ? road(next) : new Struct("RoadName", "", "Region", "", "Country", "", "State", "", "RoadClass", 0,
                "SpeedLimit", com.elrorio.cpik.guidance.GuidanceMgr.NO_SPEED_LIMIT, "TruckSpeedLimit", com.elrorio.cpik.guidance.GuidanceMgr.NO_SPEED_LIMIT, "IsUrban", false));
    }

    /** The engine knows of no safety camera: none is showing. */
    @Implementation
    protected static long GuidanceMgr_GetSafetyCameraInfo(long self, GuidanceMgr self_) {
        return Engine.put(new Struct("Showing", false, "Distance", 0.0, "SpeedLimit", 0, "ID", ""));
    }

    /** The route's line from its start, or from where the vehicle is, in points granularity apart, up to lookAhead (engine units). */
    @Implementation
    protected static long GuidanceMgr_GetRouteCoordinateList(long self, GuidanceMgr self_, boolean fromCurrent, double lookAhead, double granularity) {
        List<double[]> line = new ArrayList<>();
        if (fromCurrent && guiding())
            line.add(new double[] {(Double) position.get("Latitude"), (Double) position.get("Longitude")});
        for (int i = fromCurrent && guiding() ? next : 0; Trip.calculated && i < Trip.stops.size(); i++)
            line.add(new double[] {Trip.stops.get(i).lat, Trip.stops.get(i).lon});
        long list = trip_moduleJNI.new_SwigLocationCoordinateList();
        SwigLocationCoordinateList coordinates = new SwigLocationCoordinateList(list, false);
        double unit = 1000 / ShadowCopilotModule.toUnits(1000), length = 0;
        for (int i = 1; i < line.size(); i++)
            length += Trip.distance(line.get(i - 1)[0], line.get(i - 1)[1], line.get(i)[0], line.get(i)[1]);
        double end = Math.min(length, lookAhead * unit), step = granularity > 0 ? granularity * unit : end;
        for (double m = 0; line.size() >= 2; m += step) {
            double[] p = Trip.along(line, Math.min(m, end));
            coordinates.Add(new SwigLocationCoordinate(trip_moduleJNI.new_SwigLocationCoordinate__SWIG_1(p[0], p[1]), false));
            if (m >= end)
                break;
        }
        return list;
    }

    /** The TMC cells the route passes through, sampled every 500 m, a cell repeated only when the route comes back to it. */
    @Implementation
    protected static long GuidanceMgr_GetTMCList(long self, GuidanceMgr self_, boolean removeDuplicates) {
        List<String> codes = new ArrayList<>();
        List<double[]> line = Trip.calculated ? Trip.route() : new ArrayList<double[]>();
        double length = 0;
        for (int i = 1; i < line.size(); i++)
            length += Trip.distance(line.get(i - 1)[0], line.get(i - 1)[1], line.get(i)[0], line.get(i)[1]);
        for (double m = 0; line.size() >= 2 && m <= length; m += 500) {
            double[] p = Trip.along(line, m);
            double[] q = Trip.along(line, m + 500);
            String code = String.format(Locale.US, "114%c%05d", q[0] >= p[0] ? '+' : '-',
                    ((int) Math.floor((p[0] + 90) * 10) * 3600 + (int) Math.floor((p[1] + 180) * 10)) % 100000);
            if ((codes.isEmpty() || !codes.get(codes.size() - 1).equals(code)) && !(removeDuplicates && codes.contains(code)))
                codes.add(code);
        }
        return Engine.put(codes);
    }

    // ---- the value objects' natives

    @Implementation protected static long SwigTMCList_Count(long self, SwigTMCList self_) { return count(self); }
    @Implementation protected static String SwigTMCList_Get(long self, SwigTMCList self_, int i) { return Engine.<List<String>>get(self).get(i); }
    @Implementation protected static void delete_SwigTMCList(long self) { Engine.remove(self); }
    @Implementation protected static String SwigRoad_GetRoadName(long self, SwigRoad self_) { return get(self, "RoadName"); }
    @Implementation protected static String SwigRoad_GetCountry(long self, SwigRoad self_) { return get(self, "Country"); }
    @Implementation protected static String SwigRoad_GetRegion(long self, SwigRoad self_) { return get(self, "Region"); }
    @Implementation protected static String SwigRoad_GetState(long self, SwigRoad self_) { return get(self, "State"); }
    @Implementation protected static int SwigRoad_GetRoadClass(long self, SwigRoad self_) { return get(self, "RoadClass"); }
    @Implementation protected static int SwigRoad_GetRoadSubClass(long self, SwigRoad self_) { return 0; }
    @Implementation protected static int SwigRoad_GetSpeedLimit(long self, SwigRoad self_) { return get(self, "SpeedLimit"); }
    @Implementation protected static int SwigRoad_GetTruckSpeedLimit(long self, SwigRoad self_) { return get(self, "TruckSpeedLimit"); }
    @Implementation protected static boolean SwigRoad_GetIsUrban(long self, SwigRoad self_) { return get(self, "IsUrban"); }
    @Implementation protected static boolean SwigRoad_GetIsUnnamedRoad(long self, SwigRoad self_) { return ShadowCopilotModule.<String>get(self, "RoadName").isEmpty(); }
    // No map data: the roads have no route numbers, address ranges, restrictions or tolls.
    @Implementation protected static long SwigRoad_GetRouteNumbers(long self, SwigRoad self_) { return Engine.put(new ArrayList<String>()); }
    @Implementation protected static long SwigRoad_GetVehicleTypes(long self, SwigRoad self_) { return Engine.put(new ArrayList<Integer>()); }
    @Implementation protected static long SwigRoad_GetHazmatList(long self, SwigRoad self_) { return Engine.put(new ArrayList<Integer>()); }
    @Implementation protected static int SwigRoad_GetMinimumAddress(long self, SwigRoad self_) { return 0; }
    @Implementation protected static int SwigRoad_GetMaximumAddress(long self, SwigRoad self_) { return 0; }
    @Implementation protected static short SwigRoad_GetHeight(long self, SwigRoad self_) { return 0; }
    @Implementation protected static short SwigRoad_GetLength(long self, SwigRoad self_) { return 0; }
    @Implementation protected static short SwigRoad_GetWidth(long self, SwigRoad self_) { return 0; }
    @Implementation protected static short SwigRoad_GetWeight(long self, SwigRoad self_) { return 0; }
    @Implementation protected static short SwigRoad_GetWeightPerAxle(long self, SwigRoad self_) { return 0; }
    @Implementation protected static boolean SwigRoad_GetIsTruckDesignated(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetHasToll(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetIsInNationalNetwork(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetCommercialProhibited(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetTrailersForbidden(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetOvertakingProhibited(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetOversizedAccess(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetIsStateOversized(long self, SwigRoad self_) { return false; }
    @Implementation protected static boolean SwigRoad_GetPropaneRestricted(long self, SwigRoad self_) { return false; }
    @Implementation protected static void delete_SwigRoad(long self) { Engine.remove(self); }
    @Implementation protected static long SwigRouteNumberList_Count(long self, SwigRouteNumberList self_) { return count(self); }
    @Implementation protected static String SwigRouteNumberList_Get(long self, SwigRouteNumberList self_, int i) { return Engine.<List<String>>get(self).get(i); }
    @Implementation protected static void delete_SwigRouteNumberList(long self) { Engine.remove(self); }
    @Implementation protected static String SwigTurnInfo_GetGuidanceInstruction(long self, SwigTurnInfo self_) { return get(self, "Instruction"); }
    @Implementation protected static String SwigTurnInfo_GetStreetName(long self, SwigTurnInfo self_) { return get(self, "Street"); }
    @Implementation protected static String SwigTurnInfo_GetDistanceToNextTurn(long self, SwigTurnInfo self_) { return get(self, "Distance"); }
    @Implementation protected static String SwigTurnInfo_GetDistanceToTurnAfterNext(long self, SwigTurnInfo self_) { return get(self, "DistanceAfter"); }
    @Implementation protected static int SwigTurnInfo_GetTurnImage(long self, SwigTurnInfo self_) { return get(self, "Image"); }
    @Implementation protected static int SwigTurnInfo_GetTurnAfterNextImage(long self, SwigTurnInfo self_) { return get(self, "ImageAfter"); }
    @Implementation protected static boolean SwigTurnInfo_IsUnnamedRoad(long self, SwigTurnInfo self_) { return get(self, "Unnamed"); }
    // The roads have no exits or roundabouts.
    @Implementation protected static String SwigTurnInfo_GetExitNumber(long self, SwigTurnInfo self_) { return ""; }
    @Implementation protected static String SwigTurnInfo_GetExitRoadName(long self, SwigTurnInfo self_) { return ""; }
    @Implementation protected static boolean SwigTurnInfo_IsRoundabout(long self, SwigTurnInfo self_) { return false; }
    @Implementation protected static int SwigTurnInfo_GetRoundAboutExitNumber(long self, SwigTurnInfo self_) { return 0; }
    @Implementation protected static void delete_SwigTurnInfo(long self) { Engine.remove(self); }
    @Implementation protected static long SwigLaneInfoList_Count(long self, SwigLaneInfoList self_) { return count(self); }
    @Implementation protected static long SwigLaneInfoList_Get(long self, SwigLaneInfoList self_, int i) { return ShadowCopilotModule.element(self, i); }
    @Implementation protected static void delete_SwigLaneInfoList(long self) { Engine.remove(self); }
    @Implementation protected static int SwigLaneInfo_GetLaneMarker(long self, SwigLaneInfo self_) { return get(self, "Marker"); }
    @Implementation protected static int SwigLaneInfo_GetTurnCode(long self, SwigLaneInfo self_) { return get(self, "TurnCode"); }
    @Implementation protected static boolean SwigLaneInfo_ShouldUseThisLane(long self, SwigLaneInfo self_) { return get(self, "Use"); }
    @Implementation protected static void delete_SwigLaneInfo(long self) { Engine.remove(self); }
    @Implementation protected static boolean SwigSafetyCamInfo_IsShowing(long self, SwigSafetyCamInfo self_) { return get(self, "Showing"); }
    @Implementation protected static double SwigSafetyCamInfo_DistanceFromCurrentPosition(long self, SwigSafetyCamInfo self_) { return get(self, "Distance"); }
    @Implementation protected static int SwigSafetyCamInfo_SpeedLimit(long self, SwigSafetyCamInfo self_) { return get(self, "SpeedLimit"); }
    @Implementation protected static String SwigSafetyCamInfo_GetID(long self, SwigSafetyCamInfo self_) { return get(self, "ID"); }
    @Implementation protected static void delete_SwigSafetyCamInfo(long self) { Engine.remove(self); }
    @Implementation protected static long SwigETAInfo_GetMillisecondsSinceEpoch(long self, SwigETAInfo self_) { return get(self, "Millis"); }
    @Implementation protected static long SwigETAInfo_GetTimeZoneDeltaInMilliseconds(long self, SwigETAInfo self_) { return get(self, "ZoneDelta"); }
    @Implementation protected static void delete_SwigETAInfo(long self) { Engine.remove(self); }
    @Implementation protected static int SwigETTInfo_getHours(long self, SwigETTInfo self_) { return get(self, "Hours"); }
    @Implementation protected static int SwigETTInfo_getMinutes(long self, SwigETTInfo self_) { return get(self, "Minutes"); }
    @Implementation protected static long SwigOverSpeedLimitData_GetCurrentSpeed(long self, SwigOverSpeedLimitData self_) { return get(self, "CurrentSpeed"); }
    @Implementation protected static long SwigOverSpeedLimitData_GetSpeedLimit(long self, SwigOverSpeedLimitData self_) { return get(self, "SpeedLimit"); }
    @Implementation protected static boolean SwigOverSpeedLimitData_GetIsTruck(long self, SwigOverSpeedLimitData self_) { return get(self, "IsTruck"); }
}
