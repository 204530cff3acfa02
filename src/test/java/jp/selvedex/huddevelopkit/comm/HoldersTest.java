package jp.selvedex.huddevelopkit.comm;

import static jp.selvedex.huddevelopkit.PHUDConnectManagerTest.WAIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hud.HudStandIn;
import jp.selvedex.huddevelopkit.DataAroundPOI;
import jp.selvedex.huddevelopkit.DataAroundSpeedCamera;
import jp.selvedex.huddevelopkit.DataGuidePoint;
import jp.selvedex.huddevelopkit.DataJunction;
import jp.selvedex.huddevelopkit.DataLane;
import jp.selvedex.huddevelopkit.DataRouteRestrict;
import jp.selvedex.huddevelopkit.DataRouteSpeedCamera;
import jp.selvedex.huddevelopkit.DataRouteTraffic;
import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.PHUDConnectManager;
import jp.selvedex.huddevelopkit.PHUDConnectManagerTest;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class HoldersTest {
    private HudStandIn hud;

    /**
     * Encodes degrees as whole 1/256 arc-seconds, rounded: 35.0 gives 35 × 3600 × 256 = 32,256,000
     * and 139.0 gives 128,102,400, well inside int range.
     */
    private static int sec(double degrees) {
        return (int) Math.round(degrees * 3600 * 256);
    }

    /**
     * Reads a fixed-width text field of the given byte count from the current position and
     * advances past all of it. It decodes the bytes as UTF-16LE and drops the NUL padding, so "A1"
     * in a 12-byte field is 4 bytes of text and 8 of zeros.
     */
    private static String text(ByteBuffer m, int bytes) {
        byte[] b = new byte[bytes];
        m.get(b);
        return new String(b, StandardCharsets.UTF_16LE).replace("\0", "");
    }

    @Before
    public void setUp() {
        hud = PHUDConnectManagerTest.connectAndAuthenticate();
    }

    @After
    public void tearDown() {
        PHUDConnectManagerTest.disconnect(hud);
    }

    /**
     * One guide point with one lane is enough to pin every offset checked below, from the route id
     * at 0 to the lane bytes at 100.
     */
    @Test
    public void guidePoints() {
        DataLane lane = new DataLane();
        lane.laneArrowType = 0x21;
        lane.laneAttribute = HUDConstants.LaneAttribute.LANE_RECOMMENDED;
        lane.laneIncrease = HUDConstants.LaneIncrease.LANE_INCREASE_RIGHT;
        DataGuidePoint p = new DataGuidePoint();
        p.guidePointID = 4;
        p.roundaboutInfo = HUDConstants.RoundaboutGateway.ROUNDABOUT_NONE;
        p.guideName = "Ring";
        p.latitude = 35.0;
        p.longitude = 139.0;
        p.image = 0x105;
        p.roadNumber = "A1";
        p.laneList = new ArrayList<>(List.of(lane));
        p.guideColor = HUDConstants.GuideColor.GUIDE_COLOR_YELLOW;
        GuidePointHolder.getInstance().setRouteGuidePoints(7, new ArrayList<>(List.of(p)));
        GuidePointHolder.getInstance().send();

        ByteBuffer m = hud.awaitCommand(0x0400, WAIT).data();
        assertEquals(7, m.getInt());
        assertEquals(1, m.getChar());
        // Offsets 6 and 7 are left unchecked; the point's id starts at 8.
        m.position(8);
        assertEquals(4, m.getInt());
        // Bytes 12 and 13 are skipped. At 14 comes the name's length in bytes, 8 for the four
        // UTF-16 characters of "Ring", and the name itself follows at 16.
        m.position(14);
        assertEquals(8, m.getChar());
        assertEquals("Ring", text(m, 8));
        // Latitude at 24 and longitude at 28, both as sec() values.
        assertEquals(sec(35.0), m.getInt());
        assertEquals(sec(139.0), m.getInt());
        assertEquals(0x105, m.getChar());
        // The two bytes after the image are not checked; the road number then fills a 12-byte
        // field from 36.
        m.getChar();
        assertEquals("A1", text(m, 12));
        // Byte 48 is expected to be 1 with the one lane set, and byte 49 holds the guide colour's
        // value. After two skipped bytes the lane entry begins at 52 with its arrow type.
        assertEquals(1, m.get());
        assertEquals(HUDConstants.GuideColor.GUIDE_COLOR_YELLOW.getValue(), m.get());
        m.getShort();
        assertEquals(0x21, m.getChar());
        // Further into the lane entry, the byte at 84 must be 1 and the one at 100 must be 2; the
        // bytes between are not checked.
        m.position(m.position() + 30);
        assertEquals(1, m.get());
        m.position(m.position() + 15);
        assertEquals(2, m.get());
    }

    @Test
    public void junctions() {
        DataJunction j = new DataJunction();
        j.roadNumber = "E20";
        j.roadNumberType = 2;
        j.direction = HUDConstants.RoadDirection.ROAD_DIRECTION_RIGHT;
        JunctionHolder.getInstance().setJunctionInfo(7, 4, 1, "Kyoto");
        JunctionHolder.getInstance().setSignboardFlags(true, false);
        JunctionHolder.getInstance().setJunctions(new ArrayList<>(List.of(j)));
        JunctionHolder.getInstance().send();

        // The route id 7 and the 4 given to setJunctionInfo lead the payload; bytes 8 to 11 are
        // skipped and the 1 sits at 12.
        ByteBuffer m = hud.awaitCommand(0x0405, WAIT).data();
        assertEquals(7, m.getInt());
        assertEquals(4, m.getInt());
        m.position(12);
        assertEquals(1, m.get());
        m.get();
        // The name's length in bytes comes first, 10 for "Kyoto", then the name in a 12-byte field
        // that leaves one NUL character of padding.
        assertEquals(10, m.getChar());
        assertEquals("Kyoto", text(m, 12));
        // The cast matters: get() returns a signed byte, so 0x80 reads as -128 and an uncast 128
        // would never match. Signboard flags of true and false are expected to give 0x80 here.
        assertEquals((byte) 0x80, m.get());
        // Three bytes are skipped. At 32 comes the junction count, then, after two skipped bytes,
        // the road number's byte length at 36, which is 6 for "E20".
        m.position(m.position() + 3);
        assertEquals(1, m.getChar());
        m.getShort();
        assertEquals(6, m.getChar());
        m.getShort();
        // The road number fills a 12-byte field at 40, followed by its two-byte type at 52 and the
        // direction byte at 54.
        assertEquals("E20", text(m, 12));
        assertEquals(2, m.getChar());
        assertEquals(HUDConstants.RoadDirection.ROAD_DIRECTION_RIGHT.getValue(), m.get());
    }

    @Test
    public void poisAround() {
        DataAroundPOI poi = new DataAroundPOI();
        poi.latitude = 35.0;
        poi.longitude = 139.0;
        poi.icon = 0x1234;
        AroundPoiManager.getInstance().setPois(new ArrayList<>(List.of(poi)));
        AroundPoiManager.getInstance().send();

        // Unlike the route messages, this payload starts with the count at 0 and carries no route
        // id; the icon sits at 6 and the position at 8 and 12.
        ByteBuffer m = hud.awaitCommand(0x0403, WAIT).data();
        assertEquals(1, m.getInt());
        m.getShort();
        assertEquals(0x1234, m.getChar());
        assertEquals(sec(35.0), m.getInt());
        assertEquals(sec(139.0), m.getInt());
    }

    @Test
    public void speedCamerasAroundAndOnRoute() {
        DataAroundSpeedCamera around = new DataAroundSpeedCamera();
        around.latitude = 35.0;
        around.longitude = 139.0;
        around.type = 5;
        around.group = HUDConstants.SpeedCameraGroupMask.DISPLAY_GROUP_B;
        AroundSpeedCameraManager.getInstance().setSpeedCameras(new ArrayList<>(List.of(around)));
        AroundSpeedCameraManager.getInstance().send();
        DataRouteSpeedCamera onRoute = new DataRouteSpeedCamera();
        onRoute.latitude = 35.5;
        onRoute.longitude = 139.5;
        onRoute.distance = 800;
        onRoute.type = 6;
        onRoute.group = HUDConstants.SpeedCameraGroupMask.DISPLAY_GROUP_C;
        RouteSpeedCameraHolder.getInstance().setRouteSpeedCameras(7, new ArrayList<>(List.of(onRoute)));
        RouteSpeedCameraHolder.getInstance().send();

        // Both messages were sent before either is awaited, and awaitCommand picks each by its id.
        // The around-camera payload has a two-byte count and no route id. The on-route one below
        // starts with route id 7 and adds the 800 distance as an int after the position.
        ByteBuffer a = hud.awaitCommand(0x0408, WAIT).data();
        assertEquals(1, a.getChar());
        a.getShort();
        assertEquals(sec(35.0), a.getInt());
        assertEquals(sec(139.0), a.getInt());
        assertEquals(5, a.get());
        assertEquals(HUDConstants.SpeedCameraGroupMask.DISPLAY_GROUP_B.getCode(), a.get());
        ByteBuffer r = hud.awaitCommand(0x0409, WAIT).data();
        assertEquals(7, r.getInt());
        assertEquals(1, r.getChar());
        r.getShort();
        assertEquals(sec(35.5), r.getInt());
        assertEquals(sec(139.5), r.getInt());
        assertEquals(800, r.getInt());
        assertEquals(6, r.get());
        assertEquals(HUDConstants.SpeedCameraGroupMask.DISPLAY_GROUP_C.getCode(), r.get());
    }

    @Test
    public void routeRestrictions() {
        DataRouteRestrict restrict = new DataRouteRestrict();
        restrict.latitude = 35.0;
        restrict.longitude = 139.0;
        restrict.startDistance = 300;
        restrict.type = 0x0102;
        RouteRestrictHolder.getInstance().setRouteRestricts(7, new ArrayList<>(List.of(restrict)));
        RouteRestrictHolder.getInstance().send();

        // The head matches the on-route camera message, route id then count. After two skipped
        // bytes the entry ends in a two-byte type, which holds 0x0102 whole.
        ByteBuffer m = hud.awaitCommand(0x040a, WAIT).data();
        assertEquals(7, m.getInt());
        assertEquals(1, m.getChar());
        m.getShort();
        assertEquals(sec(35.0), m.getInt());
        assertEquals(sec(139.0), m.getInt());
        assertEquals(300, m.getInt());
        assertEquals(0x0102, m.getChar());
    }

    @Test
    public void routeTraffic() {
        DataRouteTraffic t = new DataRouteTraffic();
        t.startLatitude = 35.0;
        t.startLongitude = 139.0;
        t.endLatitude = 35.5;
        t.endLongitude = 139.5;
        t.startDistance = 100;
        t.endDistance = 900;
        t.trafficType = HUDConstants.RouteTrafficType.ROUTE_TRAFFIC_JAM;
        RouteTrafficHolder.getInstance().setRouteTraffics(7, new ArrayList<>(List.of(t)));
        RouteTrafficHolder.getInstance().setTrafficColors(HUDConstants.TrafficStateColor.TRAFFIC_COLOR_ORANGE,
                HUDConstants.TrafficStateColor.TRAFFIC_COLOR_RED);
        RouteTrafficHolder.getInstance().send();

        // The two colours sit right after the count, at 6 and 7, in the order passed to
        // setTrafficColors. Bytes 8 to 11 are skipped, and the single entry starts at 12: start
        // point then end point, each followed by its distance.
        ByteBuffer m = hud.awaitCommand(0x040b, WAIT).data();
        assertEquals(7, m.getInt());
        assertEquals(1, m.getChar());
        assertEquals(HUDConstants.TrafficStateColor.TRAFFIC_COLOR_ORANGE.getCode(), m.get());
        assertEquals(HUDConstants.TrafficStateColor.TRAFFIC_COLOR_RED.getCode(), m.get());
        m.position(12);
        assertEquals(sec(35.0), m.getInt());
        assertEquals(sec(139.0), m.getInt());
        assertEquals(100, m.getInt());
        assertEquals(sec(35.5), m.getInt());
        assertEquals(sec(139.5), m.getInt());
        assertEquals(900, m.getInt());
        assertEquals(HUDConstants.RouteTrafficType.ROUTE_TRAFFIC_JAM.getCode(), m.get());
    }

    @Test
    public void alertIsTwentyBytes() {
        AlertManager.getInstance().setAlertKind(HUDConstants.AlertKind.ALERT_KIND_SPEEDCAMERA);
        AlertManager.getInstance().setAlertMark(5);
        AlertManager.getInstance().setDistance("300", HUDConstants.DistanceUnit.UNIT_KILOMETER, true);
        AlertManager.getInstance().send();

        // The alert payload is a fixed 20 bytes. It holds the kind as an int at 0, the mark at 4
        // and four unchecked bytes. Then come the distance "300" in an 8-byte field from 9 (three
        // characters and one NUL), the unit at 17 and the show flag at 18; byte 19 is not checked.
        HudStandIn.Message alert = hud.awaitCommand(0x040c, WAIT);
        assertEquals(20, alert.payload.length);
        ByteBuffer m = alert.data();
        assertEquals(HUDConstants.AlertKind.ALERT_KIND_SPEEDCAMERA.getCode(), m.getInt());
        assertEquals(5, m.get());
        m.getInt();
        assertEquals("300", text(m, 8));
        assertEquals(HUDConstants.DistanceUnit.UNIT_KILOMETER.getCode(), m.get());
        assertEquals(1, m.get());

        // one the caller asks not to show goes with its text flag off
        AlertManager.getInstance().setAlertKind(HUDConstants.AlertKind.ALERT_KIND_SPEEDCAMERA);
        AlertManager.getInstance().setAlertMark(5);
        AlertManager.getInstance().setDistance("300", HUDConstants.DistanceUnit.UNIT_KILOMETER, false);
        AlertManager.getInstance().send();
        // Waits until last() returns a Message object other than the first alert. Comparing
        // references tells the resend apart even though the two payloads differ in only one byte.
        assertTrue(HudStandIn.await(() -> hud.last(0x040c) != alert, WAIT));
        m = hud.last(0x040c).data();
        // Offset 18 is the show flag that read as 1 above.
        m.position(18);
        assertEquals(0, m.get());
    }

    @Test
    public void unacknowledgedChunkIsResentThenDropped() {
        // With ACKs withheld, the chunk sent for the route event under 0x040d is never
        // acknowledged.
        hud.acknowledge = false;
        PHUDConnectManager.pEventNotify(HUDConstants.NavEvent.EVENT_MAKE_NEW_ROUTE, 7);
        // sent once, resent three times; the fourth missing ACK drops it
        assertTrue(HudStandIn.await(() -> hud.chunkCount(0x040d) == 4, WAIT));
        // A condition that never holds makes this a 1500 ms pause, giving any fifth chunk time to
        // arrive before the count is checked again.
        HudStandIn.await(() -> false, 1500);
        assertEquals(4, hud.chunkCount(0x040d));
    }
}
