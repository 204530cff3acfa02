package engine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.elrorio.copilot.NativeApp;

/**
 * What the engine does at start, on its own thread once init has returned: it takes each API
 * manager's callback sender, tells the application it has started and routing that stops can
 * be added, asks for GPS, pulls a pending deep link and draws its first frame.
 */
public final class EngineStart {
    private static final String[][] MANAGERS = {
        {"com.elrorio.cpik.CopilotMgr", "initializeCB"},
        {"com.elrorio.cpik.route.RouteMgr", "initializeCB"},
        {"com.elrorio.cpik.guidance.GuidanceMgr", "getCBSender"},
        {"com.elrorio.cpik.ui.UIMgr", "initializeCB"},
        {"com.elrorio.cpik.speech.SpeechMgr", "initializeCB"},
        {"com.elrorio.cpik.licensing.LicenseMgr", "initializeCB"},
        {"com.elrorio.cpik.geofence.GeofenceMgr", "initializeCB"},
        {"com.elrorio.cpik.mapdata.MapDataMgr", "initializeCB"},
        {"com.elrorio.cpik.optimization.OptimizationMgr", "initializeCB"},
        {"com.elrorio.cpik.customers.IRoadCompanionListener", "initializeCB"},
    };

    private EngineStart() {}

    static void start(final Object copilot, final NativeApp app) {
        new Thread("engine") {
            @Override
            public void run() {
                long end = System.currentTimeMillis() + 10000;
                while (!app.isInitCalled() && System.currentTimeMillis() < end)
                    pause(5);
                for (String[] m : MANAGERS)
                    Engine.senders.put(m[0], (Long) Engine.call(Engine.type(m[0]), m[1]));
                Engine.call(copilot, "onCPStartup");
                Engine.call(Engine.get(Engine.senders.get("com.elrorio.cpik.route.RouteMgr")), "sendOnReadyToAddStopsCB");
                app.registerGpsUpdates();
                app.checkMyDestination();
                // the first frame waits for the view to have a size, as it waits for a surface
                while (app.getView().getWidth() == 0 && System.currentTimeMillis() < end)
                    pause(10);
                drawFrame(app.getView());
            }
        }.start();
    }

    /** Draws a plain frame through the renderer's shared bitmap and flips it to the screen. */
    static void drawFrame(View view) {
        if (view.getWidth() == 0)
            return;
        Bitmap frame = (Bitmap) Engine.call(view, "acquireBitmap");
        frame.eraseColor(Color.rgb(40, 90, 60));
        Engine.call(view, "releaseBitmapAndFlip");
        Engine.record("frame", frame.getWidth(), frame.getHeight());
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
