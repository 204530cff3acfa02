/*
 * Carries an opaque custom-info handle returned by SwigCustomOptInfo.GetOptInfo. It never frees
 * it, having no delete.
 */
package com.evlero.cpik.optimization;

public class SWIGTYPE_p_CustomOptInfo {
  private long swigCPtr;

  protected SWIGTYPE_p_CustomOptInfo(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_CustomOptInfo() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_CustomOptInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
