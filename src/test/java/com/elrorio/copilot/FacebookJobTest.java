/*
 * Installs NoNetwork so every network request is refused, then makes each Facebook call the engine
 * can make. It checks that the lists come back empty, that each request ends in its fail event
 * through notifyQueryComplete, and that the Graph requests were really attempted. events()
 * collects the first argument of every notifyQueryComplete call in order, so the expected list
 * also fixes the order of the calls.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.LoginActivity;

import engine.Engine;
import host.CopilotHost;
import services.NoNetwork;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookJobTest {
    private static List<Integer> events() {
        List<Integer> events = new ArrayList<Integer>();
        for (Object[] call : Engine.calls("notifyQueryComplete"))
            events.add((Integer) call[0]);
        return events;
    }

    @Test
    public void withoutTheFacebookServiceEachEngineRequestEndsInItsFailEvent() {
        // Installed before start so no request from the app can reach the network.
        NoNetwork.install();
        CopilotActivity activity = CopilotHost.start();

        Engine.call(CopilotFacebookMgr.class, "login");
        // Login starts LoginActivity for a result; the test answers it with a cancel.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // the login page cannot be had: the user backs out of it
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        // Idle lets the result handling post its fail event before the next calls.
        CopilotHost.idle();

        CopilotFacebookMgr.FBPlace[] places = (CopilotFacebookMgr.FBPlace[]) Engine.call(CopilotFacebookMgr.class, "getFacebookPlaces", 51.5007, -0.1246);
        CopilotFacebookMgr.FBPlace[] friends = (CopilotFacebookMgr.FBPlace[]) Engine.call(CopilotFacebookMgr.class, "getFacebookFriendsPlaces");
        Engine.call(CopilotFacebookMgr.class, "postFacebookStatus", "On my way");
        Engine.call(CopilotFacebookMgr.class, "doFacebookCheckin", "110843418940484", "51.5007,-0.1246", "Here");
        Engine.call(CopilotFacebookMgr.class, "getPublishPermissions");
        // getPublishPermissions and logout add no notifyQueryComplete event, so only five events
        // are expected.
        Engine.call(CopilotFacebookMgr.class, "logout");

        // Both lists come back as empty arrays, not null, since their lengths are read.
        assertEquals(0, places.length + friends.length);
        // EVENT_FB_ LOGIN_FAIL, GETPLACES_FAIL, GETFRIENDS_FAIL, POSTSTATUS_FAIL, CHECKIN_FAIL
        assertEquals(List.of(21, 27, 25, 29, 23), events());
        // The refused log keeps the attempted request URLs; each fragment shows that its call
        // tried the network before failing.
        String refused = NoNetwork.refused().toString();
        for (String request : new String[] {"type=place", "type=checkin", "me/feed", "me/checkins"})
            assertTrue(request, refused.contains(request));
    }
}
