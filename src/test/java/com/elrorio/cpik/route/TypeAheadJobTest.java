/*
 * Walks the TypeAheadGeocoder singleton through its narrowing searches: a city or zip prefix, then
 * streets, then house numbers. Each search works within what the previous one picked, and results
 * are paged by a count and a start index. selectStop adds the current house result to the trip,
 * which is heard as an Added event. After clearSearch there is nothing left to select, so the trip
 * keeps its single stop.
 */
package com.elrorio.cpik.route;

import static com.elrorio.cpik.route.RouteEvents.await;
import static com.elrorio.cpik.route.RouteEvents.names;
import static org.junit.Assert.*;

import com.elrorio.cpik.Stop;
import com.elrorio.cpik.TypeAheadGeocoder;
import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;

import host.CopilotHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Type-ahead from a city or zip to a street to a house, the pick taken into the trip; nothing to pick once cleared. */
@RunWith(RobolectricTestRunner.class)
public class TypeAheadJobTest {
    @Test
    public void typeAheadFromCityToHouse() throws Exception {
        CopilotHost.start();
        RouteEvents.listen();
        TypeAheadGeocoder typeAhead = TypeAheadGeocoder.getInstance();
        List<Stop> cities = typeAhead.cityOrZipSearch("spr", "US", 5);
        assertEquals("Springfield IL, Springfield MA", cities.get(0).getCity() + " " + cities.get(0).getState() + ", "
                + cities.get(1).getCity() + " " + cities.get(1).getState());
        assertEquals("Princeton", typeAhead.cityOrZipSearch("0854", "US", 5).get(0).getCity());
        // An empty street prefix lists every street of the city found by the zip search.
        assertEquals("Nassau Street,Witherspoon Street,Palmer Square", names(typeAhead.streetSearch("", 10, 0)));
        assertEquals("100 Nassau Street", names(typeAhead.houseNumberSearch("1", 10, 0)));
        // an index past the last results finds nothing
        assertTrue(typeAhead.houseNumberSearch("1", 10, 3).isEmpty());
        assertTrue(typeAhead.streetSearch("", 10, 5).isEmpty());
        // Both searches are rerun from index 0, so the selection below indexes the first page and
        // not the empty ones just fetched.
        typeAhead.streetSearch("", 10, 0);
        typeAhead.houseNumberSearch("1", 10, 0);
        // Index 0 takes the first house result.
        typeAhead.selectStop(0, AddStopPurpose.AFTER_FINAL_DESTINATION, true);
        await("Added 100 Nassau Street");
        assertEquals("Princeton", RouteMgr.getStopList().get(0).getCity());
        typeAhead.clearSearch();
        // With the search cleared, this select adds nothing, which the stop count confirms.
        typeAhead.selectStop(0, AddStopPurpose.AFTER_FINAL_DESTINATION, true);
        assertEquals(1, RouteMgr.getStopList().size());
    }
}
