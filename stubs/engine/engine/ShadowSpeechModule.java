package engine;

import android.os.Handler;
import android.os.Looper;

import com.elrorio.copilot.NativeApp;
import com.elrorio.copilot.tts.TTSHandler;
import com.evlero.cpik.speech.SoundMgr;
import com.evlero.cpik.speech.speech_moduleJNI;
import com.evlero.cpik.speech.SwigCallbackMgrSpeech;
import com.evlero.cpik.speech.SwigLanguageInfo;
import com.evlero.cpik.speech.SwigLocale;
import com.evlero.cpik.speech.SwigLocaleList;
import com.evlero.cpik.speech.SwigVoiceInfo;
import com.evlero.cpik.speech.SwigVoiceInfoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of speech_moduleJNI (com.evlero.cpik.speech): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine holds a small list of languages (ISO 639-2 / ISO 3166 alpha-3 codes, as the API sends them)
 * and their voices; it speaks through the app's TTSHandler on the main thread, after the delay asked for,
 * telling the speech callback sender before and after each message.
 */
@Implements(value = speech_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowSpeechModule {
    static final class Voice {
        final String name;
        final boolean tts;
        final int storage; // -1 downloading, 0 to download, 1 on the device

        Voice(String name, boolean tts, int storage) {
            this.name = name;
            this.tts = tts;
            this.storage = storage;
        }
    }

    static final class Language {
        final String lang, country, display;
        final List<Voice> voices;

        Language(String lang, String country, String display, Voice... voices) {
            this.lang = lang;
            this.country = country;
            this.display = display;
            this.voices = Arrays.asList(voices);
        }
    }

    private static final List<Language> languages = Arrays.asList(
        new Language("eng", "USA", "English (US)", new Voice("Allison", true, 1), new Voice("Tom", false, 0)),
        new Language("eng", "GBR", "English (UK)", new Voice("Serena", true, 1)),
        new Language("deu", "DEU", "Deutsch", new Voice("Anna", true, 1), new Voice("Markus", false, -1)),
        new Language("nno", "NOR", "Norsk", new Voice("Nora", true, 1)));

    private static Language language = languages.get(0);
    private static Voice voice = language.voices.get(0);
    private static boolean muted;
    private static final List<Runnable> pending = new ArrayList<>();
    private static Handler handler;

    /**
     * An empty body in this stub, whereas the native that SWIG generates for a module with
     * directors looks up the module's SwigDirector_ static methods and caches them so the native
     * side can call back into Java.
     */
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrSpeech() {
        return Engine.put(null);
    }

    /**
     * This stub ignores memOwn and weakGlobal and only binds the handle to self in Engine, whereas
     * SWIG's native keeps a weak or a global JNI reference to self according to weakGlobal.
     */
    @Implementation
    protected static void SwigCallbackMgrSpeech_director_connect(SwigCallbackMgrSpeech self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    /**
     * This stub does nothing here, whereas SWIG's native switches its reference to self between a
     * weak and a global one as takeOrRelease asks.
     */
    @Implementation
    protected static void SwigCallbackMgrSpeech_change_ownership(SwigCallbackMgrSpeech self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrSpeech(long cPtr) {
        Engine.remove(cPtr);
    }

    // Languages and voices: each object handed out is a fresh handle, freed by its delete.
    @Implementation protected static long SoundMgr_GetLocaleList(long self, SoundMgr self_) { return Engine.put(languages); }
    @Implementation protected static long SwigLocaleList_Count(long self, SwigLocaleList self_) { return Engine.<List<?>>get(self).size(); }
    @Implementation protected static long SwigLocaleList_Get(long self, SwigLocaleList self_, int i) { return Engine.put(Engine.<List<?>>get(self).get(i)); }
    @Implementation protected static String SwigLocale_GetLanguage(long self, SwigLocale self_) { return Engine.<Language>get(self).lang; }
    @Implementation protected static String SwigLocale_GetCountry(long self, SwigLocale self_) { return Engine.<Language>get(self).country; }
    @Implementation protected static void delete_SwigLocale(long self) { Engine.remove(self); }
    @Implementation protected static void delete_SwigLocaleList(long self) { Engine.remove(self); }
    @Implementation protected static long SoundMgr_GetCurrentLanguage(long self, SoundMgr self_) { return Engine.put(language); }
    @Implementation protected static long SoundMgr_GetCurrentVoice(long self, SoundMgr self_) { return Engine.put(voice); }
    @Implementation protected static String SwigVoiceInfo_GetVoiceName(long self, SwigVoiceInfo self_) { return Engine.<Voice>get(self).name; }
    @Implementation protected static boolean SwigVoiceInfo_GetTTSVoice(long self, SwigVoiceInfo self_) { return Engine.<Voice>get(self).tts; }
    @Implementation protected static int SwigVoiceInfo_GetVoiceStorage(long self, SwigVoiceInfo self_) { return Engine.<Voice>get(self).storage; }
    @Implementation protected static void delete_SwigVoiceInfo(long self) { Engine.remove(self); }
    @Implementation protected static String SwigLanguageInfo_GetLocaleLanguage(long self, SwigLanguageInfo self_) { return Engine.<Language>get(self).lang; }
    @Implementation protected static String SwigLanguageInfo_GetLocaleCountry(long self, SwigLanguageInfo self_) { return Engine.<Language>get(self).country; }
    @Implementation protected static String SwigLanguageInfo_GetDisplayName(long self, SwigLanguageInfo self_) { return Engine.<Language>get(self).display; }
    @Implementation protected static long SwigLanguageInfo_GetVoiceList(long self, SwigLanguageInfo self_) { return Engine.put(Engine.<Language>get(self).voices); }
    @Implementation protected static void delete_SwigLanguageInfo(long self) { Engine.remove(self); }
    @Implementation protected static long SwigVoiceInfoList_Count(long self, SwigVoiceInfoList self_) { return Engine.<List<?>>get(self).size(); }
    @Implementation protected static long SwigVoiceInfoList_Get(long self, SwigVoiceInfoList self_, int i) { return Engine.put(Engine.<List<?>>get(self).get(i)); }
    @Implementation protected static void delete_SwigVoiceInfoList(long self) { Engine.remove(self); }

    private static Language find(String lang, String country) {
        for (Language l : languages)
            if (l.lang.equalsIgnoreCase(lang) && l.country.equalsIgnoreCase(country))
                return l;
        return null;
    }

    /** A language the engine does not hold comes back empty, with no voices. */
    @Implementation
    protected static long SoundMgr_GetLanguageInfo(long self, SoundMgr self_, String lang, String country) {
        Language l = find(lang, country);
        return Engine.put(l != null ? l : new Language("", "", ""));
    }

    /** An empty voice name picks the language's first voice; an unknown language or voice changes nothing. */
    @Implementation
    protected static void SoundMgr_SetLanguageAndVoice(long self, SoundMgr self_, String lang, String country, String voiceName) {
        Language l = find(lang, country);
        if (l == null)
            return;
        for (Voice v : l.voices) {
            if (voiceName.isEmpty() || v.name.equals(voiceName)) {
                language = l;
                voice = v;
                if (v.tts)
                    tts().setLanguageAndEngine(l.lang, l.country, "");
                return;
            }
        }
    }

    @Implementation protected static void SoundMgr_setMuteState(long self, SoundMgr self_, boolean mute) { muted = mute; }
    @Implementation protected static boolean SoundMgr_isMuted(long self, SoundMgr self_) { return muted; }

    @Implementation
    protected static void SoundMgr_PlayTTSMessage(long self, SoundMgr self_, String message, long delay, boolean currMsgOverride, boolean muteOverride) {
        if (currMsgOverride)
            cancel();
        if (!muted || muteOverride)
            speak(message, delay, false);
    }

    /** The sample names the current voice and its language, in that voice. */
    @Implementation
    protected static void SoundMgr_PlaySpeechTestMessage(long self, SoundMgr self_, long delay) {
        speak(voice.name + ", " + language.display, delay, false);
    }

    @Implementation
    protected static void SoundMgr_CancelSpeechMessages(long self, SoundMgr self_) {
        cancel();
    }

    /** Guidance speaks its turn instructions here, unless speech is muted. */
    static void speakTurnInstruction(String instruction) {
        if (!muted)
            speak(instruction, 0, true);
    }

    private static TTSHandler tts() {
        return NativeApp.getNativeApp().getTtsHandler();
    }

    private static synchronized void cancel() {
        for (Runnable r : pending)
            handler.removeCallbacks(r);
        pending.clear();
        tts().stopSpeech();
    }

    /** After delay seconds: before-callback, the app's TTS speaks, after-callback. */
    private static synchronized void speak(final String message, long delay, final boolean turn) {
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        Runnable say = new Runnable() {
            @Override
            public void run() {
                synchronized (ShadowSpeechModule.class) {
                    pending.remove(this);
                }
                SwigCallbackMgrSpeech sender = Engine.get(Engine.senders.get("com.elrorio.cpik.speech.SpeechMgr"));
                if (turn)
                    speech_moduleJNI.SwigDirector_SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCB(sender);
                else
                    speech_moduleJNI.SwigDirector_SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCB(sender);
                tts().speak(message);
                if (turn)
                    speech_moduleJNI.SwigDirector_SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCB(sender);
                else
                    speech_moduleJNI.SwigDirector_SwigCallbackMgrSpeech_sendAfterSpeakUniversalCB(sender);
            }
        };
        pending.add(say);
        handler.postDelayed(say, delay * 1000);
    }
}
