/*
 * Starts the activity from a launcher intent marked as opened from an Appboy push, calls each
 * AppboyInterface method once, and checks the calls the SDK and its current user recorded, in
 * order. A slideup click is routed to the engine's handleSlideupMessageClick. Pausing and stopping
 * the activity unregisters it from the slideup manager and closes the session. The SDK list holds
 * session, event, purchase and push-registration calls; the user list holds email, attributes and
 * push subscription state.
 */
package com.elrorio.copilot.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.appboy.Appboy;
import com.appboy.enums.Slideup.ClickAction;
import com.appboy.models.Slideup;
import com.appboy.ui.slideups.AppboySlideupManager;
import com.appboy.ui.slideups.SlideupCloser;
import com.elrorio.copilot.CopilotActivity;

import engine.Engine;
import host.CopilotHost;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppboyJobTest {
    @Test
    public void marketingFollowsTheActivityAndTheEngineAndSlideupClicksReachTheEngine() {
        // opened from an Appboy push notification
        CopilotActivity activity = CopilotHost.start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("source", "Appboy").putExtra("cid", "spring-offer"));
        // The source and cid extras on the launch intent make the session start report a
        // push-notification open carrying the cid value.
        AppboyInterface appboy = AppboyInterface.getAppboyInterface();
        appboy.LogEvent("trip_planned");
        appboy.LogPurchase("map_eu", 2.5);
        appboy.SetUserEmail("driver@example.com", true);
        appboy.SetAttributeBoolean("truck", true);
        appboy.SetAttributeInteger("trips", 3);
        appboy.SetAttributeString("region", "EU");
        appboy.IncrementAttribute("trips", 1);
        appboy.UnsetAttribute("region");
        // Enabling and then disabling push records OPTED_IN and then UNSUBSCRIBED on the user, and
        // one unregister call on the SDK.
        appboy.EnablePushNotifications(true);
        appboy.EnablePushNotifications(false);
        appboy.RequestSlideupRefresh();

        // LinkedHashMap keeps insertion order, and the engine receives the extras joined in that
        // order as screen=offers;offer=7.
        Map<String, String> extras = new LinkedHashMap<String, String>();
        extras.put("screen", "offers");
        extras.put("offer", "7");
        SlideupCloser closer = new SlideupCloser();
        // The listener reports the click as handled, and the closer records a close that is not
        // animated (FALSE).
        assertTrue(AppboySlideupManager.getInstance().listener().onSlideupClicked(new Slideup(ClickAction.NONE, extras), closer));
        assertEquals("screen=offers;offer=7", Engine.last("handleSlideupMessageClick")[0]);
        assertEquals(Boolean.FALSE, closer.closedAnimated());

        // After pause and stop, the slideup manager has no registered activity, and closeSession
        // is the last SDK call.
        CopilotHost.activity().pause().stop();
        assertNull(AppboySlideupManager.getInstance().registeredActivity());
        Appboy sdk = Appboy.getInstance(activity);
        assertEquals(List.of("openSession", "pushNotificationOpened spring-offer", "customEvent trip_planned", "purchase map_eu USD 2.5",
                "changeUser driver@example.com", "unregisterAppboyPushMessages", "requestSlideupRefresh", "closeSession"), sdk.told());
        assertEquals(List.of("email driver@example.com", "emailSubscription SUBSCRIBED", "attribute truck=true", "attribute trips=3",
                "attribute region=EU", "increment trips 1", "unset region",
                "push OPTED_IN", "push UNSUBSCRIBED"), sdk.getCurrentUser().told());
    }
}
