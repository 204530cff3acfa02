/*
 * Opaque holder for a native pointer of the type named by this class; it keeps only the handle,
 * which getCPtr returns, or 0 for a null holder.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_ListMgrT_DirectoryPair_t {
  private long nativePtr;

  protected SWIGTYPE_p_ListMgrT_DirectoryPair_t(long nativePtr, boolean futureUse) {
    this.nativePtr = nativePtr;
  }

  protected SWIGTYPE_p_ListMgrT_DirectoryPair_t() {
    this.nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_DirectoryPair_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

}
