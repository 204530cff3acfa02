package com.elrorio.cpik.speech;

import com.evlero.cpik.speech.SwigVoiceInfo;

/**
 * Class to provide voice info such as voice name and whether the voice is a TTS voice
 */
public class VoiceInfo {
    /** public enum providing the storage locations of this Voice. */
    public static enum VoiceStorage {
        /** Download is in progress. */
        DOWNLOADING,
        /** Voice not present on device. */
        NEED_DOWNLOADING,
        /** Voice is present and available on device. */
        ON_DEVICE,
    }

    /**
     * Create a VoiceInfo (internal use only)
     * @param infoInternal native voice info to copy the voice name, TTS flag and storage location from.
     */
    VoiceInfo(SwigVoiceInfo infoInternal){
        // All fields are copied out of the native object, so this VoiceInfo stays valid after the
        // caller deletes it.
        voiceName = infoInternal.GetVoiceName();
        isTTSVoice = infoInternal.GetTTSVoice();
        // Native storage code: -1 is DOWNLOADING, 1 is ON_DEVICE, and every other value, including
        // 0, maps to NEED_DOWNLOADING.
        if(infoInternal.GetVoiceStorage() == -1){
            voiceStorage = VoiceStorage.DOWNLOADING;
        }else if(infoInternal.GetVoiceStorage() == 1){
            voiceStorage = VoiceStorage.ON_DEVICE;
        }else{
            voiceStorage = VoiceStorage.NEED_DOWNLOADING;
        }

    }

    public String getVoiceName() {return voiceName;}
    public boolean getIsTTSVoice() {return isTTSVoice;}
    public VoiceStorage getVoiceStorage() { return voiceStorage; }

    /**
     * Prints three labelled lines followed by a blank line. The same block appears inside
     * LanguageInfo.toString through the voices list.
     */
    @Override
    public String toString(){
        String NEW_LINE = System.getProperty("line.separator");
        String nameText = "Voice display name: " + this.getVoiceName() + NEW_LINE;
        String ttsText = "TTS voice: " + String.valueOf(this.getIsTTSVoice()) + NEW_LINE;
        String storageText = "Voice storage: " + this.getVoiceStorage().toString() + NEW_LINE;
        return nameText + ttsText + storageText + NEW_LINE;
    }


    private String voiceName;
    private boolean isTTSVoice;
    private VoiceStorage voiceStorage;
}
