/*
 * Opaque holder for a native pointer of the type its name gives, carrying only the handle; getCPtr
 * returns it, or 0 for null.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_EDownloadStatus {
  private long nativePtr;

  protected SWIGTYPE_p_EDownloadStatus(long nativePtr, boolean futureUse) {
    this.nativePtr = nativePtr;
  }

  protected SWIGTYPE_p_EDownloadStatus() {
    this.nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_EDownloadStatus obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

}
