/*
 * Wraps a native main-menu activity by pointer. The public constructor creates the activity and
 * owns it, and DoActivity passes the pointer and this wrapper to ui_moduleJNI.
 */
package com.evlero.cpik.ui;

public class OpenMainMenuActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected OpenMainMenuActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OpenMainMenuActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the pointer, so later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_OpenMainMenuActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OpenMainMenuActivity(SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t ret) {
    this(ui_moduleJNI.new_OpenMainMenuActivity(SWIGTYPE_p_TCPIKUIActivityReturnT_bool_t.getCPtr(ret)), true);
  }

  public void DoActivity() {
    ui_moduleJNI.OpenMainMenuActivity_DoActivity(swigCPtr, this);
  }

}
