package com.elrorio.cpik;

import com.elrorio.copilot.CopilotApplication;

@Deprecated
public class Speech {
    /**
     * Plays a sample speech using the device's TTS voice.
     * @param volume Passed to the native speech sample player.
     * @return A CopilotError object populated with an error code if CoPilot has not been started, 
     * otherwise {@code null}
     */
    public static CopilotError playSpeechSample(int volume) {
        CopilotError ret = null;
        // Native calls run only while CoPilot is active. Otherwise the call is skipped and an
        // ILLEGAL_APPLICATION_STATE error is returned rather than thrown.
        if (CopilotApplication.isActive()) {
            PlaySpeechTestSample(volume);
        }
        else {
            // The error code is the ordinal of the CPError constant, so reordering that enum
            // changes the number callers receive.
            ret = new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
        }
        return ret;
    }

    /**
     * Sends an arbitrary text string to the TTS engine to generate speech. Can interrupt 
     * playing of current message.
     * @param messageText The message to play
     * @param volume Passed to the native TTS player.
     * @param override Whether to override the current message
     * @param playIfMuted Whether to play the message if voice is muted.
     * @return A CopilotError object populated with an error code if CoPilot has not been started, 
     * otherwise {@code null}
     */
    public static CopilotError playTTSMessage(String messageText, int volume, boolean override, boolean playIfMuted) {
        CopilotError ret = null;
        if (CopilotApplication.isActive()) {
            PlayTTSMessage(messageText, volume, override, playIfMuted);
        }
        else {
            ret = new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
        }
        return ret;
    }
    
    /**
     * Cancels the current voice prompt manually.
     */
    public static void cancelVoiceMessage() {
        // Unlike the two play methods, this does not check whether CoPilot is active before the
        // native call.
        CancelVoiceMessage();
    }

    
    private static native void PlaySpeechTestSample(int volume);

    private static native void PlayTTSMessage(String messageText, int volume, boolean override, boolean playIfMuted);

    private static native void CancelVoiceMessage();

}
