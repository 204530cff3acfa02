/*
 * Opaque holder for a native pointer of the type its name gives; getCPtr returns the stored
 * handle, or 0 for null.
 */
package com.evlero.cpik.mapdata;

public class SWIGTYPE_p_ERegion {
  private long nativePtr;

  protected SWIGTYPE_p_ERegion(long nativePtr, boolean futureUse) {
    this.nativePtr = nativePtr;
  }

  protected SWIGTYPE_p_ERegion() {
    this.nativePtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ERegion obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

}
