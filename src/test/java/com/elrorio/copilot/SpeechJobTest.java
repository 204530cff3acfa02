/*
 * Checks speech from the engine through TTSHandler to the device's text-to-speech service. Locales
 * are looked up with the engine's three-letter codes against the voices the service offers. Spoken
 * text is rewritten before it is handed over, and audio focus is taken while speaking and given up
 * when done. A finished voice-data install is passed on to the engine as an event.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;

import com.elrorio.copilot.tts.TTSHandler;
import com.elrorio.copilot.tts.TtsInstalledReceiver;

import engine.Engine;
import host.CopilotHost;

import java.io.File;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Job 9 of the device jobs: speech. */
@RunWith(RobolectricTestRunner.class)
public class SpeechJobTest {
    @Test
    public void theEngineSpeaksThroughTheDevice() {
        CopilotHost.start();
        Context device = CopilotApplication.getContext();

        // 9 speech, with the handler's German rewriting; other audio is muted while it speaks
        TTSHandler tts = NativeApp.getNativeApp().getTtsHandler();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        ShadowAudioManager audio = shadowOf((AudioManager) device.getSystemService(Context.AUDIO_SERVICE));
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        // in the engine's ISO-3 codes, matched against the installed de_DE voice
        assertEquals(0, tts.getAvailableLocales("fra", "FRA").length);
        assertEquals(new Locale("deu", "DEU"), tts.getAvailableLocales("deu", "DEU")[0].mLocale);
        tts.setLanguageAndEngine("deu", "DEU", "");
        assertEquals(Locale.GERMANY, tts.getLocale().mLocale);
        tts.speak("In 2.5 km links.");
        // The lone km becomes Kilometer and the closing full stop becomes a space, while the
        // decimal point in 2.5 stays.
        assertEquals("In 2.5 Kilometer links ", speech.getLastSpokenText());
        assertTrue(tts.isSpeaking());
        assertNotNull(audio.getLastAudioFocusRequest());
        assertNull(audio.getLastAbandonedAudioFocusListener());
        CopilotHost.idle();
        assertFalse(tts.isSpeaking());
        assertNotNull(audio.getLastAbandonedAudioFocusListener());
        // two prompts queued back to back: the first one finishing does not flush the second
        tts.speak("Links");
        tts.speak("Rechts");
        // Finishing the first utterance while Rechts is still queued must not stop the speech
        // engine, so the queue is not flushed.
        speech.getUtteranceProgressListener().onDone("END");
        assertFalse(speech.isStopped());
        CopilotHost.idle();
        // A km joined to digits is rewritten too, but kmh is left as it is.
        assertEquals("5 Kilometer, 12Kilometer, 30 kmh", tts.ReplacekmForSpeech("5 km, 12km, 30 kmh"));
        tts.speak("Ziel");
        tts.stopSpeech();
        assertFalse(tts.isSpeaking());
        tts.synthesizeToFile("Ziel erreicht", new File(device.getCacheDir(), "ziel.wav").getPath());
        assertEquals("Ziel erreicht", speech.getLastSynthesizeToFileText());
        new TtsInstalledReceiver().onReceive(device, new Intent(TextToSpeech.Engine.ACTION_TTS_DATA_INSTALLED)
                .putExtra(TextToSpeech.Engine.EXTRA_TTS_DATA_INSTALLED, TextToSpeech.SUCCESS));
        assertArrayEquals(new Object[] {13L, 1L, 0L, 0L, 0L, 0L}, Engine.last("sendEvent"));
    }
}
