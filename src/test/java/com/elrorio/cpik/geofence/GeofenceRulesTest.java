/*
 * Checks two argument rules without starting the host: a set name of only whitespace and a polygon
 * of two points are each expected to throw GeofenceException, and fail() catches a constructor
 * that accepts them.
 */
package com.elrorio.cpik.geofence;

import static org.junit.Assert.fail;

import com.elrorio.cpik.Coordinate;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofenceRulesTest {
    private static Coordinate at(double lat, double lon) {
        return new Coordinate(lat, lon);
    }

    @Test
    public void setsNeedANameAndPolygonsThreePoints() {
        try {
            new GeofenceSet(" ");
            fail();
        } catch (GeofenceException expected) {
        }
        try {
            Geofence.getPolygon(Arrays.asList(at(1, 1), at(2, 2)));
            fail();
        } catch (GeofenceException expected) {
        }
    }
}
