/*
 * Plans GuidanceTrip's route and sends one fix at the Depot. It then checks what GuidanceMgr's
 * query methods return at that point: the current road, instruction, distance, ETA, position,
 * safety camera, lane assist, route polyline and TMC codes.
 */
package com.elrorio.cpik.guidance;

import static com.elrorio.cpik.guidance.GuidanceTrip.T0;
import static com.elrorio.cpik.guidance.GuidanceTrip.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.Coordinate;

import host.CopilotHost;

import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guidance queries on a trip planned through RouteMgr, the vehicle at its first stop. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceQueriesJobTest {
    @Test
    public void guidanceQueries() throws Exception {
        CopilotHost.start();
        GuidanceTrip.plan();
        GPSDevice gps = GuidanceMgr.getGPSDevice();
        gps.open();
        gps.sendGPSLocation(location(40.0, -75.0, T0));

        Road road = GuidanceMgr.getCurrentRoad();
        assertEquals("Warehouse", road.name);
        assertEquals(Road.RoadClass.PRIMARY, road.roadClass());
        assertEquals(55, road.speedLimit);
        assertEquals("Turn left at Warehouse onto Customer", GuidanceMgr.getTurnInstruction().getGuidanceInstruction());
        // A tolerance of 0.02 mi around 5.30 + 3.45 = 8.75 mi.
        assertEquals(8.75, GuidanceMgr.getDistanceToDestination(), 0.02);
        // 13 minutes on (see GuidanceEventsJobTest), the time-zone delta added
        long eta = T0 + 13 * 60000;
        assertEquals(eta + TimeZone.getDefault().getOffset(eta), GuidanceMgr.getETA().getTime(), 60000);
        assertEquals(-75.0, GuidanceMgr.getCurrentPosition().getPosition().getLongitude(), 1e-9);
        assertFalse(GuidanceMgr.getCurrentSafetyCamera().isShowing());
        // Expected to be empty while the turn is still 5.3 mi ahead.
        assertTrue(GuidanceMgr.getLaneAssist().getLanes().isEmpty());
        List<Coordinate> line = GuidanceMgr.getRouteCoordinates(false, 100, 1);
        assertEquals(10, line.size());   // 0..8 mi every mile, then the end at 8.75 mi
        // The last point of the line is the Customer stop itself.
        assertEquals(40.05, line.get(9).getLatitude(), 1e-9);
        assertEquals(-74.9, line.get(9).getLongitude(), 1e-9);
        assertEquals(3, GuidanceMgr.getRouteCoordinates(true, 2, 1).size());
        List<String> tmc = GuidanceMgr.getRouteTmcCodes(false);
        // At least two codes are expected, and the no-argument overload must return the same list
        // as passing false.
        assertTrue(tmc.size() >= 2);
        assertEquals(tmc, GuidanceMgr.getRouteTmcCodes());
    }
}
