/*
 * Exercises speech output on the started host. A message and a speech sample must reach the last
 * TextToSpeech instance Robolectric created, and the registered listener must be told before and
 * after. A delayed message cancelled before its delay runs out must never be spoken. The helper
 * drains the host and then clears the shadow's last text, so each check sees only what the step
 * before it produced.
 */
package com.elrorio.cpik.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import host.CopilotHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Messages and samples go to the app's TTS between the SpeechListener's callbacks; a cancelled delayed message is never spoken. */
@RunWith(RobolectricTestRunner.class)
public class SpeakingJobTest {
    /**
     * Returns null when nothing was spoken since the previous call, because it clears the shadow
     * after reading. The idle call first lets queued speech work run.
     */
    private static String spoken() {
        CopilotHost.idle();
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        String text = tts.getLastSpokenText();
        tts.clearLastSpokenText();
        return text;
    }

    @Test
    public void speakingGoesToTheAppsTtsBetweenTheListenersCallbacks() {
        CopilotHost.start();
        final List<String> heard = new ArrayList<>();
        SpeechListener.registerListener(new SpeechListener() {
            @Override public void onReadyToSpeakUtterance() { heard.add("ready"); }
            @Override public void onSpeakUtteranceComplete() { heard.add("complete"); }
        });
        SpeechMgr.playTTSMessage("Traffic ahead", 0, false, false);
        assertEquals("Traffic ahead", spoken());
        // The order matters: ready must be recorded before complete, so a listener called in the
        // other order fails here.
        assertEquals(List.of("ready", "complete"), heard);

        SpeechMgr.playSpeechSample(0);
        assertEquals("Allison, English (US)", spoken());

        // The delay of 5 is outrun by idling the main looper for 6 seconds. A message that
        // survived the cancellation would have been spoken by then, and the null check would fail.
        SpeechMgr.playTTSMessage("Later", 5, false, false);
        SpeechMgr.cancelVoiceMessage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(spoken());
    }
}
