/*
 * Opaque, non-owning handle passed to MapDataMgr.HookMethod. getCPtr is protected, so only this
 * package can read the pointer.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_RegionQueryEvent {
  private long swigCPtr;

  protected SWIGTYPE_p_RegionQueryEvent(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_RegionQueryEvent() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_RegionQueryEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
