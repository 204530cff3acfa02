/*
 * Wraps a native voice record through speech_moduleJNI, with setters and getters for its name,
 * language id, text-to-speech flag and storage value. Instances are attached to a language through
 * SwigLanguageInfo.AddVoice.
 */
package com.evlero.cpik.speech;

public class SwigVoiceInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Protected, so package classes such as SwigVoiceInfoList can wrap existing native addresses.
   */
  protected SwigVoiceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives package classes this voice's native address; null gives 0.
   */
  protected static long getCPtr(SwigVoiceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the record; the flag and address are both cleared, so a
      // finalize after an explicit delete does nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigVoiceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigVoiceInfo() {
    this(speech_moduleJNI.new_SwigVoiceInfo(), true);
  }

  public void SetVoiceName(String name) {
    speech_moduleJNI.SwigVoiceInfo_SetVoiceName(swigCPtr, this, name);
  }

  public void SetVoiceLangId(long id) {
    speech_moduleJNI.SwigVoiceInfo_SetVoiceLangId(swigCPtr, this, id);
  }

  public void SetIsTTS(boolean isTTS) {
    speech_moduleJNI.SwigVoiceInfo_SetIsTTS(swigCPtr, this, isTTS);
  }

  public void SetVoiceStorage(int storage) {
    speech_moduleJNI.SwigVoiceInfo_SetVoiceStorage(swigCPtr, this, storage);
  }

  public String GetVoiceName() {
    return speech_moduleJNI.SwigVoiceInfo_GetVoiceName(swigCPtr, this);
  }

  public long GetVoiceLangID() {
    return speech_moduleJNI.SwigVoiceInfo_GetVoiceLangID(swigCPtr, this);
  }

  public boolean GetTTSVoice() {
    return speech_moduleJNI.SwigVoiceInfo_GetTTSVoice(swigCPtr, this);
  }

  public int GetVoiceStorage() {
    return speech_moduleJNI.SwigVoiceInfo_GetVoiceStorage(swigCPtr, this);
  }

}
