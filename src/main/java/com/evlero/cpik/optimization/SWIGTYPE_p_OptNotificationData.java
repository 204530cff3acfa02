/*
 * Carries an opaque notification-data handle for OptimizationMgr.DoCallback. A null wrapper, or
 * the no-argument constructor, yields handle 0.
 */
package com.evlero.cpik.optimization;

public class SWIGTYPE_p_OptNotificationData {
  private long swigCPtr;

  protected SWIGTYPE_p_OptNotificationData(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_OptNotificationData() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_OptNotificationData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
