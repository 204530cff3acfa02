/*
 * Checks that the screen and CPU wake locks follow the activity's lifecycle when background
 * navigation is on. It also checks that the engine's orientation request either returns at once or
 * blocks until the surface reports its new size. The held helper reads ScreenManager's static
 * locks by field name, and a second thread stands in for the engine so that its blocking call can
 * be watched.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;

import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.PowerManager;
import android.view.SurfaceHolder;

import com.elrorio.copilot.util.ScreenManager;

import engine.Engine;
import engine.Trip;
import host.CopilotHost;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Job 15 of the device jobs: power locks and orientation. */
@RunWith(RobolectricTestRunner.class)
public class PowerAndOrientationJobTest {
    private static boolean held(String lock) {
        return ReflectionHelpers.<PowerManager.WakeLock>getStaticField(ScreenManager.class, lock).isHeld();
    }

    @Test
    public void theLocksFollowTheActivityAndTheEnginesOrientationWaitsForTheSurface() throws Exception {
        CopilotActivity activity = CopilotHost.start();

        // 15 navigating in the background, a stopped activity lets only the screen go dark
        assertTrue(held("m_ScreenLock") && held("m_CpuLock"));
        // A trip stop together with the EnableBackgroundNav setting is what lets the CPU lock
        // outlive the stopped activity while the screen lock is released.
        Trip.stops.add(new Trip.Stop("Depot", 52.5, 13.4, null));
        CopilotApplication.configSetBoolVal("User Settings", "EnableBackgroundNav", true);
        CopilotHost.activity().pause().stop();
        assertFalse(held("m_ScreenLock"));
        assertTrue(held("m_CpuLock"));
        CopilotHost.activity().restart().start().resume();
        assertTrue(held("m_ScreenLock"));
        // the engine's orientation: at once, or waiting until the turned surface has reached it
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ScreenManager.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false));
        AtomicInteger taken = new AtomicInteger();
        Thread engine = new Thread(() -> taken.set(ScreenManager.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, true)));
        engine.start();
        // Polls up to 200 times at 5 ms each, about one second in all, until the activity has
        // taken the landscape request.
        for (int i = 0; i < 200 && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; i++)
            Thread.sleep(5);
        Thread.sleep(50);
        // The thread is still alive fifty milliseconds later, which shows it is waiting for the
        // surface and not merely slow to return.
        assertTrue(engine.isAlive());
        SurfaceHolder holder = CopilotApplication.getSelf().getView().getHolder();
        long turned = System.nanoTime();
        // Firing every registered surfaceChanged callback with 800 by 480 plays the turned
        // surface. The engine thread must then return within 0.7 s, report landscape and pass that
        // size on through sizeChanged.
        for (SurfaceHolder.Callback cb : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks())
            cb.surfaceChanged(holder, PixelFormat.RGBA_8888, 800, 480);
        engine.join();
        assertTrue(System.nanoTime() - turned < 700_000_000L);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, taken.get());
        assertArrayEquals(new Object[] {800, 480}, java.util.Arrays.copyOf(Engine.last("sizeChanged"), 2));
    }
}
