/*
 * Wraps a native list of voices through speech_moduleJNI that can be counted and read by index;
 * SwigLanguageInfo.GetVoiceList returns one.
 */
package com.evlero.cpik.speech;

public class SwigVoiceInfoList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SwigVoiceInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigVoiceInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zeroed address makes repeated deletes do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigVoiceInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigVoiceInfo Get(int idx) {
    // Every call makes a new owning wrapper around the entry returned for idx.
    return new SwigVoiceInfo(speech_moduleJNI.SwigVoiceInfoList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return speech_moduleJNI.SwigVoiceInfoList_Count(swigCPtr, this);
  }

  public SwigVoiceInfoList() {
    this(speech_moduleJNI.new_SwigVoiceInfoList(), true);
  }

}
