/*
 * Checks that destroying the service ends the engine with exitApp and cleanupJNI and leaves both
 * the native app and the application singleton null.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopilotExitTest {
    /** The service going away shuts the engine down and tears the native app down. */
    @Test
    public void serviceDestroyShutsDownCleanly() {
        CopilotHost.start();
        CopilotHost.service().destroy();
        // The shutdown runs through posted work, which idle drains before the checks.
        CopilotHost.idle();

        assertNotNull(Engine.last("exitApp"));
        assertNotNull(Engine.last("cleanupJNI"));
        assertNull(NativeApp.getNativeApp());
        assertNull(CopilotApplication.getSelf());
    }
}
