/*
 * Opaque holder for a native pointer of the type named by this class; it stores only the handle,
 * and getCPtr returns it or 0 for null.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_ListMgrT_ALKustring_t {
  private long nativePtr;

  protected SWIGTYPE_p_ListMgrT_ALKustring_t(long nativePtr, boolean futureUse) {
    this.nativePtr = nativePtr;
  }

  protected SWIGTYPE_p_ListMgrT_ALKustring_t() {
    this.nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_ALKustring_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

}
