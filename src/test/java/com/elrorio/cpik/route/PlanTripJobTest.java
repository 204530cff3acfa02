/*
 * Builds a trip through RouteMgr and checks each step by the RouteListener event it produces. Each
 * event is awaited before the next call, so no event is claimed out of turn. Stops come from
 * RouteEvents.stop with geocoding off, so their coordinates are used as given. The trip is added
 * to, extended, reordered and routed. It is then replaced by a single stop whose route fails and
 * which cannot be optimized, and finally cleared.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.PHILADELPHIA;
import static com.elrorio.cpik.route.RouteEvents.PRINCETON;
import static com.elrorio.cpik.route.RouteEvents.TRENTON;
import static com.elrorio.cpik.route.RouteEvents.await;
import static com.elrorio.cpik.route.RouteEvents.names;
import static com.elrorio.cpik.route.RouteEvents.stop;
import static com.elrorio.cpik.route.RouteEvents.stops;
import static org.junit.Assert.*;

import com.elrorio.cpik.StopList;
import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A trip planned, ordered and calculated, each change heard by the RouteListener; a one-stop trip fails to route. */
@RunWith(RobolectricTestRunner.class)
public class PlanTripJobTest {
    @Test
    public void planATrip() throws Exception {
        CopilotHost.start();
        RouteEvents.listen();
        assertTrue(RouteMgr.isCopilotReadyToAddStops());
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, stops(stop("Princeton", PRINCETON), stop("Philadelphia", PHILADELPHIA)));
        await("Added Princeton,Philadelphia");
        RouteMgr.addStop(AddStopPurpose.AFTER_FINAL_DESTINATION, stop("Trenton", TRENTON));
        await("Added Trenton");
        StopList trip = RouteMgr.getStopList();
        assertEquals("Princeton,Philadelphia,Trenton", names(trip));
        assertEquals(TRENTON[0], trip.get(2).getLatitude(), 0);
        // Adding after the final destination makes the new stop the destination and clears the
        // flag on the old one.
        assertTrue(trip.get(2).isDestination() && !trip.get(1).isDestination());
        assertTrue(RouteMgr.optimizeStops(false));
        // optimizeStops(false) returns true and reorders the stops so that Trenton sits between
        // Princeton and Philadelphia.
        await("Moved Princeton,Trenton,Philadelphia");
        assertTrue(RouteMgr.hasDestination());
        RouteMgr.calculateRoute();
        await("Start");
        await("Complete");
        // The engine's CalculateRoute call received all three stops.
        assertEquals(3, Engine.last("CalculateRoute")[0]);
        // The geo URI's q value gives the coordinates, and the text in parentheses becomes the
        // stop name, decoded from %20.
        RouteMgr.pickStopFromGeoUri("geo:0,0?q=40.3497,-74.6617(Palmer%20Square)");
        await("Added Palmer Square");
        // NEW_TRIP on an existing trip is heard as a replace, not an add.
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, stops(stop("Trenton", TRENTON)));
        await("Replaced Trenton");
        RouteMgr.calculateRoute();
        await("Start");
        await("Failed");
        // A single stop leaves nothing to reorder, so optimizeStops returns false.
        assertFalse(RouteMgr.optimizeStops(true));
        RouteMgr.removeAllStops();
        await("Deleted Trenton");
        assertFalse(RouteMgr.hasDestination());
    }
}
