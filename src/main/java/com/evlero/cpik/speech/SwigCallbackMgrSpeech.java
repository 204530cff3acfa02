/*
 * Java-side wrapper around a native callback-manager object reached through speech_moduleJNI,
 * holding the native address and whether this wrapper owns it. The no-argument constructor creates
 * the native object and registers this instance as its director, so native code can call the
 * overridable callback methods back into Java. Subclasses override those methods to receive
 * speech, sound, download and language events. Each callback method chooses between a normal
 * native call and an explicit base-class call depending on whether the runtime class is exactly
 * this class. delete, finalize and the ownership methods together decide whether and when the
 * native object is freed.
 */
package com.evlero.cpik.speech;

public class SwigCallbackMgrSpeech {
  /**
   * Native address; 0 means no object or already deleted, and getCPtr also returns 0 for a null
   * wrapper.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; it is cleared before the native delete runs.
   */
  protected boolean swigCMemOwn;

  protected SwigCallbackMgrSpeech(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrSpeech obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that delete and finalize cannot both pass the nonzero check at once. The
   * address is reset to 0 even when this wrapper does not own the object, so later calls through
   * this wrapper pass 0.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigCallbackMgrSpeech(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so the following delete only zeroes the address and does not free
   * the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The native side is told through change_ownership as well; after this, delete and finalize no
   * longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    speech_moduleJNI.SwigCallbackMgrSpeech_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    speech_moduleJNI.SwigCallbackMgrSpeech_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrSpeech() {
    // The native object is created and owned (true) first; director_connect then ties it to this
    // Java instance, which needs swigCPtr to be set already.
    this(speech_moduleJNI.new_SwigCallbackMgrSpeech(), true);
    speech_moduleJNI.SwigCallbackMgrSpeech_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void sendSpeakTurnInstructionCB(String turnInstruction) {
    // For exactly this class the call goes through the native virtual dispatch; for a subclass the
    // explicit variant calls the base native implementation directly, so a subclass override that
    // calls super is not routed back into itself.
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendSpeakTurnInstructionCB(swigCPtr, this, turnInstruction); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this, turnInstruction);
  }

  public boolean callBeforeSoundHook(SwigSoundType swigSound) {
    return (getClass() == SwigCallbackMgrSpeech.class) ? speech_moduleJNI.SwigCallbackMgrSpeech_callBeforeSoundHook(swigCPtr, this, swigSound.swigValue()) : speech_moduleJNI.SwigCallbackMgrSpeech_callBeforeSoundHookSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this, swigSound.swigValue());
  }

  public void callAfterSoundPlayed() {
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_callAfterSoundPlayed(swigCPtr, this); else
      speech_moduleJNI.SwigCallbackMgrSpeech_callAfterSoundPlayedSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

  public void sendBeforeSpeakUniversalCB() {
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCB(swigCPtr, this); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendBeforeSpeakUniversalCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

  public void sendBeforeSpeakTurnInstructionCB() {
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCB(swigCPtr, this); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendBeforeSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

  public void sendAfterSpeakUniversalCB() {
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendAfterSpeakUniversalCB(swigCPtr, this); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendAfterSpeakUniversalCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

  public void sendAfterSpeakTurnInstructionCB() {
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCB(swigCPtr, this); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendAfterSpeakTurnInstructionCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

  public void sendVoiceDownloadStatusUpdateCB(SwigDownloadStatus dlStatus, SwigVoiceInfo swigVoiceInfo) {
    // Enum arguments cross as their int swigValue, and the voice info passes both its native
    // address and its wrapper object.
    if (getClass() == SwigCallbackMgrSpeech.class) speech_moduleJNI.SwigCallbackMgrSpeech_sendVoiceDownloadStatusUpdateCB(swigCPtr, this, dlStatus.swigValue(), SwigVoiceInfo.getCPtr(swigVoiceInfo), swigVoiceInfo); else
      speech_moduleJNI.SwigCallbackMgrSpeech_sendVoiceDownloadStatusUpdateCBSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this, dlStatus.swigValue(), SwigVoiceInfo.getCPtr(swigVoiceInfo), swigVoiceInfo);
  }

  public int sendLanguageQueryHook(SwigLocaleList swigLocaleList) {
    return (getClass() == SwigCallbackMgrSpeech.class) ? speech_moduleJNI.SwigCallbackMgrSpeech_sendLanguageQueryHook(swigCPtr, this, SwigLocaleList.getCPtr(swigLocaleList), swigLocaleList) : speech_moduleJNI.SwigCallbackMgrSpeech_sendLanguageQueryHookSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this, SwigLocaleList.getCPtr(swigLocaleList), swigLocaleList);
  }

  public boolean isListenerAvailable() {
    return (getClass() == SwigCallbackMgrSpeech.class) ? speech_moduleJNI.SwigCallbackMgrSpeech_isListenerAvailable(swigCPtr, this) : speech_moduleJNI.SwigCallbackMgrSpeech_isListenerAvailableSwigExplicitSwigCallbackMgrSpeech(swigCPtr, this);
  }

}
