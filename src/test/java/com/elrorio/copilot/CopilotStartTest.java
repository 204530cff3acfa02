/*
 * Starts the host with a startup listener registered, then checks that CopilotMgr is active,
 * onCPStartup fired, the splash renderer has given way to the NativeRenderer in the content view,
 * frames are being drawn and the engine's init received the storage root.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrorio.copilot.util.StorageManager;
import com.elrorio.cpik.CopilotListener;
import com.elrorio.cpik.CopilotMgr;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CopilotStartTest {
    @Test
    public void startShowsTheRendererAndTellsListeners() throws Exception {
        // A one-element array lets the anonymous listener set a flag the test can read, since
        // captured locals must be effectively final.
        final boolean[] started = {false};
        // Registered before start so the startup callback cannot be missed.
        CopilotListener.registerListener(new CopilotListener() {
            @Override
            public void onCPStartup() {
                started[0] = true;
            }
        });
        CopilotActivity activity = CopilotHost.start();
        CopilotHost.idle();

        assertTrue(CopilotMgr.isActive());
        assertTrue(started[0]);
        assertNotNull(CopilotHost.find(activity.findViewById(android.R.id.content), NativeRenderer.class));
        assertNull(CopilotHost.find(activity.findViewById(android.R.id.content), SplashRenderer.class));
        assertFalse(Engine.calls("frame").isEmpty());
        Object[] init = Engine.last("init");
        // The sixth init argument, index 5, is the absolute path of the storage root.
        assertEquals(StorageManager.getInstance().getRootDir().getAbsolutePath(), init[5]);
    }
}
