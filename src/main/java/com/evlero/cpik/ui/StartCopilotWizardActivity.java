/*
 * Wraps a native wizard activity created from a wizard name and a stop pointer. The wrapper owns
 * the activity, DoActivity runs it through ui_moduleJNI, and delete frees it once.
 */
package com.evlero.cpik.ui;

public class StartCopilotWizardActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StartCopilotWizardActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StartCopilotWizardActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_StartCopilotWizardActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The string goes to native code as given, and a null stop becomes pointer 0.
   */
  public StartCopilotWizardActivity(String asWizard, SWIGTYPE_p_StopInfo stop) {
    this(ui_moduleJNI.new_StartCopilotWizardActivity(asWizard, SWIGTYPE_p_StopInfo.getCPtr(stop)), true);
  }

  public void DoActivity() {
    ui_moduleJNI.StartCopilotWizardActivity_DoActivity(swigCPtr, this);
  }

}
