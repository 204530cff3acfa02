/*
 * Round-trips geofence data through GeofenceMgr. A fully configured set is added and read back,
 * then more fences are appended by list and by XML. Fences are then deleted by name and wholesale.
 * The names helper reduces getGeofences to name:count strings, so set order and sizes are checked
 * in one comparison.
 */
package com.elrorio.cpik.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotMgr;

import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofencesJobTest {
    private static Coordinate at(double lat, double lon) {
        return new Coordinate(lat, lon);
    }

    private static List<String> names(List<GeofenceSet> sets) {
        List<String> out = new ArrayList<>();
        for (GeofenceSet s : sets)
            out.add(s.getName() + ":" + s.getGeofenceList().size());
        return out;
    }

    @Test
    public void fencesRoundTrip() throws Exception {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());

        // job 1: sets and fences through the bindings, every field
        GeofenceSet depots = new GeofenceSet("Depots");
        depots.setPersistent(true);
        depots.setNotification(GeofenceNotification.ENTER_AND_EXIT);
        depots.setUINotification(true);
        depots.setRouteThroughEvent(true);
        depots.setActiveState(GeofenceActiveState.WARN);
        depots.setBeep(true);
        depots.setFillColor(Color.argb(200, 10, 20, 30));
        depots.setBorderColor(Color.argb(255, 1, 2, 3));
        depots.setDrawUnderRoads(true);
        depots.setBorderWidth(5);
        Geofence yard = Geofence.getCircle(at(40.0, -75.0), at(40.01, -75.0));
        yard.setName("Yard");
        yard.setLabel("Main yard");
        Geofence lot = Geofence.getPolygon(Arrays.asList(at(40.1, -75.1), at(40.1, -75.0), at(40.2, -75.0), at(40.2, -75.1)));
        lot.setName("Lot");
        lot.setLabel("Parking");
        depots.addGeofence(yard);
        depots.addGeofence(lot);
        GeofenceMgr.addGeofenceSet(depots);
        // The read-back is compared through toString, so this check covers exactly the fields that
        // toString prints.
        assertEquals(depots.toString(), GeofenceMgr.getGeofenceSet("Depots").toString());
        assertEquals(lot.toString(), GeofenceMgr.getGeofence("Depots", "Lot").toString());

        // Three points is the smallest polygon the rules in GeofenceRulesTest allow.
        Geofence dock = Geofence.getPolygon(Arrays.asList(at(39.5, -75.5), at(39.5, -75.4), at(39.6, -75.4)));
        dock.setName("Dock");
        GeofenceMgr.addGeofences("Depots", Arrays.asList(dock));
        // The XML value OnEnter is expected to map to GeofenceNotification.ENTER, and the circle's
        // second Point is expected to be kept as the fence's second point.
        GeofenceMgr.addGeofencesXML("<GeofenceSets><GeofenceSet Name='Zones' Notification='OnEnter' RouteThroughEvent='true'>"
                + "<Geofence Name='School' Label='Zone 1' Shape='Circle'><Point Lat='41' Lon='-76'/><Point Lat='41.01' Lon='-76'/></Geofence>"
                + "</GeofenceSet></GeofenceSets>");
        // Depots counts 3 because Dock was appended to its existing Yard and Lot.
        assertEquals(Arrays.asList("Depots:3", "Zones:1"), names(GeofenceMgr.getGeofences()));
        Geofence school = GeofenceMgr.getGeofence("Zones", "School");
        assertEquals(GeofenceShape.CIRCLE, school.getShape());
        assertEquals("Zone 1", school.getLabel());
        assertEquals(41.01, school.getPoints().get(1).getLatitude(), 1e-9);
        assertEquals(GeofenceNotification.ENTER, GeofenceMgr.getGeofenceSet("Zones").getNotification());

        GeofenceMgr.deleteGeofences("Depots", Arrays.asList("Dock"));
        // A null name list deletes every fence in Zones but not the set itself. Afterwards
        // getGeofences leaves the empty set out, while getGeofenceSet still returns it with no
        // fences.
        GeofenceMgr.deleteGeofences("Zones", null);
        assertEquals(Arrays.asList("Depots:2"), names(GeofenceMgr.getGeofences()));
        assertEquals(0, GeofenceMgr.getGeofenceSet("Zones").getGeofenceList().size());
    }
}
