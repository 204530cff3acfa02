/*
 * Checks that the service's foreground notification follows the requests made by the engine and
 * the app, and that engine messages become a toast, an error dialog and a GPS question. The int
 * overloads of startForeground and startBackground are private and are reached by reflection with
 * a request type's ordinal, as the engine passes it. The enum overload used by the app shares the
 * same request state.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import engine.Engine;
import host.CopilotHost;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowToast;

/** Job 13 of the device jobs: notifications, toast, error dialog, GPS-off question. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {
    /**
     * Returns the notification's EXTRA_TEXT extra as a string.
     */
    private static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private static void assertDialog(String title, String message) {
        // Only the most recent alert dialog is checked.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(shown).getTitle().toString());
        assertEquals(message, shadowOf(shown).getMessage().toString());
    }

    @Test
    public void theServiceNotificationAndTheEnginesMessagesReachTheUser() throws Exception {
        CopilotHost.start();
        NativeApp engine = NativeApp.getNativeApp();

        // 13 the service's notification shows the highest request (the GPS asked at start); the engine's messages
        ShadowService service = shadowOf(CopilotHost.service().get());
        // getDeclaredMethod with int.class selects the private int overload; setAccessible is
        // needed before invoking it.
        Method engineForeground = NotificationHandler.class.getDeclaredMethod("startForeground", int.class);
        Method engineBackground = NotificationHandler.class.getDeclaredMethod("startBackground", int.class);
        engineForeground.setAccessible(true);
        engineBackground.setAccessible(true);
        engineForeground.invoke(null, NotificationHandler.ServiceRequestType.DOWNLOAD.ordinal());
        assertEquals("Downloading data", text(service.getLastForegroundNotification()));
        NotificationHandler.startForeground(NotificationHandler.ServiceRequestType.PATCHING);
        // PATCHING is added while DOWNLOAD is open and the text stays "Downloading data", so
        // DOWNLOAD outranks PATCHING.
        assertEquals("Downloading data", text(service.getLastForegroundNotification()));
        engineBackground.invoke(null, NotificationHandler.ServiceRequestType.DOWNLOAD.ordinal());
        NotificationManager notifications = (NotificationManager) CopilotApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Once DOWNLOAD ends, the notification under the same id shows patching; it is read from
        // NotificationManager by that id.
        assertEquals("Patching data", text(shadowOf(notifications).getNotification(service.getLastForegroundNotificationId())));
        engine.showLocalNotification("Slow traffic on the A1", "Traffic ahead");
        CopilotHost.idle();
        // The toast shows the second argument of showLocalNotification.
        assertEquals("Traffic ahead", ShadowToast.getTextOfLatestToast());
        engine.messageScreen("Map data is missing", "Error", false);
        CopilotHost.idle();
        assertDialog("Error", "Map data is missing");
        // checkForGPS is called through Engine.call on the application, and its question appears
        // as the latest alert dialog.
        Engine.call(CopilotApplication.getSelf(), "checkForGPS");
        assertDialog("GPS is disabled", "Would you like to enable the GPS?");
    }
}
