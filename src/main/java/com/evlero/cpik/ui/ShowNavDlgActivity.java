/*
 * Wraps a native navigation dialog activity built around a bool pointer, and owns and frees it
 * once as the other activity wrappers do.
 */
package com.evlero.cpik.ui;

public class ShowNavDlgActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ShowNavDlgActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ShowNavDlgActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_ShowNavDlgActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null ret is passed as pointer 0 rather than rejected, because getCPtr maps null to 0.
   */
  public ShowNavDlgActivity(SWIGTYPE_p_bool ret) {
    this(ui_moduleJNI.new_ShowNavDlgActivity(SWIGTYPE_p_bool.getCPtr(ret)), true);
  }

  public void DoActivity() {
    ui_moduleJNI.ShowNavDlgActivity_DoActivity(swigCPtr, this);
  }

}
