package com.elrorio.cpik.speech;

import com.evlero.cpik.speech.SwigCallbackMgrSpeech;

/**
 * Native speech events arrive through these overrides of the SWIG callback class. Each one
 * forwards straight to every registered SpeechListener on the calling thread, before control
 * returns to native code.
 */
class SpeechCBSender extends SwigCallbackMgrSpeech {

    /**
     * Sends notification that Copilot is ready and about to speak a universal
     * utterance.
     */
    @Override
    public void sendBeforeSpeakUniversalCB() {
        SpeechListener.signalOnReadyToSpeakUtterance();
    }

    /**
     * Sends notification that Copilot is ready and about to speak a turn
     * instruction.
     */
    @Override
    public void sendBeforeSpeakTurnInstructionCB() {
        SpeechListener.signalOnReadyToSpeakTurnInstruction();
    }

    /**
     * Sends notification that Copilot has just finished speaking a universal
     * utterance.
     */
    @Override
    public void sendAfterSpeakUniversalCB() {
        SpeechListener.signalOnSpeakUtteranceComplete();
    }

    /**
     * Sends notification that Copilot has just finished speaking a turn
     * instruction.
     */
    @Override
    public void sendAfterSpeakTurnInstructionCB() {
        SpeechListener.signalOnSpeakTurnInstructionComplete();
    }
}
