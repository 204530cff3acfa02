package com.elrorio.hardware.pioneer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import engine.Engine;
import host.CopilotHost;
import hud.HudStandIn;
import jp.selvedex.huddevelopkit.HUDConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PioneerHUDConnectJobTest {
    static final long WAIT = 20000;

    /** Starts the program with the HUD plugged in and waits until it has accepted the app. */
    static HudStandIn startWithHud() {
        HudStandIn hud = HudStandIn.attach(RuntimeEnvironment.getApplication());
        CopilotHost.start();
        assertTrue(HudStandIn.await(() -> hud.isAuthenticated() && PioneerHUD.isConnected(), WAIT));
        return hud;
    }

    @Test
    public void aHudAttachedAtStartAuthenticatesWithTheSpecAndStopsAtShutdown() {
        HudStandIn hud = startWithHud();
        assertEquals(1, Engine.calls("onPioneerHUDAttached").size());
        assertEquals(1, Engine.calls("onCommunicationStart").size());
        ByteBuffer spec = hud.last(0x0107).data();
        // The first int of the spec is skipped. The two update frequencies follow, then a byte
        // equal to 1, then the car, waypoint and destination colours.
        spec.getInt();
        assertEquals(PioneerHUD.HUD_CURRENT_STATE_UPDATE_FREQ, spec.getInt());
        assertEquals(PioneerHUD.HUD_CAR_CONDITION_UPDATE_FREQ, spec.getInt());
        assertEquals(1, spec.get());
        assertEquals(HUDConstants.CarColor.SPEC_CAR_COLOR_RED.getCode(), spec.get());
        assertEquals(HUDConstants.WaypointColor.SPEC_WAYPOINT_COLOR_YELLOW.getCode(), spec.get());
        assertEquals(HUDConstants.DestinationColor.SPEC_DESTINATION_COLOR_ORANGE.getCode(), spec.get());

        // the engine quits
        PioneerHUD.shutdown();
        // These checks run straight after shutdown with no await, so the disconnect and the stop
        // report must already have happened when shutdown returns.
        assertFalse(PioneerHUD.isConnected());
        assertEquals(1, Engine.calls("onCommunicationStop").size());
        hud.close();
    }
}
