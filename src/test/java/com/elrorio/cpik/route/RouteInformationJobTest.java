/*
 * Routes a three-stop trip and reads it back as legs, as a point ahead on the route and as GPS fix
 * state. Legs are first read under Locale.GERMANY and the device locale is restored in finally, so
 * the later steps and other tests keep their own formatting. Engine.position then supplies a fix.
 * Awaiting the Fix events keeps the isReceivingGPSSignal checks in step with the listener's
 * thread.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.PHILADELPHIA;
import static com.elrorio.cpik.route.RouteEvents.PRINCETON;
import static com.elrorio.cpik.route.RouteEvents.TRENTON;
import static com.elrorio.cpik.route.RouteEvents.await;
import static com.elrorio.cpik.route.RouteEvents.stop;
import static com.elrorio.cpik.route.RouteEvents.stops;
import static org.junit.Assert.*;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;

import engine.Engine;
import engine.Trip;
import host.CopilotHost;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Legs from the stops, a point ahead on the route, the GPS fix and its changes. */
@RunWith(RobolectricTestRunner.class)
public class RouteInformationJobTest {
    @Test
    public void routeInformationFromTheStops() throws Exception {
        CopilotHost.start();
        RouteEvents.listen();
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, stops(stop("Princeton", PRINCETON), stop("Trenton", TRENTON), stop("Philadelphia", PHILADELPHIA)));
        RouteMgr.calculateRoute();
        await("Complete");
        // a device with a decimal comma, from before Leg is first loaded: a leg's fractional distance still reads back
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            // Metres from Trip.distance divided by 1609.344 give miles; the 0.051 tolerance allows
            // for the distance being rounded to one decimal.
            double miles = Trip.distance(PRINCETON[0], PRINCETON[1], TRENTON[0], TRENTON[1]) / 1609.344;
            assertEquals(miles, RouteMgr.getRouteLegs(false).get(0).getDistance(), 0.051);
        } finally {
            Locale.setDefault(device);
        }
        List<Leg> legs = RouteMgr.getRouteLegs(false);
        assertEquals(2, legs.size());
        double km = Trip.distance(PRINCETON[0], PRINCETON[1], TRENTON[0], TRENTON[1]) / 1000;
        assertEquals(km / 1.609344, legs.get(0).getDistance(), 0.051);
        // Leg time is expected to equal the leg's distance in kilometres, within the same
        // rounding.
        assertEquals(km, legs.get(0).getTime(), 0.051);
        assertEquals("Trenton", legs.get(1).getOrigin().getName());
        // ETAs rise from leg to leg, and the first already lies in the future.
        assertTrue(legs.get(1).getETA().after(legs.get(0).getETA()) && legs.get(0).getETA().after(new Date()));
        // Merging collapses the trip into one leg from the first origin to the final destination,
        // with the parts' distances summed.
        List<Leg> merged = RouteMgr.getRouteLegs(true);
        assertEquals(1, merged.size());
        assertEquals("Princeton>Philadelphia", merged.get(0).getOrigin().getName() + ">" + merged.get(0).getDestination().getName());
        assertEquals(legs.get(0).getDistance() + legs.get(1).getDistance(), merged.get(0).getDistance(), 1e-9);

        Engine.position(PRINCETON[0], PRINCETON[1], System.currentTimeMillis());
        await("Fix FIX_3D");
        assertTrue(RouteMgr.isReceivingGPSSignal());
        Coordinate ahead = RouteMgr.latLonAheadOnRoute(10);
        // Ten units ahead lands about 10000 m from Princeton, so the argument is in kilometres.
        assertEquals(10000, Trip.distance(PRINCETON[0], PRINCETON[1], ahead.getLatitude(), ahead.getLongitude()), 100);
        // A distance beyond the end of the route returns the final stop, Philadelphia.
        assertEquals(PHILADELPHIA[0], RouteMgr.latLonAheadOnRoute(600).getLatitude(), 1e-9);
        CopilotMgr.disableGPS();
        await("Fix NO_FIX");
        assertFalse(RouteMgr.isReceivingGPSSignal());
        RouteMgr.removeAllStops();
        try {
            // With every stop removed there is no route, and the call throws RouteException.
            RouteMgr.latLonAheadOnRoute(1);
            fail();
        } catch (RouteException expected) {
        }
    }
}
