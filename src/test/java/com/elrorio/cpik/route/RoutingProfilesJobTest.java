/*
 * Pushes each profile off its defaults by reflection, makes it active through RouteMgr, and reads
 * it back. The comparison is Gson JSON of what was set against what came back, so every serialised
 * field counts. Awaiting the Before and After events for the expected type shows the switch has
 * finished before the profile is read. A plain RoutingProfile reads back as type RV once changed()
 * has moved it.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.await;
import static org.junit.Assert.*;

import com.elrorio.cpik.TruckDimensions;
import com.elrorio.cpik.route.RouteEnums.VehicleType;
import com.google.gson.Gson;

import host.CopilotHost;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The active car and truck profiles cross the bindings with every field and come back; the vehicle type changes are heard. */
@RunWith(RobolectricTestRunner.class)
public class RoutingProfilesJobTest {
    /** Moves every enum, int and boolean field of a profile off its default: the next constant, another number, the other value. */
    private static <T> T changed(T profile) throws Exception {
        // Int fields get 10, 11, 12 and so on in method order, so each one receives a distinct
        // value.
        int n = 10;
        for (Method set : profile.getClass().getMethods()) {
            // Only one-argument setters count; any other method maps to Void.class and falls
            // through every branch.
            Class<?> type = set.getParameterCount() == 1 && set.getName().startsWith("set") ? set.getParameterTypes()[0] : Void.class;
            // The current value comes from the getter named by swapping the leading s for g.
            // getMethod throws if no such getter exists.
            Object now = type == Void.class ? null : profile.getClass().getMethod("g" + set.getName().substring(1)).invoke(profile);
            if (type.isEnum())
                set.invoke(profile, type.getEnumConstants()[(((Enum<?>) now).ordinal() + 1) % type.getEnumConstants().length]);
            else if (type == int.class)
                set.invoke(profile, n++);
            else if (type == boolean.class)
                set.invoke(profile, !(Boolean) now);
        }
        return profile;
    }

    @Test
    public void routingProfilesCrossAndComeBack() throws Exception {
        CopilotHost.start();
        RouteEvents.listen();
        Gson gson = new Gson();
        RoutingProfile car = changed(new RoutingProfile());
        RouteMgr.setActiveRoutingProfile(car);
        await("Before RV");
        await("After RV");
        assertEquals(VehicleType.RV, RouteMgr.getActiveProfileType());
        assertEquals(gson.toJson(car), gson.toJson(RouteMgr.getActiveRoutingProfile()));

        TruckRoutingProfile truck = changed(new TruckRoutingProfile());
        // Dimensions are set after changed(), so these are the values compared.
        truck.setTruckDimensions(new TruckDimensions(636, 102, 162, 80000, 5));
        RouteMgr.setActiveRoutingProfile(truck);
        await("Before TRUCK");
        await("After TRUCK");
        assertEquals(VehicleType.TRUCK, RouteMgr.getActiveProfileType());
        assertEquals(gson.toJson(truck), gson.toJson(RouteMgr.getActiveTruckRoutingProfile()));
        // Hazmat types serialise as a one-element list holding GENERAL.
        assertTrue(gson.toJson(truck).contains("\"hazmatTypes\":[\"GENERAL\"]"));
    }
}
