package jp.selvedex.huddevelopkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import hud.HudStandIn;
import jp.selvedex.huddevelopkit.comm.CarConditionManager;
import jp.selvedex.huddevelopkit.comm.CurrentStateManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PHUDConnectManagerTest {
    public static final long WAIT = 20000;
    public static final List<String> events = new CopyOnWriteArrayList<>();
    private HudStandIn hud;

    /** Plugs the HUD stand-in in and sets up the connection as an app does. */
    public static HudStandIn connect(boolean refuseVersion) {
        events.clear();
        Context context = RuntimeEnvironment.getApplication();
        HudStandIn hud = HudStandIn.attach(context);
        hud.refuseVersion = refuseVersion;
        // Application creation is reported before the connection is set up, matching an app's
        // start-up order.
        PHUDConnectManager.pNotifyApplicationCreate(context);
        PHUDConnectManager.pSetupHUDConnect(context, new IPHUDListener() {
            @Override
            public void onStartCommunicate() {
                events.add("start");
                NavSpec.setTimeInterval(500, 1000);
                NavSpec.setColorCarMark(HUDConstants.CarColor.SPEC_CAR_COLOR_RED);
                NavSpec.setColorWaypointMark(HUDConstants.WaypointColor.SPEC_WAYPOINT_COLOR_YELLOW);
                NavSpec.setColorDestinationMark(HUDConstants.DestinationColor.SPEC_DESTINATION_COLOR_ORANGE);
                NavSpec.setMapColorSwitchingFunction(true);
                NavSpec.setGeodeticDatum(HUDConstants.GeodeticDatumType.GEODETIC_TYPE_WGS84);
                // updatedStatus sends the spec that was just configured; sendState then supplies
                // the first current state and car condition.
                NavSpec.updatedStatus();
                sendState();
            }

            @Override
            public void onStopCommunicate() {
                events.add("stop");
            }
        });
        return hud;
    }

    /** Connects and waits until the HUD has accepted the app. */
    public static HudStandIn connectAndAuthenticate() {
        HudStandIn hud = connect(false);
        assertTrue(HudStandIn.await(() -> PHUDConnectManager.pIsConnected() && hud.isAuthenticated(), WAIT));
        return hud;
    }

    /** One sample of the current state (2024-05-06 07:08:09) and car condition. */
    public static void sendState() {
        CurrentStateManager.getInstance().setDateTime(2024, 5, 6, 7, 8, 9);
        CurrentStateManager.getInstance().send();
        CarConditionManager.getInstance().setPosition(35.5, 139.25);
        CarConditionManager.getInstance().setSpeed(50);
        CarConditionManager.getInstance().setBearing(90);
        CarConditionManager.getInstance().send();
    }

    public static void disconnect(HudStandIn hud) {
        PHUDConnectManager.pShutDownHUDConnect();
        // The null check covers a test that fails before connecting, which leaves hud unset when
        // tearDown runs.
        if (hud != null) {
            hud.close();
        }
    }

    @After
    public void tearDown() {
        disconnect(hud);
    }

    @Test
    public void connectsAndAuthenticates() {
        hud = connectAndAuthenticate();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), hud.appInfo[3]);
        // Only the start callback is expected; no stop arrives before tearDown.
        assertEquals(List.of("start"), events);
    }

    @Test
    public void refusedVersionReplyEndsAuth() {
        hud = connect(true);
        assertTrue(HudStandIn.await(() -> events.contains("stop"), WAIT));
        assertFalse(PHUDConnectManager.pIsConnected());
        assertEquals(-1, hud.authResult);
    }

    @Test
    public void lifecycleReachesCurrentStateAndShutdownStops() {
        hud = connectAndAuthenticate();
        PHUDConnectManager.pNotifyPause();
        sendState();
        HudStandIn.Message state = hud.awaitCommand(0x0300, WAIT);
        // map colour in the top two bits, the lifecycle code (pause 3) below it
        assertEquals(3 << 2, state.payload[1]);

        assertTrue(PHUDConnectManager.pShutDownHUDConnect());
        assertFalse(PHUDConnectManager.pIsConnected());
        // The stop callback has already been recorded when shutdown returns, because no await
        // comes before this check.
        assertEquals(List.of("start", "stop"), events);
    }
}
