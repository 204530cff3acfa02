/*
 * Checks that the engine's own exit callback tears down the native side: cleanupJNI is called and
 * no native app instance remains.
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
public class CopilotEngineExitTest {
    /** The engine quitting on its own: onNativeExit asks the application to tear down. */
    @Test
    public void engineExitTearsDown() {
        CopilotHost.start();
        Engine.call(NativeApp.getNativeApp(), "onNativeExit");
        // The teardown is posted, so idle runs it before the checks.
        CopilotHost.idle();

        assertNotNull(Engine.last("cleanupJNI"));
        // Null here shows the native app instance was released.
        assertNull(NativeApp.getNativeApp(true));
    }
}
