/*
 * Starts the host and registers NMEA updates through NativeApp. It then checks that the foreground
 * service notification reports NMEA use and that each simulated sentence is forwarded, in order,
 * to the engine's pumpNmeaData. The idle calls let pending looper work run before each check.
 */
package com.elrorio.copilot.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.location.LocationManager;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.NativeApp;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** Job 6 of the device jobs: NMEA. */
@RunWith(RobolectricTestRunner.class)
public class NmeaJobTest {
    @Test
    public void nmeaSentencesArePumpedToTheEngine() {
        CopilotHost.start();
        ShadowLocationManager gps = shadowOf((LocationManager) CopilotApplication.getContext().getSystemService(Context.LOCATION_SERVICE));

        // 6 NMEA sentences are pumped to the engine as they come
        NativeApp.getNativeApp().registerGpsNmeaUpdates();
        // Running pending looper work first means the foreground notification is in place before
        // it is read.
        CopilotHost.idle();
        Notification shown = shadowOf(CopilotHost.service().get()).getLastForegroundNotification();
        assertEquals("Using NMEA data", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        gps.simulateNmeaMessage("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47", 1000);
        gps.simulateNmeaMessage("$GPRMC,123520,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A", 2000);
        CopilotHost.idle();
        // Two sentences were simulated, so two calls are expected; the last call's first argument
        // is the later sentence, which shows the order was kept.
        assertEquals(2, Engine.calls("pumpNmeaData").size());
        assertEquals("$GPRMC,123520,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A", Engine.last("pumpNmeaData")[0]);
    }
}
