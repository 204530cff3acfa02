/*
 * Checks the speech language catalogue on the started host. Languages are reported as three-letter
 * locales: German, asked for as Locale.GERMANY, comes back as deu/DEU, and its second voice is
 * marked as still downloading. Choosing a language and voice changes both the manager's current
 * state and the shadow TTS language. The steps depend on each other: the last assertion expects
 * the Norwegian choice to still be current after an unknown language is turned down.
 */
package com.elrorio.cpik.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.CopilotHost;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The engine's languages and voices; a TTS voice sets the app's TTS language; Norwegian is looked up as Nynorsk. */
@RunWith(RobolectricTestRunner.class)
public class VoicesJobTest {
    @Test
    public void languagesAndVoices() {
        CopilotHost.start();
        // Exactly four languages are expected, so adding or removing one from the engine's list
        // changes this count.
        assertEquals(4, SpeechMgr.getLanguages().size());
        assertTrue(SpeechMgr.getLanguages().contains(new Locale("deu", "DEU")));
        LanguageInfo german = SpeechMgr.getLanguageInfo(Locale.GERMANY);
        assertEquals("Deutsch", german.getLanguageDisplayName());
        assertEquals(new Locale("deu", "DEU"), german.getLocale());
        assertEquals(VoiceInfo.VoiceStorage.DOWNLOADING, german.getVoices().get(1).getVoiceStorage());

        // The shadow is told the two-letter locale is available before the choice, which is what
        // lets the shadow TTS take the German language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMANY);
        SpeechMgr.setLanguageAndVoice(Locale.GERMANY, "Anna");
        assertEquals(new Locale("deu", "DEU"), SpeechMgr.getCurrentLanguage());
        assertEquals("Anna", SpeechMgr.getCurrentVoice().getVoiceName());
        ShadowTextToSpeech tts = Shadow.extract(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // the device speaks with its installed de_DE voice
        assertEquals(Locale.GERMANY, tts.getCurrentLanguage());

        // Norwegian is looked up as Nynorsk, and no voice name picks the first
        assertEquals("Norsk", SpeechMgr.getLanguageInfo(new Locale("no", "NO")).getLanguageDisplayName());
        // A null voice name selects the language's first voice.
        SpeechMgr.setLanguageAndVoice(new Locale("no", "NO"), null);
        assertEquals("Nora", SpeechMgr.getCurrentVoice().getVoiceName());
        // a language the engine does not hold changes nothing
        SpeechMgr.setLanguageAndVoice(Locale.JAPAN, "");
        // Japan is not among the four languages, so the current language stays the Nynorsk locale
        // chosen two steps earlier.
        assertEquals(new Locale("nno", "NOR"), SpeechMgr.getCurrentLanguage());
    }
}
