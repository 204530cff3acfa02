/*
 * Holds one pointer value with no release step; the protected getCPtr returns it, or 0 for a null
 * holder.
 */
package com.evlero.cpik.trip;

public class SWIGTYPE_p_ListMgrT_StopInfo_t {
  private long swigCPtr;

  protected SWIGTYPE_p_ListMgrT_StopInfo_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ListMgrT_StopInfo_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_StopInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
