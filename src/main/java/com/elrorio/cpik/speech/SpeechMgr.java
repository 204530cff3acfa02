package com.elrorio.cpik.speech;

import com.elrorio.copilot.AlkAudioManager;
import com.elrorio.copilot.CopilotApplication;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.speech.SwigCallbackMgrSpeech;
import com.evlero.cpik.speech.SwigLanguageInfo;
import com.evlero.cpik.speech.SwigLocale;
import com.evlero.cpik.speech.SwigLocaleList;
import com.evlero.cpik.speech.SwigVoiceInfo;
import com.evlero.cpik.speech.SwigVoiceInfoList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;

/**
 * Speech Manager for providing Speech Services
 */
public class SpeechMgr {
    /**
     * Creates the callback sender and hands its native pointer back. The static field keeps the
     * Java object reachable for as long as native code may call into it through that pointer.
     */
    private static long initializeCB() {
        speechCBSender = new SpeechCBSender();
        return SwigCallbackMgrSpeech.getCPtr(speechCBSender);
    }

    /**
     * Plays speech sample of the current voice after a delay
     *
     * @param delay - configurable time delay to play sample speech, seconds
     * based
     */
    public static void playSpeechSample(int delay) {
        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().PlaySpeechTestMessage(delay);
    }

    /**
     * Plays the message using TTS
     *
     * @param message - Message to play using speech
     * @param delay - configurable time delay to play, seconds based
     * @param currMsgOverride - interrupt the current message if this is set to
     * true
     * @param muteOverride - Setting this to true forces message to be output no
     * matter the mute settings
     */
    public static void playTTSMessage(final String message, final int delay, final boolean currMsgOverride, final boolean muteOverride) {
        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().PlayTTSMessage(message, delay, currMsgOverride, muteOverride);
    }

    /**
     * Cancels TTS message
     *
     */
    public static void cancelVoiceMessage() {
        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().CancelSpeechMessages();
    }

    /**
     * Returns list of supported languages
     *
     * @return - list of supported languages
     */
    public static List<Locale> getLanguages() {
        // Every Swig object fetched here is copied into a plain Locale and then freed with
        // delete(), so the returned list holds no native references.
        List<Locale> retList = new ArrayList<Locale>();

        SwigLocaleList swigLocaleList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().GetLocaleList();
        for (int i = 0; i < swigLocaleList.Count(); ++i) {
            SwigLocale swigLocale = swigLocaleList.Get(i);
            Locale locale = new Locale(swigLocale.GetLanguage(), swigLocale.GetCountry());
            retList.add(locale);
            swigLocale.delete();
        }
        swigLocaleList.delete();

        return retList;
    }

    /**
     * Returns current language
     *
     * @return - current language
     */
    public static Locale getCurrentLanguage() {
        SwigLocale swigLocale = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().GetCurrentLanguage();
        // Language and country must be copied out before delete(); the Swig locale must not be
        // used afterwards.
        Locale retLocale = new Locale(swigLocale.GetLanguage(), swigLocale.GetCountry());
        swigLocale.delete();
        return retLocale;
    }

    /**
     * Returns information about current voice.
     *
     * @return - information about the current voice
     */
    public static VoiceInfo getCurrentVoice() {
        SwigVoiceInfo swigVoiceInfo = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().GetCurrentVoice();
        VoiceInfo retVoiceInfo = new VoiceInfo(swigVoiceInfo);
        swigVoiceInfo.delete();
        return retVoiceInfo;
    }

    /**
     * Returns LanguageInfo object containing language info for given language
     * Locale
     *
     * @param locale - locale of the language to retrieve info for
     * @return - object with all info for a given language
     */
    public static LanguageInfo getLanguageInfo(Locale locale) {
        String localeLanguage = null;
        String localeCountry = null;

        new Locale(locale.getLanguage());

        // Converts to three-letter ISO 639-2 and ISO 3166 codes, e.g. en_US becomes eng and USA.
        // If either lookup throws, both values fall back to the locale's own codes, so the pair
        // stays in one code set.
        try {
            localeLanguage = locale.getISO3Language();
            localeCountry = locale.getISO3Country();
            // getISO3Language and getISO3Country throw a MissingResourceException
            // if no three-letter code is available; fall back to the locale's
            // own codes then.
        } catch (MissingResourceException e) {
            localeLanguage = locale.getLanguage();
            localeCountry = locale.getCountry();
        }

        // Norwegian is looked up as Nynorsk
        if(localeLanguage.equals("nor")){
            localeLanguage = "nno" ;
        }

        // Locale, display name and voices are copied before any delete(). Each SwigVoiceInfo is
        // freed right after VoiceInfo copies its fields, and the voice list is freed before its
        // parent SwigLanguageInfo.
        SwigLanguageInfo swigLanguageInfo
                = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().GetLanguageInfo(localeLanguage, localeCountry);
        Locale retLocale = new Locale(swigLanguageInfo.GetLocaleLanguage(), swigLanguageInfo.GetLocaleCountry());
        String displayName = swigLanguageInfo.GetDisplayName();
        SwigVoiceInfoList swigVoiceInfoList = swigLanguageInfo.GetVoiceList();
        List<VoiceInfo> voices = new ArrayList<VoiceInfo>();
        for (int i = 0; i < swigVoiceInfoList.Count(); ++i) {
            SwigVoiceInfo swigVoiceInfo = swigVoiceInfoList.Get(i);
            VoiceInfo voiceInfo = new VoiceInfo(swigVoiceInfo);
            swigVoiceInfo.delete();
            voices.add(voiceInfo);
        }
        swigVoiceInfoList.delete();

        LanguageInfo retInfo = new LanguageInfo(retLocale, voices, displayName);
        swigLanguageInfo.delete();
        return retInfo;
    }

    /**
     * Sets the language and voice for TTS
     *
     * @param locale - locale of language to be set
     * @param voiceName - name of voice for the above language
     */
    public static void setLanguageAndVoice(Locale locale, String voiceName) {
        // A null voice name is replaced so the native call never receives null.
        if (null == voiceName) {
            voiceName = "";
        }

        String localeLanguage = null;
        String localeCountry = null;
        new Locale(locale.getLanguage());

        try {
            localeLanguage = locale.getISO3Language();
            localeCountry = locale.getISO3Country();
            // getISO3Language and getISO3Country throw a MissingResourceException
            // if no three-letter code is available; fall back to the locale's
            // own codes then.
        } catch (MissingResourceException e) {
            localeLanguage = locale.getLanguage();
            localeCountry = locale.getCountry();
        }
        // Norwegian is looked up as Nynorsk
        if(localeLanguage.equals("nor")){
            localeLanguage = "nno" ;
        }


        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().SetLanguageAndVoice(localeLanguage, localeCountry, voiceName);
    }

    /**
     * Sets the volume.
     *
     * @param gain volume setting in range [0 - 1.0] where 1.0 = 100% full.
     * Values less than zero equal 0 (no volume). Values greater than 100% will
     * be set to 100%
     *
     * @see #getVolume()
     */
    public static void setVolume(double gain) {
        // When Copilot is not active the call does nothing. Otherwise gain is clamped to [0, 1]
        // and then scaled to device steps. Example: with max 15, gain 0.5 gives Math.round(7.5) =
        // 8.
        if (CopilotApplication.isActive()) {

            if (gain < 0.0) {
                gain = 0.0;
            } else if (gain > 1.0) {
                gain = 1.0;
            }

            final int iMaxVol = AlkAudioManager.getSelf().getMaxVolume();
            final int newVol = (int) Math.round(iMaxVol * gain);
            AlkAudioManager.getSelf().setVolume(newVol);
        }
    }

    /**
     * Gets the current volume.
     *
     * @return The volume as a value between 0.0 and 1.0 (zero to full).  Zero
     * equals no volume. Returns -1.0 if Copilot is not active yet (i.e. in the
     * foreground)
     *
     * @see #setVolume(double)
     */
    public static double getVolume() {
        double volume = 0.0;

        // -1.0 marks the inactive case, so callers must check for it before treating the result as
        // a fraction.
        if (!CopilotApplication.isActive()) {
            volume = -1.0;
        } else {
            // This reads back device steps, so the result is quantised. After setVolume(0.5) with
            // max 15 it returns 8/15, about 0.533, not 0.5.
            final double currVol = AlkAudioManager.getSelf().getVolume();
            final double maxVol = AlkAudioManager.getSelf().getMaxVolume();

            volume = currVol / maxVol;
        }

        return volume;
    }

    /**
     * Update the state of mute for the speech in Copilot Truck
     *
     * @param bMute the new state if mute - true for mute
     */
    public static void setMuteState(boolean bMute) {
        CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().setMuteState(bMute);
    }

    /**
     * Get the state of mute for Copilot speech.
     *
     * @return true if Copilot speech is currently muted. otherwise false
     */
    public static boolean isMuted() {
        return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetSoundMgr().isMuted();
    }

    /**
     * The numbers follow Android AudioManager stream constants. Declaration order is not numeric
     * order, so ordinal() and value() differ; for example, STREAM_ALARM has ordinal 0 and value 4.
     */
    public enum AudioStream {
        STREAM_ALARM(4), STREAM_DTMF(8), STREAM_MUSIC(3),
        STREAM_NOTIFICATION(5), STREAM_RING(2), STREAM_SYSTEM(1),
        STREAM_VOICE_CALL(0), ;

        AudioStream(int v) {
            value = v;
        }

        int value() {
            return value;
        }
        private int value;
    }

    /**
     * Sets the Audio Stream Category for the audio manager. This value is used for controlling the audio routing as
     * well as managing the volume levels for output.
     *
     * @param audioStream - one of the AudioStream values (copied from AudioManager)
     *
     * @see SpeechMgr.AudioStream
     */
    public static void setAudioStream(AudioStream audioStream) {
        // Ignored while Copilot is not active.
        if (CopilotApplication.isActive() == true) {
            AlkAudioManager.getSelf().setAudioStream(audioStream.value());
        }
    }

    // Private data
    private static SpeechCBSender speechCBSender = null;
}
