/*
 * Wraps a native locale through speech_moduleJNI; it is built empty or from a language value, and
 * reports its language and country strings and its language value.
 */
package com.evlero.cpik.speech;

public class SwigLocale {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SwigLocale(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigLocale obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before freeing, so a second delete skips the native call.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigLocale(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLocale() {
    this(speech_moduleJNI.new_SwigLocale__SWIG_0(), true);
  }

  public SwigLocale(SWIGTYPE_p_eLanguages lang) {
    // A null language argument is passed as address 0 by getCPtr.
    this(speech_moduleJNI.new_SwigLocale__SWIG_1(SWIGTYPE_p_eLanguages.getCPtr(lang)), true);
  }

  public String GetLanguage() {
    return speech_moduleJNI.SwigLocale_GetLanguage(swigCPtr, this);
  }

  public String GetCountry() {
    return speech_moduleJNI.SwigLocale_GetCountry(swigCPtr, this);
  }

  public SWIGTYPE_p_eLanguages GetELanguage() {
    // The returned language wrapper owns its native value and frees it when deleted.
    return new SWIGTYPE_p_eLanguages(speech_moduleJNI.SwigLocale_GetELanguage(swigCPtr, this), true);
  }

}
