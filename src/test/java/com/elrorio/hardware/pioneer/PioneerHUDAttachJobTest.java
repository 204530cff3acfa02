package com.elrorio.hardware.pioneer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;

import engine.Engine;
import host.CopilotHost;
import hud.HudStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HudStandIn.ShadowHudUsbManager.class)
public class PioneerHUDAttachJobTest {
    /**
     * Builds the system's accessory-attached intent for an accessory with the given manufacturer
     * and model; its other fields are fixed.
     */
    private static Intent attached(String manufacturer, String model) {
        return new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED).putExtra(UsbManager.EXTRA_ACCESSORY,
                new UsbAccessory(manufacturer, model, null, "1.0", null, "0002"));
    }

    @Test
    public void aHudPluggedInLaterConnectsAndReconnectsAndOtherAccessoriesAreIgnored() {
        Application app = RuntimeEnvironment.getApplication();
        CopilotHost.start();
        CopilotHost.activity().newIntent(attached("Pioneer", "Radio"));
        // Only the model differs from the HUD intent below, and this one must not reach the
        // engine.
        assertEquals(0, Engine.calls("onPioneerHUDAttached").size());

        HudStandIn hud = HudStandIn.attach(app);
        CopilotHost.activity().newIntent(attached("Pioneer", "HUD"));
        assertEquals(1, Engine.calls("onPioneerHUDAttached").size());
        assertTrue(HudStandIn.await(() -> hud.isAuthenticated() && PioneerHUD.isConnected(), PioneerHUDConnectJobTest.WAIT));
        assertEquals(app.getPackageName(), hud.appInfo[3]);

        hud.detach();
        // The wait is needed because the stop is reported some time after the detach, not during
        // the call.
        assertTrue(HudStandIn.await(() -> Engine.calls("onCommunicationStop").size() == 1, PioneerHUDConnectJobTest.WAIT));
        hud.close();
        HudStandIn again = HudStandIn.attach(app);
        CopilotHost.activity().newIntent(attached("Pioneer", "HUD"));
        // The count is cumulative across both attachments, hence 2 and not 1.
        assertEquals(2, Engine.calls("onPioneerHUDAttached").size());
        assertTrue(HudStandIn.await(() -> again.isAuthenticated() && PioneerHUD.isConnected(), PioneerHUDConnectJobTest.WAIT));
        assertEquals(2, Engine.calls("onCommunicationStart").size());
        again.close();
    }
}
