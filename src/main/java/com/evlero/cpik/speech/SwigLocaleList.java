/*
 * Wraps a native list of locales through speech_moduleJNI: Add appends a locale, Count reports the
 * size and Get returns the entry at an index.
 */
package com.evlero.cpik.speech;

public class SwigLocaleList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SwigLocaleList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigLocaleList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        speech_moduleJNI.delete_SwigLocaleList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLocale Get(int idx) {
    // Each call yields a new owning wrapper, so every returned locale is freed by its own delete
    // or finalize.
    return new SwigLocale(speech_moduleJNI.SwigLocaleList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return speech_moduleJNI.SwigLocaleList_Count(swigCPtr, this);
  }

  public void Add(SwigLocale add) {
    // Both the locale's address and the object itself go to the native call; a null locale passes
    // address 0.
    speech_moduleJNI.SwigLocaleList_Add(swigCPtr, this, SwigLocale.getCPtr(add), add);
  }

  public SwigLocaleList() {
    this(speech_moduleJNI.new_SwigLocaleList(), true);
  }

}
