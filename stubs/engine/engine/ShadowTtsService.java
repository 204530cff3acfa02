/*
 * Shadows TextToSpeech under Robolectric. The speaking flag is shared by speak, stop and the
 * listener wrapper. voice() picks the installed voice for both isLanguageAvailable and
 * setLanguage, reading the set held in the host shadow's static field.
 */
package engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the device's text-to-speech service behind TextToSpeech, which the host's shadow
 * never binds: the service answers the binding with onInit(SUCCESS), matches a language asked in
 * two- or three-letter codes against its installed voices, speaks with the voice set on it (else in
 * the device's language), and is speaking from a speak until the utterance is done or stopped.
 */
@Implements(TextToSpeech.class)
public class ShadowTtsService extends ShadowTextToSpeech {
    private boolean speaking;

    @Implementation
    @Override
    protected int initTts() {
        // This always reports SUCCESS, posted to the main looper. A real TextToSpeech instead
        // reports ERROR to onInit when it cannot bind to any engine.
        new Handler(Looper.getMainLooper()).post(() -> getOnInitListener().onInit(TextToSpeech.SUCCESS));
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected Locale getLanguage() {
        return getCurrentLanguage() != null ? getCurrentLanguage() : Locale.getDefault();
    }

    /** A locale's ISO-3 language and country, whether it was built from two- or three-letter codes. */
    private static String[] iso3(Locale locale) {
        try {
            return new String[] {locale.getLanguage().length() == 3 ? locale.getLanguage() : locale.getISO3Language(),
                    locale.getCountry().length() == 3 ? locale.getCountry() : locale.getISO3Country()};
        } catch (MissingResourceException e) {
            return new String[] {locale.getLanguage(), locale.getCountry()};
        }
    }

    /** The installed voice that best fits the locale asked for, or null. */
    private static Locale voice(Locale asked) {
        Set<Locale> installed = ReflectionHelpers.getStaticField(ShadowTextToSpeech.class, "languageAvailabilities");
        String[] want = iso3(asked);
        Locale best = null;
        for (Locale voice : installed) {
            String[] have = iso3(voice);
            if (have[0].equalsIgnoreCase(want[0]) && (best == null || have[1].equalsIgnoreCase(want[1])))
                best = voice;
        }
        return best;
    }

    @Implementation
    @Override
    protected int isLanguageAvailable(Locale asked) {
        Locale voice = voice(asked);
        if (voice == null)
            return TextToSpeech.LANG_NOT_SUPPORTED;
        if (!iso3(voice)[1].equalsIgnoreCase(iso3(asked)[1]))
            return TextToSpeech.LANG_AVAILABLE;
        return voice.getVariant().equals(asked.getVariant()) ? TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE : TextToSpeech.LANG_COUNTRY_AVAILABLE;
    }

    /** The service speaks with the voice that fits, and reports that voice's language. */
    @Implementation
    @Override
    protected int setLanguage(Locale asked) {
        Locale voice = voice(asked);
        return voice == null ? TextToSpeech.LANG_NOT_SUPPORTED : super.setLanguage(voice);
    }

    @Implementation
    protected boolean isSpeaking() {
        return speaking;
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        speaking = true;
        return super.speak(text, queueMode, params, utteranceId);
    }

    @Implementation
    @Override
    protected int stop() {
        speaking = false;
        return super.stop();
    }

    /** The host tells this listener when an utterance is done: the service has stopped speaking. */
    @Override
    public UtteranceProgressListener getUtteranceProgressListener() {
        final UtteranceProgressListener app = super.getUtteranceProgressListener();
        return app == null ? null : new UtteranceProgressListener() {
            @Override public void onStart(String id) { app.onStart(id); }
            @Override public void onDone(String id) { speaking = false; app.onDone(id); }
            @Override public void onError(String id) { speaking = false; app.onError(id); }
        };
    }
}
