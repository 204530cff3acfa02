/*
 * Callers start the host before plan() and open the GPS device afterwards, then feed it fixes from
 * location(). T0 anchors every fix time, so the event and query tests write expected ETAs as T0
 * plus minutes.
 */
package com.elrorio.cpik.guidance;

import android.location.Location;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.route.RouteEnums;
import com.elrorio.cpik.route.RouteMgr;

/** Test help for the guidance jobs: a trip planned through RouteMgr, and a fix at a place and time. */
final class GuidanceTrip {
    // Depot -> Warehouse: 8.5 km east; Warehouse -> Customer: 5.6 km north, a left turn.
    private static final double[][] STOPS = {{40.0, -75.0}, {40.0, -74.9}, {40.05, -74.9}};
    private static final String[] NAMES = {"Depot", "Warehouse", "Customer"};
    /**
     * Epoch milliseconds shared by every guidance test fix; later fixes are T0 plus an offset in
     * milliseconds.
     */
    static final long T0 = 1700000000000L;

    /**
     * Builds the three stops in STOPS order with the matching NAMES entry, replaces any trip with
     * NEW_TRIP, then asks RouteMgr to calculate.
     */
    static void plan() throws Exception {
        StopList stops = new StopList();
        for (int i = 0; i < STOPS.length; i++)
            stops.add(StopBuilder.fromLatLon(new Coordinate(STOPS[i][0], STOPS[i][1])).setName(NAMES[i]).getStop());
        RouteMgr.addStops(RouteEnums.AddStopPurpose.NEW_TRIP, stops);
        RouteMgr.calculateRoute();
    }

    static Location location(double lat, double lon, long time) {
        // The provider string is "external"; ExternalGpsJobTest replaces it with GPS_PROVIDER for
        // the device's own GPS path.
        Location l = new Location("external");
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(time);
        return l;
    }
}
