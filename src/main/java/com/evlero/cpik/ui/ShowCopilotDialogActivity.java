/*
 * Wraps a native dialog activity made from a SwigDialog's integer value. The wrapper owns that
 * object and frees it once through delete or finalize, and DoActivity passes the pointer and the
 * wrapper to ui_moduleJNI.
 */
package com.evlero.cpik.ui;

public class ShowCopilotDialogActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ShowCopilotDialogActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ShowCopilotDialogActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_ShowCopilotDialogActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing null throws NullPointerException before any native call, because swigValue() is read
   * first.
   */
  public ShowCopilotDialogActivity(SwigDialog eDlg) {
    this(ui_moduleJNI.new_ShowCopilotDialogActivity(eDlg.swigValue()), true);
  }

  public void DoActivity() {
    ui_moduleJNI.ShowCopilotDialogActivity_DoActivity(swigCPtr, this);
  }

}
