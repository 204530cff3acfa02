package com.elrorio.hardware.pioneer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.elrorio.copilot.CopilotActivity;

import engine.Engine;
import host.CopilotHost;
import hud.HudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PioneerHUDLifecycleJobTest {
    /** The lifecycle code (start 1, resume 2, pause 3, stop 4) of the HUD's next current state. */
    private static int lifecycleOnHud(HudStandIn hud) {
        HudStandIn.Message before = hud.last(0x0300);
        Engine.position(51.5, -0.12, System.currentTimeMillis());
        // The comparison is by identity, so any new message counts even if its content matches the
        // old one.
        assertTrue(HudStandIn.await(() -> hud.last(0x0300) != before, PioneerHUDConnectJobTest.WAIT));
        // The code is read from bits 2 to 5 of the second payload byte. For example, a byte of 12
        // (3 << 2) gives 3, the pause code; the mask keeps the higher bits out.
        return hud.last(0x0300).payload[1] >> 2 & 0xf;
    }

    @Test
    public void pauseStopStartAndResumeReachTheHud() throws Exception {
        HudStandIn hud = PioneerHUDConnectJobTest.startWithHud();
        ActivityController<CopilotActivity> activity = CopilotHost.activity();
        activity.pause();
        assertEquals(3, lifecycleOnHud(hud));
        activity.stop();
        assertEquals(4, lifecycleOnHud(hud));
        activity.restart();
        // Restarting reports the start code 1, not resume, until resume is called on the next
        // line.
        assertEquals(1, lifecycleOnHud(hud));
        activity.resume();
        assertEquals(2, lifecycleOnHud(hud));

        // plugged in again without permission: the app asks; refused, it asks again at the next resume
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // The same accessory object is reused, so the re-attach and the permission revocation
        // refer to one device.
        UsbAccessory accessory = usb.getAccessoryList()[0];
        hud.detach();
        // The disconnect must be complete before the accessory is set up again without permission.
        assertTrue(HudStandIn.await(() -> !PioneerHUD.isConnected(), PioneerHUDConnectJobTest.WAIT));
        ShadowUsbManager shadowUsb = Shadow.extract(usb);
        shadowUsb.setAttachedUsbAccessory(accessory);
        shadowUsb.revokePermission(accessory, app.getPackageName());
        activity.newIntent(new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY, accessory));
        assertEquals(1, hud.permissionRequests.size());
        // Sends the pending permission intent with the granted extra set to false; idling then
        // lets the app's handler run on the main looper.
        hud.permissionRequests.get(0).send(app, 0, new Intent().putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        shadowOf(Looper.getMainLooper()).idle();
        activity.pause();
        activity.resume();
        // One request comes from the attach intent and a second from the resume that follows the
        // refusal.
        assertEquals(2, hud.permissionRequests.size());
        hud.close();
    }
}
