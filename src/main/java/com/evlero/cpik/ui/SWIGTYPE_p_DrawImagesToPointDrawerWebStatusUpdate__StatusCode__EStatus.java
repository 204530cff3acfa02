/*
 * Carries a native status pointer as an opaque long, frees nothing, and gives 0 for a null
 * wrapper.
 */
package com.evlero.cpik.ui;

public class SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus {
  private long swigCPtr;

  /**
   * The boolean is ignored; only the pointer is stored.
   */
  protected SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_DrawImagesToPointDrawerWebStatusUpdate__StatusCode__EStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
