package com.elrorio.hardware.pioneer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.copilot.CopilotActivity;

import engine.Engine;
import host.CopilotHost;
import hud.HudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PioneerHUDLifecycleJobTest {
    /** The lifecycle code (start 1, resume 2, pause 3, stop 4) of the HUD's next current state. */
    private static int lifecycleOnHud(HudStandIn hud) {
        HudStandIn.Message before = hud.last(0x0300);
        Engine.position(51.5, -0.12, System.currentTimeMillis());
        assertTrue(HudStandIn.await(() -> hud.last(0x0300) != before, PioneerHUDConnectJobTest.WAIT));
        return hud.last(0x0300).payload[1] >> 2 & 0xf;
    }

    @Test
    public void pauseStopStartAndResumeReachTheHud() {
        HudStandIn hud = PioneerHUDConnectJobTest.startWithHud();
        ActivityController<CopilotActivity> activity = CopilotHost.activity();
        activity.pause();
        assertEquals(3, lifecycleOnHud(hud));
        activity.stop();
        assertEquals(4, lifecycleOnHud(hud));
        activity.restart();
        assertEquals(1, lifecycleOnHud(hud));
        activity.resume();
        assertEquals(2, lifecycleOnHud(hud));
        hud.close();
    }
}
