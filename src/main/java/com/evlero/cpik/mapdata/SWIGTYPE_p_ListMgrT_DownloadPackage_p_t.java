/*
 * Opaque holder for a native pointer of the type named by this class; it keeps only the handle,
 * and getCPtr returns that handle, or 0 when given null.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_ListMgrT_DownloadPackage_p_t {
  private long nativePtr;

  protected SWIGTYPE_p_ListMgrT_DownloadPackage_p_t(long nativePtr, boolean futureUse) {
    this.nativePtr = nativePtr;
  }

  protected SWIGTYPE_p_ListMgrT_DownloadPackage_p_t() {
    this.nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ListMgrT_DownloadPackage_p_t obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

}
