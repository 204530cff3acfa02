/*
 * Checks that the engine, through NativeApp, takes the cell-tower location from the network
 * provider's last location. It also checks that resetting the GPS cache sends three commands to
 * the GPS device and clears the GPS provider's last location. The shadow location manager is
 * seeded with both providers before anything is read, so the cell-tower read sees those values.
 */
package com.elrorio.copilot.gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.NativeApp;

import engine.ShadowGpsDevice;
import host.CopilotHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/** Job 7 of the device jobs: GPS reset and cell location. */
@RunWith(RobolectricTestRunner.class)
public class GpsResetJobTest {
    /**
     * Builds a Location for the given provider with a fixed time of 3000 and zero speed, so that
     * only the coordinates differ between the two providers.
     */
    private static Location fix(String provider, double lat, double lon) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(3000);
        l.setSpeed(0);
        return l;
    }

    @Test
    public void theEngineResetsTheGpsAndReadsTheCellLocation() {
        CopilotHost.start();
        NativeApp engine = NativeApp.getNativeApp();
        LocationManager lm = (LocationManager) CopilotApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager gps = shadowOf(lm);

        // 7 the engine resets the GPS (its last fix goes) and reads the cell towers' location
        gps.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 51.5, -0.12));
        // The providers get different longitudes, -0.12 for network and -0.13 for GPS, so the next
        // assertion proves the cell-tower read uses the network provider and not GPS.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 51.5, -0.13));
        assertEquals(-0.12, engine.getLastKnownLocationFromCellTowerInfo().getLongitude(), 0);
        engine.resetGPSCache();
        // ShadowGpsDevice.commands is a static list, and the assertion needs exactly these three
        // commands in this order.
        assertEquals(Arrays.asList("gps delete_aiding_data", "gps force_xtra_injection", "gps force_time_injection"), ShadowGpsDevice.commands);
        // A null here shows the reset dropped the GPS last location that was set above.
        assertNull(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
