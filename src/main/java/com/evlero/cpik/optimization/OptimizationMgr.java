/*
 * Holds one handle to an optimization manager and forwards each call through
 * optimization_moduleJNI with that handle. Calls cover starting a run with a stop list and
 * custom-info list, stopping it, checking the licence, registering and the callback field. The
 * no-argument constructor creates the object and owns it. delete, called directly or from
 * finalize, releases it once and zeroes the handle.
 */
package com.evlero.cpik.optimization;

import com.evlero.cpik.trip.SwigStopList;

public class OptimizationMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public OptimizationMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so an absent manager travels as a zero handle.
   */
  public static long getCPtr(OptimizationMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to repeat: ownership is cleared before freeing, so a second call, or
   * finalize after an explicit delete, frees nothing. A borrowed handle is only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        optimization_moduleJNI.delete_OptimizationMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Maps the native int result through EOptStatus.swigToEnum, so a code outside 0 to 3 throws
   * IllegalArgumentException instead of returning.
   */
  public EOptStatus StartOptmization(SwigStopList aStopList, SwigCustomOptInfoList aCustomOptList, int aMaxProcessTimeInSec, boolean bExtraTimeIsBlockTime) {
    return EOptStatus.swigToEnum(optimization_moduleJNI.OptimizationMgr_StartOptmization(swigCPtr, this, SwigStopList.getCPtr(aStopList), aStopList, SwigCustomOptInfoList.getCPtr(aCustomOptList), aCustomOptList, aMaxProcessTimeInSec, bExtraTimeIsBlockTime));
  }

  public boolean StopOptmization() {
    return optimization_moduleJNI.OptimizationMgr_StopOptmization(swigCPtr, this);
  }

  public boolean IsLicensed() {
    return optimization_moduleJNI.OptimizationMgr_IsLicensed(swigCPtr, this);
  }

  public OptimizationMgr() {
    // Passes true so this wrapper frees the new object in delete.
    this(optimization_moduleJNI.new_OptimizationMgr(), true);
  }

  public void Register() {
    optimization_moduleJNI.OptimizationMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    optimization_moduleJNI.OptimizationMgr_Unregister(swigCPtr, this);
  }

  public void DoCallback(SWIGTYPE_p_OptNotificationData rData) {
    optimization_moduleJNI.OptimizationMgr_DoCallback(swigCPtr, this, SWIGTYPE_p_OptNotificationData.getCPtr(rData));
  }

  public void setM_CB(SWIGTYPE_p_CB_Dialog value) {
    optimization_moduleJNI.OptimizationMgr_m_CB_set(swigCPtr, this, SWIGTYPE_p_CB_Dialog.getCPtr(value));
  }

  /**
   * Builds a new wrapper on every call. SWIGTYPE_p_CB_Dialog ignores the flag and has no delete,
   * so dropping it frees nothing.
   */
  public SWIGTYPE_p_CB_Dialog getM_CB() {
    return new SWIGTYPE_p_CB_Dialog(optimization_moduleJNI.OptimizationMgr_m_CB_get(swigCPtr, this), true);
  }

}
