/*
 * Wraps a native list of place errors held through a raw pointer. Add sends a constant's integer
 * down, Get turns the stored integer back into a constant, and Count reports the size. The native
 * memory is released by delete, called directly or from finalize.
 */
package com.evlero.cpik;

public class SwigPlaceErrorList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigPlaceErrorList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigPlaceErrorList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this object owns it, then clears the pointer so repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigPlaceErrorList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigPlaceError Get(int idx) {
    return SwigPlaceError.swigToEnum(copilot_moduleJNI.SwigPlaceErrorList_Get(swigCPtr, this, idx));
  }

  public void Add(SwigPlaceError placeError) {
    copilot_moduleJNI.SwigPlaceErrorList_Add(swigCPtr, this, placeError.swigValue());
  }

  public long Count() {
    return copilot_moduleJNI.SwigPlaceErrorList_Count(swigCPtr, this);
  }

  public SwigPlaceErrorList() {
    this(copilot_moduleJNI.new_SwigPlaceErrorList(), true);
  }

}
