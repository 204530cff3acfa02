/*
 * Opaque, non-owning handle for the native list that MapDataMgr.GetInstalledMapList fills. The
 * default constructor leaves the pointer at 0.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_ListMgrT_AlkDataSet_t {
  private long swigCPtr;

  protected SWIGTYPE_p_ListMgrT_AlkDataSet_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ListMgrT_AlkDataSet_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_AlkDataSet_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
