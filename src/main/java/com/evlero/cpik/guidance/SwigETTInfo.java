/*
 * Wraps a native travel-time record built from an ALK_SYSTEMTIME pointer and exposes its hours and
 * minutes as ints.
 */
package com.evlero.cpik.guidance;

public class SwigETTInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigETTInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigETTInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native delete and then zeroes the address, so later calls do
   * nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigETTInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The only constructor open to callers; the result owns its native object.
   */
  public SwigETTInfo(SWIGTYPE_p_ALK_SYSTEMTIME ettInfo) {
    this(guidance_moduleJNI.new_SwigETTInfo(SWIGTYPE_p_ALK_SYSTEMTIME.getCPtr(ettInfo)), true);
  }

  public int getHours() {
    return guidance_moduleJNI.SwigETTInfo_getHours(swigCPtr, this);
  }

  public int getMinutes() {
    return guidance_moduleJNI.SwigETTInfo_getMinutes(swigCPtr, this);
  }

}
