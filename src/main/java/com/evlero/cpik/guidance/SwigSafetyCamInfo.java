/*
 * Owning handle over a native camera-info object that the only public constructor builds from a
 * SWIGTYPE_p_SafetyCamEvent pointer; the accessors then query it through guidance_moduleJNI until
 * delete frees it.
 */
package com.evlero.cpik.guidance;

public class SwigSafetyCamInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigSafetyCamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigSafetyCamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigSafetyCamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null rData reaches the native constructor as pointer 0 via getCPtr; this wrapper stores no
   * Java reference to rData.
   */
  public SwigSafetyCamInfo(SWIGTYPE_p_SafetyCamEvent rData) {
    this(guidance_moduleJNI.new_SwigSafetyCamInfo(SWIGTYPE_p_SafetyCamEvent.getCPtr(rData)), true);
  }

  public double DistanceFromCurrentPosition() {
    return guidance_moduleJNI.SwigSafetyCamInfo_DistanceFromCurrentPosition(swigCPtr, this);
  }

  public int SpeedLimit() {
    return guidance_moduleJNI.SwigSafetyCamInfo_SpeedLimit(swigCPtr, this);
  }

  public String GetID() {
    return guidance_moduleJNI.SwigSafetyCamInfo_GetID(swigCPtr, this);
  }

  public boolean IsShowing() {
    return guidance_moduleJNI.SwigSafetyCamInfo_IsShowing(swigCPtr, this);
  }

}
