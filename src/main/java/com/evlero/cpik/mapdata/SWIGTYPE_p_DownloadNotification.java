/*
 * Opaque handle for a native pointer passed to MapDataMgr.DoCallback. Nothing here frees the
 * pointer, and a null handle passes as 0.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_DownloadNotification {
  private long swigCPtr;

  protected SWIGTYPE_p_DownloadNotification(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DownloadNotification() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DownloadNotification obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
