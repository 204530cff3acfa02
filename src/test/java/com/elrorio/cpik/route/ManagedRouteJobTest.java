/*
 * Sends managed routes through RouteSync in each accepted form and checks what the engine received
 * and which RouteListener events followed. RouteEvents.listen() must come before the first send so
 * that the completion event is heard. Positions are fed with explicit timestamps, so the
 * out-of-route and rejoin events can be traced back to the exact fix that caused them.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.PHILADELPHIA;
import static com.elrorio.cpik.route.RouteEvents.PRINCETON;
import static com.elrorio.cpik.route.RouteEvents.TRENTON;
import static com.elrorio.cpik.route.RouteEvents.await;
import static org.junit.Assert.*;

import engine.Engine;
import engine.Trip;
import host.CopilotHost;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Managed routes as a list, XML text, bytes and JSON; leaving and rejoining the route, and a route refused. */
@RunWith(RobolectricTestRunner.class)
public class ManagedRouteJobTest {
    @Test
    public void managedRouteAndItsEvents() throws Exception {
        CopilotHost.start();
        RouteEvents.listen();
        List<RouteSyncLocation> route = Arrays.asList(new RouteSyncLocation(PRINCETON[0], PRINCETON[1]),
                new RouteSyncLocation(TRENTON[0], TRENTON[1], true), new RouteSyncLocation(PHILADELPHIA[0], PHILADELPHIA[1]));
        // A return of 0 means accepted; the middle location is flagged as a destination.
        assertEquals(0, RouteSync.sendManagedRoute(route, RouteEnums.ComplianceLevel.STRICT, 0.5));
        await("Complete");
        assertEquals(3, RouteMgr.getStopList().size());
        long t = 1700000000000L;
        // Halfway between Princeton and Trenton is on the route. Had this fix raised an Out event,
        // await would take that one first, and the timestamp check would fail.
        Engine.position((PRINCETON[0] + TRENTON[0]) / 2, (PRINCETON[1] + TRENTON[1]) / 2, t);
        Engine.position(40.2852, -74.60, t + 60000);
        // The event splits into its tag, epoch milliseconds, latitude and longitude.
        String[] out = await("Out ").split(" ");
        assertEquals(t + 60000, Long.parseLong(out[1]));
        assertEquals(0, Trip.nearest(Arrays.asList(PRINCETON, TRENTON), Double.parseDouble(out[2]), Double.parseDouble(out[3]))[0], 1);
        Engine.position(TRENTON[0], TRENTON[1], t + 120000);
        String[] rejoin = await("Rejoin ").split(" ");
        // Rejoin reports miles: Trip.distance in metres from the off-route fix to Trenton, divided
        // by 1609.344.
        assertEquals(Trip.distance(40.2852, -74.60, TRENTON[0], TRENTON[1]) / 1609.344, Double.parseDouble(rejoin[2]), 1e-9);

        // The XML form takes a point either as attributes or as child elements; Engine.last shows
        // that two points arrived.
        assertEquals(0, RouteSync.sendManagedRoute("<Route><Point Lat='40.35' Lon='-74.6594'/><Point><Latitude>39.9505</Latitude>"
                + "<Longitude>-75.146</Longitude><IsDestination>true</IsDestination></Point></Route>", RouteEnums.ComplianceLevel.MODERATE, 1));
        assertEquals(2, Engine.last("SendManagedRoute")[0]);
        // JSON accepts either lon or lng for longitude, and all three stops arrive.
        byte[] json = "{\"stops\":[{\"lat\":40.35,\"lon\":-74.6594},{\"lat\":40.2204,\"lng\":-74.7643},{\"lat\":39.9505,\"lon\":-75.146}]}"
                .getBytes(StandardCharsets.UTF_8);
        assertEquals(0, RouteSync.sendManagedRoute(json));
        assertEquals(3, Engine.last("SendManagedRoute")[0]);
        // A route of one stop is refused with code 2 and is then reported as a ROUTING_ERROR sync
        // error.
        assertEquals(2, RouteSync.sendManagedRouteJSON("{\"stops\":[{\"lat\":40.35,\"lon\":-74.6594}]}"));
        await("Error ROUTING_ERROR");
    }
}
