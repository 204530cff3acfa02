/*
 * Wraps one native lane record built from a LaneInfo pointer and reads its turn code, whether the
 * lane should be used, and its lane marker.
 */
package com.evlero.cpik.guidance;

public class SwigLaneInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigLaneInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigLaneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls the native delete at most once, then zeroes the address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigLaneInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigLaneInfo(SWIGTYPE_p_LaneInfo laneInfo) {
    this(guidance_moduleJNI.new_SwigLaneInfo(SWIGTYPE_p_LaneInfo.getCPtr(laneInfo)), true);
  }

  /**
   * The native int is converted through SwigTurnCode.swigToEnum.
   */
  public SwigTurnCode GetTurnCode() {
    return SwigTurnCode.swigToEnum(guidance_moduleJNI.SwigLaneInfo_GetTurnCode(swigCPtr, this));
  }

  public boolean ShouldUseThisLane() {
    return guidance_moduleJNI.SwigLaneInfo_ShouldUseThisLane(swigCPtr, this);
  }

  /**
   * The native int becomes an ESwigLaneMarker through its swigToEnum.
   */
  public ESwigLaneMarker GetLaneMarker() {
    return ESwigLaneMarker.swigToEnum(guidance_moduleJNI.SwigLaneInfo_GetLaneMarker(swigCPtr, this));
  }

}
