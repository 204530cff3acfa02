/*
 * Registers a CopilotListener, then has the shadow engine raise a map-stop click, key events,
 * minimize and shut-down, and checks that the listener hears each one in order. Afterwards it
 * calls the engine's over-speed director methods directly, first with no hook and then with a
 * registered hook, and checks that the hook's answers come back. Each check polls a blocking queue
 * with a 5 second limit, so callbacks may arrive on another thread.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.KeyEvent;

import com.elrorio.copilot.CopilotActivity;

import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;
import com.elrorio.cpik.route.RouteMgr;
import com.evlero.cpik.SwigCallbackMgrCopilot;
import com.evlero.cpik.copilot_moduleJNI;

import engine.Engine;
import engine.ShadowCopilotModule;
import host.CopilotHost;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's map-stop click, keys, minimize and shut-down reach the listener; its over-speed questions get the hook's answers. */
@RunWith(RobolectricTestRunner.class)
public class EngineEventsJobTest {
    @Test
    public void engineEventsReachTheListeners() throws Exception {
        CopilotHost.start();
        // The queue collects callback results as strings, and the timed polls let the test wait
        // for each one in turn.
        final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        CopilotListener.registerListener(new CopilotListener() {
            @Override public void onMapStopClicked(StopClickedInfo info) {
                // The recorded string joins name, address, city, latitude, destination flag and
                // the runtime class of clickedStop.
                Stop s = info.getClickedStop();
                heard.add(s.getName() + " " + s.getAddress() + " " + s.getCity() + " " + s.getLatitude() + " " + s.isDestination()
                        + " " + info.clickedStop.getClass().getSimpleName());
            }
            @Override public void onKeyDown(int keyCode, KeyEvent event, boolean handled) { heard.add("down " + keyCode + " " + event.getKeyCode() + " " + handled); }
            @Override public void onKeyUp(int keyCode, KeyEvent event, boolean handled) { heard.add("up " + keyCode + " " + handled); }
            @Override public void onKeyLongPress(int keyCode, KeyEvent event, boolean handled) { heard.add("long " + keyCode + " " + handled); }
            @Override public void onMinimize() { heard.add("minimize"); }
            @Override public void onCPShutdown() { heard.add("shutdown"); }
        });
        // Two stops are added, so index 1 is the second and last stop, which is the destination.
        StopList trip = new StopList();
        trip.add(StopBuilder.fromCityAndState("Princeton", "NJ").setName("Office").setStreetAddress("100 Nassau Street").getStop());
        trip.add(StopBuilder.fromCityAndState("Trenton", "NJ").setName("Depot").setStreetAddress("10 West State Street").getStop());
        RouteMgr.addStops(AddStopPurpose.NEW_TRIP, trip);
        // Index 1 picks Depot, and it reaches the listener with a latitude the test never set on
        // the stop.
        ShadowCopilotModule.mapStopClicked(1);
        assertEquals("Depot 10 West State Street Trenton 40.2204 true CopilotStop", heard.poll(5, TimeUnit.SECONDS));
        // keys the app hands the engine, and the engine's minimize button
        CopilotActivity activity = CopilotHost.activity().get();
        long t = SystemClock.uptimeMillis();
        // ENTER is key code 66; both the passed keyCode and the event's own code are reported,
        // with handled true.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("down 66 66 true", heard.poll(5, TimeUnit.SECONDS));
        // t gives both back events the same down time, and the second has repeat count 1 and
        // FLAG_LONG_PRESS.
        activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1, 0, 0, 0, KeyEvent.FLAG_LONG_PRESS));
        // Both back presses reach onKeyDown, and the long-press flag then also produces
        // onKeyLongPress.
        assertEquals("down 4 4 true", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("down 4 4 true", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("long 4 true", heard.poll(5, TimeUnit.SECONDS));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("up 4 true", heard.poll(5, TimeUnit.SECONDS));
        // Raises the engine's minimize event, and the shutting-down call below raises its
        // shut-down event.
        ShadowCopilotModule.minimize();
        assertEquals("minimize", heard.poll(5, TimeUnit.SECONDS));
        ShadowCopilotModule.shuttingDown();
        assertEquals("shutdown", heard.poll(5, TimeUnit.SECONDS));

        // Looks up the callback sender registered under CopilotMgr's class name and resolves it to
        // the SwigCallbackMgrCopilot the director calls need.
        SwigCallbackMgrCopilot sender = Engine.get(Engine.senders.get(CopilotMgr.class.getName()));
        // With no hook registered, the over-speed control question is answered false.
        assertFalse(copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControl(sender));
        CopilotListener.registerHook(new CopilotListener() {
            @Override public boolean shouldUseCPIKOverSpeedControl() { return true; }
            // The hook warns only when speed is more than 5 over the limit: 70 against 55 is 15
            // over, so true, while 58 is 3 over, so false.
            @Override public boolean showOverSpeedWarning(int speed, int limit) { return speed > limit + 5; }
        });
        assertTrue(copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControl(sender));
        assertTrue(copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_showOverSpeedWarning(sender, 70, 55));
        assertFalse(copilot_moduleJNI.SwigDirector_SwigCallbackMgrCopilot_showOverSpeedWarning(sender, 58, 55));
    }
}
