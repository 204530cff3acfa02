/*
 * Builds two adjustable roads and sends them in one AdjustRoadPriorityParams: one located by
 * coordinate, with a cutoff radius and full Constraints, and one by TMC code. Engine.calls records
 * one AdjustRoadPriority call per road, each carrying a map of the fields sent, so the test reads
 * the constraints back by key. Enum values reach the engine as numbers: allowed vehicle types as a
 * list of integers, and road class and priority as SWIG values. A request with a zero cutoff
 * radius must throw before any engine call is made.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.PRINCETON;
import static org.junit.Assert.*;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.guidance.Road;
import com.evlero.cpik.trip.ESwigRoadClass;

import engine.Engine;
import host.CopilotHost;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Roads by place (with constraints) and by TMC code reach the engine with the priority asked. */
@RunWith(RobolectricTestRunner.class)
public class RoadPriorityJobTest {
    @Test
    public void roadPriorityReachesTheEngineWithItsConstraints() throws Exception {
        CopilotHost.start();
        Constraints c = new Constraints();
        c.setStreetName("Nassau Street");
        c.setRouteName("NJ-27");
        c.setAllowedVehicleTypes(Arrays.asList(Road.AllowedVehicleType.TRUCK, Road.AllowedVehicleType.EMERGENCY));
        c.setVehicleHeight(4.1);
        c.setVehicleWeight(36);
        c.setRoadClass(Road.RoadClass.PRIMARY);
        c.setRoadSubClass(Road.RoadSubClass.BRIDGE);
        c.setTrafficDirection(TrafficDirectionRoadConstraint.ONE_WAY);
        LatLonAsAdjustableRoad byPlace = new LatLonAsAdjustableRoad();
        byPlace.setLatLon(new Coordinate(PRINCETON[0], PRINCETON[1]));
        byPlace.setCutoffRadius(0.25);
        byPlace.setConstraints(c);
        TmcCodeAsAdjustableRoad byCode = new TmcCodeAsAdjustableRoad();
        byCode.setTmcCode("106+04567");
        RouteMgr.adjustRoadPriority(new AdjustRoadPriorityParams(Arrays.asList(byPlace, byCode), RoadPriority.LOW_PRIORITY));
        List<Object[]> adjusted = Engine.calls("AdjustRoadPriority");
        assertEquals(2, adjusted.size());
        // Calls are recorded in the order the roads were listed: the place first, the code second.
        Map<?, ?> place = (Map<?, ?>) adjusted.get(0)[0], code = (Map<?, ?>) adjusted.get(1)[0];
        Map<?, ?> constraints = (Map<?, ?>) place.get("Constraints");
        assertEquals(0.25, place.get("CutoffRadius"));
        assertEquals(PRINCETON[0], ((Map<?, ?>) place.get("Coordinate")).get("Latitude"));
        // TRUCK and EMERGENCY arrive as 2 and 3, and the integer weight 36 arrives as the double
        // 36.0.
        assertEquals("Nassau Street NJ-27 [2, 3] 4.1 36.0", constraints.get("StreetName") + " " + constraints.get("RouteName") + " "
                + constraints.get("AllowedVehicleTypes") + " " + constraints.get("VehicleHeight") + " " + constraints.get("VehicleWeight"));
        assertEquals(ESwigRoadClass.SwigRoadClass_PRIMARY.swigValue(), constraints.get("RoadClass"));
        assertEquals(RoadPriority.LOW_PRIORITY.getNativeID().swigValue(), place.get("Priority"));
        assertEquals("106+04567", code.get("TMCCode"));
        // Both roads carry the one priority given in the params.
        assertEquals(place.get("Priority"), code.get("Priority"));
        // With a radius of zero, adjustRoadPriority rejects the request with
        // IllegalArgumentException.
        byPlace.setCutoffRadius(0);
        try {
            RouteMgr.adjustRoadPriority(new AdjustRoadPriorityParams(Arrays.<AdjustableRoad>asList(byPlace), RoadPriority.HIGH_PRIORITY));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The count is still two, so the rejected request sent nothing to the engine.
        assertEquals(2, Engine.calls("AdjustRoadPriority").size());
    }
}
