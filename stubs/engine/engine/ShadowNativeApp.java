/*
 * Robolectric shadow of NativeApp's natives in which most calls are logged through Engine.record,
 * init registers the app with Engine and starts the engine and the HUD, and the app lifecycle
 * calls are passed on to PioneerHUD. sendEvent and the keyboardActivity methods edit and read one
 * static text buffer and selection, shared by every instance. updateLocation hands Engine a
 * position only when its last argument is above zero. exitApp calls the CopilotMgr shutdown
 * callback and then onNativeExit.
 */
package engine;

import android.view.KeyEvent;

import com.elrorio.copilot.NativeApp;
import com.elrorio.hardware.pioneer.PioneerHUD;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the natives of NativeApp, the engine's main entry points. init starts the engine
 * (see EngineStart); the others record what they get and answer from the engine's state.
 */
@Implements(value = NativeApp.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowNativeApp {
    @RealObject private NativeApp app;
    private static boolean ignoreBackNav;
    private static boolean downloading;

    @Implementation
    protected long init(Object copilot, int surfaceWidth, int surfaceHeight, int viewWidth, int viewHeight,
            String drivePath, String storagePath, int sdkVersion, int pixelFormat) {
        Engine.record("init", surfaceWidth, surfaceHeight, viewWidth, viewHeight, drivePath, storagePath, sdkVersion, pixelFormat);
        long handle = Engine.put(app);
        EngineStart.start(copilot, app);
        PioneerHUD.connectPioneerHUD();
        return handle;
    }

    @Implementation
    protected boolean sizeChanged(int surfaceWidth, int surfaceHeight, int viewWidth, int viewHeight, int texNum) {
        Engine.record("sizeChanged", surfaceWidth, surfaceHeight, viewWidth, viewHeight, texNum);
        EngineStart.drawFrame(app.getView());
        return true;
    }

    @Implementation protected void activateScreen() { Engine.record("activateScreen"); }
    @Implementation protected void deactivateScreen() { Engine.record("deactivateScreen"); }
    @Implementation protected void appEnterForeground() { Engine.record("appEnterForeground"); PioneerHUD.enterForeground(); }
    @Implementation protected void appBecomeActive() { Engine.record("appBecomeActive"); PioneerHUD.activate(); }
    @Implementation protected void appResignActive() { Engine.record("appResignActive"); PioneerHUD.deactivate(); }
    @Implementation protected void appEnterBackground() { Engine.record("appEnterBackground"); PioneerHUD.enterBackground(); }
    @Implementation protected void forceRedraw() { EngineStart.drawFrame(app.getView()); }
    @Implementation protected void resetDrawDone() {}
    @Implementation protected void waitForDrawDone() {}
    @Implementation protected void resetResizeDone() {}
    @Implementation protected void waitForResizeDone() {}
    @Implementation protected void setPowerLevel(int level) { Engine.record("setPowerLevel", level); }
    @Implementation protected boolean isDownloading() { return downloading; }
    @Implementation protected boolean getIgnoreBackNavSetting() { return ignoreBackNav; }
    @Implementation protected void setIgnoreBackNavSetting(boolean ignore) { ignoreBackNav = ignore; }
    @Implementation protected void cleanupJNI() { Engine.record("cleanupJNI"); }

    /** The engine's text field that has the keyboard: its text and selection. */
    private static final StringBuilder text = new StringBuilder();
    private static int selStart, selEnd;

    @Implementation
    protected int sendEvent(long event, long p1, long p2, long p3, long p4, long p5) {
        Engine.record("sendEvent", event, p1, p2, p3, p4, p5);
        if (event == 1 || event == 2) // a key down or up
            ShadowCopilotModule.key(event == 1 ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, (int) p1, false);
        if (event == 3) // a character typed into the text field
            type(String.valueOf((char) p1));
        else if (event == 1 && p1 == KeyEvent.KEYCODE_DEL) { // backspace: the selection, else the character before the cursor
            selStart = selStart == selEnd ? Math.max(0, selStart - 1) : selStart;
            type("");
        }
        return 0;
    }

    private static void type(String s) {
        text.replace(selStart, selEnd, s);
        selStart = selEnd = selStart + s.length();
    }

    @Implementation
    protected int sendALKStringCommand(long surfacePointer, String data) {
        Engine.record("sendALKStringCommand", surfacePointer, data);
        return 0;
    }

    @Implementation
    protected void updateLocation(double longitude, double latitude, double altitude, float speed, float heading,
            float horizontalAccuracy, long time, int gpsNumSatellites) {
        Engine.record("updateLocation", longitude, latitude, altitude, speed, heading, horizontalAccuracy, time, gpsNumSatellites);
        // every caller passes longitude first, whatever the declaration's names; the last argument is
        // the GPS state: only a fix (2) is a position; 0 while determining, -1 without GPS
        if (gpsNumSatellites > 0)
            Engine.fix(latitude, longitude, time, altitude, speed, heading);
    }

    @Implementation protected void updateGpsSatelliteInfo(com.elrorio.copilot.util.GpsSatelliteInfo[] info) { Engine.record("updateGpsSatelliteInfo", (Object) info); }
    @Implementation protected void setCompassHeading(double heading) { Engine.record("setCompassHeading", heading); }
    @Implementation protected int setCHCParams(long chcPointer, long chcParams) { Engine.record("setCHCParams", chcPointer, chcParams); return 0; }
    @Implementation protected void sdCardStateChanged(String state) { Engine.record("sdCardStateChanged", state); }
    @Implementation protected void pumpNmeaData(String data) { Engine.record("pumpNmeaData", data); }
    @Implementation protected void locationServiceDisabled() { Engine.record("locationServiceDisabled"); }
    @Implementation protected void lowMem() { Engine.record("lowMem"); }
    @Implementation protected void silence(boolean silence) { Engine.record("silence", silence); }
    @Implementation protected void restoreComplete(String[] productIds) { Engine.record("restoreComplete", (Object) productIds); }
    @Implementation protected void addPendingTransaction(String productId, String uuid) { Engine.record("addPendingTransaction", productId, uuid); }
    @Implementation protected void handleSlideupMessageClick(String messageId) { Engine.record("handleSlideupMessageClick", messageId); }
    @Implementation protected void reinitializeOpenGL() { Engine.record("reinitializeOpenGL"); }
    @Implementation protected void OnProductsRequestFinished(java.util.ArrayList<?> items) { Engine.record("OnProductsRequestFinished", items); }

    /** The input connection's requests on the text field (NativeEnumMask numbers them). */
    @Implementation
    protected int keyboardActivityInt(int p1, int p2, int p3) {
        Engine.record("keyboardActivityInt", p1, p2, p3);
        switch (p1) {
            case 0: // delete p2 characters before the cursor and p3 after it
                text.delete(selEnd, Math.min(text.length(), selEnd + p3));
                selEnd = selStart;
                selStart = Math.max(0, selStart - p2);
                type("");
                return 0;
            case 2: return selStart;
            case 3: return selEnd;
            case 7: selStart = 0; selEnd = text.length(); return 0;
            case 8: selStart = selEnd = Math.min(p2, text.length()); return 0;
            case 9: selStart = p2; selEnd = Math.min(p3, text.length()); return 0;
            default: return 0;
        }
    }

    @Implementation
    protected String keyboardActivityString(int p1, int p2, int p3) {
        Engine.record("keyboardActivityString", p1, p2, p3);
        switch (p1) {
            case 1: return p2 < 0 ? text.toString() : text.substring(p2, p3); // the text, or the part from p2 to p3
            case 4: return text.substring(selStart, selEnd);
            case 5: return text.substring(selEnd);
            case 6: return text.substring(0, selStart);
            default: return "";
        }
    }

    /** The engine quits: it tells the Java side through onNativeExit, as the engine does. */
    @Implementation
    protected void exitApp() {
        Engine.record("exitApp");
        Engine.call(Engine.get(Engine.senders.get("com.elrorio.cpik.CopilotMgr")), "sendCPShuttingDownCB");
        Engine.call(app, "onNativeExit");
    }
}
