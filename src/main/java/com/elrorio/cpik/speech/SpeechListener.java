package com.elrorio.cpik.speech;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Speech Listener to indicate the begin and stop of the audio output of an utterance.
 *
 */
public abstract class SpeechListener {

    /**
     * Instructs the listener that the application is now ready to speak a turn instruction. This is a good time to
     * play any audio you would like to precede the turn instruction text, such as an acknowledgment chime.
     */
    public void onReadyToSpeakTurnInstruction() {}

    /**
     * Indicates the turn instruction has been completely spoken. This is a good time to play any audio you would like
     * to follow the turn instruction text, such as a sound of a truck backing up.
     */
    public void onSpeakTurnInstructionComplete() {}

    /**
     * Instructs the listener that the application is now ready to speak a TTS utterance. TTS utterance is a sentence
     * or phrase more than one word long. It's a general notification and is not associated with any other specific
     * application activity.
     */
    public void onReadyToSpeakUtterance() {}

    /**
     * Indicates the TTS utterance has been completely spoken.
     */
    public void onSpeakUtteranceComplete() {}


    /**
     * Makes a registered listener ready to receive speech events.
     *
     * @param listener SpeechListener to register
     */
    public static void registerListener(SpeechListener listener) {
        // Null is ignored. Duplicates are not checked, so a listener registered twice is called
        // twice for each event.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Makes registered listener not ready to receive speech events.
     *
     * @param listener SpeechListener to unregister
     */
    public static boolean unregisterListener(SpeechListener listener) {
        // Removes one occurrence only, and returns false for null or for a listener that is not
        // registered.
        return (listener != null ? listeners.remove(listener) : false);
    }

    /**
     * Listeners are called in registration order. The loop walks a snapshot of the list, so
     * registering or unregistering from inside a callback takes effect from the next event.
     */
    static void signalOnReadyToSpeakTurnInstruction() {
        for (SpeechListener l : listeners) { l.onReadyToSpeakTurnInstruction(); }
    }

    static void signalOnSpeakTurnInstructionComplete() {
        for (SpeechListener l : listeners) { l.onSpeakTurnInstructionComplete(); }
    }

    static void signalOnReadyToSpeakUtterance() {
        for (SpeechListener l : listeners) { l.onReadyToSpeakUtterance(); }
    }

    static void signalOnSpeakUtteranceComplete() {
        for (SpeechListener l : listeners) { l.onSpeakUtteranceComplete(); }
    }


    /**
     * Shared by all callers; register, unregister and the signal methods may touch it from
     * different threads.
     */
    private static List<SpeechListener> listeners = new CopyOnWriteArrayList<SpeechListener>();
}
