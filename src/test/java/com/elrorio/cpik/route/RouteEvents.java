/*
 * Shared by the route tests: fixed latitude and longitude pairs, builders for stops and stop
 * lists, and a RouteListener that turns each callback into a short string. Callbacks arrive on
 * other threads. hear appends under the events lock and wakes any waiter, while await scans under
 * the same lock and removes the first matching event, so a test can claim events one at a time
 * whatever order they arrived in. The list is static and shared by every registered instance, so
 * unclaimed events stay in it until taken.
 */
package com.elrorio.cpik.route;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Test help for the route jobs: places, stops, and a RouteListener that notes what it hears (each on its own thread). */
final class RouteEvents extends RouteListener {
    /**
     * Each place is held as {latitude, longitude}.
     */
    static final double[] PRINCETON = {40.35, -74.6594}, TRENTON = {40.2204, -74.7643}, PHILADELPHIA = {39.9505, -75.146};
    private static final List<String> events = new ArrayList<>();

    static void listen() {
        RouteListener.registerListener(new RouteEvents());
    }

    /**
     * Geocoding is disabled so the stop keeps exactly the given coordinate and name.
     */
    static Stop stop(String name, double[] at) throws Exception {
        StopBuilder b = StopBuilder.fromLatLon(new Coordinate(at[0], at[1])).setName(name);
        b.disableGeocoding();
        return b.getStop();
    }

    static StopList stops(List<Stop> s) {
        StopList list = new StopList();
        list.addAll(s);
        return list;
    }

    static StopList stops(Stop... s) {
        return stops(Arrays.asList(s));
    }

    /** Each stop's name, or its address when it has none. */
    static String names(List<Stop> stops) {
        StringBuilder b = new StringBuilder();
        for (Stop s : stops)
            b.append(b.length() > 0 ? "," : "").append(s.getName().isEmpty() ? s.getAddress() : s.getName());
        return b.toString();
    }

    private static void hear(String event) {
        synchronized (events) {
            events.add(event);
            // notifyAll wakes a blocked await so it rescans at once instead of after its 50 ms
            // pause.
            events.notifyAll();
        }
    }

    /** Waits for an event that begins so and takes it. */
    static String await(String begins) throws InterruptedException {
        // A five-second deadline. The 50 ms wait bounds each pause, so the deadline is checked
        // even when no event arrives.
        long end = System.currentTimeMillis() + 5000;
        synchronized (events) {
            while (System.currentTimeMillis() < end) {
                for (String e : events)
                    if (e.startsWith(begins) && events.remove(e))
                        return e;
                events.wait(50);
            }
        }
        // The message lists every unclaimed event, to show what was heard instead.
        throw new AssertionError("not heard: " + begins + " in " + events);
    }

    @Override public void onStopsAdded(StopList l) { hear("Added " + names(l)); }
    @Override public void onStopsDeleted(StopList l) { hear("Deleted " + names(l)); }
    @Override public void onStopsReplaced(StopList l) { hear("Replaced " + names(l)); }
    @Override public void onStopsMoved(StopList l) { hear("Moved " + names(l)); }
    @Override public void onStartRouteCalculation() { hear("Start"); }
    @Override public void onCompleteRouteCalculation() { hear("Complete"); }
    @Override public void onFailedRouteCalculation() { hear("Failed"); }
    @Override public void onStartChangeVehicleType(RouteEnums.VehicleType t) { hear("Before " + t); }
    @Override public void onFinishChangeVehicleType(RouteEnums.VehicleType t) { hear("After " + t); }
    @Override public void onGPSFixChanged(GPSStatus s) { hear("Fix " + s); }
    /**
     * Out carries epoch milliseconds, latitude and longitude separated by spaces, which the tests
     * split apart again.
     */
    @Override public void onOutOfRoute(Date at, RouteSyncLocation where) { hear("Out " + at.getTime() + " " + where.getLatitude() + " " + where.getLongitude()); }
    /**
     * Rejoin carries the milliseconds and the miles, but not the location.
     */
    @Override public void onRejoinRoute(Date at, RouteSyncLocation where, double miles) { hear("Rejoin " + at.getTime() + " " + miles); }
    @Override public void onRouteSyncError(RouteEnums.RouteSyncError e) { hear("Error " + e); }
}
