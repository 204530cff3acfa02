/*
 * Declares the JNI entry points for the speech module's native objects, plus the static upcalls
 * that native code uses to reach a Java SwigCallbackMgrSpeech subclass. Each instance call takes
 * the object's native address as a long, usually followed by its Java proxy. Returned objects come
 * back as addresses for the proxy classes to wrap. The static initializer calls swig_module_init
 * once, when the class is first initialized, so the native library must be loaded before then.
 */
package com.evlero.cpik.speech;

public class speech_moduleJNI {
  /**
   * Constructors and destructors come in pairs: new_X returns the native address as a long, and
   * the matching delete_X takes that address back. A given address must reach delete_X at most
   * once.
   */
  public final static native void delete_SoundEvent(long jarg1);
  public final static native long new_SoundEvent();
  public final static native String SoundEvent_Class();
  /**
   * Instance calls take the address in jarg1 and the Java proxy in jarg1_. Passing the proxy keeps
   * it reachable, so its finalizer cannot free the native object while the call is still running.
   */
  public final static native int SoundEvent_GetSoundType(long jarg1, SoundEvent jarg1_);
  /**
   * The _set and _get pairs write and read one member of the native object. The setter's value
   * comes after the address and proxy.
   */
  public final static native void SoundEvent_bBeforeSound_set(long jarg1, SoundEvent jarg1_, boolean jarg2);
  public final static native boolean SoundEvent_bBeforeSound_get(long jarg1, SoundEvent jarg1_);
  public final static native void SoundEvent_type_set(long jarg1, SoundEvent jarg1_, int jarg2);
  public final static native int SoundEvent_type_get(long jarg1, SoundEvent jarg1_);
  public final static native void delete_SwigLocale(long jarg1);
  /**
   * Overloads of one native constructor are told apart by the __SWIG_n suffix. _0 takes no
   * argument, and _1 takes a single native address.
   */
  public final static native long new_SwigLocale__SWIG_0();
  public final static native long new_SwigLocale__SWIG_1(long jarg1);
  public final static native String SwigLocale_GetLanguage(long jarg1, SwigLocale jarg1_);
  public final static native String SwigLocale_GetCountry(long jarg1, SwigLocale jarg1_);
  public final static native long SwigLocale_GetELanguage(long jarg1, SwigLocale jarg1_);
  public final static native void delete_SwigLocaleList(long jarg1);
  /**
   * Get takes an int index and returns the element's address as a long. Count returns the size as
   * a long, not an int.
   */
  public final static native long SwigLocaleList_Get(long jarg1, SwigLocaleList jarg1_, int jarg2);
  public final static native long SwigLocaleList_Count(long jarg1, SwigLocaleList jarg1_);
  /**
   * The added element is passed the same way as the receiver, as an address followed by its proxy.
   */
  public final static native void SwigLocaleList_Add(long jarg1, SwigLocaleList jarg1_, long jarg2, SwigLocale jarg2_);
  public final static native long new_SwigLocaleList();
  public final static native void delete_SwigVoiceInfo(long jarg1);
  public final static native long new_SwigVoiceInfo();
  public final static native void SwigVoiceInfo_SetVoiceName(long jarg1, SwigVoiceInfo jarg1_, String jarg2);
  public final static native void SwigVoiceInfo_SetVoiceLangId(long jarg1, SwigVoiceInfo jarg1_, long jarg2);
  public final static native void SwigVoiceInfo_SetIsTTS(long jarg1, SwigVoiceInfo jarg1_, boolean jarg2);
  public final static native void SwigVoiceInfo_SetVoiceStorage(long jarg1, SwigVoiceInfo jarg1_, int jarg2);
  public final static native String SwigVoiceInfo_GetVoiceName(long jarg1, SwigVoiceInfo jarg1_);
  public final static native long SwigVoiceInfo_GetVoiceLangID(long jarg1, SwigVoiceInfo jarg1_);
  public final static native boolean SwigVoiceInfo_GetTTSVoice(long jarg1, SwigVoiceInfo jarg1_);
  public final static native int SwigVoiceInfo_GetVoiceStorage(long jarg1, SwigVoiceInfo jarg1_);
  public final static native void delete_SwigVoiceInfoList(long jarg1);
  public final static native long SwigVoiceInfoList_Get(long jarg1, SwigVoiceInfoList jarg1_, int jarg2);
  public final static native long SwigVoiceInfoList_Count(long jarg1, SwigVoiceInfoList jarg1_);
  public final static native long new_SwigVoiceInfoList();
  public final static native void delete_SwigLanguageInfo(long jarg1);
  public final static native long new_SwigLanguageInfo();
  public final static native void SwigLanguageInfo_SetDisplayName(long jarg1, SwigLanguageInfo jarg1_, String jarg2);
  public final static native void SwigLanguageInfo_SetLocaleLanguage(long jarg1, SwigLanguageInfo jarg1_, String jarg2);
  public final static native void SwigLanguageInfo_SetLocaleCountry(long jarg1, SwigLanguageInfo jarg1_, String jarg2);
  public final static native void SwigLanguageInfo_AddVoice(long jarg1, SwigLanguageInfo jarg1_, long jarg2, SwigVoiceInfo jarg2_);
  public final static native String SwigLanguageInfo_GetDisplayName(long jarg1, SwigLanguageInfo jarg1_);
  public final static native String SwigLanguageInfo_GetLocaleLanguage(long jarg1, SwigLanguageInfo jarg1_);
  public final static native String SwigLanguageInfo_GetLocaleCountry(long jarg1, SwigLanguageInfo jarg1_);
  public final static native long SwigLanguageInfo_GetVoiceList(long jarg1, SwigLanguageInfo jarg1_);
  public final static native void delete_Speech_PlayTTSMessage(long jarg1);
  /**
   * The constructor takes the message text and two flags. The same three values are also reachable
   * afterwards through the m_asMessage, m_bCurrMsgOverride and m_bMuteOverride accessors below.
   */
  public final static native long new_Speech_PlayTTSMessage(String jarg1, boolean jarg2, boolean jarg3);
  public final static native void Speech_PlayTTSMessage_DoActivity(long jarg1, Speech_PlayTTSMessage jarg1_);
  public final static native void Speech_PlayTTSMessage_m_asMessage_set(long jarg1, Speech_PlayTTSMessage jarg1_, String jarg2);
  public final static native String Speech_PlayTTSMessage_m_asMessage_get(long jarg1, Speech_PlayTTSMessage jarg1_);
  public final static native void Speech_PlayTTSMessage_m_bCurrMsgOverride_set(long jarg1, Speech_PlayTTSMessage jarg1_, boolean jarg2);
  public final static native boolean Speech_PlayTTSMessage_m_bCurrMsgOverride_get(long jarg1, Speech_PlayTTSMessage jarg1_);
  public final static native void Speech_PlayTTSMessage_m_bMuteOverride_set(long jarg1, Speech_PlayTTSMessage jarg1_, boolean jarg2);
  public final static native boolean Speech_PlayTTSMessage_m_bMuteOverride_get(long jarg1, Speech_PlayTTSMessage jarg1_);
  public final static native void delete_Speech_PlaySpeechTestSample(long jarg1);
  public final static native long new_Speech_PlaySpeechTestSample();
  public final static native void Speech_PlaySpeechTestSample_DoActivity(long jarg1, Speech_PlaySpeechTestSample jarg1_);
  public final static native void delete_Speech_CancelVoiceMessage(long jarg1);
  public final static native long new_Speech_CancelVoiceMessage();
  public final static native void Speech_CancelVoiceMessage_DoActivity(long jarg1, Speech_CancelVoiceMessage jarg1_);
  public final static native void delete_SwigCallbackMgrSpeech(long jarg1);
  /**
   * Unlike the other calls, this receives the Java object itself together with its address. The
   * flag chooses between taking and releasing ownership.
   */
  public final static native void SwigCallbackMgrSpeech_change_ownership(SwigCallbackMgrSpeech obj, long cptr, boolean take_or_release);
  public final static native long new_SwigCallbackMgrSpeech();
  /**
   * Binds the native director to obj, so that native virtual calls reach the SwigDirector_ methods
   * below. mem_own says whether Java owns the native object, and weak_global says whether the
   * native side holds only a weak global reference to obj.
   */
  public final static native void SwigCallbackMgrSpeech_director_connect(SwigCallbackMgrSpeech obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SwigCallbackMgrSpeech_sendSpeakTurnInstructionCB(long jarg1, SwigCallbackMgrSpeech jarg1_, String jarg2);
  /**
   * Each callback has a SwigExplicit twin. By SWIG's director convention the proxy uses the twin
   * when the Java class does not override the method, so the call reaches the native base
   * implementation instead of looping back into Java.
   */
  public final static native void SwigCallbackMgrSpeech_sendSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_, String jarg2);
  /**
   * The sound type crosses as an int, and the boolean result comes back from native code.
   */
  public final static native boolean SwigCallbackMgrSpeech_callBeforeSoundHook(long jarg1, SwigCallbackMgrSpeech jarg1_, int jarg2);
  public final static native boolean SwigCallbackMgrSpeech_callBeforeSoundHookSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_, int jarg2);
  public final static native void SwigCallbackMgrSpeech_callAfterSoundPlayed(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_callAfterSoundPlayedSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCB(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCB(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendAfterSpeakUniversalCB(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendAfterSpeakUniversalCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCB(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native void SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  /**
   * The download status crosses as an int, and the voice info as an address plus its proxy.
   */
  public final static native void SwigCallbackMgrSpeech_sendVoiceDownloadStatusUpdateCB(long jarg1, SwigCallbackMgrSpeech jarg1_, int jarg2, long jarg3, SwigVoiceInfo jarg3_);
  public final static native void SwigCallbackMgrSpeech_sendVoiceDownloadStatusUpdateCBSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_, int jarg2, long jarg3, SwigVoiceInfo jarg3_);
  /**
   * The locale list crosses as an address plus its proxy, and an int result is returned.
   */
  public final static native int SwigCallbackMgrSpeech_sendLanguageQueryHook(long jarg1, SwigCallbackMgrSpeech jarg1_, long jarg2, SwigLocaleList jarg2_);
  public final static native int SwigCallbackMgrSpeech_sendLanguageQueryHookSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_, long jarg2, SwigLocaleList jarg2_);
  public final static native boolean SwigCallbackMgrSpeech_isListenerAvailable(long jarg1, SwigCallbackMgrSpeech jarg1_);
  public final static native boolean SwigCallbackMgrSpeech_isListenerAvailableSwigExplicitSwigCallbackMgrSpeech(long jarg1, SwigCallbackMgrSpeech jarg1_);
  /**
   * These are upcalls made from native code. Each receives the Java object bound by
   * director_connect as self and forwards to its instance method, so an override in a subclass
   * runs.
   */
  public static void SwigDirector_SwigCallbackMgrSpeech_sendSpeakTurnInstructionCB(SwigCallbackMgrSpeech self, String turnInstruction) {
    self.sendSpeakTurnInstructionCB(turnInstruction);
  }
  public static boolean SwigDirector_SwigCallbackMgrSpeech_callBeforeSoundHook(SwigCallbackMgrSpeech self, int swigSound) {
    // The native int is mapped to SwigSoundType through swigToEnum before the hook sees it. The
    // hook's boolean goes back to native code unchanged.
    return self.callBeforeSoundHook(SwigSoundType.swigToEnum(swigSound));
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_callAfterSoundPlayed(SwigCallbackMgrSpeech self) {
    self.callAfterSoundPlayed();
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCB(SwigCallbackMgrSpeech self) {
    self.sendBeforeSpeakUniversalCB();
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCB(SwigCallbackMgrSpeech self) {
    self.sendBeforeSpeakTurnInstructionCB();
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_sendAfterSpeakUniversalCB(SwigCallbackMgrSpeech self) {
    self.sendAfterSpeakUniversalCB();
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCB(SwigCallbackMgrSpeech self) {
    self.sendAfterSpeakTurnInstructionCB();
  }
  public static void SwigDirector_SwigCallbackMgrSpeech_sendVoiceDownloadStatusUpdateCB(SwigCallbackMgrSpeech self, int dlStatus, long swigVoiceInfo) {
    // The status int becomes a SwigDownloadStatus. The voice address is wrapped with ownership
    // false, so deleting or finalizing this wrapper never frees the native voice info.
    self.sendVoiceDownloadStatusUpdateCB(SwigDownloadStatus.swigToEnum(dlStatus), new SwigVoiceInfo(swigVoiceInfo, false));
  }
  public static int SwigDirector_SwigCallbackMgrSpeech_sendLanguageQueryHook(SwigCallbackMgrSpeech self, long swigLocaleList) {
    // The list is wrapped with ownership false, so this wrapper never frees it. The hook's int
    // result is returned to native code unchanged.
    return self.sendLanguageQueryHook(new SwigLocaleList(swigLocaleList, false));
  }
  public static boolean SwigDirector_SwigCallbackMgrSpeech_isListenerAvailable(SwigCallbackMgrSpeech self) {
    return self.isListenerAvailable();
  }
  public final static native void delete_SoundMgr(long jarg1);
  public final static native long new_SoundMgr();
  public final static native void SoundMgr_Register(long jarg1, SoundMgr jarg1_);
  public final static native void SoundMgr_Unregister(long jarg1, SoundMgr jarg1_);
  /**
   * Both DoCallback overloads take one long after the receiver. Only the __SWIG_n suffix tells
   * them apart.
   */
  public final static native void SoundMgr_DoCallback__SWIG_0(long jarg1, SoundMgr jarg1_, long jarg2);
  public final static native void SoundMgr_DoCallback__SWIG_1(long jarg1, SoundMgr jarg1_, long jarg2);
  public final static native void SoundMgr_PlaySpeechTestMessage(long jarg1, SoundMgr jarg1_, long jarg2);
  /**
   * Takes the text, a long argument and two flags, in that order.
   */
  public final static native void SoundMgr_PlayTTSMessage(long jarg1, SoundMgr jarg1_, String jarg2, long jarg3, boolean jarg4, boolean jarg5);
  public final static native void SoundMgr_CancelSpeechMessages(long jarg1, SoundMgr jarg1_);
  public final static native long SoundMgr_GetCurrentVoice(long jarg1, SoundMgr jarg1_);
  public final static native long SoundMgr_GetCurrentLanguage(long jarg1, SoundMgr jarg1_);
  /**
   * Looks up language info by two strings and returns the result as a native address.
   */
  public final static native long SoundMgr_GetLanguageInfo(long jarg1, SoundMgr jarg1_, String jarg2, String jarg3);
  public final static native void SoundMgr_SetLanguageAndVoice(long jarg1, SoundMgr jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native long SoundMgr_GetLocaleList(long jarg1, SoundMgr jarg1_);
  /**
   * setMuteState writes the flag that isMuted reads through the same native manager.
   */
  public final static native void SoundMgr_setMuteState(long jarg1, SoundMgr jarg1_, boolean jarg2);
  public final static native boolean SoundMgr_isMuted(long jarg1, SoundMgr jarg1_);

  private final static native void swig_module_init();
  static {
    // Runs once, when the class is initialized. If the native library is not loaded yet,
    // UnsatisfiedLinkError propagates here, and later uses of the class fail with
    // NoClassDefFoundError.
    swig_module_init();
  }
}
