/*
 * Wraps a speed-limit record reached through a native handle. Both public constructors create the
 * record via guidance_moduleJNI and take ownership of it. The getters read the car speed, the
 * truck speed and the metric flag through that handle, and delete frees the record once.
 */
package com.evlero.cpik.guidance;

public class SpeedLimitInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeedLimitInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SpeedLimitInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  /**
   * A second call frees nothing, because the ownership flag is cleared before the native delete
   * and the handle is zeroed afterwards; this also covers finalize running after an explicit
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SpeedLimitInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SpeedLimitInfo() {
    this(guidance_moduleJNI.new_SpeedLimitInfo__SWIG_0(), true);
  }

  public SpeedLimitInfo(int nSpeedLimit, int nTruckSpeedLimit, boolean bIsMetric) {
    this(guidance_moduleJNI.new_SpeedLimitInfo__SWIG_1(nSpeedLimit, nTruckSpeedLimit, bIsMetric), true);
  }

  public int GetSpeedLimit() {
    return guidance_moduleJNI.SpeedLimitInfo_GetSpeedLimit(swigCPtr, this);
  }

  public int GetTruckSpeedLimit() {
    return guidance_moduleJNI.SpeedLimitInfo_GetTruckSpeedLimit(swigCPtr, this);
  }

  public boolean IsMetric() {
    return guidance_moduleJNI.SpeedLimitInfo_IsMetric(swigCPtr, this);
  }

}
