/*
 * Drives a stop optimization end to end through OptimizationMgr and one registered
 * OptimizationListener, which records every callback into a shared events list in arrival order. A
 * run is started, and a second start is refused while the first is pending. CopilotHost.idle()
 * lets the queued work and its callbacks happen, so every assertion on events comes after it. The
 * same header and stops are reused for log copying, for a run cancelled before idle and for a run
 * whose end depot cannot be placed, with events cleared between these scenarios.
 */
package com.elrorio.cpik.optimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationError;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationNotification;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationStatus;

import host.CopilotHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OptimizationJobsTest {
    /**
     * Builds an input stop with a fixed city, state and 600 wait time, so only the number and
     * position vary between stops.
     */
    private static OptimizationInStop stop(int number, double lat, double lon) {
        OptimizationInStop stop = new OptimizationInStop();
        stop.setStopNumber((short) number);
        stop.setCity("Trenton");
        stop.setStateOrCountry("NJ");
        stop.setCoordinate(lat, lon);
        stop.setWaitTime((short) 600);
        return stop;
    }

    @Test
    public void stopsAreOrderedAndReported() {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());
        final List<String> events = new ArrayList<>();
        final List<OptimizationOutStop> result = new ArrayList<>();
        // An array lets the anonymous listener write the totals: index 0 holds the ETA and index 1
        // the distance.
        final double[] totals = new double[2];
        final List<Coordinate> geocoded = new ArrayList<>();
        OptimizationListener.registerListener(new OptimizationListener() {
            @Override
            public void onOptimizationProgress(OptimizationNotification n) {
                events.add(n.name());
            }

            @Override
            public void onOptimizationError(OptimizationError e) {
                events.add(e.name());
            }

            @Override
            public void onOptimizationStopGeocode(short stopNo, Coordinate at, short error) {
                events.add("geocode " + stopNo + " " + error);
                // Only stop 1's coordinate is kept, for the unit check further down.
                if (stopNo == 1)
                    geocoded.add(at);
            }

            @Override
            public void onOptimizationResult(short eta, double distance, ArrayList<OptimizationOutStop> stops) {
                events.add("result");
                totals[0] = eta;
                totals[1] = distance;
                result.addAll(stops);
            }
        });
        OptimizationInHeader header = new OptimizationInHeader();
        header.setStartTime((short) 480);
        header.setStartStopLatLon(new Coordinate(40.0, -75.0));
        header.setEndStopLatLon(new Coordinate(40.0, -75.0));
        header.setTimeout((short) 30);
        // stop 4 has no coordinate: the engine can't place it
        ArrayList<OptimizationInStop> stops = new ArrayList<>(Arrays.asList(stop(1, 40.3, -75.0), stop(2, 40.05, -75.0), stop(3, 40.15, -75.0), stop(4, 0, 0)));
        assertEquals(OptimizationStatus.SUCCESS, OptimizationMgr.start(header, stops));
        // Starting again before idle shows that the first run already counts as running.
        assertEquals(OptimizationStatus.FAILED_OPT_ALREADY_RUNNING, OptimizationMgr.start(header, stops));
        CopilotHost.idle();

        // One geocode callback arrives per stop in input order, with error 1 only for stop 4,
        // between the started and finished notices and before the single result.
        assertEquals(Arrays.asList("OPT_GEOCODE_STARTED", "geocode 1 0", "geocode 2 0", "geocode 3 0", "geocode 4 1", "OPT_GEOCODE_FINISHED", "result"), events);
        // the engine's millionths of a degree reach the listener in degrees
        assertEquals(40.3, geocoded.get(0).getLatitude(), 1e-6);
        assertEquals(-75.0, geocoded.get(0).getLongitude(), 1e-6);
        // removed first (optimized number 0), then the visiting order: nearest first from the depot
        List<String> order = new ArrayList<>();
        for (OptimizationOutStop s : result)
            order.add(s.getStopNumber() + ":" + s.getOptimizedStopNumber());
        // Each entry is formatted as stop number and optimized number, so order and numbering are
        // checked together.
        assertEquals(Arrays.asList("4:0", "2:1", "3:2", "1:3"), order);
        // 5.6 km to stop 2 at 60 km/h leaves 08:00 at about 08:06; 10 minutes there
        assertEquals(486, result.get(1).getETA());
        assertEquals(5.56, result.get(1).getDistance(), 0.01);
        // All stops share one meridian, so the tour is 0.3 degrees north to stop 1 and back: about
        // 33.4 km each way, 66.7 km in total, in any visiting order.
        assertEquals(66.7, totals[1], 0.1);
        // Start at 480, about 67 minutes of driving at 60 km/h, and three placed stops at 10
        // minutes each, giving 30; the delta of 1 absorbs rounding.
        assertEquals(480 + 67 + 30, totals[0], 1);

        File dest = new File(RuntimeEnvironment.getApplication().getCacheDir(), "optlogs");
        // The first copy writes a file named from the prefix and the log name. A later copy
        // returns false, even under a new prefix.
        assertTrue(OptimizationMgr.copyLogFiles(dest.getPath(), "run1"));
        assertTrue(new File(dest, "run1_custopt.log").isFile());
        assertFalse(OptimizationMgr.copyLogFiles(dest.getPath(), "run2"));

        // stopped before it has run
        events.clear();
        assertEquals(OptimizationStatus.SUCCESS, OptimizationMgr.start(header, stops));
        // A stop before idle cancels the pending run, so OPT_CANCEL is the only event. A second
        // stop has nothing to cancel and returns false.
        assertTrue(OptimizationMgr.stop());
        CopilotHost.idle();
        assertEquals(Arrays.asList("OPT_CANCEL"), events);
        assertFalse(OptimizationMgr.stop());

        // a depot it can't place
        events.clear();
        // An empty Coordinate for the end depot makes the run report only the header error, with
        // no geocode or result events.
        header.setEndStopLatLon(new Coordinate());
        OptimizationMgr.start(header, stops);
        CopilotHost.idle();
        assertEquals(Arrays.asList("OPT_NONGEOCODABLE_HEADER_STOPS"), events);
    }
}
