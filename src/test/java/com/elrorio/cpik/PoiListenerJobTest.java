/*
 * Registers a POIListener and asks the engine, through the CPIK globals, for fuel POIs near a
 * point. It checks that one result arrives with a completion flag, its fields and a distance in
 * miles. Moving the engine position near the POI then raises an alert whose distance is measured
 * from the new position.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import com.evlero.cpik.CPIKGlobals;

import engine.Engine;
import engine.Trip;
import host.CopilotHost;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's POI search results and POI alerts reach the POIListener. */
@RunWith(RobolectricTestRunner.class)
public class PoiListenerJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void poiSearchResultsAndAlertsReachThePoiListener() throws Exception {
        CopilotHost.start();
        final LinkedBlockingQueue<Object> heard = new LinkedBlockingQueue<>();
        POIListener.registerListener(new POIListener() {
            // Results and the complete flag go onto the queue as two separate items, so the test
            // polls twice, in that order.
            @Override public void onPOISearchResults(List<POISearchResult> results, boolean complete) { heard.add(results); heard.add(complete); }
            @Override public void onPOIAlert(List<POIAlert> alerts) { heard.add(alerts); }
        });
        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetCopilotMgr().SearchPOIsNearLocation("fuel", 5, 40.3487, -74.6593, 10, 5);
        List<POISearchResult> results = (List<POISearchResult>) heard.poll(5, TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, heard.poll(5, TimeUnit.SECONDS));
        assertEquals(1, results.size());
        POISearchResult fuel = results.get(0);
        assertEquals("Nassau Fuel 5 609-555-0142 open 24 hours", fuel.getName() + " " + fuel.getCategoryID() + " " + fuel.getPhoneNumber() + " " + fuel.getMisc());
        assertEquals("250 Nassau Street Princeton 08542 40.352", fuel.getStop().getAddress() + " " + fuel.getStop().getCity() + " "
                + fuel.getStop().getZip() + " " + fuel.getStop().getLatitude());
        // Dividing Trip.distance by 1609.344, the metres in a mile, gives the expected distance in
        // miles, matched within 1e-9.
        assertEquals(Trip.distance(40.3487, -74.6593, 40.352, -74.6545) / 1609.344, fuel.getDistanceAway(), 1e-9);

        // The new position lies between the search point and the POI, so the alert's distance
        // differs from the search result's distance.
        Engine.position(40.3509, -74.6560, System.currentTimeMillis());
        List<POIAlert> alerts = (List<POIAlert>) heard.poll(5, TimeUnit.SECONDS);
        assertEquals("Nassau Fuel 5", alerts.get(0).getDescription() + " " + alerts.get(0).getCategoryID());
        assertEquals(Trip.distance(40.3509, -74.6560, 40.352, -74.6545) / 1609.344, alerts.get(0).getDistanceFromCurrent(), 1e-9);
    }
}
