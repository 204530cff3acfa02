package com.elrorio.hardware.pioneer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;
import com.elrorio.cpik.route.RouteMgr;

import engine.Engine;
import hud.HudStandIn;
import jp.selvedex.huddevelopkit.HUDConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PioneerHUDNavigationJobTest {
    /** A position as the HUD receives it: 1/256 arc-second. */
    private static int sec(double degrees) {
        // Example: 51.52 × 3600 × 256 = 47,480,832. Rounding before the cast keeps the result from
        // falling one unit short when the product is slightly under a whole number.
        return (int) Math.round(degrees * 3600 * 256);
    }

    private static StopList trip(double... latLon) throws Exception {
        StopList stops = new StopList();
        // The loop steps by two, so an odd number of values makes the last pair read past the
        // array and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < latLon.length; i += 2) {
            StopBuilder b = StopBuilder.fromLatLon(new Coordinate(latLon[i], latLon[i + 1])).setName("stop " + i / 2);
            b.disableGeocoding();
            stops.add(b.getStop());
        }
        return stops;
    }

    /** The next command of this category after the engine's next position. */
    private static ByteBuffer next(HudStandIn hud, int category, double lat, double lon, long time) {
        HudStandIn.Message before = hud.last(category);
        Engine.position(lat, lon, time);
        assertTrue(HudStandIn.await(() -> hud.last(category) != before, PioneerHUDConnectJobTest.WAIT));
        return hud.last(category).data();
    }

    @Test
    public void aNewRouteAndAReRouteReachTheHudWithDestinationAndArLines() throws Exception {
        HudStandIn hud = PioneerHUDConnectJobTest.startWithHud();
        long t = System.currentTimeMillis();
        // A first position is sent before planning, so that the engine has a current location for
        // the route.
        Engine.position(51.5, -0.12, t);
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, trip(51.5, -0.12, 51.51, -0.1, 51.52, -0.08));
        RouteMgr.calculateRoute();

        ByteBuffer event = next(hud, 0x040d, 51.5005, -0.12, t + 5000);
        assertEquals(HUDConstants.NavEvent.EVENT_MAKE_NEW_ROUTE.getValue(), event.get());
        // The route id is read at byte offset 4 without moving the buffer position.
        int routeId = event.getInt(4);
        // The destination is awaited separately from the event, so its arrival need not follow any
        // particular position update.
        ByteBuffer dest = hud.awaitCommand(0x0401, PioneerHUDConnectJobTest.WAIT).data();
        assertEquals(routeId, dest.getInt());
        dest.getInt();
        assertEquals(254, dest.getInt());
        assertEquals(sec(51.52), dest.getInt());
        assertEquals(sec(-0.08), dest.getInt());
        // In the destination layout used by NavInfoTest this last field is the route distance,
        // which must be positive for a real route.
        assertTrue(dest.getInt() > 0);
        ByteBuffer fine = hud.awaitCommand(0x0481, PioneerHUDConnectJobTest.WAIT).data();
        assertEquals(routeId, fine.getInt());
        // A three-stop trip is expected to give 2 fine lines and 1 coarse line. The coarse line's
        // start is skipped with getLong, so the latitude read next is its end, the destination's.
        assertEquals(2, fine.getChar());
        fine.getShort();
        assertEquals(sec(51.5), fine.getInt());
        ByteBuffer coarse = hud.awaitCommand(0x0482, PioneerHUDConnectJobTest.WAIT).data();
        assertEquals(routeId, coarse.getInt());
        assertEquals(1, coarse.getChar());
        coarse.getShort();
        coarse.getLong();
        assertEquals(sec(51.52), coarse.getInt());

        // a route from elsewhere to the same destination
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, trip(51.49, -0.13, 51.52, -0.08));
        RouteMgr.calculateRoute();
        // The position for the reroute carries a time one minute after the first, at the new
        // trip's start.
        event = next(hud, 0x040d, 51.49, -0.13, t + 60000);
        assertEquals(HUDConstants.NavEvent.EVENT_REROUTE_NON_MILEAGE.getValue(), event.get());
        // The route id must go up by exactly one with each new route.
        assertEquals(routeId + 1, event.getInt(4));
        hud.close();
    }
}
