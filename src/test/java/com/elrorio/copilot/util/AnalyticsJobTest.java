/*
 * Drives GoogleAnalyticsInterface the way the engine would. It sets the tracking ID, debug,
 * dispatch interval and sample rate, sends a dialog and an event, then opts out, and checks what
 * the analytics library recorded. The tracker is looked up by the same ID that was set first, and
 * StopSession must drop it so that a later lookup yields a new tracker.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import host.CopilotHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {
    @Test
    public void theEngineTracksDialogsAndEventsUntilItStops() {
        CopilotHost.start();
        GoogleAnalyticsInterface analytics = GoogleAnalyticsInterface.getGoogleAnalyticsInterface();
        analytics.SetTrackingID("UA-0000000-1");
        analytics.SetDebug(true);
        analytics.SetDispatchInterval(60);
        analytics.SetSampleRate(50f);
        analytics.TrackDialog("Plan trip");
        analytics.TrackEvent("route", "calculate", "fastest", 2);
        analytics.SetOptOut(true);

        GoogleAnalytics ga = GoogleAnalytics.getInstance(null);
        Tracker tracker = ga.getTracker("UA-0000000-1");
        // Each hit carries the 50 sample rate set above, shown as @50.0, and the tracked dialog
        // becomes a session view hit.
        assertEquals(List.of("session view Plan trip @50.0", "event route/calculate/fastest/2 @50.0"), tracker.hits());
        assertTrue(ga.isDebug() && ga.isAppOptOut());
        // 60 is the value passed to SetDispatchInterval and is handed on to the service manager
        // unchanged.
        assertEquals(60, GAServiceManager.getInstance().getDispatchPeriod());
        analytics.StopSession();
        // assertNotSame shows StopSession discarded the old tracker instead of keeping it.
        assertNotSame(tracker, ga.getTracker("UA-0000000-1"));
    }
}
