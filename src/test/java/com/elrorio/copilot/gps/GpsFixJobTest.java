/*
 * Checks that location fixes and satellite status flow from the device's location manager to the
 * engine. It also checks that the engine is registered and the foreground notification shown at
 * start. Finally, it checks that a 15 s watchdog reports disabled location only when the provider
 * is off. The fix helper builds GPS Location values with a position, time and speed.
 */
package com.elrorio.copilot.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.GpsSatelliteInfo;

import engine.Engine;
import host.CopilotHost;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/** Job 5 of the device jobs: GPS fixes and satellites, the watchdog, the foreground notification. */
@RunWith(RobolectricTestRunner.class)
public class GpsFixJobTest {
    private static Location fix(double lat, double lon, long time, float speed) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(time);
        l.setSpeed(speed);
        return l;
    }

    @Test
    public void fixesAndSatellitesGoFromTheDeviceToTheEngine() {
        CopilotHost.start();
        ShadowLocationManager gps = shadowOf((LocationManager) CopilotApplication.getContext().getSystemService(Context.LOCATION_SERVICE));

        // 5 the engine registered at start: fixes in order, longitude first as every caller passes them; 90 m/s or more is no fix
        Notification shown = shadowOf(CopilotHost.service().get()).getLastForegroundNotification();
        assertEquals("Using location data", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        gps.simulateLocation(fix(52.52, 13.40, 1000, 12f));
        gps.simulateLocation(fix(48.85, 2.35, 2000, 14f));
        // At 95 m/s this fix is at or above the 90 m/s bound, so only the first two fixes reach
        // the engine.
        gps.simulateLocation(fix(48.86, 2.36, 2500, 95f));
        CopilotHost.idle();
        List<Object[]> fixes = Engine.calls("updateLocation");
        // Each updateLocation call starts with the longitude, the latitude, an altitude of 0.0 and
        // the speed, and it carries the fix time at index 6.
        assertArrayEquals(new Object[] {13.40, 52.52, 0.0, 12f}, Arrays.copyOf(fixes.get(fixes.size() - 2), 4));
        assertArrayEquals(new Object[] {2.35, 48.85, 0.0, 14f}, Arrays.copyOf(fixes.get(fixes.size() - 1), 4));
        assertEquals(2000L, fixes.get(fixes.size() - 1)[6]);
        gps.simulateGnssStatus(new GnssStatus.Builder().addSatellite(GnssStatus.CONSTELLATION_GPS, 17, 35f, 40f, 120f, true, true, true, false, 0, false, 0).build());
        CopilotHost.idle();
        GpsSatelliteInfo sat = ((GpsSatelliteInfo[]) Engine.last("updateGpsSatelliteInfo")[0])[0];
        // The satellite's svid, signal, elevation and azimuth arrive as prn, snr, elevation and
        // azimuth.
        assertArrayEquals(new float[] {17, 35, 40, 120}, new float[] {sat.prn, sat.snr, sat.elevation, sat.azimuth}, 0);
        // the watchdog: 15 s without a fix tells the engine only when location is off
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        // Sixteen seconds without a fix while the provider is on do not count as location being
        // disabled.
        assertNull(Engine.last("locationServiceDisabled"));
        gps.simulateLocation(fix(48.86, 2.36, 3000, 14f));
        // After one more fix the provider is turned off, and 16 s later the engine gets
        // locationServiceDisabled.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        assertNotNull(Engine.last("locationServiceDisabled"));
    }
}
