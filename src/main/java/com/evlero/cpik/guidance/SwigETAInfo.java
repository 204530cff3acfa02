/*
 * Wraps a native ETA record, created empty or from a CopilotETAInfo pointer, and reads its epoch
 * time and time-zone offset in milliseconds through guidance_moduleJNI.
 */
package com.evlero.cpik.guidance;

public class SwigETAInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigETAInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(SwigETAInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls the native delete at most once, then zeroes the address, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigETAInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigETAInfo() {
    this(guidance_moduleJNI.new_SwigETAInfo__SWIG_0(), true);
  }

  /**
   * The new wrapper owns the native object built from the given pointer; a null pointer wrapper
   * passes 0.
   */
  public SwigETAInfo(SWIGTYPE_p_CopilotETAInfo etaInfo) {
    this(guidance_moduleJNI.new_SwigETAInfo__SWIG_1(SWIGTYPE_p_CopilotETAInfo.getCPtr(etaInfo)), true);
  }

  public long GetMillisecondsSinceEpoch() {
    return guidance_moduleJNI.SwigETAInfo_GetMillisecondsSinceEpoch(swigCPtr, this);
  }

  public long GetTimeZoneDeltaInMilliseconds() {
    return guidance_moduleJNI.SwigETAInfo_GetTimeZoneDeltaInMilliseconds(swigCPtr, this);
  }

}
