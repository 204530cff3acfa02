/*
 * Checks that geo links reach the engine through sendALKStringCommand with percent escapes
 * decoded. This holds both when the activity is started with the link and when a new intent
 * arrives later; each link adds exactly one command.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {
    @Test
    public void aLinkOpenedAtStartOrLaterReachesTheEngineDecoded() {
        // at start the engine is not up yet: it pulls the link with checkMyDestination
        CopilotHost.start(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:51.5007,-0.1246?q=Big%20Ben")));
        assertEquals(1, Engine.calls("sendALKStringCommand").size());
        // %20 in the query arrives decoded as a space.
        assertArrayEquals(new Object[] {12L, "geo:51.5007,-0.1246?q=Big Ben"}, Engine.last("sendALKStringCommand"));

        // The second link arrives by newIntent on the running activity and is counted as the
        // second command.
        CopilotHost.activity().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:48.8584,2.2945?q=Tour%20Eiffel")));
        assertEquals(2, Engine.calls("sendALKStringCommand").size());
        assertArrayEquals(new Object[] {12L, "geo:48.8584,2.2945?q=Tour Eiffel"}, Engine.last("sendALKStringCommand"));
    }
}
