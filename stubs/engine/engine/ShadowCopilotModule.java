/*
 * Answers the engine's JNI natives from Java state. Handles from Engine stand for Struct field
 * maps or lists. singleton gives each manager one handle. Favourites, preferences, configuration
 * and POIs live in static fields. Events reach the app only through the CopilotMgr callback
 * sender, so every callback is skipped while sender() is null. POI alerts come from a position
 * listener registered in a static initializer, and each POI is alerted once.
 */
package engine;

import android.view.KeyEvent;

import com.evlero.cpik.CPIK;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.CopilotMgr;
import com.evlero.cpik.SwigALKustringList;
import com.evlero.cpik.SwigAlert;
import com.evlero.cpik.SwigAlertList;
import com.evlero.cpik.SwigFavorite;
import com.evlero.cpik.SwigFavoriteList;
import com.evlero.cpik.SwigMapStop;
import com.evlero.cpik.SwigPOI;
import com.evlero.cpik.SwigPOIList;
import com.evlero.cpik.SwigVersionInfo;
import com.evlero.cpik.copilot_moduleJNI;
import com.evlero.cpik.SwigCallbackMgrCopilot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of copilot_moduleJNI (com.evlero.cpik): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError. The engine's
 * CopilotMgr keeps the app preferences, the favourites and the configuration whitelist; its POIs
 * are the places with a category (see ShadowTripModule.places), searched by name and distance and alerted when the
 * vehicle comes near them.
 */
@Implements(value = copilot_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowCopilotModule {
    /**
     * The body is empty, so nothing is registered at module init, whereas SWIG's generated
     * swig_module_init caches the Java director callback methods.
     */
    @Implementation
    protected static void swig_module_init() {}

    /** A native object with named fields, as the engine's structs (stops, favourites, profiles...). */
    static final class Struct extends HashMap<String, Object> {
        Struct(Object... keyValues) {
            for (int i = 0; i < keyValues.length; i += 2)
                put((String) keyValues[i], keyValues[i + 1]);
        }

        Struct copy() {
            Struct s = new Struct();
            s.putAll(this);
            return s;
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T get(long handle, String field) {
        return (T) ((Map<String, Object>) Engine.get(handle)).get(field);
    }

    @SuppressWarnings("unchecked")
    static void set(long handle, String field, Object value) {
        ((Map<String, Object>) Engine.get(handle)).put(field, value);
    }

    /** A new handle for a copy of element i of a native list, as the bindings' Get returns an owned copy. */
    static long element(long list, int i) {
        Object e = Engine.<List<?>>get(list).get(i);
        return Engine.put(e instanceof Struct ? ((Struct) e).copy() : e);
    }

    static long count(long list) {
        return Engine.<List<?>>get(list).size();
    }

    /** The engine's singletons: the globals, the CPIK object and one handle per manager, made once. */
    private static final Map<String, Long> singletons = new HashMap<>();

    static synchronized long singleton(String name) {
        Long handle = singletons.get(name);
        if (handle == null)
            singletons.put(name, handle = Engine.put(name));
        return handle;
    }

    @Implementation protected static long CPIKGlobals_GetCPIKGlobals() { return singleton("CPIKGlobals"); }
    @Implementation protected static long CPIKGlobals_GetCPIK(long self, CPIKGlobals self_) { return singleton("CPIK"); }
    @Implementation protected static long CPIK_GetCopilotMgr(long self, CPIK self_) { return singleton("CopilotMgr"); }
    @Implementation protected static long CPIK_GetTripMgr(long self, CPIK self_) { return singleton("TripMgr"); }
    @Implementation protected static long CPIK_GetGuidanceMgr(long self, CPIK self_) { return singleton("GuidanceMgr"); }
    @Implementation protected static long CPIK_GetUiNavMgr(long self, CPIK self_) { return singleton("UiNavMgr"); }
    @Implementation protected static long CPIK_GetSoundMgr(long self, CPIK self_) { return singleton("SoundMgr"); }
    @Implementation protected static long CPIK_GetLicensingMgr(long self, CPIK self_) { return singleton("LicensingMgr"); }
    @Implementation protected static long CPIK_GetGeofenceMgr(long self, CPIK self_) { return singleton("GeofenceMgr"); }
    @Implementation protected static long CPIK_GetMapDataMgr(long self, CPIK self_) { return singleton("MapDataMgr"); }
    @Implementation protected static long CPIK_GetOptimizationMgr(long self, CPIK self_) { return singleton("OptimizationMgr"); }
    @Implementation protected static long CPIK_GetCustomerMgr(long self, CPIK self_) { return singleton("CustomerMgr"); }

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrCopilot() {
        // Returns a handle with nothing behind it. SWIG's own constructor builds a native director
        // object.
        return Engine.put(null);
    }

    @Implementation
    protected static void SwigCallbackMgrCopilot_director_connect(SwigCallbackMgrCopilot self, long cPtr, boolean memOwn, boolean weakGlobal) {
        // This only ties the handle to the Java object through Engine.bind, and memOwn and
        // weakGlobal are ignored.
        Engine.bind(cPtr, self);
    }

    @Implementation
    protected static void SwigCallbackMgrCopilot_change_ownership(SwigCallbackMgrCopilot self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrCopilot(long cPtr) {
        Engine.remove(cPtr);
    }

    /** The CopilotMgr callback sender handed over at start, or null before start. */
    static SwigCallbackMgrCopilot sender() {
        Long handle = Engine.senders.get("com.elrorio.cpik.CopilotMgr");
        return handle == null ? null : Engine.<SwigCallbackMgrCopilot>get(handle);
    }

    // ---- version and app preferences

    /** The engine's build and the map data it carries. */
    static final String APP_VERSION = "9.6.0.412", DATA_VERSION = "5500.1366144175.2013.1";
    private static boolean metric;
    private static boolean motionLock;
    private static int motionLockSpeed = -1;
    private static int turnInstructionDelay;

    /** Whether the engine measures in kilometres (else miles). */
    static boolean metric() {
        return metric;
    }

    /** Metres in the engine's unit of distance. */
    static double toUnits(double metres) {
        return metres / (metric ? 1000.0 : 1609.344);
    }

    @Implementation
    protected static long CopilotMgr_GetVersionInfo(long self, CopilotMgr self_) {
        return Engine.put(new Struct("CpVersion", APP_VERSION, "DataVersion", DATA_VERSION));
    }

    @Implementation protected static String SwigVersionInfo_GetCpVersion(long self, SwigVersionInfo self_) { return get(self, "CpVersion"); }
    @Implementation protected static String SwigVersionInfo_GetDataVersion(long self, SwigVersionInfo self_) { return get(self, "DataVersion"); }
    @Implementation protected static void delete_SwigVersionInfo(long self) { Engine.remove(self); }

    @Implementation protected static void CopilotMgr_SetUnitsOfMeasure(long self, CopilotMgr self_, boolean metricUnits) { metric = metricUnits; }
    @Implementation protected static boolean CopilotMgr_GetUnitsOfMeasure(long self, CopilotMgr self_) { return metric; }
    @Implementation protected static void CopilotMgr_SetMotionLock(long self, CopilotMgr self_, boolean enable) { motionLock = enable; }
    @Implementation protected static boolean CopilotMgr_GetMotionLock(long self, CopilotMgr self_) { return motionLock; }
    @Implementation protected static void CopilotMgr_SetMotionLockSpeedThreshold(long self, CopilotMgr self_, int speed) { motionLockSpeed = speed; }
    @Implementation protected static int CopilotMgr_GetMotionLockSpeedThreshold(long self, CopilotMgr self_) { return motionLockSpeed; }
    @Implementation protected static void CopilotMgr_SetTurnInstructionCallbackDelay(long self, CopilotMgr self_, int delay) { turnInstructionDelay = delay; }
    @Implementation protected static int CopilotMgr_GetTurnInstructionCallbackDelay(long self, CopilotMgr self_) { return turnInstructionDelay; }

    // ---- favourites: kept in order; one with the name of a kept one replaces it (an edit)

    private static final List<Struct> favorites = new ArrayList<>();

    @Implementation
    protected static long new_SwigFavorite__SWIG_0() {
        return Engine.put(new Struct("Name", "", "Address", "", "City", "", "State", "", "Country", "", "Zip", "",
                "Latitude", 0.0, "Longitude", 0.0, "Type", 0));
    }

    @Implementation protected static void SwigFavorite_SetName(long self, SwigFavorite self_, String v) { set(self, "Name", v); }
    @Implementation protected static void SwigFavorite_SetAddress(long self, SwigFavorite self_, String v) { set(self, "Address", v); }
    @Implementation protected static void SwigFavorite_SetCity(long self, SwigFavorite self_, String v) { set(self, "City", v); }
    @Implementation protected static void SwigFavorite_SetState(long self, SwigFavorite self_, String v) { set(self, "State", v); }
    @Implementation protected static void SwigFavorite_SetCountry(long self, SwigFavorite self_, String v) { set(self, "Country", v); }
    @Implementation protected static void SwigFavorite_SetPostalCode(long self, SwigFavorite self_, String v) { set(self, "Zip", v); }
    @Implementation protected static void SwigFavorite_SetLatitude(long self, SwigFavorite self_, double v) { set(self, "Latitude", v); }
    @Implementation protected static void SwigFavorite_SetLongitude(long self, SwigFavorite self_, double v) { set(self, "Longitude", v); }
    @Implementation protected static void SwigFavorite_SetType(long self, SwigFavorite self_, int v) { set(self, "Type", v); }
    @Implementation protected static String SwigFavorite_GetName(long self, SwigFavorite self_) { return get(self, "Name"); }
    @Implementation protected static String SwigFavorite_GetStreetAddress(long self, SwigFavorite self_) { return get(self, "Address"); }
    @Implementation protected static String SwigFavorite_GetCity(long self, SwigFavorite self_) { return get(self, "City"); }
    @Implementation protected static String SwigFavorite_GetState(long self, SwigFavorite self_) { return get(self, "State"); }
    @Implementation protected static String SwigFavorite_GetCountry(long self, SwigFavorite self_) { return get(self, "Country"); }
    @Implementation protected static String SwigFavorite_GetZipCode(long self, SwigFavorite self_) { return get(self, "Zip"); }
    @Implementation protected static int SwigFavorite_GetType__SWIG_0(long self, SwigFavorite self_) { return get(self, "Type"); }
    @Implementation protected static void delete_SwigFavorite(long self) { Engine.remove(self); }

    /** The engine keeps coordinates in millionths of a degree. */
    @Implementation
    protected static int SwigFavorite_GetLatitude(long self, SwigFavorite self_) {
        return (int) Math.round(ShadowCopilotModule.<Double>get(self, "Latitude") * 1e6);
    }

    @Implementation
    protected static int SwigFavorite_GetLongitude(long self, SwigFavorite self_) {
        return (int) Math.round(ShadowCopilotModule.<Double>get(self, "Longitude") * 1e6);
    }

    @Implementation
    protected static void CopilotMgr_AddFavorite(long self, CopilotMgr self_, long favorite, SwigFavorite favorite_) {
        Struct added = Engine.<Struct>get(favorite).copy();
        for (int i = 0; i < favorites.size(); i++) {
            if (favorites.get(i).get("Name").equals(added.get("Name"))) {
                Struct before = favorites.set(i, added);
                if (sender() != null)
                    copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendFavoriteEditedCB(sender(), Engine.put(before), Engine.put(added.copy()));
                return;
            }
        }
        favorites.add(added);
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendFavoriteAddedCB(sender(), Engine.put(added.copy()));
    }

    /** An index outside the list removes nothing and tells no one. */
    @Implementation
    protected static void CopilotMgr_RemoveFavorite(long self, CopilotMgr self_, int index) {
        if (index < 0 || index >= favorites.size())
            return;
        List<Struct> removed = new ArrayList<>(Arrays.asList(favorites.remove(index)));
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendFavoriteDeletedCB(sender(), Engine.put(removed));
    }

    @Implementation
    protected static long CopilotMgr_GetFavoritesList(long self, CopilotMgr self_) {
        List<Struct> copy = new ArrayList<>();
        for (Struct f : favorites)
            copy.add(f.copy());
        return Engine.put(copy);
    }

    @Implementation protected static long SwigFavoriteList_Count(long self, SwigFavoriteList self_) { return count(self); }
    @Implementation protected static long SwigFavoriteList_Get(long self, SwigFavoriteList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigFavoriteList(long self) { Engine.remove(self); }

    // ---- GPS on/off: the trip module follows the fix

    private static boolean gpsEnabled = true;

    static boolean gpsEnabled() {
        return gpsEnabled;
    }

    @Implementation
    protected static void CopilotMgr_EnableGPS(long self, CopilotMgr self_) {
        Engine.record("EnableGPS");
        gpsEnabled = true;
    }

    @Implementation
    protected static void CopilotMgr_DisableGPS(long self, CopilotMgr self_) {
        Engine.record("DisableGPS");
        gpsEnabled = false;
        ShadowTripModule.gpsFix(false);
    }

    // ---- engine events to the CopilotMgr listeners

    @Implementation
    protected static void CopilotMgr_SignalMinimizeCB(long self, CopilotMgr self_) {
        minimize();
    }

    @Implementation
    protected static void CopilotMgr_SendKeyDownCB(long self, CopilotMgr self_, int keyCode, Object event, boolean handled) {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendOnKeyDown(sender(), keyCode, event, handled);
    }

    @Implementation
    protected static void CopilotMgr_SendKeyUpCB(long self, CopilotMgr self_, int keyCode, Object event, boolean handled) {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendOnKeyUp(sender(), keyCode, event, handled);
    }

    @Implementation
    protected static void CopilotMgr_SendKeyLongPressCB(long self, CopilotMgr self_, int keyCode, Object event, boolean handled) {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendOnKeyLongPress(sender(), keyCode, event, handled);
    }

    @Implementation
    protected static void CopilotMgr_SendKeyMultipleCB(long self, CopilotMgr self_, int keyCode, int count, Object event, boolean handled) {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendOnKeyMultiple(sender(), keyCode, count, event, handled);
    }

    /** The driver taps stop i of the trip on the map: the engine tells the listeners which stop it was. */
    public static void mapStopClicked(int i) {
        copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendMapStopClickedCB(sender(), Engine.put(((Struct) Trip.stops.get(i).data).copy()));
    }

    /** A key the app handed the engine, which it took: the engine tells the listeners of its down, up or long press. */
    static void key(int action, int keyCode, boolean longPress) {
        KeyEvent event = new KeyEvent(action, keyCode);
        if (longPress)
            CopilotMgr_SendKeyLongPressCB(0, null, keyCode, KeyEvent.changeFlags(event, KeyEvent.FLAG_LONG_PRESS), true);
        else if (action == KeyEvent.ACTION_DOWN)
            CopilotMgr_SendKeyDownCB(0, null, keyCode, event, true);
        else
            CopilotMgr_SendKeyUpCB(0, null, keyCode, event, true);
    }

    /** The driver taps the engine's minimize button: the engine tells the listeners, which put the app in the back. */
    public static void minimize() {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendCPMinimizeCB(sender());
    }

    /** The engine is quitting: it tells the listeners before it goes (the exit path's part for the CPIK side). */
    public static void shuttingDown() {
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendCPShuttingDownCB(sender());
    }

    @Implementation protected static String SwigMapStop_GetName(long self, SwigMapStop self_) { return get(self, "Name"); }
    @Implementation protected static String SwigMapStop_GetAddress(long self, SwigMapStop self_) { return get(self, "Address"); }
    @Implementation protected static String SwigMapStop_GetCity(long self, SwigMapStop self_) { return get(self, "City"); }
    @Implementation protected static String SwigMapStop_GetState(long self, SwigMapStop self_) { return get(self, "State"); }
    @Implementation protected static String SwigMapStop_GetCountry(long self, SwigMapStop self_) { return get(self, "Country"); }
    @Implementation protected static String SwigMapStop_GetCounty(long self, SwigMapStop self_) { return get(self, "County"); }
    @Implementation protected static String SwigMapStop_GetZip(long self, SwigMapStop self_) { return get(self, "Zip"); }
    @Implementation protected static double SwigMapStop_GetLatitude(long self, SwigMapStop self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigMapStop_GetLongitude(long self, SwigMapStop self_) { return get(self, "Longitude"); }
    @Implementation protected static boolean SwigMapStop_GetIsDestination(long self, SwigMapStop self_) { return get(self, "IsDestination"); }
    @Implementation protected static void delete_SwigMapStop(long self) { Engine.remove(self); }

    // ---- POIs: searched near a place, alerted near the vehicle

    /** How near (metres) a POI must come before the engine alerts the driver to it. */
    static final double POI_ALERT_METRES = 1609.344;
    private static final Set<Struct> alerted = new HashSet<>();

    static {
        Engine.addPositionListener(new Engine.PositionListener() {
            private double lastLat = Double.NaN, lastLon;

            @Override
            public void onPosition(double lat, double lon, long time) {
                List<Struct> alerts = new ArrayList<>();
                for (Struct poi : ShadowTripModule.pois()) {
                    double metres = Trip.distance(lat, lon, (Double) poi.get("Latitude"), (Double) poi.get("Longitude"));
                    if (metres <= POI_ALERT_METRES && alerted.add(poi))
                        alerts.add(alert(poi, lat, lon, metres));
                }
                if (!alerts.isEmpty() && sender() != null && copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_isPOIListenerAvailable(sender()))
                    copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendPOIAlertCB(sender(), Engine.put(alerts));
                lastLat = lat;
                lastLon = lon;
            }

            private Struct alert(Struct poi, double lat, double lon, double metres) {
                double plat = (Double) poi.get("Latitude"), plon = (Double) poi.get("Longitude");
                List<double[]> route = Trip.route();
                double offRoute = route.size() < 2 ? 0 : Trip.nearest(route, plat, plon)[0];
                double toDest = route.isEmpty() ? 0 : Trip.distance(plat, plon, route.get(route.size() - 1)[0], route.get(route.size() - 1)[1]);
                int heading = Double.isNaN(lastLat) ? 0 : (int) Math.round(Trip.bearing(lastLat, lastLon, lat, lon));
                return new Struct("Description", poi.get("Name"), "TypeId", poi.get("Category"), "Latitude", plat, "Longitude", plon,
                        "DistanceAway", toUnits(metres), "DistanceOffRoute", toUnits(offRoute), "DistanceToDestination", toUnits(toDest),
                        "Heading", heading);
            }
        });
    }

    /** POIs of that category (0 for any) whose name holds the given text, within radius (engine units) of a place, nearest first. */
    @Implementation
    protected static void CopilotMgr_SearchPOIsNearLocation__SWIG_1(long self, CopilotMgr self_, String name, long typeId,
            double lat, double lon, long radius, long maxResults) {
        List<Struct> found = new ArrayList<>();
        for (Struct poi : ShadowTripModule.pois()) {
            double away = toUnits(Trip.distance(lat, lon, (Double) poi.get("Latitude"), (Double) poi.get("Longitude")));
            if ((typeId == 0 || typeId == (Integer) poi.get("Category")) && away <= radius
                    && ((String) poi.get("Name")).toLowerCase().contains(name.toLowerCase())) {
                Struct result = poi.copy();
                result.put("Distance", away);
                found.add(result);
            }
        }
        found.sort((a, b) -> Double.compare((Double) a.get("Distance"), (Double) b.get("Distance")));
        if (found.size() > maxResults)
            found.subList((int) maxResults, found.size()).clear();
        if (sender() != null)
            copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendPOISearchResultCB(sender(), Engine.put(found), true);
    }

    @Implementation protected static String SwigPOI_GetName(long self, SwigPOI self_) { return get(self, "Name"); }
    @Implementation protected static double SwigPOI_GetDistance(long self, SwigPOI self_) { return get(self, "Distance"); }
    @Implementation protected static int SwigPOI_GetCategoryID(long self, SwigPOI self_) { return get(self, "Category"); }
    @Implementation protected static String SwigPOI_GetPhoneNumber(long self, SwigPOI self_) { return get(self, "Phone"); }
    @Implementation protected static String SwigPOI_GetMisc(long self, SwigPOI self_) { return get(self, "Misc"); }
    @Implementation protected static double SwigPOI_GetLatitude(long self, SwigPOI self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigPOI_GetLongitude(long self, SwigPOI self_) { return get(self, "Longitude"); }
    @Implementation protected static String SwigPOI_GetPostalCode(long self, SwigPOI self_) { return get(self, "Zip"); }
    @Implementation protected static String SwigPOI_GetAddress(long self, SwigPOI self_) { return get(self, "Address"); }
    @Implementation protected static String SwigPOI_GetCity(long self, SwigPOI self_) { return get(self, "City"); }
    @Implementation protected static void delete_SwigPOI(long self) { Engine.remove(self); }
    @Implementation protected static long SwigPOIList_Count(long self, SwigPOIList self_) { return count(self); }
    @Implementation protected static long SwigPOIList_Get(long self, SwigPOIList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigPOIList(long self) { Engine.remove(self); }

    @Implementation protected static String SwigAlert_GetDescription(long self, SwigAlert self_) { return get(self, "Description"); }
    @Implementation protected static int SwigAlert_GetTypeId(long self, SwigAlert self_) { return get(self, "TypeId"); }
    @Implementation protected static double SwigAlert_GetLatitude(long self, SwigAlert self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigAlert_GetLongitude(long self, SwigAlert self_) { return get(self, "Longitude"); }
    @Implementation protected static double SwigAlert_GetDistanceAway(long self, SwigAlert self_) { return get(self, "DistanceAway"); }
    @Implementation protected static double SwigAlert_GetDistanceOffRoute(long self, SwigAlert self_) { return get(self, "DistanceOffRoute"); }
    @Implementation protected static double SwigAlert_GetDistanceToDestination(long self, SwigAlert self_) { return get(self, "DistanceToDestination"); }
    @Implementation protected static int SwigAlert_GetHeading(long self, SwigAlert self_) { return get(self, "Heading"); }
    @Implementation protected static void delete_SwigAlert(long self) { Engine.remove(self); }
    @Implementation protected static long SwigAlertList_Count(long self, SwigAlertList self_) { return count(self); }
    @Implementation protected static long SwigAlertList_Get(long self, SwigAlertList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigAlertList(long self) { Engine.remove(self); }

    // ---- configuration: only whitelisted keys, each of one type, some with a range of values

    private static final Map<String, Class<?>> CONFIG_TYPES = new HashMap<>();
    private static final Map<String, int[]> CONFIG_RANGES = new HashMap<>();

    static {
        for (String key : new String[] {"RouteSyncEnabled", "HazmatDrawerEnabled", "EnablePassengerMode", "FlowTrafficEnabled",
                "ShowCompliancePopup", "UseCustomDPI", "DisplayTrafficBar", "PostToFleetPortal", "MotionLockMapInteraction",
                "ShowArrivalPopup", "SpeakCalculatingRoute", "SayWelcome", "PlayWelcome", "EnableAdvancedAlerts",
                "SpeakArrivedAtDestinationInstr", "VerboseSpeech", "AllowEnableCompliance"})
            CONFIG_TYPES.put(key, Boolean.class);
        for (String key : new String[] {"PreventDataDownload", "CustomPixelResMultiplierx100", "CustomDPI", "InfobarLeftSideIndex",
                "InfobarRightSideIndex", "ApproachingStopDistHundredths", "ChevronDisplaySetting", "NumExtrapolationPts",
                "NotificationInterval", "RoutingSideStreetMileCostX1000"})
            CONFIG_TYPES.put(key, Integer.class);
        for (String key : new String[] {"WifiHotSpotToken", "DeviceID", "DriverID", "PartnerID"})
            CONFIG_TYPES.put(key, String.class);
        CONFIG_RANGES.put("PreventDataDownload", new int[] {0, 1});
        CONFIG_RANGES.put("ChevronDisplaySetting", new int[] {0, 5});
        CONFIG_RANGES.put("InfobarLeftSideIndex", new int[] {6, 12});
        CONFIG_RANGES.put("InfobarRightSideIndex", new int[] {6, 12});
    }

    /** 0 pair ok, 1 key not on the whitelist, 2 value invalid for the key (ConfigValidationResult); set only stores a valid pair. */
    private static int config(String key, Object value, boolean store) {
        Engine.record("SetConfig", key, value, store);
        Class<?> type = CONFIG_TYPES.get(key);
        if (type == null)
            return 1;
        int[] range = CONFIG_RANGES.get(key);
        if (!type.isInstance(value) || (range != null && ((Integer) value < range[0] || (Integer) value > range[1])))
            return 2;
        if (store)
            Engine.setConfig("CPIK", key, value);
        return 0;
    }

    @Implementation protected static int CopilotMgr_SetBoolConfig(long self, CopilotMgr self_, String key, boolean v, boolean store) { return config(key, v, store); }
    @Implementation protected static int CopilotMgr_SetIntConfig(long self, CopilotMgr self_, String key, int v, boolean store) { return config(key, v, store); }
    @Implementation protected static int CopilotMgr_SetStringConfig(long self, CopilotMgr self_, String key, String v, boolean store) { return config(key, v, store); }

    // ---- string lists and the geocoding error codes (bit flags, one per error)

    @Implementation protected static long SwigALKustringList_Count(long self, SwigALKustringList self_) { return count(self); }
    @Implementation protected static String SwigALKustringList_Get(long self, SwigALKustringList self_, int i) { return Engine.<List<String>>get(self).get(i); }
    @Implementation protected static void delete_SwigALKustringList(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigALKustringList() { return Engine.put(new java.util.ArrayList<String>()); }
    @Implementation protected static void SwigALKustringList_Add(long self, SwigALKustringList self_, String v) { Engine.<List<String>>get(self).add(v); }

    // the engine's settings, as CopilotApplication's config natives keep them
    @Implementation protected static void CopilotMgr_ConfigSetIntVal(long self, CopilotMgr self_, String section, String key, int value) { Engine.setConfig(section, key, value); }

    @Implementation
    protected static int CopilotMgr_ConfigGetIntVal(long self, CopilotMgr self_, String section, String key) {
        Object v = Engine.getConfig(section, key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    @Implementation protected static int SwigPlaceError_PARSE_NOTOKEN_get() { return 1; }
    @Implementation protected static int SwigPlaceError_PARSE_STATEONLY_get() { return 1 << 1; }
    @Implementation protected static int SwigPlaceError_PARSE_BADZIP_get() { return 1 << 2; }
    @Implementation protected static int SwigPlaceError_CALC_BADSTATE_get() { return 1 << 3; }
    @Implementation protected static int SwigPlaceError_CALC_BADZIP_get() { return 1 << 4; }
    @Implementation protected static int SwigPlaceError_CALC_BADCITY_get() { return 1 << 5; }
    @Implementation protected static int SwigPlaceError_CALC_STATEZIP_get() { return 1 << 6; }
    @Implementation protected static int SwigPlaceError_CALC_CITYZIP_get() { return 1 << 7; }
    @Implementation protected static int SwigPlaceError_CALC_NOEXACT_get() { return 1 << 8; }
    @Implementation protected static int SwigPlaceError_CALC_NOZIPS_get() { return 1 << 9; }
    @Implementation protected static int SwigPlaceError_CALC_NOGRIDS_get() { return 1 << 10; }
    @Implementation protected static int SwigPlaceError_CALC_POBOXNOADDR_get() { return 1 << 11; }
    @Implementation protected static int SwigPlaceError_CALC_DIFFADDRLATLONG_get() { return 1 << 12; }
    @Implementation protected static int SwigPlaceError_CALC_BADSPLC_get() { return 1 << 13; }
    @Implementation protected static int SwigAddressError_PARSE_NOTOKEN_get() { return 1; }
    @Implementation protected static int SwigAddressError_PARSE_NONUM_get() { return 1 << 1; }
    @Implementation protected static int SwigAddressError_PARSE_NONAME_get() { return 1 << 2; }
    @Implementation protected static int SwigAddressError_PARSE_INVALID_get() { return 1 << 3; }
    @Implementation protected static int SwigAddressError_CALC_MULTOK_get() { return 1 << 4; }
    @Implementation protected static int SwigAddressError_CALC_NAMEMATCH_get() { return 1 << 5; }
    @Implementation protected static int SwigAddressError_CALC_NAMESPELL_1_get() { return 1 << 6; }
    @Implementation protected static int SwigAddressError_CALC_NAMESPELL_2_get() { return 1 << 7; }
    @Implementation protected static int SwigAddressError_CALC_NAMESPELL_3_get() { return 1 << 8; }
    @Implementation protected static int SwigAddressError_CALC_NAMESPELL_get() { return 1 << 9; }
    @Implementation protected static int SwigAddressError_CALC_ZIPMATCH_get() { return 1 << 10; }
    @Implementation protected static int SwigAddressError_CALC_ZIPCENT_get() { return 1 << 11; }
    @Implementation protected static int SwigAddressError_CALC_AFXPARITY_get() { return 1 << 12; }
    @Implementation protected static int SwigAddressError_CALC_AFXNOINPUT_get() { return 1 << 13; }
    @Implementation protected static int SwigAddressError_CALC_AFXNODATA_get() { return 1 << 14; }
    @Implementation protected static int SwigAddressError_CALC_AFXNOMATCH_get() { return 1 << 15; }
    @Implementation protected static int SwigAddressError_CALC_AFXBAD_get() { return 1 << 16; }
    @Implementation protected static int SwigAddressError_CALC_NUMPAR_get() { return 1 << 17; }
    @Implementation protected static int SwigAddressError_CALC_NUMUNKNOWN_get() { return 1 << 18; }
    @Implementation protected static int SwigAddressError_CALC_NUMRANGE_get() { return 1 << 19; }
    @Implementation protected static int SwigAddressError_CALC_TYPBAD_get() { return 1 << 20; }
}
