/*
 * Checks two customer paths once the host is running. Alert-zone names passed as one delimited
 * string must reach the shadowed customer module as a list. The four RoadTrip button events sent
 * by the engine's CustomerMgr must reach a registered IRoadCompanionListener. The host is started
 * first so that CPIKGlobals holds an engine to send from.
 */
package com.elrorio.cpik.customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.CopilotMgr;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.customer.CustomerMgr;

import engine.ShadowCustomerModule;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest {
    @Test
    public void alertZonesAndRoadTripEvents() {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());
        // The return value is the number of zones: three names split on the pipe, with the space
        // inside "work zone" kept.
        assertEquals(3, CoyoteMapInteractions.setMapAlertZones("school|hospital|work zone", "|"));
        assertEquals(Arrays.asList("school", "hospital", "work zone"), ShadowCustomerModule.alertZones);
        // An empty string yields zero zones and is expected to clear the stored list rather than
        // keep the previous three.
        assertEquals(0, CoyoteMapInteractions.setMapAlertZones("", "|"));
        assertTrue(ShadowCustomerModule.alertZones.isEmpty());

        final List<String> events = new ArrayList<>();
        IRoadCompanionListener.registerListener(new IRoadCompanionListener() {
            @Override
            public void onReturnToHost() {
                events.add("return");
            }

            @Override
            public void onReturnToHostLongPress() {
                events.add("return long");
            }

            @Override
            public void onMusicPlayerClicked() {
                events.add("music");
            }

            @Override
            public void onBackKeyLongPress() {
                events.add("back long");
            }
        });
        // the RoadTrip screen's buttons, as the engine reports them
        CustomerMgr engine = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCustomerMgr();
        engine.sendOnReturnToApp();
        engine.sendOnReturnToAppLongPress();
        engine.sendOnClickMusicPlayer();
        engine.sendOnBackKeyLongPress();
        // No CopilotHost.idle() runs between the sends and this check, so each callback is
        // expected to fire before its send call returns, in send order.
        assertEquals(Arrays.asList("return", "return long", "music", "back long"), events);
    }
}
