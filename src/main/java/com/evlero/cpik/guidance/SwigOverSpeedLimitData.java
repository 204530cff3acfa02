/*
 * Java handle over a native over-speed record: the constructors create the native object through
 * guidance_moduleJNI and own it, the getters read its fields back through the stored pointer, and
 * delete or finalize frees it once.
 */
package com.evlero.cpik.guidance;

public class SwigOverSpeedLimitData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; cMemoryOwn decides whether delete frees it.
   */
  protected SwigOverSpeedLimitData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigOverSpeedLimitData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing: the pointer is zeroed after the first call, so later calls, including
   * the one from finalize, skip the native delete.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigOverSpeedLimitData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigOverSpeedLimitData() {
    this(guidance_moduleJNI.new_SwigOverSpeedLimitData__SWIG_0(), true);
  }

  public SwigOverSpeedLimitData(long currentSpeed, boolean isTruck, long speedLimit) {
    this(guidance_moduleJNI.new_SwigOverSpeedLimitData__SWIG_1(currentSpeed, isTruck, speedLimit), true);
  }

  public long GetCurrentSpeed() {
    return guidance_moduleJNI.SwigOverSpeedLimitData_GetCurrentSpeed(swigCPtr, this);
  }

  public long GetSpeedLimit() {
    return guidance_moduleJNI.SwigOverSpeedLimitData_GetSpeedLimit(swigCPtr, this);
  }

  public boolean GetIsTruck() {
    return guidance_moduleJNI.SwigOverSpeedLimitData_GetIsTruck(swigCPtr, this);
  }

}
