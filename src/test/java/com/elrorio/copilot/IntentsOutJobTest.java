/*
 * Checks the intents NativeApp fires to other apps: a browser page, a store review, the dialler,
 * e-mail with attachments, two system settings screens, an installed-package check and a partner
 * registration broadcast. Each action is followed by reading the next started activity from the
 * application shadow, which pops it, so actions and reads must stay paired and in order.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import host.CopilotHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class IntentsOutJobTest {
    @Test
    public void theEngineOpensOtherAppsAndTellsDrivewyze() throws Exception {
        CopilotHost.start();
        NativeApp app = NativeApp.getNativeApp();
        Application host = RuntimeEnvironment.getApplication();
        ShadowApplication started = shadowOf(host);

        app.openInBrowser("https://example.com/traffic");
        assertEquals(Uri.parse("https://example.com/traffic"), started.getNextStartedActivity().getData());
        // The app's own package name is appended to the given prefix.
        app.OpenWriteReview("market://details?id=");
        assertEquals("market://details?id=" + host.getPackageName(), started.getNextStartedActivity().getDataString());
        app.callPhoneNumber("+441134960000");
        Intent dial = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is dialled with ACTION_DIAL, not called, and it is kept as the URI's
        // scheme-specific part.
        assertEquals("+441134960000", dial.getData().getSchemeSpecificPart());

        File log = new File(host.getFilesDir(), "trip.log");
        // The attachment must exist. The second path does not, and only the existing file ends up
        // in EXTRA_STREAM.
        assertTrue(log.createNewFile());
        // The arguments run address, body, subject, then attachment paths; the subject check shows
        // it is the third.
        app.sendEmail("support@example.com", "<b>Trip</b> log", "My trip", new ArrayList<String>(Arrays.asList(log.getPath(), "/no/such.log")));
        Intent mail = started.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("My trip", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // HTML tags are stripped from the body, so "<b>Trip</b> log" becomes "Trip log".
        assertEquals("Trip log", mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
        assertEquals(List.of(Uri.fromFile(log)), mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        app.showAndroidSettings(NativeApp.eAndroidSettings.WIFI);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, started.getNextStartedActivity().getAction());
        app.showAndroidSettings(NativeApp.eAndroidSettings.LOCATION);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.getNextStartedActivity().getAction());

        // The test's own package counts as installed; an unknown package does not.
        assertTrue(app.isAppInstalled(host.getPackageName()));
        assertFalse(app.isAppInstalled("com.example.absent"));

        app.startDriveWyze();
        // The registration is sent as a broadcast, so it is read as the last broadcast intent, not
        // as a started activity.
        Intent registration = started.getBroadcastIntents().get(started.getBroadcastIntents().size() - 1);
        assertEquals("com.drivewyze.agatha.PARTNER_REGISTRATION", registration.getAction());
        assertEquals("{\"partnerId\":\"PARTNER_ID_PLACEHOLDER\"}", registration.getStringExtra("REGISTRATION_DATA"));
    }
}
