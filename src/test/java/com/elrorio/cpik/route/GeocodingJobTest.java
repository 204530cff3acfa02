/*
 * Each case builds a stop with StopBuilder and makes one geocode call for a given search type,
 * after CopilotHost.start() has brought up the engine's places. Matches come back as a StopList. A
 * failure throws GeocodingException, whose message joins the error names with a comma and a space
 * and whose place errors hold the enum values.
 */
package com.elrorio.cpik.route;

import static org.junit.Assert.*;

import com.elrorio.cpik.GeocodeSearchType;
import com.elrorio.cpik.GeocodingError;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.guidance.GeocodingException;

import host.CopilotHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StopBuilder geocodes exact, best and multiple matches over the engine's places; an address it can't place gives the code's error. */
@RunWith(RobolectricTestRunner.class)
public class GeocodingJobTest {
    @Test
    public void geocodingOverThePlacesTheEngineKnows() throws Exception {
        CopilotHost.start();
        StopList exact = StopBuilder.fromCityAndState("Princeton", "NJ").setStreetAddress("100 Nassau Street").geocode(GeocodeSearchType.EXACT_MATCH_ONLY);
        // An exact hit on a known house number returns that place's own zip and coordinates, with
        // an empty address error list.
        assertEquals("08542 40.35 -74.6594 []", exact.get(0).getZip() + " " + exact.get(0).getLatitude() + " " + exact.get(0).getLongitude()
                + " " + exact.get(0).getAddressErrorList());
        Stop best = StopBuilder.fromCityAndState("Princeton", "NJ").setStreetAddress("150 Nassau Street").geocode(GeocodeSearchType.BEST_MATCH).get(0);
        assertEquals("Nassau Street", best.getAddress());
        // 150 Nassau Street has no exact entry, so best match still places it. The expected
        // latitude is the mean of three latitudes, and the number-range error is attached to the
        // stop rather than thrown.
        assertEquals((40.35 + 40.3513 + 40.352) / 3, best.getLatitude(), 1e-9);
        assertEquals(Arrays.asList(GeocodingError.AddressError.ADDR_CALC_NUMRANGE), best.getAddressErrorList());
        // An empty state with multiple match returns every Springfield, IL before MA.
        StopList multi = StopBuilder.fromCityAndState("Springfield", "").geocode(GeocodeSearchType.MULTI_MATCH);
        assertEquals("IL MA", multi.get(0).getState() + " " + multi.get(1).getState());
        // A postal code alone resolves the city through getStop, with no geocode call.
        assertEquals("Trenton", StopBuilder.fromCountryAndPostalCode("US", "08608").getStop().getCity());
        try {
            StopBuilder.fromCityAndState("Atlantis", "NJ").geocode(GeocodeSearchType.BEST_MATCH);
            fail();
        } catch (GeocodingException e) {
            // The message is the place error's name without its PLACE_ prefix.
            assertEquals("CALC_BADCITY", e.getMessage());
            assertEquals(Arrays.asList(GeocodingError.PlaceError.PLACE_CALC_BADCITY), e.getPlaceErrors());
        }
        try {
            // The address that best match accepted fails under exact match, and the message lists
            // both the no-exact and the number-range errors.
            StopBuilder.fromCityAndState("Princeton", "NJ").setStreetAddress("150 Nassau Street").geocode(GeocodeSearchType.EXACT_MATCH_ONLY);
            fail();
        } catch (GeocodingException e) {
            assertEquals("CALC_NOEXACT, CALC_NUMRANGE", e.getMessage());
        }
        try {
            // Multiple match still throws when no city matches at all.
            StopBuilder.fromCityAndState("Atlantis", "").geocode(GeocodeSearchType.MULTI_MATCH);
            fail();
        } catch (GeocodingException expected) {
        }
    }
}
