package engine;

import com.evlero.cpik.trip.StopListCBData;
import com.evlero.cpik.trip.SwigAdjustableRoadWithLatLon;
import com.evlero.cpik.trip.SwigAdjustableRoadWithTMCCode;
import com.evlero.cpik.trip.SwigHazmatList;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.SwigRoadConstraints;
import com.evlero.cpik.trip.SwigRouteSyncLocation;
import com.evlero.cpik.trip.SwigRouteSyncLocationList;
import com.evlero.cpik.trip.SwigRoutingProfile;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;
import com.evlero.cpik.trip.SwigTripLeg;
import com.evlero.cpik.trip.SwigTripLegList;
import com.evlero.cpik.trip.SwigTruckRoutingProfile;
import com.evlero.cpik.trip.SwigVehicleList;
import com.evlero.cpik.trip.TripMgr;
import com.evlero.cpik.trip.trip_moduleJNI;
import com.evlero.cpik.trip.SwigCallbackMgrTrip;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import engine.ShadowCopilotModule.Struct;

import static engine.ShadowCopilotModule.count;
import static engine.ShadowCopilotModule.element;
import static engine.ShadowCopilotModule.get;
import static engine.ShadowCopilotModule.set;

/**
 * Stand-in for the engine's side of trip_moduleJNI (com.evlero.cpik.trip): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError. The engine's trip
 * manager keeps the trip (engine.Trip), the active car and truck profiles, the adjusted roads, the
 * managed route and the POI sets; it routes along the stops (legs from their coordinates at an
 * average speed), geocodes and searches ahead as one types over the places it holds (places.txt
 * beside this file), and follows the vehicle's position for the GPS fix and the managed route.
 */
@Implements(value = trip_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowTripModule {
    /**
     * An empty body in this stub, whereas the native that SWIG generates for a module with
     * directors looks up the module's SwigDirector_ static methods and caches them so the native
     * side can call back into Java.
     */
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrTrip() {
        return Engine.put(null);
    }

    /**
     * This stub ignores memOwn and weakGlobal and only binds the handle to self in Engine, whereas
     * SWIG's native keeps a weak or a global JNI reference to self according to weakGlobal.
     */
    @Implementation
    protected static void SwigCallbackMgrTrip_director_connect(SwigCallbackMgrTrip self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    /**
     * This stub does nothing here, whereas SWIG's native switches its reference to self between a
     * weak and a global one as takeOrRelease asks.
     */
    @Implementation
    protected static void SwigCallbackMgrTrip_change_ownership(SwigCallbackMgrTrip self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrTrip(long cPtr) {
        Engine.remove(cPtr);
    }

    /** The RouteMgr callback sender handed over at start, or null before start. */
    static SwigCallbackMgrTrip sender() {
        Long handle = Engine.senders.get("com.elrorio.cpik.route.RouteMgr");
        return handle == null ? null : Engine.<SwigCallbackMgrTrip>get(handle);
    }

    // ---- the engine's enum values

    @Implementation protected static int Auto_get() { return 0; }
    @Implementation protected static int RV_get() { return 1; }
    @Implementation protected static int Motorcycle_get() { return 2; }
    @Implementation protected static int Bicycle_get() { return 3; }
    @Implementation protected static int Walking_get() { return 4; }
    @Implementation protected static int CommercialPlate_get() { return 5; }
    /** CPIKVehicleType.Truck follows CommercialPlate. */
    static final int TRUCK = 6;
    @Implementation protected static int HazType_Invalid_get() { return -1; }
    @Implementation protected static int HazType_None_get() { return 0; }
    @Implementation protected static int HazType_LAST_OLD_VALUE_get() { return 7; }
    @Implementation protected static int EStrict_get() { return 0; }
    @Implementation protected static int AV_StrongAvoid_get() { return 0; }
    @Implementation protected static int TR_AlwaysAvoid_get() { return 0; }
    @Implementation protected static int NEW_TRIP_get() { return 0; }
    @Implementation protected static int ESwigRouteSyncErrorEnum_UNKNOWN_get() { return 0; }
    @Implementation protected static int ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING_get() { return 1; }
    @Implementation protected static int ESwigRouteSyncErrorEnum_ROUTING_ERROR_get() { return 2; }
    /** Road classes and sub-classes have the values of the API's Road enums, vehicle types those of Road.AllowedVehicleType first. */
    @Implementation protected static int SwigRoadClass_CLOSED_get() { return 4; }
    @Implementation protected static int SwigRoadClass_INTERSTATE_get() { return 5; }
    @Implementation protected static int SwigRoadClass_DIVIDED_HIGHWAY_get() { return 6; }
    @Implementation protected static int SwigRoadClass_PRIMARY_get() { return 7; }
    @Implementation protected static int SwigRoadClass_FERRY_get() { return 8; }
    @Implementation protected static int SwigRoadClass_SECONDARY_get() { return 9; }
    @Implementation protected static int SwigRoadClass_RAMP_get() { return 10; }
    @Implementation protected static int SwigRoadClass_LOCAL_get() { return 11; }
    @Implementation protected static int SwigRoadClass_MAX_get() { return 12; }
    @Implementation protected static int SwigRoadSubClass_NONE_get() { return 0; }
    @Implementation protected static int SwigRoadSubClass_ROUNDABOUT_get() { return 1; }
    @Implementation protected static int SwigRoadSubClass_BRIDGE_get() { return 2; }
    @Implementation protected static int SwigRoadSubClass_TUNNEL_get() { return 3; }
    @Implementation protected static int SwigRoadSubClass_MAX_get() { return 4; }
    @Implementation protected static int SwigVehicleType_None_get() { return 0; }
    @Implementation protected static int SwigVehicleType_CommuterAll_get() { return 1; }
    @Implementation protected static int SwigVehicleType_TruckAll_get() { return 2; }
    @Implementation protected static int SwigVehicleType_Emergency_get() { return 3; }
    @Implementation protected static int SwigVehicleType_Pedestrian_get() { return 4; }
    @Implementation protected static int SwigVehicleType_PassengerCar_get() { return 5; }
    @Implementation protected static int SwigVehicleType_HighOccupancy_get() { return 6; }
    @Implementation protected static int SwigVehicleType_Taxi_get() { return 7; }
    @Implementation protected static int SwigVehicleType_PublicBus_get() { return 8; }
    @Implementation protected static int SwigVehicleType_DeliveryTruck_get() { return 9; }
    @Implementation protected static int SwigVehicleType_TransportTruck_get() { return 10; }
    @Implementation protected static int SwigVehicleType_SpecialAll_get() { return 11; }
    @Implementation protected static int SwigVehicleType_Bicycle_get() { return 12; }
    @Implementation protected static int SwigVehicleType_GreenAll_get() { return 13; }
    @Implementation protected static int SwigVehicleType_Typical_get() { return 14; }
    @Implementation protected static int SwigVehicleType_All_get() { return 15; }

    // ---- stops and stop lists

    static Struct newStop() {
        return new Struct("Name", "", "Address", "", "City", "", "State", "", "Zip", "", "Country", "", "County", "",
                "Latitude", 0.0, "Longitude", 0.0, "IsDestination", false, "PlaceErrors", 0, "AddressErrors", 0,
                "Errors", new ArrayList<String>());
    }

    @Implementation protected static long new_SwigStop__SWIG_0() { return Engine.put(newStop()); }
    @Implementation protected static void delete_SwigStop(long self) { Engine.remove(self); }
    @Implementation protected static void SwigStop_SetName(long self, SwigStop self_, String v) { set(self, "Name", v); }
    @Implementation protected static void SwigStop_SetAddress(long self, SwigStop self_, String v) { set(self, "Address", v); }
    @Implementation protected static void SwigStop_SetCity(long self, SwigStop self_, String v) { set(self, "City", v); }
    @Implementation protected static void SwigStop_SetState(long self, SwigStop self_, String v) { set(self, "State", v); }
    @Implementation protected static void SwigStop_SetZip(long self, SwigStop self_, String v) { set(self, "Zip", v); }
    @Implementation protected static void SwigStop_SetCountry(long self, SwigStop self_, String v) { set(self, "Country", v); }
    @Implementation protected static void SwigStop_SetCounty(long self, SwigStop self_, String v) { set(self, "County", v); }
    @Implementation protected static void SwigStop_SetLatitude(long self, SwigStop self_, double v) { set(self, "Latitude", v); }
    @Implementation protected static void SwigStop_SetLongitude(long self, SwigStop self_, double v) { set(self, "Longitude", v); }
    @Implementation protected static void SwigStop_SetIsDestination(long self, SwigStop self_, boolean v) { set(self, "IsDestination", v); }
    @Implementation protected static String SwigStop_GetName(long self, SwigStop self_) { return get(self, "Name"); }
    @Implementation protected static String SwigStop_GetAddress(long self, SwigStop self_) { return get(self, "Address"); }
    @Implementation protected static String SwigStop_GetCity(long self, SwigStop self_) { return get(self, "City"); }
    @Implementation protected static String SwigStop_GetState(long self, SwigStop self_) { return get(self, "State"); }
    @Implementation protected static String SwigStop_GetZip(long self, SwigStop self_) { return get(self, "Zip"); }
    @Implementation protected static String SwigStop_GetCountry(long self, SwigStop self_) { return get(self, "Country"); }
    @Implementation protected static String SwigStop_GetCounty(long self, SwigStop self_) { return get(self, "County"); }
    @Implementation protected static double SwigStop_GetLatitude(long self, SwigStop self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigStop_GetLongitude(long self, SwigStop self_) { return get(self, "Longitude"); }
    @Implementation protected static boolean SwigStop_GetIsDestination(long self, SwigStop self_) { return get(self, "IsDestination"); }
    @Implementation protected static int SwigStop_GetGeocodingPlaceErrors(long self, SwigStop self_) { return get(self, "PlaceErrors"); }
    @Implementation protected static int SwigStop_GetGeocodingAddressErrors(long self, SwigStop self_) { return get(self, "AddressErrors"); }
    @Implementation protected static long SwigStop_GetGeocodingErrors(long self, SwigStop self_) { return Engine.put(new ArrayList<>(ShadowCopilotModule.<List<String>>get(self, "Errors"))); }

    @Implementation protected static long new_SwigStopList() { return Engine.put(new ArrayList<Struct>()); }
    @Implementation protected static void SwigStopList_Add(long self, SwigStopList self_, long stop, SwigStop stop_) { Engine.<List<Struct>>get(self).add(Engine.<Struct>get(stop).copy()); }
    @Implementation protected static long SwigStopList_Count(long self, SwigStopList self_) { return count(self); }
    @Implementation protected static long SwigStopList_Get(long self, SwigStopList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigStopList(long self) { Engine.remove(self); }
    @Implementation protected static long StopListCBData_GetStopList(long self, StopListCBData self_) { return Engine.put(copies(Engine.get(self))); }
    @Implementation protected static void delete_StopListCBData(long self) { Engine.remove(self); }

    static List<Struct> copies(List<Struct> stops) {
        List<Struct> out = new ArrayList<>();
        for (Struct s : stops)
            out.add(s.copy());
        return out;
    }

    // ---- the places the engine knows: addresses, and POIs (those with a category)

    private static List<Struct> places;

    /** Reads places.txt (name|house|street|city|state|zip|country|lat|lon|category|phone|misc) once. */
    static synchronized List<Struct> places() {
        if (places == null) {
            places = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get("stubs/engine/engine/places.txt"), StandardCharsets.UTF_8)) {
                    if (line.isEmpty() || line.startsWith("#"))
                        continue;
                    String[] f = line.split("\\|", -1);
                    Struct p = newStop();
                    p.putAll(new Struct("Name", f[0], "House", f[1], "Street", f[2], "Address", (f[1] + " " + f[2]).trim(), "City", f[3],
                            "State", f[4], "Zip", f[5], "Country", f[6], "Latitude", Double.parseDouble(f[7]),
                            "Longitude", Double.parseDouble(f[8]), "Category", Integer.parseInt(f[9]), "Phone", f[10], "Misc", f[11]));
                    places.add(p);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return places;
    }

    static List<Struct> pois() {
        List<Struct> out = new ArrayList<>();
        for (Struct p : places())
            if ((Integer) p.get("Category") > 0)
                out.add(p);
        return out;
    }

    private static boolean ok(String given, Object value, boolean prefix) {
        String v = ((String) value).toLowerCase(), g = given.toLowerCase();
        return g.isEmpty() || (prefix ? v.startsWith(g) : v.equals(g));
    }

    /**
     * The places that match the given fields (all, or as a beginning when prefix), one result per
     * city, street or house, whichever is the finest field given, at the centre of its places.
     */
    static List<Struct> match(String house, String street, String city, String state, String zip, String country, boolean prefix) {
        return match(!house.isEmpty() ? 2 : !street.isEmpty() ? 1 : 0, house, street, city, state, zip, country, prefix);
    }

    /** As above, at a given level: 0 cities, 1 streets, 2 houses. */
    static List<Struct> match(int level, String house, String street, String city, String state, String zip, String country, boolean prefix) {
        Map<String, List<Struct>> groups = new LinkedHashMap<>();
        for (Struct p : places()) {
            if (ok(city, p.get("City"), prefix) && ok(zip, p.get("Zip"), prefix) && ok(state, p.get("State"), false)
                    && ok(country, p.get("Country"), false) && (level < 1 || ok(street, p.get("Street"), prefix))
                    && (level < 2 || ok(house, p.get("House"), prefix))) {
                String key = p.get("City") + "|" + p.get("State") + "|" + p.get("Zip") + "|" + p.get("Country")
                        + (level >= 1 ? "|" + p.get("Street") : "") + (level >= 2 ? "|" + p.get("House") : "");
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(p);
            }
        }
        List<Struct> out = new ArrayList<>();
        for (List<Struct> g : groups.values()) {
            Struct first = g.get(0), r = newStop();
            double lat = 0, lon = 0;
            for (Struct p : g) {
                lat += (Double) p.get("Latitude") / g.size();
                lon += (Double) p.get("Longitude") / g.size();
            }
            r.putAll(new Struct("City", first.get("City"), "State", first.get("State"), "Zip", first.get("Zip"), "Country", first.get("Country"),
                    "Street", first.get("Street"), "House", level == 2 ? first.get("House") : "",
                    "Address", level == 2 ? first.get("Address") : level == 1 ? first.get("Street") : "", "Latitude", lat, "Longitude", lon));
            out.add(r);
        }
        return out;
    }

    /** {house number, street} of an address line such as "100 Nassau Street". */
    private static String[] split(String address) {
        Matcher m = Pattern.compile("^\\s*(\\d+\\w*)\\s+(.*)$").matcher(address);
        return m.matches() ? new String[] {m.group(1), m.group(2).trim()} : new String[] {"", address.trim()};
    }

    private static boolean any(String field, String given) {
        for (Struct p : places())
            if (ok(given, p.get(field), false))
                return true;
        return false;
    }

    /**
     * Geocodes a stop over the places: exact needs every field given to match; best falls back
     * from the house to the street, and from the street to the city, telling so in its address
     * errors. A stop it cannot place comes back at 0,0 with the place and address errors and their
     * names.
     */
    static Struct geocode(Struct in, boolean exact) {
        String[] hs = split((String) in.get("Address"));
        String city = (String) in.get("City"), state = (String) in.get("State"), zip = (String) in.get("Zip"), country = (String) in.get("Country");
        Struct out = in.copy();
        if ((hs[1] + city + state + zip).isEmpty() && ((Double) in.get("Latitude") != 0 || (Double) in.get("Longitude") != 0))
            return out;
        List<Struct> found = match(hs[0], hs[1], city, state, zip, country, false);
        int addressErrors = 0;
        if (found.isEmpty() && !exact && !hs[0].isEmpty() && !(found = match("", hs[1], city, state, zip, country, false)).isEmpty())
            addressErrors = 1 << 19; // CALC_NUMRANGE: the house number is not on the street
        if (found.isEmpty() && !exact && !hs[1].isEmpty() && !(found = match("", "", city, state, zip, country, false)).isEmpty())
            addressErrors = 1 << 5; // CALC_NAMEMATCH: no street of that name in the city
        List<String> names = new ArrayList<>();
        if (!found.isEmpty()) {
            Struct r = found.get(0);
            for (String k : new String[] {"Address", "City", "State", "Zip", "Country", "Latitude", "Longitude"})
                out.put(k, r.get(k));
            if (addressErrors != 0)
                names.add(addressErrors == 1 << 19 ? "CALC_NUMRANGE" : "CALC_NAMEMATCH");
            out.putAll(new Struct("PlaceErrors", 0, "AddressErrors", addressErrors, "Errors", names));
            return out;
        }
        int placeErrors = 0;
        if ((hs[1] + city + state + zip).isEmpty()) {
            placeErrors = 1;
            names.add("PARSE_NOTOKEN");
        }
        String[][] checks = {{"City", city, "32", "CALC_BADCITY"}, {"Zip", zip, "16", "CALC_BADZIP"}, {"State", state, "8", "CALC_BADSTATE"}};
        for (String[] c : checks) {
            if (!c[1].isEmpty() && !any(c[0], c[1])) {
                placeErrors |= Integer.parseInt(c[2]);
                names.add(c[3]);
            }
        }
        if (placeErrors == 0) {
            placeErrors = 1 << 8;
            names.add("CALC_NOEXACT");
            addressErrors = match("", hs[1], city, state, zip, country, false).isEmpty() ? 1 << 5 : 1 << 19;
            names.add(addressErrors == 1 << 5 ? "CALC_NAMEMATCH" : "CALC_NUMRANGE");
        }
        out.putAll(new Struct("Latitude", 0.0, "Longitude", 0.0, "PlaceErrors", placeErrors, "AddressErrors", addressErrors, "Errors", names));
        return out;
    }

    /** A threshold of 100 asks for an exact match only. */
    @Implementation
    protected static long SwigStop_Geocode__SWIG_0(long self, SwigStop self_, int threshold) {
        return Engine.put(geocode(Engine.get(self), threshold >= 100));
    }

    @Implementation
    protected static long TripMgr_GetMultiMatch(long self, TripMgr self_, long stop, SwigStop stop_) {
        Struct in = Engine.get(stop);
        String[] hs = split((String) in.get("Address"));
        return Engine.put(match(hs[0], hs[1], (String) in.get("City"), (String) in.get("State"), (String) in.get("Zip"), (String) in.get("Country"), true));
    }

    // ---- type-ahead: city or zip, then a street of a city found, then a house of a street found

    private static final List<Struct> cities = new ArrayList<>(), streets = new ArrayList<>(), houses = new ArrayList<>();

    private static long found(List<Struct> into, List<Struct> found, int max) {
        into.clear();
        into.addAll(found.subList(0, Math.min(max, found.size())));
        return Engine.put(copies(into));
    }

    @Implementation
    protected static long TripMgr_TypeAheadCityZipSearch(long self, TripMgr self_, String text, String country, int max) {
        List<Struct> found = match("", "", text, "", "", country, true);
        for (Struct z : match("", "", "", "", text, country, true))
            if (!found.contains(z))
                found.add(z);
        streets.clear();
        houses.clear();
        return found(cities, found, max);
    }

    @Implementation
    protected static long TripMgr_TypeAheadStreetSearch(long self, TripMgr self_, String text, int max, int city) {
        houses.clear();
        // an index past the last city found (or none searched) finds nothing
        if (city < 0 || city >= cities.size())
            return found(streets, new ArrayList<Struct>(), max);
        Struct c = cities.get(city);
        return found(streets, match(1, "", text, (String) c.get("City"), (String) c.get("State"), (String) c.get("Zip"),
                (String) c.get("Country"), true), max);
    }

    @Implementation
    protected static long TripMgr_TypeAheadHouseNumberSearch(long self, TripMgr self_, String text, int max, int street) {
        if (street < 0 || street >= streets.size())
            return found(houses, new ArrayList<Struct>(), max);
        Struct s = streets.get(street);
        return found(houses, match(2, text, (String) s.get("Street"), (String) s.get("City"), (String) s.get("State"), (String) s.get("Zip"),
                (String) s.get("Country"), true), max);
    }

    /** Takes the stop from the latest search (houses, else streets, else cities) into the trip; one not found adds nothing. */
    @Implementation
    protected static void TripMgr_TypeAheadSelectStop(long self, TripMgr self_, int index, int purpose, boolean preview) {
        List<Struct> from = !houses.isEmpty() ? houses : !streets.isEmpty() ? streets : cities;
        Engine.record("TypeAheadSelectStop", index, purpose, preview);
        if (index >= 0 && index < from.size())
            addStops(new ArrayList<>(Arrays.asList(from.get(index).copy())), purpose);
    }

    @Implementation
    protected static void TripMgr_TypeAheadClearSearch(long self, TripMgr self_) {
        cities.clear();
        streets.clear();
        houses.clear();
    }

    // ---- the trip

    /** The engine takes stops once it has started. */
    @Implementation
    protected static boolean TripMgr_GetCopilotReadyToAddStops(long self, TripMgr self_) {
        return sender() != null;
    }

    @Implementation
    protected static boolean TripMgr_HasDestination(long self, TripMgr self_) {
        return !Trip.stops.isEmpty();
    }

    @Implementation
    protected static long TripMgr_GetStopList(long self, TripMgr self_) {
        List<Struct> out = new ArrayList<>();
        for (Trip.Stop s : Trip.stops)
            out.add(((Struct) s.data).copy());
        return Engine.put(out);
    }

    /** The trip's stops as the engine's struct list. */
    private static List<Struct> tripStops() {
        List<Struct> out = new ArrayList<>();
        for (Trip.Stop s : Trip.stops)
            out.add((Struct) s.data);
        return out;
    }

    /** Makes the trip these stops, the last one a destination whatever it was given as; the route is to be calculated again. */
    private static void setTrip(List<Struct> stops) {
        List<Trip.Stop> trip = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            Struct s = stops.get(i);
            s.putIfAbsent("GivenAsDestination", s.get("IsDestination"));
            s.put("IsDestination", i == stops.size() - 1 || (Boolean) s.get("GivenAsDestination"));
            trip.add(new Trip.Stop((String) s.get("Name"), (Double) s.get("Latitude"), (Double) s.get("Longitude"), s));
        }
        Trip.calculated = false;
        Trip.stops.clear();
        Trip.stops.addAll(trip);
    }

    /** Tells the RouteMgr listeners of stops: "Added", "Deleted", "Moved" or "Replaced". */
    private static void stopsEvent(String what, List<Struct> stops) {
        if (sender() == null)
            return;
        long data = Engine.put(copies(stops));
        Engine.call(trip_moduleJNI.class, "SwigDirector_SwigCallbackMgrTrip_sendStops" + what + "CB", sender(), data);
    }

    /** NEW_TRIP (0) replaces the trip, NEW_CURRENT_DESTINATION (1) goes next after the start, AFTER_FINAL_DESTINATION (2) last. */
    static void addStops(List<Struct> added, int purpose) {
        Engine.record("AddStops", added.size(), purpose);
        List<Struct> trip = tripStops();
        boolean replaced = purpose == 0 && !trip.isEmpty();
        if (purpose == 0)
            trip.clear();
        trip.addAll(purpose == 1 ? Math.min(1, trip.size()) : trip.size(), added);
        setTrip(trip);
        if (replaced)
            stopsEvent("Replaced", trip);
        else
            stopsEvent("Added", added);
    }

    @Implementation
    protected static void TripMgr_AddStops(long self, TripMgr self_, long list, SwigStopList list_, int purpose) {
        addStops(copies(Engine.get(list)), purpose);
    }

    @Implementation
    protected static void TripMgr_RemoveAllStops(long self, TripMgr self_) {
        List<Struct> removed = tripStops();
        setTrip(new ArrayList<>());
        if (!removed.isEmpty())
            stopsEvent("Deleted", removed);
    }

    /** A route needs a start and a destination; the engine tells the listeners it started, then how it ended. */
    @Implementation
    protected static void TripMgr_CalculateRoute(long self, TripMgr self_) {
        Engine.record("CalculateRoute", Trip.stops.size());
        SwigCallbackMgrTrip cb = sender();
        if (cb != null)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendRouteCalcStartCB(cb);
        Trip.calculated = Trip.stops.size() >= 2;
        if (cb != null && Trip.calculated)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendRouteCalcCompleteCB(cb);
        else if (cb != null)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendRouteCalculationFailedCB(cb);
    }

    /** Orders the stops after the first by nearest neighbour, the destination kept last if asked; fewer than three stops have no order to find. */
    @Implementation
    protected static boolean TripMgr_OptimizeStops(long self, TripMgr self_, boolean keepFinalDestination) {
        List<Struct> rest = tripStops();
        if (rest.size() < 3)
            return false;
        List<Struct> order = new ArrayList<>(Arrays.asList(rest.remove(0)));
        Struct last = keepFinalDestination ? rest.remove(rest.size() - 1) : null;
        while (!rest.isEmpty()) {
            Struct at = order.get(order.size() - 1), next = rest.get(0);
            for (Struct s : rest)
                if (metres(at, s) < metres(at, next))
                    next = s;
            rest.remove(next);
            order.add(next);
        }
        if (last != null)
            order.add(last);
        setTrip(order);
        stopsEvent("Moved", order);
        return true;
    }

    static double metres(Struct a, Struct b) {
        return Trip.distance((Double) a.get("Latitude"), (Double) a.get("Longitude"), (Double) b.get("Latitude"), (Double) b.get("Longitude"));
    }

    /** geo:lat,lon[?q=label or address]; at 0,0 the address in q is looked up among the places. Added after the final destination. */
    @Implementation
    protected static void TripMgr_PickStopFromGeoUri(long self, TripMgr self_, String uri) {
        Engine.record("PickStopFromGeoUri", uri);
        Matcher m = Pattern.compile("geo:(-?[\\d.]+),(-?[\\d.]+)(?:.*[?&]q=([^&]*))?").matcher(uri);
        if (!m.lookingAt())
            return;
        String q = m.group(3) == null ? "" : URLDecoder.decode(m.group(3), StandardCharsets.UTF_8);
        Struct stop = newStop();
        stop.putAll(new Struct("Latitude", Double.parseDouble(m.group(1)), "Longitude", Double.parseDouble(m.group(2)), "Name", q));
        Matcher label = Pattern.compile("(-?[\\d.]+),(-?[\\d.]+)\\s*\\((.*)\\)").matcher(q);
        if (label.matches())
            stop.putAll(new Struct("Latitude", Double.parseDouble(label.group(1)), "Longitude", Double.parseDouble(label.group(2)), "Name", label.group(3)));
        else if ((Double) stop.get("Latitude") == 0 && (Double) stop.get("Longitude") == 0) {
            Struct best = null;
            int bestScore = 0;
            for (Struct p : places()) {
                String text = (p.get("Name") + " " + p.get("Address") + " " + p.get("City") + " " + p.get("State") + " " + p.get("Zip")).toLowerCase();
                int score = 0;
                for (String token : q.toLowerCase().split("[\\s,]+"))
                    score += !token.isEmpty() && text.contains(token) ? 1 : 0;
                if (score > bestScore) {
                    best = p;
                    bestScore = score;
                }
            }
            if (best == null)
                return;
            stop.putAll(best.copy());
            stop.put("Name", q);
        }
        addStops(new ArrayList<>(Arrays.asList(stop)), 2);
    }

    // ---- route information: legs between the stops at the engine's average speed

    static final double AVERAGE_KMH = 60;

    @Implementation
    protected static long TripMgr_GetLegList(long self, TripMgr self_) {
        List<Struct> legs = new ArrayList<>();
        List<Struct> stops = tripStops();
        long eta = System.currentTimeMillis() / 1000;
        for (int i = 1; Trip.calculated && i < stops.size(); i++) {
            double metres = metres(stops.get(i - 1), stops.get(i)), minutes = metres / 1000 / AVERAGE_KMH * 60;
            eta += Math.round(minutes * 60);
            legs.add(new Struct("Origin", stops.get(i - 1).copy(), "Destination", stops.get(i).copy(), "Distance", ShadowCopilotModule.toUnits(metres),
                    "Time", minutes, "TrafficDelay", 0.0, "ETA", (int) eta, "DestUTCOffset", 0));
        }
        return Engine.put(legs);
    }

    @Implementation protected static long SwigTripLegList_Count(long self, SwigTripLegList self_) { return count(self); }
    @Implementation protected static long SwigTripLegList_Get(long self, SwigTripLegList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigTripLegList(long self) { Engine.remove(self); }
    @Implementation protected static long SwigTripLeg_GetOrigin(long self, SwigTripLeg self_) { return Engine.put(ShadowCopilotModule.<Struct>get(self, "Origin").copy()); }
    @Implementation protected static long SwigTripLeg_GetDestination(long self, SwigTripLeg self_) { return Engine.put(ShadowCopilotModule.<Struct>get(self, "Destination").copy()); }
    @Implementation protected static double SwigTripLeg_GetDistance(long self, SwigTripLeg self_) { return get(self, "Distance"); }
    @Implementation protected static double SwigTripLeg_GetTime(long self, SwigTripLeg self_) { return get(self, "Time"); }
    @Implementation protected static double SwigTripLeg_GetTrafficDelay(long self, SwigTripLeg self_) { return get(self, "TrafficDelay"); }
    @Implementation protected static int SwigTripLeg_GetETA(long self, SwigTripLeg self_) { return get(self, "ETA"); }
    @Implementation protected static int SwigTripLeg_GetDestUTCOffset(long self, SwigTripLeg self_) { return get(self, "DestUTCOffset"); }
    @Implementation protected static void delete_SwigTripLeg(long self) { Engine.remove(self); }

    static long coordinate(double lat, double lon) {
        return Engine.put(new Struct("Latitude", lat, "Longitude", lon, "IsDestination", false));
    }

    @Implementation protected static long new_SwigLocationCoordinate__SWIG_0() { return coordinate(0, 0); }
    @Implementation protected static long new_SwigLocationCoordinate__SWIG_1(double lat, double lon) { return coordinate(lat, lon); }
    @Implementation protected static double SwigLocationCoordinate_GetLatitude(long self, SwigLocationCoordinate self_) { return get(self, "Latitude"); }
    @Implementation protected static double SwigLocationCoordinate_GetLongitude(long self, SwigLocationCoordinate self_) { return get(self, "Longitude"); }
    @Implementation protected static void SwigLocationCoordinate_SetLatitude(long self, SwigLocationCoordinate self_, double v) { set(self, "Latitude", v); }
    @Implementation protected static void SwigLocationCoordinate_SetLongitude(long self, SwigLocationCoordinate self_, double v) { set(self, "Longitude", v); }
    @Implementation protected static void delete_SwigLocationCoordinate(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigLocationCoordinateList() { return Engine.put(new ArrayList<Long>()); }
    @Implementation protected static void SwigLocationCoordinateList_Add(long self, SwigLocationCoordinateList self_, long c, SwigLocationCoordinate c_) { Engine.<List<Long>>get(self).add(Engine.put(Engine.<Struct>get(c).copy())); }
    @Implementation protected static long SwigLocationCoordinateList_Count(long self, SwigLocationCoordinateList self_) { return count(self); }
    @Implementation protected static long SwigLocationCoordinateList_Get(long self, SwigLocationCoordinateList self_, int i) { return Engine.<List<Long>>get(self).get(i); }
    @Implementation protected static void delete_SwigLocationCoordinateList(long self) { Engine.remove(self); }

    /** The vehicle's last position, null before the first. */
    private static double[] position;

    /** Where the vehicle will be after so many minutes along the calculated route, from where it is on it; 0,0 with no route. */
    @Implementation
    protected static long TripMgr_LatLonAheadOnRoute__SWIG_1(long self, TripMgr self_, int minutes) {
        List<double[]> line = Trip.route();
        if (!Trip.calculated || line.size() < 2)
            return coordinate(0, 0);
        double from = position == null ? 0 : Trip.nearest(line, position[0], position[1])[1];
        double[] p = Trip.along(line, from + minutes / 60.0 * AVERAGE_KMH * 1000);
        return coordinate(p[0], p[1]);
    }

    // ---- GPS fix and the managed route follow the vehicle's position

    private static boolean fix;
    private static List<double[]> managed;
    private static double allowanceMiles, offMiles;
    private static boolean offRoute;

    /** The fix came (3D) or went (none): the RouteMgr listeners hear of a change. */
    static void gpsFix(boolean has) {
        if (fix == has)
            return;
        fix = has;
        if (sender() != null)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendGPSFixChangeCB(sender(), has ? 2 : 0);
    }

    @Implementation
    protected static boolean TripMgr_DoesCopilotHaveAGPSFix(long self, TripMgr self_) {
        return fix;
    }

    static {
        Engine.addPositionListener((lat, lon, time) -> {
            if (ShadowCopilotModule.gpsEnabled())
                gpsFix(true);
            if (managed != null && sender() != null) {
                double[] near = Trip.nearest(managed, lat, lon);
                if (offRoute)
                    offMiles += Trip.distance(position[0], position[1], lat, lon) / 1609.344;
                if (!offRoute && near[0] / 1609.344 > allowanceMiles) {
                    offRoute = true;
                    offMiles = 0;
                    trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendOutOfRouteEvent(sender(), time, coordinate(near[2], near[3]));
                } else if (offRoute && near[0] / 1609.344 <= allowanceMiles) {
                    offRoute = false;
                    trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendRejoinedRouteEvent(sender(), time, coordinate(lat, lon), offMiles);
                }
            }
            position = new double[] {lat, lon};
        });
    }

    /**
     * A managed route: its points {lat, lon, 1 for a destination} become the route followed for
     * out-of-route, and its start, destinations and end become the trip, calculated at once. Fewer
     * than two points is a route the engine cannot take: 2 (ROUTING_ERROR) to the caller and the
     * listeners.
     */
    static int managedRoute(List<double[]> points, double allowance) {
        Engine.record("SendManagedRoute", points.size(), allowance);
        if (points.size() < 2) {
            if (sender() != null)
                trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendManagedRouteErrorEvent(sender(), 2);
            return 2;
        }
        managed = points;
        allowanceMiles = allowance;
        offRoute = false;
        List<Struct> stops = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            if (i == 0 || p[2] == 1 || i == points.size() - 1) {
                Struct s = newStop();
                s.putAll(new Struct("Latitude", p[0], "Longitude", p[1], "IsDestination", p[2] == 1));
                stops.add(s);
            }
        }
        addStops(stops, 0);
        TripMgr_CalculateRoute(0, null);
        return 0;
    }

    /** The points of a route given as XML or JSON: every element or object with a lat and a lon (and a destination flag). */
    static List<double[]> points(String text) {
        List<double[]> out = new ArrayList<>();
        try {
            if (text.trim().startsWith("<"))
                xml(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(text))).getDocumentElement(), out);
            else
                json(JsonParser.parseString(text), out);
        } catch (Exception e) {
            out.clear();
        }
        return out;
    }

    private static void xml(Element e, List<double[]> out) {
        Map<String, String> fields = new HashMap<>();
        NamedNodeMap attributes = e.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
            fields.put(attributes.item(i).getNodeName().toLowerCase(), attributes.item(i).getNodeValue());
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && ((Element) c).getElementsByTagName("*").getLength() == 0 && !c.hasAttributes())
                fields.put(c.getNodeName().toLowerCase(), c.getTextContent().trim());
            else if (c instanceof Element)
                xml((Element) c, out);
        }
        point(fields, out);
    }

    private static void json(JsonElement e, List<double[]> out) {
        if (e.isJsonArray())
            for (JsonElement c : e.getAsJsonArray())
                json(c, out);
        if (!e.isJsonObject())
            return;
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            if (f.getValue().isJsonPrimitive())
                fields.put(f.getKey().toLowerCase(), f.getValue().getAsString());
            else
                json(f.getValue(), out);
        }
        point(fields, out);
    }

    private static void point(Map<String, String> fields, List<double[]> out) {
        String lat = null, lon = null, dest = "";
        for (Map.Entry<String, String> f : fields.entrySet()) {
            if (f.getKey().startsWith("lat"))
                lat = f.getValue();
            else if (f.getKey().startsWith("lon") || f.getKey().startsWith("lng"))
                lon = f.getValue();
            else if (f.getKey().contains("dest"))
                dest = f.getValue();
        }
        if (lat != null && lon != null)
            out.add(new double[] {Double.parseDouble(lat), Double.parseDouble(lon), dest.equals("1") || dest.equalsIgnoreCase("true") ? 1 : 0});
    }

    /** Allowance when the request does not carry one: half a mile. */
    static final double DEFAULT_ALLOWANCE_MILES = 0.5;

    @Implementation
    protected static int RouteSyncMgr_SendManagedRoute__SWIG_1(long list, SwigRouteSyncLocationList list_, int level, double allowance) {
        List<double[]> points = new ArrayList<>();
        for (Struct s : Engine.<List<Struct>>get(list))
            points.add(new double[] {(Double) s.get("Latitude"), (Double) s.get("Longitude"), (Boolean) s.get("IsDestination") ? 1 : 0});
        return managedRoute(points, allowance);
    }

    @Implementation
    protected static int RouteSyncMgr_SendManagedRoute__SWIG_0(String text, int level, double allowance) {
        return managedRoute(points(text), allowance);
    }

    /** A request of so many bytes, in UTF-8 JSON or XML. */
    @Implementation
    protected static int RouteSyncMgr_SendManagedRoute__SWIG_2(long request, int size) {
        byte[] bytes = Engine.get(request);
        return managedRoute(points(new String(bytes, 0, Math.min(size, bytes.length), StandardCharsets.UTF_8)), DEFAULT_ALLOWANCE_MILES);
    }

    @Implementation
    protected static int RouteSyncMgr_SendManagedRouteJSON(String json) {
        return managedRoute(points(json), DEFAULT_ALLOWANCE_MILES);
    }

    @Implementation protected static long new_SwigRouteSyncLocation() { return coordinate(0, 0); }
    @Implementation protected static long SwigRouteSyncLocation_SWIGUpcast(long self) { return self; }
    @Implementation protected static void SwigRouteSyncLocation_SetIsDestination(long self, SwigRouteSyncLocation self_, boolean v) { set(self, "IsDestination", v); }
    @Implementation protected static boolean SwigRouteSyncLocation_GetIsDestination(long self, SwigRouteSyncLocation self_) { return get(self, "IsDestination"); }
    @Implementation protected static void delete_SwigRouteSyncLocation(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigRouteSyncLocationList() { return Engine.put(new ArrayList<Struct>()); }
    @Implementation protected static void SwigRouteSyncLocationList_Add(long self, SwigRouteSyncLocationList self_, long p, SwigRouteSyncLocation p_) { Engine.<List<Struct>>get(self).add(Engine.<Struct>get(p).copy()); }
    @Implementation protected static long SwigRouteSyncLocationList_Count(long self, SwigRouteSyncLocationList self_) { return count(self); }
    @Implementation protected static long SwigRouteSyncLocationList_Get(long self, SwigRouteSyncLocationList self_, int i) { return element(self, i); }
    @Implementation protected static void delete_SwigRouteSyncLocationList(long self) { Engine.remove(self); }

    // ---- road priority: the engine keeps each adjusted road with its constraints

    /** The roads adjusted, in order: {"LatLon" or "TMC" fields..., "Priority"}. */
    static final List<Struct> adjustedRoads = new ArrayList<>();

    private static String adjust(long road, int priority) {
        Struct adjusted = Engine.<Struct>get(road).copy();
        adjusted.put("Priority", priority);
        adjustedRoads.add(adjusted);
        Engine.record("AdjustRoadPriority", adjusted);
        return "";
    }

    @Implementation protected static long new_SwigAdjustableRoadWithLatLon() { return Engine.put(new Struct("Kind", "LatLon")); }
    @Implementation protected static long SwigAdjustableRoadWithLatLon_SWIGUpcast(long self) { return self; }
    @Implementation protected static void SwigAdjustableRoadWithLatLon_SetCutoffRadius(long self, SwigAdjustableRoadWithLatLon self_, double v) { set(self, "CutoffRadius", v); }
    @Implementation protected static void SwigAdjustableRoadWithLatLon_SetSwigLocationCoordinate(long self, SwigAdjustableRoadWithLatLon self_, long c, SwigLocationCoordinate c_) { set(self, "Coordinate", Engine.<Struct>get(c).copy()); }
    @Implementation protected static void SwigAdjustableRoadWithLatLon_SetSwigRoadConstraints(long self, SwigAdjustableRoadWithLatLon self_, long c, SwigRoadConstraints c_) { set(self, "Constraints", Engine.<Struct>get(c).copy()); }
    @Implementation protected static String SwigAdjustableRoadWithLatLon_AdjustPriority(long self, SwigAdjustableRoadWithLatLon self_, int priority) { return adjust(self, priority); }
    @Implementation protected static void delete_SwigAdjustableRoadWithLatLon(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigAdjustableRoadWithTMCCode() { return Engine.put(new Struct("Kind", "TMC")); }
    @Implementation protected static long SwigAdjustableRoadWithTMCCode_SWIGUpcast(long self) { return self; }
    @Implementation protected static void SwigAdjustableRoadWithTMCCode_SetTMCCode(long self, SwigAdjustableRoadWithTMCCode self_, String v) { set(self, "TMCCode", v); }
    @Implementation protected static String SwigAdjustableRoadWithTMCCode_AdjustPriority(long self, SwigAdjustableRoadWithTMCCode self_, int priority) { return adjust(self, priority); }
    @Implementation protected static void delete_SwigAdjustableRoadWithTMCCode(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigRoadConstraints() { return Engine.put(new Struct()); }
    @Implementation protected static void SwigRoadConstraints_SetStreetName(long self, SwigRoadConstraints self_, String v) { set(self, "StreetName", v); }
    @Implementation protected static void SwigRoadConstraints_SetRouteName(long self, SwigRoadConstraints self_, String v) { set(self, "RouteName", v); }
    @Implementation protected static void SwigRoadConstraints_SetAllowedVehicleTypes(long self, SwigRoadConstraints self_, long l, SwigVehicleList l_) { set(self, "AllowedVehicleTypes", new ArrayList<>(Engine.<List<Integer>>get(l))); }
    @Implementation protected static void SwigRoadConstraints_SetVehicleHeight(long self, SwigRoadConstraints self_, double v) { set(self, "VehicleHeight", v); }
    @Implementation protected static void SwigRoadConstraints_SetVehicleLength(long self, SwigRoadConstraints self_, double v) { set(self, "VehicleLength", v); }
    @Implementation protected static void SwigRoadConstraints_SetVehicleWidth(long self, SwigRoadConstraints self_, double v) { set(self, "VehicleWidth", v); }
    @Implementation protected static void SwigRoadConstraints_SetVehicleWeight(long self, SwigRoadConstraints self_, double v) { set(self, "VehicleWeight", v); }
    @Implementation protected static void SwigRoadConstraints_SetRoadClass(long self, SwigRoadConstraints self_, int v) { set(self, "RoadClass", v); }
    @Implementation protected static void SwigRoadConstraints_SetRoadSubClass(long self, SwigRoadConstraints self_, int v) { set(self, "RoadSubClass", v); }
    @Implementation protected static void SwigRoadConstraints_SetTrafficDirection(long self, SwigRoadConstraints self_, int v) { set(self, "TrafficDirection", v); }
    @Implementation protected static void delete_SwigRoadConstraints(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigVehicleList() { return Engine.put(new ArrayList<Integer>()); }
    @Implementation protected static void SwigVehicleList_Add(long self, SwigVehicleList self_, int v) { Engine.<List<Integer>>get(self).add(v); }
    @Implementation protected static long SwigVehicleList_Count(long self, SwigVehicleList self_) { return count(self); }
    @Implementation protected static int SwigVehicleList_Get(long self, SwigVehicleList self_, int i) { return Engine.<List<Integer>>get(self).get(i); }
    @Implementation protected static void delete_SwigVehicleList(long self) { Engine.remove(self); }

    // ---- POI sets on the map, by name

    private static final Map<String, Integer> poiSets = new HashMap<>();
    private static int lastSetId;

    /** A set replaces one of its name; the XML was checked by the caller. */
    @Implementation
    protected static int TripMgr_ImportPOISet(long self, TripMgr self_, String xml, String name, boolean persistent) {
        Engine.record("ImportPOISet", name, xml, persistent);
        poiSets.put(name, ++lastSetId);
        return lastSetId;
    }

    @Implementation
    protected static boolean TripMgr_DeletePOISet(long self, TripMgr self_, String name) {
        Engine.record("DeletePOISet", name);
        return poiSets.remove(name) != null;
    }

    // ---- routing profiles: the engine holds one for cars and one for trucks, and which is active

    private static final Struct carProfile = new Struct("VehicleType", 0, "RoutingType", 0, "AvoidFerries", false, "SpeedDivHwy", -1,
            "SpeedFrwy", -1, "SpeedLclSt", -1, "SpeedPriHwy", -1, "SpeedSecRd", -1, "AvoidRtDivHwy", 2, "AvoidRtFrwy", 2,
            "AvoidRtLclSt", 2, "AvoidRtPriHwy", 2, "AvoidRtSecRd", 2, "BreakMinute", 0, "BreakWaitMinute", 0,
            "USIntBordersOpen", true, "LondonCongZone", 2, "USPropaneRestriction", false, "TollRoads", 2);
    private static final Struct truckProfile = new Struct("RoutingType", 0, "AvoidFerries", false, "SpeedDivHwy", -1, "SpeedFrwy", -1,
            "SpeedLclSt", -1, "SpeedPriHwy", -1, "SpeedSecRd", -1, "AvoidRtDivHwy", 2, "AvoidRtFrwy", 2, "AvoidRtLclSt", 2,
            "AvoidRtPriHwy", 2, "AvoidRtSecRd", 2, "BreakMinute", 0, "BreakWaitMinute", 0, "USIntBordersOpen", true,
            "LondonCongZone", 2, "TollRoads", 2, "USNatlNetwork", false, "HazmatType", 0, "HeightRestr", -1, "LengthRestr", -1,
            "WidthRestr", -1, "WeightRestr", -1, "WeightPerAxleRestr", -1, "HazmatTypes", new ArrayList<>(Arrays.asList(0)),
            "TunnelCode", 0, "OvrdTruckRestr", true, "US53ftTrailer", false, "LowEmissionZone", 2);
    private static int activeType;

    /** A profile of another vehicle type makes it the active type: the listeners hear before and after. */
    private static void activate(Struct profile, Struct from, int type) {
        profile.putAll(from.copy());
        if (type == activeType)
            return;
        if (sender() != null)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCB(sender(), type);
        activeType = type;
        Trip.calculated = false;
        if (sender() != null)
            trip_moduleJNI.SwigDirector_SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCB(sender(), type);
    }

    @Implementation protected static int TripMgr_GetActiveProfileType(long self, TripMgr self_) { return activeType; }
    @Implementation protected static void TripMgr_SetActiveRoutingProfile(long self, TripMgr self_, long p, SwigRoutingProfile p_) { activate(carProfile, Engine.get(p), (Integer) Engine.<Struct>get(p).get("VehicleType")); }
    @Implementation protected static long TripMgr_GetActiveRoutingProfile(long self, TripMgr self_) { return Engine.put(carProfile.copy()); }
    @Implementation protected static void TripMgr_SetActiveTruckRoutingProfile(long self, TripMgr self_, long p, SwigTruckRoutingProfile p_) { activate(truckProfile, Engine.get(p), TRUCK); }
    @Implementation protected static long TripMgr_GetActiveTruckRoutingProfile(long self, TripMgr self_) { Struct p = truckProfile.copy(); p.put("HazmatTypes", new ArrayList<>((List<?>) p.get("HazmatTypes"))); return Engine.put(p); }
    @Implementation protected static long new_SwigRoutingProfile__SWIG_0() { return Engine.put(carProfile.copy()); }
    @Implementation protected static void delete_SwigRoutingProfile(long self) { Engine.remove(self); }
    @Implementation protected static long new_SwigTruckRoutingProfile__SWIG_0() { return Engine.put(truckProfile.copy()); }
    @Implementation protected static void delete_SwigTruckRoutingProfile(long self) { Engine.remove(self); }
    @Implementation protected static void SwigTruckRoutingProfile_SetHazmatTypes(long self, SwigTruckRoutingProfile self_, long l, SwigHazmatList l_) { set(self, "HazmatTypes", new ArrayList<>(Engine.<List<Integer>>get(l))); }
    @Implementation protected static long SwigTruckRoutingProfile_GetHazmatTypes(long self, SwigTruckRoutingProfile self_) { return Engine.put(new ArrayList<>(ShadowCopilotModule.<List<Integer>>get(self, "HazmatTypes"))); }
    @Implementation protected static long new_SwigHazmatList() { return Engine.put(new ArrayList<Integer>()); }
    @Implementation protected static void SwigHazmatList_Add(long self, SwigHazmatList self_, int v) { Engine.<List<Integer>>get(self).add(v); }
    @Implementation protected static long SwigHazmatList_Count(long self, SwigHazmatList self_) { return count(self); }
    @Implementation protected static int SwigHazmatList_Get(long self, SwigHazmatList self_, int i) { return Engine.<List<Integer>>get(self).get(i); }
    @Implementation protected static void delete_SwigHazmatList(long self) { Engine.remove(self); }
    @Implementation protected static void SwigRoutingProfile_SetVehicleType(long self, SwigRoutingProfile self_, int v) { set(self, "VehicleType", v); }
    @Implementation protected static int SwigRoutingProfile_GetVehicleType(long self, SwigRoutingProfile self_) { return get(self, "VehicleType"); }
    @Implementation protected static void SwigRoutingProfile_SetRoutingType(long self, SwigRoutingProfile self_, int v) { set(self, "RoutingType", v); }
    @Implementation protected static int SwigRoutingProfile_GetRoutingType(long self, SwigRoutingProfile self_) { return get(self, "RoutingType"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidFerries(long self, SwigRoutingProfile self_, boolean v) { set(self, "AvoidFerries", v); }
    @Implementation protected static boolean SwigRoutingProfile_GetAvoidFerries(long self, SwigRoutingProfile self_) { return get(self, "AvoidFerries"); }
    @Implementation protected static void SwigRoutingProfile_SetSpeedDivHwy(long self, SwigRoutingProfile self_, int v) { set(self, "SpeedDivHwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetSpeedDivHwy(long self, SwigRoutingProfile self_) { return get(self, "SpeedDivHwy"); }
    @Implementation protected static void SwigRoutingProfile_SetSpeedFrwy(long self, SwigRoutingProfile self_, int v) { set(self, "SpeedFrwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetSpeedFrwy(long self, SwigRoutingProfile self_) { return get(self, "SpeedFrwy"); }
    @Implementation protected static void SwigRoutingProfile_SetSpeedLclSt(long self, SwigRoutingProfile self_, int v) { set(self, "SpeedLclSt", v); }
    @Implementation protected static int SwigRoutingProfile_GetSpeedLclSt(long self, SwigRoutingProfile self_) { return get(self, "SpeedLclSt"); }
    @Implementation protected static void SwigRoutingProfile_SetSpeedPriHwy(long self, SwigRoutingProfile self_, int v) { set(self, "SpeedPriHwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetSpeedPriHwy(long self, SwigRoutingProfile self_) { return get(self, "SpeedPriHwy"); }
    @Implementation protected static void SwigRoutingProfile_SetSpeedSecRd(long self, SwigRoutingProfile self_, int v) { set(self, "SpeedSecRd", v); }
    @Implementation protected static int SwigRoutingProfile_GetSpeedSecRd(long self, SwigRoutingProfile self_) { return get(self, "SpeedSecRd"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidRtDivHwy(long self, SwigRoutingProfile self_, int v) { set(self, "AvoidRtDivHwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetAvoidRtDivHwy(long self, SwigRoutingProfile self_) { return get(self, "AvoidRtDivHwy"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidRtFrwy(long self, SwigRoutingProfile self_, int v) { set(self, "AvoidRtFrwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetAvoidRtFrwy(long self, SwigRoutingProfile self_) { return get(self, "AvoidRtFrwy"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidRtLclSt(long self, SwigRoutingProfile self_, int v) { set(self, "AvoidRtLclSt", v); }
    @Implementation protected static int SwigRoutingProfile_GetAvoidRtLclSt(long self, SwigRoutingProfile self_) { return get(self, "AvoidRtLclSt"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidRtPriHwy(long self, SwigRoutingProfile self_, int v) { set(self, "AvoidRtPriHwy", v); }
    @Implementation protected static int SwigRoutingProfile_GetAvoidRtPriHwy(long self, SwigRoutingProfile self_) { return get(self, "AvoidRtPriHwy"); }
    @Implementation protected static void SwigRoutingProfile_SetAvoidRtSecRd(long self, SwigRoutingProfile self_, int v) { set(self, "AvoidRtSecRd", v); }
    @Implementation protected static int SwigRoutingProfile_GetAvoidRtSecRd(long self, SwigRoutingProfile self_) { return get(self, "AvoidRtSecRd"); }
    @Implementation protected static void SwigRoutingProfile_SetBreakMinute(long self, SwigRoutingProfile self_, int v) { set(self, "BreakMinute", v); }
    @Implementation protected static int SwigRoutingProfile_GetBreakMinute(long self, SwigRoutingProfile self_) { return get(self, "BreakMinute"); }
    @Implementation protected static void SwigRoutingProfile_SetBreakWaitMinute(long self, SwigRoutingProfile self_, int v) { set(self, "BreakWaitMinute", v); }
    @Implementation protected static int SwigRoutingProfile_GetBreakWaitMinute(long self, SwigRoutingProfile self_) { return get(self, "BreakWaitMinute"); }
    @Implementation protected static void SwigRoutingProfile_SetUSIntBordersOpen(long self, SwigRoutingProfile self_, boolean v) { set(self, "USIntBordersOpen", v); }
    @Implementation protected static boolean SwigRoutingProfile_GetUSIntBordersOpen(long self, SwigRoutingProfile self_) { return get(self, "USIntBordersOpen"); }
    @Implementation protected static void SwigRoutingProfile_SetLondonCongZone(long self, SwigRoutingProfile self_, int v) { set(self, "LondonCongZone", v); }
    @Implementation protected static int SwigRoutingProfile_GetLondonCongZone(long self, SwigRoutingProfile self_) { return get(self, "LondonCongZone"); }
    @Implementation protected static void SwigRoutingProfile_SetUSPropaneRestriction(long self, SwigRoutingProfile self_, boolean v) { set(self, "USPropaneRestriction", v); }
    @Implementation protected static boolean SwigRoutingProfile_GetUSPropaneRestriction(long self, SwigRoutingProfile self_) { return get(self, "USPropaneRestriction"); }
    @Implementation protected static void SwigRoutingProfile_SetTollRoads(long self, SwigRoutingProfile self_, int v) { set(self, "TollRoads", v); }
    @Implementation protected static int SwigRoutingProfile_GetTollRoads(long self, SwigRoutingProfile self_) { return get(self, "TollRoads"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetRoutingType(long self, SwigTruckRoutingProfile self_, int v) { set(self, "RoutingType", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetRoutingType(long self, SwigTruckRoutingProfile self_) { return get(self, "RoutingType"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidFerries(long self, SwigTruckRoutingProfile self_, boolean v) { set(self, "AvoidFerries", v); }
    @Implementation protected static boolean SwigTruckRoutingProfile_GetAvoidFerries(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidFerries"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetSpeedDivHwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "SpeedDivHwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetSpeedDivHwy(long self, SwigTruckRoutingProfile self_) { return get(self, "SpeedDivHwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetSpeedFrwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "SpeedFrwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetSpeedFrwy(long self, SwigTruckRoutingProfile self_) { return get(self, "SpeedFrwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetSpeedLclSt(long self, SwigTruckRoutingProfile self_, int v) { set(self, "SpeedLclSt", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetSpeedLclSt(long self, SwigTruckRoutingProfile self_) { return get(self, "SpeedLclSt"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetSpeedPriHwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "SpeedPriHwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetSpeedPriHwy(long self, SwigTruckRoutingProfile self_) { return get(self, "SpeedPriHwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetSpeedSecRd(long self, SwigTruckRoutingProfile self_, int v) { set(self, "SpeedSecRd", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetSpeedSecRd(long self, SwigTruckRoutingProfile self_) { return get(self, "SpeedSecRd"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidRtDivHwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "AvoidRtDivHwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetAvoidRtDivHwy(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidRtDivHwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidRtFrwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "AvoidRtFrwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetAvoidRtFrwy(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidRtFrwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidRtLclSt(long self, SwigTruckRoutingProfile self_, int v) { set(self, "AvoidRtLclSt", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetAvoidRtLclSt(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidRtLclSt"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidRtPriHwy(long self, SwigTruckRoutingProfile self_, int v) { set(self, "AvoidRtPriHwy", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetAvoidRtPriHwy(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidRtPriHwy"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetAvoidRtSecRd(long self, SwigTruckRoutingProfile self_, int v) { set(self, "AvoidRtSecRd", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetAvoidRtSecRd(long self, SwigTruckRoutingProfile self_) { return get(self, "AvoidRtSecRd"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetBreakMinute(long self, SwigTruckRoutingProfile self_, int v) { set(self, "BreakMinute", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetBreakMinute(long self, SwigTruckRoutingProfile self_) { return get(self, "BreakMinute"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetBreakWaitMinute(long self, SwigTruckRoutingProfile self_, int v) { set(self, "BreakWaitMinute", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetBreakWaitMinute(long self, SwigTruckRoutingProfile self_) { return get(self, "BreakWaitMinute"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetUSIntBordersOpen(long self, SwigTruckRoutingProfile self_, boolean v) { set(self, "USIntBordersOpen", v); }
    @Implementation protected static boolean SwigTruckRoutingProfile_GetUSIntBordersOpen(long self, SwigTruckRoutingProfile self_) { return get(self, "USIntBordersOpen"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetLondonCongZone(long self, SwigTruckRoutingProfile self_, int v) { set(self, "LondonCongZone", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetLondonCongZone(long self, SwigTruckRoutingProfile self_) { return get(self, "LondonCongZone"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetTollRoads(long self, SwigTruckRoutingProfile self_, int v) { set(self, "TollRoads", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetTollRoads(long self, SwigTruckRoutingProfile self_) { return get(self, "TollRoads"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetUSNatlNetwork(long self, SwigTruckRoutingProfile self_, boolean v) { set(self, "USNatlNetwork", v); }
    @Implementation protected static boolean SwigTruckRoutingProfile_GetUSNatlNetwork(long self, SwigTruckRoutingProfile self_) { return get(self, "USNatlNetwork"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetHazmat(long self, SwigTruckRoutingProfile self_, int v) { set(self, "HazmatType", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetHazmatType(long self, SwigTruckRoutingProfile self_) { return get(self, "HazmatType"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetHeightRestr(long self, SwigTruckRoutingProfile self_, int v) { set(self, "HeightRestr", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetHeightRestr(long self, SwigTruckRoutingProfile self_) { return get(self, "HeightRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetLengthRestr(long self, SwigTruckRoutingProfile self_, int v) { set(self, "LengthRestr", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetLengthRestr(long self, SwigTruckRoutingProfile self_) { return get(self, "LengthRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetWidthRestr(long self, SwigTruckRoutingProfile self_, int v) { set(self, "WidthRestr", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetWidthRestr(long self, SwigTruckRoutingProfile self_) { return get(self, "WidthRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetWeightRestr(long self, SwigTruckRoutingProfile self_, int v) { set(self, "WeightRestr", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetWeightRestr(long self, SwigTruckRoutingProfile self_) { return get(self, "WeightRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetWeightPerAxleRestr(long self, SwigTruckRoutingProfile self_, int v) { set(self, "WeightPerAxleRestr", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetWeightPerAxleRestr(long self, SwigTruckRoutingProfile self_) { return get(self, "WeightPerAxleRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetTunnelCode(long self, SwigTruckRoutingProfile self_, int v) { set(self, "TunnelCode", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetTunnelCode(long self, SwigTruckRoutingProfile self_) { return get(self, "TunnelCode"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetOvrdTruckRestr(long self, SwigTruckRoutingProfile self_, boolean v) { set(self, "OvrdTruckRestr", v); }
    @Implementation protected static boolean SwigTruckRoutingProfile_GetUsOvrdTruckRestriction(long self, SwigTruckRoutingProfile self_) { return get(self, "OvrdTruckRestr"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetUS53ftTrailer(long self, SwigTruckRoutingProfile self_, boolean v) { set(self, "US53ftTrailer", v); }
    @Implementation protected static boolean SwigTruckRoutingProfile_GetUS53FtTrailer(long self, SwigTruckRoutingProfile self_) { return get(self, "US53ftTrailer"); }
    @Implementation protected static void SwigTruckRoutingProfile_SetLowEmissionZone(long self, SwigTruckRoutingProfile self_, int v) { set(self, "LowEmissionZone", v); }
    @Implementation protected static int SwigTruckRoutingProfile_GetLowEmissionZone(long self, SwigTruckRoutingProfile self_) { return get(self, "LowEmissionZone"); }
}
