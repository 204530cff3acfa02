/*
 * Wraps a native language record reached through speech_moduleJNI: each getter and setter passes
 * the stored native address together with this object. A language holds a display name, a locale
 * language and country, and voices added one at a time by AddVoice and read back through
 * GetVoiceList.
 */
package com.evlero.cpik.speech;

public class SwigLanguageInfo {
  /**
   * When true, delete frees the native record; when false, the record is left for another owner to
   * free.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SwigLanguageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigLanguageInfo obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag before the native call and zeroing the address afterwards make any later
    // call, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigLanguageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLanguageInfo() {
    this(speech_moduleJNI.new_SwigLanguageInfo(), true);
  }

  public void SetDisplayName(String name) {
    speech_moduleJNI.SwigLanguageInfo_SetDisplayName(swigCPtr, this, name);
  }

  public void SetLocaleLanguage(String lang) {
    speech_moduleJNI.SwigLanguageInfo_SetLocaleLanguage(swigCPtr, this, lang);
  }

  public void SetLocaleCountry(String country) {
    speech_moduleJNI.SwigLanguageInfo_SetLocaleCountry(swigCPtr, this, country);
  }

  public void AddVoice(SwigVoiceInfo voice) {
    speech_moduleJNI.SwigLanguageInfo_AddVoice(swigCPtr, this, SwigVoiceInfo.getCPtr(voice), voice);
  }

  public String GetDisplayName() {
    return speech_moduleJNI.SwigLanguageInfo_GetDisplayName(swigCPtr, this);
  }

  public String GetLocaleLanguage() {
    return speech_moduleJNI.SwigLanguageInfo_GetLocaleLanguage(swigCPtr, this);
  }

  public String GetLocaleCountry() {
    return speech_moduleJNI.SwigLanguageInfo_GetLocaleCountry(swigCPtr, this);
  }

  public SwigVoiceInfoList GetVoiceList() {
    // The returned list wrapper is marked as owning, so its own delete frees what the native call
    // hands back.
    return new SwigVoiceInfoList(speech_moduleJNI.SwigLanguageInfo_GetVoiceList(swigCPtr, this), true);
  }

}
