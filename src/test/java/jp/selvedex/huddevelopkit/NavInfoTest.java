package jp.selvedex.huddevelopkit;

import static jp.selvedex.huddevelopkit.PHUDConnectManagerTest.WAIT;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hud.HudStandIn;
import jp.selvedex.huddevelopkit.comm.CurrentStateManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class NavInfoTest {
    private HudStandIn hud;

    /** A position as the HUD receives it: 1/256 arc-second (1/2048 for the car's own). */
    static int sec(double degrees, int resolution) {
        // Example: 35.0 at 256 gives 35 × 3600 × 256 = 32,256,000. At the car's 2048, 35.5 gives
        // 35.5 × 3600 × 2048 = 261,734,400.
        return (int) Math.round(degrees * 3600 * resolution);
    }

    @Before
    public void setUp() {
        hud = PHUDConnectManagerTest.connectAndAuthenticate();
    }

    @After
    public void tearDown() {
        PHUDConnectManagerTest.disconnect(hud);
    }

    @Test
    public void displaySpecIsSentWhileAuthenticating() {
        ByteBuffer spec = hud.last(0x0107).data();
        // After a leading -1, the two intervals are exactly those the listener passed to
        // NavSpec.setTimeInterval, 500 and 1000.
        assertEquals(-1, spec.getInt());
        assertEquals(500, spec.getInt());
        assertEquals(1000, spec.getInt());
        // This byte is 1 because the listener turned map colour switching on.
        assertEquals(1, spec.get());
        assertEquals(HUDConstants.CarColor.SPEC_CAR_COLOR_RED.getCode(), spec.get());
        assertEquals(HUDConstants.WaypointColor.SPEC_WAYPOINT_COLOR_YELLOW.getCode(), spec.get());
        assertEquals(HUDConstants.DestinationColor.SPEC_DESTINATION_COLOR_ORANGE.getCode(), spec.get());
    }

    @Test
    public void destinationAndWaypoints() {
        DataWayPoint wp = new DataWayPoint();
        wp.wayPointID = 3;
        wp.image = 12;
        wp.latitude = 35.25;
        wp.longitude = 139.5;
        wp.routeDistance = 400;
        NavTargetPointInfo.setWaypoint(new ArrayList<>(List.of(wp)));
        // The destination carries route id 7 and the value 254 as passed. Nothing is sent until
        // updatedStatus on the next line.
        NavTargetPointInfo.setDestinationPoint(7, 254, 35.0, 139.75, 1200);
        NavTargetPointInfo.updatedStatus();

        ByteBuffer m = hud.awaitCommand(0x0401, WAIT).data();
        assertEquals(7, m.getInt());
        // The second int is 1, the number of waypoints in the list.
        assertEquals(1, m.getInt());
        assertEquals(254, m.getInt());
        assertEquals(sec(35.0, 256), m.getInt());
        assertEquals(sec(139.75, 256), m.getInt());
        assertEquals(1200, m.getInt());
        // Each waypoint is laid out as its id as a char, its image as a byte and one skipped byte,
        // followed by latitude, longitude and route distance as ints.
        assertEquals(3, m.getChar());
        assertEquals(12, m.get());
        m.get();
        assertEquals(sec(35.25, 256), m.getInt());
        assertEquals(sec(139.5, 256), m.getInt());
        assertEquals(400, m.getInt());
    }

    @Test
    public void highwayTimeline() {
        DataTimeLine line = new DataTimeLine();
        line.startDistance = 100;
        line.endDistance = 2500;
        line.color = HUDConstants.TimeLineColor.TIMELINE_COLOR_RED;
        NavTimeLineInfo.setTimeLine(7, new ArrayList<>(List.of(line)));
        NavTimeLineInfo.updatedStatus();

        ByteBuffer m = hud.awaitCommand(0x0404, WAIT).data();
        assertEquals(7, m.getInt());
        // A short sits between the route id and the timeline count and is skipped.
        m.getShort();
        assertEquals(1, m.getChar());
        assertEquals(100, m.getInt());
        assertEquals(2500, m.getInt());
        assertEquals(HUDConstants.TimeLineColor.TIMELINE_COLOR_RED.getValue(), m.get());
    }

    @Test
    public void arRouteLinesFineAndCoarse() {
        DataARRoute line = new DataARRoute();
        line.startLatitude = 35.0;
        line.startLongitude = 139.0;
        line.endtLatitude = 35.5;
        line.endLongitude = 139.5;
        line.color = HUDConstants.ARRouteColor.AR_ROUTE_COLOR_RED;
        NavARRouteInfo.setARRouteLineCoordinates(7, HUDConstants.RouteGranularity.ROUTE_GRANULARITY_FINE, new ArrayList<>(List.of(line)));
        NavARRouteInfo.updatedStatus();
        // The coarse call uses route id 8 with the same line twice, so its count reads 2; each
        // granularity is then awaited under its own category.
        NavARRouteInfo.setARRouteLineCoordinates(8, HUDConstants.RouteGranularity.ROUTE_GRANULARITY_COARSE, new ArrayList<>(List.of(line, line)));
        NavARRouteInfo.updatedStatus();

        ByteBuffer fine = hud.awaitCommand(0x0481, WAIT).data();
        assertEquals(7, fine.getInt());
        assertEquals(1, fine.getChar());
        // A short sits between the line count and the first coordinates and is skipped.
        fine.getShort();
        assertEquals(sec(35.0, 256), fine.getInt());
        assertEquals(sec(139.0, 256), fine.getInt());
        assertEquals(sec(35.5, 256), fine.getInt());
        assertEquals(sec(139.5, 256), fine.getInt());
        assertEquals(HUDConstants.ARRouteColor.AR_ROUTE_COLOR_RED.getCode(), fine.get());
        ByteBuffer coarse = hud.awaitCommand(0x0482, WAIT).data();
        assertEquals(8, coarse.getInt());
        assertEquals(2, coarse.getChar());
    }

    @Test
    public void routeEvent() {
        PHUDConnectManager.pEventNotify(HUDConstants.NavEvent.EVENT_REROUTE_NON_MILEAGE, 9);
        ByteBuffer m = hud.awaitCommand(0x040d, WAIT).data();
        assertEquals(HUDConstants.NavEvent.EVENT_REROUTE_NON_MILEAGE.getValue(), m.get());
        // Three bytes after the event byte are skipped, and the route id sits at offset 4.
        m.position(4);
        assertEquals(9, m.getInt());
    }

    @Test
    public void currentStateAndCarCondition() {
        // the sample sent while authenticating went with the HUD's status request
        ByteBuffer status = hud.last(0x0109).data();
        // Skipping 12 bytes reaches the time fields. The year passed to sendState arrives as two
        // bytes, 20 and 24, followed by month 5.
        status.position(4 + 8);
        assertEquals(20, status.get());
        assertEquals(24, status.get());
        assertEquals(5, status.get());

        PHUDConnectManagerTest.sendState();
        ByteBuffer state = hud.awaitCommand(0x0300, WAIT).data();
        state.position(8);
        // The seven bytes continue the same pattern with day 6, hour 7, minute 8 and second 9, one
        // byte each.
        assertEquals(List.of(20, 24, 5, 6, 7, 8, 9), List.of((int) state.get(), (int) state.get(),
                (int) state.get(), (int) state.get(), (int) state.get(), (int) state.get(), (int) state.get()));
        ByteBuffer car = hud.awaitCommand(0x0200, WAIT).data();
        car.position(4);
        // The car's own position uses the finer 2048 resolution, unlike route points at 256.
        assertEquals(sec(35.5, 2048), car.getInt());
        assertEquals(sec(139.25, 2048), car.getInt());
        // bearing 90 (east) is 0 counter-clockwise from east
        assertEquals(0, car.getChar());
        car.getShort();
        // After a skipped short comes the speed of 50 as a single byte.
        assertEquals(50, car.get());
    }

    @Test
    public void currentStateWithoutTimeSendsZeros() {
        CurrentStateManager.getInstance().setDateTime(0, 0, 0, 0, 0, 0);
        CurrentStateManager.getInstance().send();
        ByteBuffer state = hud.awaitCommand(0x0300, WAIT).data();
        state.position(8);
        // With every time part zero, the first four bytes of the time fields all read zero.
        assertEquals(0, state.getInt());
    }
}
