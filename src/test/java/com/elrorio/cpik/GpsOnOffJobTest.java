/*
 * Starts with a GPS location request in place, then makes the GPS listener report temporarily
 * unavailable so that it sends zero positions to the engine every second. Disabling GPS through
 * CopilotMgr must stop those positions, remove the request and leave the engine without a signal.
 * Enabling GPS again restores exactly one request, and the engine gets exactly one DisableGPS and
 * one EnableGPS.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.location.LocationProvider;

import com.elrorio.copilot.gps.CopilotGpsLocationListener;
import com.elrorio.cpik.route.RouteMgr;

import engine.Engine;
import host.CopilotHost;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GPS off and on again, in the app's location registration and in the engine. */
@RunWith(RobolectricTestRunner.class)
public class GpsOnOffJobTest {
    @Test
    public void gpsOffAndOnFollowInTheAppAndTheEngine() throws Exception {
        CopilotHost.start();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertFalse(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // GPS temporarily unavailable: zero "determining" positions each second (java.util.Timer, a real thread), none once GPS is off
        int before = Engine.calls("updateLocation").size();
        // The call count taken just before lets the loop below wait for a new updateLocation.
        CopilotGpsLocationListener.getInstance().onStatusChanged(LocationManager.GPS_PROVIDER, LocationProvider.TEMPORARILY_UNAVAILABLE, null);
        // Polls for up to 5 seconds, because the one-second timer runs on its own thread and
        // idling the looper would not drive it.
        for (long end = System.currentTimeMillis() + 5000; Engine.calls("updateLocation").size() == before && System.currentTimeMillis() < end; )
            Thread.sleep(10);
        // The first argument of the newest update is 0.0, a zero position.
        assertEquals(0.0, Engine.last("updateLocation")[0]);
        CopilotMgr.disableGPS();
        CopilotHost.idle();
        int off = Engine.calls("updateLocation").size();
        // 1.5 seconds covers at least one more timer tick, so an unchanged count shows the timer
        // stopped.
        Thread.sleep(1500);
        assertEquals("zero positions after GPS off", off, Engine.calls("updateLocation").size());
        assertEquals(0, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        // A position pushed to the engine while GPS is off still leaves isReceivingGPSSignal
        // false.
        Engine.position(40.35, -74.66, System.currentTimeMillis());
        assertFalse(RouteMgr.isReceivingGPSSignal());
        CopilotMgr.enableGPS();
        CopilotHost.idle();
        // Exactly one request after re-enabling means the listener is not registered twice.
        assertEquals(1, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        assertEquals(1, Engine.calls("DisableGPS").size());
        assertEquals(1, Engine.calls("EnableGPS").size());
    }
}
