/*
 * Feeds four fixes along GuidanceTrip's planned route and checks the guidance callbacks each one
 * triggers. The listener appends every callback's name and value to two parallel lists, and last()
 * fetches the newest value for a name, so each check sees the state after the latest fix. Settings
 * are applied before plan() and gps.open(). A SpeechListener and the TextToSpeech shadow confirm
 * that the turn was spoken.
 */
package com.elrorio.cpik.guidance;

import static com.elrorio.cpik.guidance.GuidanceTrip.T0;
import static com.elrorio.cpik.guidance.GuidanceTrip.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.Stop;
import com.elrorio.cpik.speech.SpeechListener;

import host.CopilotHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Positions fed along a planned trip reach the GuidanceListener as guidance events, the turn spoken. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceEventsJobTest {
    private final List<String> events = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    /**
     * Callbacks without a payload record null, which keeps events and values the same length so
     * that an index into one is valid in the other.
     */
    private final GuidanceListener listener = new GuidanceListener() {
        @Override public void onPositionUpdate(PositionInfo p) { heard("position", p); }
        @Override public void onTurnInstructionEvent(TurnInstruction t) { heard("turn", t); }
        @Override public void onETAChanged(Date eta) { heard("eta", eta); }
        // Hours and minutes are folded into one minute count, so 13 means 0 h 13 min.
        @Override public void onEstimatedTravelTimeUpdated(int h, int m) { heard("ett", h * 60 + m); }
        @Override public void onDistanceToDestinationUpdated(double d) { heard("distance", d); }
        @Override public void onArrivedAtStop(boolean last, Stop stop) { heard("arrived", stop.getName() + (last ? " (last)" : "")); }
        @Override public void onShowLaneAssist(LaneAssistInfo lanes) { heard("lanes", lanes); }
        @Override public void onHideLaneAssist() { heard("lanesHidden", null); }
        @Override public void onOverSpeedLimitEvent(OverSpeedLimitWarning w) { heard("overSpeed", w.getCurrentSpeed() + "/" + w.getSpeedLimit()); }
        @Override public void onTrafficInfoForCurrentRoute() { heard("traffic", null); }
        @Override public void onSpeedLimitChanged(int limit, int truck) { heard("speedLimit", limit + "/" + truck); }
        @Override public void onItineraryUpdated() { heard("itinerary", null); }
        @Override public void onRoadClassChanged(Road.RoadClass prev, Road.RoadClass curr) { heard("roadClass", prev + ">" + curr); }
    };

    private void heard(String event, Object value) {
        events.add(event);
        values.add(value);
    }

    /**
     * Searches from the end. If the event was never heard, lastIndexOf gives -1 and values.get
     * throws, which fails the test at that point.
     */
    private Object last(String event) {
        return values.get(events.lastIndexOf(event));
    }

    @Test
    public void guidanceEvents() throws Exception {
        CopilotHost.start();
        GuidanceListener.registerListener(listener);
        final List<String> speech = new ArrayList<>();
        SpeechListener.registerListener(new SpeechListener() {
            @Override public void onReadyToSpeakTurnInstruction() { speech.add("ready"); }
            @Override public void onSpeakTurnInstructionComplete() { speech.add("complete"); }
        });
        // the settings these events rest on: speed alerts over 55 + 10, turns spoken within 600 ft, traffic asked for once
        GuidanceSettings.setSpeedAlert(true);
        GuidanceSettings.setThreshold(GuidanceSettings.SpeedThreshold.LEVEL_1);
        GuidanceSettings.setDistanceToSayTurnNow(600);
        Traffic.setTrafficAlertEnabled(true);
        Traffic.setTrafficRequestTimer(0);
        GuidanceTrip.plan();
        GPSDevice gps = GuidanceMgr.getGPSDevice();
        gps.open();

        gps.sendGPSLocation(location(40.0, -75.0, T0));
        // One fix at the Depot must raise all of these; containsAll ignores their order and any
        // repeats.
        assertTrue(events.containsAll(List.of("position", "itinerary", "roadClass", "speedLimit", "turn", "distance", "eta", "ett", "traffic")));
        // The previous class is NONE on this first fix, since no road came before it.
        assertEquals("NONE>PRIMARY", last("roadClass"));
        assertEquals("55/55", last("speedLimit"));
        TurnInstruction turn = (TurnInstruction) last("turn");
        assertEquals("Turn left at Warehouse onto Customer", turn.getGuidanceInstruction());
        assertEquals(TurnArrowImage.TURN_LEFT, turn.getTurnIconForNextTurn());
        // Depot to Warehouse is 0.1° of longitude at latitude 40, about 8.53 km or 5.30 mi. The
        // leg to Customer adds 0.05° of latitude, about 5.56 km or 3.45 mi, giving 8.75 mi, which
        // is shown as "8.7 mi".
        assertEquals("5.3 mi", turn.getDistanceToNextTurn());
        assertEquals(TurnArrowImage.END_POINT_FLAG, turn.getTurnIconForTurnAfterNext());
        assertEquals("8.7 mi", turn.getDistanceToTurnAfterNext());
        assertEquals(turn.getGuidanceInstruction(), GuidanceMgr.getTurnInstruction().getGuidanceInstruction());
        // The callback value and the query must agree exactly.
        assertEquals(GuidanceMgr.getDistanceToDestination(), (Double) last("distance"), 1e-9);
        // 5.3 mi at 55 mph, then 3.5 mi at 30 mph: 13 minutes
        assertEquals(13, last("ett"));
        Date eta = (Date) last("eta");
        // One minute of tolerance allows for the travel time being counted in whole minutes.
        assertEquals(T0 + 13 * 60000, eta.getTime(), 60000);
        // getETA is expected to add the local zone offset to the callback's time, so the two
        // differ by exactly that offset.
        assertEquals(eta.getTime() + TimeZone.getDefault().getOffset(eta.getTime()), GuidanceMgr.getETA().getTime());

        // 4.3 km in 3 minutes: 53 mph, under 55 + 10; then 4.1 km in 2 minutes: 77 mph, over it
        gps.sendGPSLocation(location(40.0, -74.95, T0 + 180000));
        assertFalse(events.contains("overSpeed"));
        // These Locations carry no speed of their own, so the 53 and 77 mph come from the distance
        // and time between consecutive fixes.
        gps.sendGPSLocation(location(40.0, -74.9013, T0 + 300000));
        assertEquals("77/55", last("overSpeed"));
        // 110 m before the turn: its lanes show, and the turn is spoken (within 600 ft)
        LaneAssistInfo lanes = (LaneAssistInfo) last("lanes");
        // 0.0013° of longitude at latitude 40 is about 111 m, roughly 364 ft.
        assertEquals(3, lanes.getLanes().size());
        // Lane 0 is the valid left lane for this turn, and lane 2 is expected to be marked not
        // valid.
        assertTrue(lanes.getLanes().get(0).isValid());
        assertEquals(Lane.TurnCode.LEFT, lanes.getLanes().get(0).getTurnCode());
        assertFalse(lanes.getLanes().get(2).isValid());
        // Lets queued host work run before the speech checks; the SpeechListener and TextToSpeech
        // shadow are read only afterwards.
        CopilotHost.idle();
        assertEquals(List.of("ready", "complete"), speech);
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Turn left at Warehouse onto Customer", tts.getLastSpokenText());

        // Reaching the Warehouse moves guidance to the next leg: arrival, lanes hidden, a new road
        // class and limit, and the final instruction.
        gps.sendGPSLocation(location(40.0, -74.9, T0 + 330000));
        assertEquals("Warehouse", last("arrived"));
        // The search starts at the last lanes event, so the hide must come after the show.
        assertTrue(events.subList(events.lastIndexOf("lanes"), events.size()).contains("lanesHidden"));
        assertEquals("PRIMARY>LOCAL", last("roadClass"));
        assertEquals("30/30", last("speedLimit"));
        assertEquals("Arrive at Customer", ((TurnInstruction) last("turn")).getGuidanceInstruction());
        // Even with the request timer at 0, traffic is reported only once across all three fixes
        // so far.
        assertEquals(1, events.stream().filter("traffic"::equals).count());

        gps.sendGPSLocation(location(40.05, -74.9, T0 + 1000000));
        // Only the final stop carries the "(last)" suffix, and the remaining distance drops to
        // exactly zero.
        assertEquals("Customer (last)", last("arrived"));
        assertEquals(0.0, GuidanceMgr.getDistanceToDestination(), 0);
    }
}
