/*
 * Drives geofence notifications end to end. A set holding a circle and a polygon is registered,
 * and a GeofenceListener records each callback as text plus its time. Fixes pushed through the
 * open GPS device must then produce entry and exit events in track order. A second phase plans a
 * route whose line crosses the circle and expects a route-through event on the next position. Both
 * phases share the listener's lists, so events is cleared between them.
 */
package com.elrorio.cpik.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.guidance.GPSDevice;
import com.elrorio.cpik.guidance.GuidanceMgr;
import com.elrorio.cpik.route.RouteEnums;
import com.elrorio.cpik.route.RouteMgr;

import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofenceNotificationsJobTest {
    private static Coordinate at(double lat, double lon) {
        return new Coordinate(lat, lon);
    }

    @Test
    public void fencesTellEntryExitAndRouteThrough() throws Exception {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());

        // a set that tells entry, exit and route-through: a circle and a polygon
        GeofenceSet depots = new GeofenceSet("Depots");
        depots.setNotification(GeofenceNotification.ENTER_AND_EXIT);
        depots.setRouteThroughEvent(true);
        // The circle is built from its centre and a second point 0.01° of latitude north of it;
        // the fix at 40.002 lies well within that distance.
        Geofence yard = Geofence.getCircle(at(40.0, -75.0), at(40.01, -75.0));
        yard.setName("Yard");
        // The polygon spans latitudes 40.1 to 40.2 and longitudes -75.1 to -75.0, so (40.15,
        // -75.05) is inside and 40.3 is north of it.
        Geofence lot = Geofence.getPolygon(Arrays.asList(at(40.1, -75.1), at(40.1, -75.0), at(40.2, -75.0), at(40.2, -75.1)));
        lot.setName("Lot");
        depots.addGeofence(yard);
        depots.addGeofence(lot);
        GeofenceMgr.addGeofenceSet(depots);

        // job 2: positions from an external GPS feed enter and leave the circle and the polygon
        final List<String> events = new ArrayList<>();
        final List<Date> times = new ArrayList<>();
        GeofenceListener.registerListener(new GeofenceListener() {
            @Override
            public void onGeofenceEntry(Geofence geofence, Coordinate position, Date time) {
                events.add("entry " + geofence.getName() + " " + position.getLatitude());
                times.add(time);
            }

            @Override
            public void onGeofenceExit(Geofence geofence, Coordinate position, Date time) {
                events.add("exit " + geofence.getName() + " " + position.getLatitude());
                times.add(time);
            }

            @Override
            public void onGeofenceRouteThrough(List<Geofence> geofenceList) {
                for (Geofence g : geofenceList)
                    events.add("route " + g.getName());
            }
        });
        GPSDevice gps = GuidanceMgr.getGPSDevice();
        gps.open();
        // the entry at 2016-03-09 08:12:00 UTC, a whole minute
        long t = 1457511120000L - 61000L;
        // Trace: fix 0 at 39.9 is outside both shapes and raises nothing; fix 1 enters Yard; fix 2
        // leaves Yard and enters Lot in one step; fix 3 leaves Lot.
        double[][] track = {{39.9, -75.0}, {40.002, -75.0}, {40.15, -75.05}, {40.3, -75.05}};
        for (int i = 0; i < track.length; i++) {
            Location fix = new Location("gps");
            fix.setLatitude(track[i][0]);
            fix.setLongitude(track[i][1]);
            // Fix i is stamped t + i × 61 s, so only fix 1 carries the entry time and t itself is
            // one step earlier.
            fix.setTime(t + i * 61000L);
            gps.sendGPSLocation(fix);
        }
        assertEquals(Arrays.asList("entry Yard 40.002", "exit Yard 40.15", "entry Lot 40.15", "exit Lot 40.3"), events);
        // Both events from fix 2 carry that fix's time, t + 122000, so the exit and the entry
        // share a timestamp.
        assertEquals(Arrays.asList(new Date(t + 61000L), new Date(t + 122000L), new Date(t + 122000L), new Date(t + 183000L)), times);

        // a planned route through the yard: told on the engine's next position tick
        events.clear();
        StopList stops = new StopList();
        stops.add(StopBuilder.fromLatLon(at(39.95, -75.0)).geocode());
        stops.add(StopBuilder.fromLatLon(at(40.05, -75.0)).geocode());
        RouteMgr.addStops(RouteEnums.AddStopPurpose.NEW_TRIP, stops);
        RouteMgr.calculateRoute();
        // Idles the host until engine.Trip.calculated turns true or five seconds pass, so that a
        // route exists before the next fix is checked against it.
        for (long end = System.currentTimeMillis() + 5000; !engine.Trip.calculated && System.currentTimeMillis() < end; )
            CopilotHost.idle();
        // The stops run along longitude -75.0 from 39.95 to 40.05, crossing Yard but stopping
        // short of Lot at 40.1. This fix sits at the first stop, outside both shapes, so only the
        // route event is expected.
        gps.sendGPSLocation(at(39.95, -75.0));
        assertEquals(Arrays.asList("route Yard"), events);
        gps.close();
    }
}
