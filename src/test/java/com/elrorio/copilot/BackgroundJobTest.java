/*
 * Drives one Robolectric run through screen-off, lifecycle, minimize and low-memory events and
 * checks the engine calls each records. count() gives how often a named call was made, so checks
 * compare against counts taken before each step; Trip.stops and EnableBackgroundNav pick the
 * branch screen-off takes.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;

import com.elrorio.copilot.util.ScreenManager;

import engine.Engine;
import engine.Trip;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

/** Job 14 of the device jobs: background and foreground, minimize, low memory. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobTest {
    private static int count(String call) {
        return Engine.calls(call).size();
    }

    @Test
    public void theServiceFollowsTheActivityAndTheEngine() {
        CopilotActivity activity = CopilotHost.start();
        // Shadow of the running service, used to see whether it left the foreground.
        ShadowService service = shadowOf(CopilotHost.service().get());
        // navigating, with background navigation on
        Trip.stops.add(new Trip.Stop("Depot", 52.5, 13.4, null));
        CopilotApplication.configSetBoolVal("User Settings", "EnableBackgroundNav", true);

        // 14 the screen turning off keeps a service navigating in the background, else backgrounds it
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        CopilotHost.idle();
        // With a stop on the trip and background navigation on, the service stays in the
        // foreground and nothing enters background.
        assertFalse(service.isForegroundStopped());
        assertEquals(0, count("appEnterBackground"));
        Trip.stops.clear();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        CopilotHost.idle();
        // It leaves the foreground, enters background once, disables navigation and releases the
        // CPU wake lock.
        assertTrue(service.isForegroundStopped());
        assertEquals(1, count("appEnterBackground"));
        assertEquals(1, count("disableNavigation"));
        // The wake lock is read by reflection from ScreenManager's static field m_CpuLock.
        assertFalse(ReflectionHelpers.<PowerManager.WakeLock>getStaticField(ScreenManager.class, "m_CpuLock").isHeld());
        // Snapshots, so the lifecycle checks count only the calls that follow.
        int resigned = count("appResignActive"), foreground = count("appEnterForeground");
        CopilotHost.activity().pause().stop().restart().start().resume();
        assertEquals(resigned + 1, count("appResignActive"));
        assertEquals(foreground + 1, count("appEnterForeground"));
        // the screen turns off again and the activity, only paused, is resumed when it comes back on: foreground again
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        CopilotHost.idle();
        // Pause and resume without stop: one more foreground entry, two above the snapshot.
        CopilotHost.activity().pause().resume();
        assertEquals(foreground + 2, count("appEnterForeground"));
        // the engine minimizes the program; the system runs low on memory
        Engine.call(Engine.get(Engine.senders.get("com.elrorio.cpik.CopilotMgr")), "sendCPMinimizeCB");
        CopilotHost.idle();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        // Three background entries over the whole test, this minimize included.
        assertEquals(3, count("appEnterBackground"));
        CopilotHost.service().get().onLowMemory();
        assertEquals(1, count("lowMem"));
    }
}
