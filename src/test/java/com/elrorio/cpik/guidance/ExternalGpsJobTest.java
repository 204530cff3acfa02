/*
 * Collects every PositionInfo from one GuidanceListener and checks it against input fed three ways
 * through GuidanceMgr's GPS device: a Coordinate, an NMEA sentence and an Android Location. A
 * simulated LocationManager fix then goes through the app's own path. The checks depend on order:
 * input sent before open, after open and after close.
 */
package com.elrorio.cpik.guidance;

import static com.elrorio.cpik.guidance.GuidanceTrip.T0;
import static com.elrorio.cpik.guidance.GuidanceTrip.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.Coordinate;

import host.CopilotHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The external GPS feed takes positions only while open and checks NMEA; the device's own GPS drives the same events. */
@RunWith(RobolectricTestRunner.class)
public class ExternalGpsJobTest {
    @Test
    public void externalGpsFeed() throws Exception {
        CopilotHost.start();
        final List<PositionInfo> positions = new ArrayList<>();
        GuidanceListener.registerListener(new GuidanceListener() {
            @Override public void onPositionUpdate(PositionInfo p) { positions.add(p); }
        });
        GPSDevice gps = GuidanceMgr.getGPSDevice();
        // Sent before open, so no position is expected.
        gps.sendGPSLocation(new Coordinate(41.0, -74.0));
        assertTrue(positions.isEmpty());

        gps.open(false);
        // An empty sentence is ignored without throwing.
        gps.sendNMEASentence("");
        assertTrue(positions.isEmpty());
        gps.sendNMEASentence("$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A");
        PositionInfo p = positions.get(positions.size() - 1);
        // NMEA gives degrees and minutes: 4807.038 is 48 + 7.038/60 = 48.1173, and 01131.000 is 11
        // + 31/60 = 11.5167.
        assertEquals(48.1173, p.getPosition().getLatitude(), 1e-4);
        assertEquals(11.5167, p.getPosition().getLongitude(), 1e-4);
        assertEquals(PositionInfo.GPSFixQuality.FIX_3D, p.getGPSFixQuality());
        // what a fix says is kept: 22.4 knots, course 84.4; 4 m/s, bearing 90 and 35 m
        assertEquals(25.78, p.getSpeedMPH(), 0.01);
        // The speed checked just above is 22.4 knots × 1.15078 = 25.78 mph; the heading is the
        // course field taken unchanged.
        assertEquals(84.4, p.getHeading(), 1e-9);
        Location moving = location(48.2, 11.6, T0 + 1000000);
        moving.setAltitude(35);
        moving.setSpeed(4);
        moving.setBearing(90);
        gps.sendGPSLocation(moving);
        for (PositionInfo at : new PositionInfo[] {positions.get(positions.size() - 1), GuidanceMgr.getCurrentPosition()}) {
            assertEquals(35, at.getAltitude(), 1e-9);
            // Android Location speed is in metres per second, so 4 × 2.23694 = 8.95 mph. The same
            // three values are checked on the callback and on getCurrentPosition.
            assertEquals(8.95, at.getSpeedMPH(), 0.01);
            assertEquals(90, at.getHeading(), 1e-9);
        }
        // This is the same sentence except for the checksum after the asterisk, and it is expected
        // to throw.
        assertThrows(GuidanceException.class, () -> gps.sendNMEASentence("$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6B"));
        // A rejected sentence leaves the device open: a plain coordinate still gets through.
        gps.sendGPSLocation(new Coordinate(41.0, -74.0));
        assertEquals(41.0, positions.get(positions.size() - 1).getPosition().getLatitude(), 1e-9);
        gps.close();
        // After close, even the sentence accepted earlier throws.
        assertThrows(GuidanceException.class, () -> gps.sendNMEASentence("$GPRMC,123519,A,4807.038,N,01131.000,E,022.4,084.4,230394,003.1,W*6A"));

        // the app's own GPS drives the same events
        Location fix = location(42.0, -73.0, T0 + 2000000);
        fix.setProvider(LocationManager.GPS_PROVIDER);
        fix.setAltitude(120);
        // Robolectric's LocationManager shadow delivers the fix to the app's listener, and idle
        // runs the looper so the callback lands before the checks.
        shadowOf((LocationManager) CopilotApplication.getContext().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        CopilotHost.idle();
        assertEquals(-73.0, positions.get(positions.size() - 1).getPosition().getLongitude(), 1e-9);
        assertEquals(42.0, positions.get(positions.size() - 1).getPosition().getLatitude(), 1e-9);
        assertEquals(120, positions.get(positions.size() - 1).getAltitude(), 1e-9);
    }
}
