package engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Stand-in for the device's text-to-speech service behind TextToSpeech, which the host's shadow
 * never binds: the service answers the binding with onInit(SUCCESS), speaks in the language set on
 * it (else in the device's), and is speaking from a speak until the utterance is done or stopped.
 */
@Implements(TextToSpeech.class)
public class ShadowTtsService extends ShadowTextToSpeech {
    private boolean speaking;

    @Implementation
    @Override
    protected int initTts() {
        new Handler(Looper.getMainLooper()).post(() -> getOnInitListener().onInit(TextToSpeech.SUCCESS));
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected Locale getLanguage() {
        return getCurrentLanguage() != null ? getCurrentLanguage() : Locale.getDefault();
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
