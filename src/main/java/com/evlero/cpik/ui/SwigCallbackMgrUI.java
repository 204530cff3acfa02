/*
 * Wraps a native callback-manager object, held as a raw pointer handle, so that Java code can send
 * and receive its UI callbacks. The public constructor creates the native object, marks it as
 * owned, and connects this instance to it as a director. Each callOn method and
 * isListenerAvailable then forwards to ui_moduleJNI. It picks a plain or an explicit entry point
 * depending on whether the runtime class is exactly this class or a subclass. delete frees the
 * native object at most once, and only while this wrapper owns it.
 */
package com.evlero.cpik.ui;

public class SwigCallbackMgrUI {
  /**
   * Native address of the wrapped object; it becomes zero after delete.
   */
  private long swigCPtr;
  /**
   * When true, delete must free the native object; when false, something else owns it.
   */
  protected boolean swigCMemOwn;
  
  protected SwigCallbackMgrUI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, so callers can pass a handle without checking for null first.
   */
  public static long getCPtr(SwigCallbackMgrUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized, and clears the flag and the pointer, so a second call (for example from finalize
   * after an explicit delete) frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_SwigCallbackMgrUI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Clears ownership before calling delete, so the handle is dropped without freeing the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }
  
  /**
   * Updates the Java flag and the native side together; after this, delete will not free the
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ui_moduleJNI.SwigCallbackMgrUI_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ui_moduleJNI.SwigCallbackMgrUI_change_ownership(this, swigCPtr, true);
  }
  
  public SwigCallbackMgrUI() {
    // Allocates the native object and owns it; swigCPtr is set by this call before the director
    // connect below reads it.
    this(ui_moduleJNI.new_SwigCallbackMgrUI(), true);
    ui_moduleJNI.SwigCallbackMgrUI_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * A null curView throws NullPointerException at swigValue() before any native call.
   */
  public void callOnShowNavigationScreenCB(ESwigMapViewType curView) {
    // An exact instance of this class uses the plain entry point and any subclass uses the
    // explicit variant; every method below follows the same split.
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationScreenCB(swigCPtr, this, curView.swigValue());
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationScreenCBSwigExplicitSwigCallbackMgrUI(swigCPtr, this, curView.swigValue());
  }
  
  public void callOnShowNavigationItineraryScreenCB() {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationItineraryScreenCB(swigCPtr, this);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationItineraryScreenCBSwigExplicitSwigCallbackMgrUI(swigCPtr, this);
  }
  
  public void callOnShowNavigationSafetyScreenCB() {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationSafetyScreenCB(swigCPtr, this);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnShowNavigationSafetyScreenCBSwigExplicitSwigCallbackMgrUI(swigCPtr, this);
  }
  
  public void callOnLeaveNavigationScreenCB() {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnLeaveNavigationScreenCB(swigCPtr, this);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnLeaveNavigationScreenCBSwigExplicitSwigCallbackMgrUI(swigCPtr, this);
  }
  
  public void callOnStartingPoiWizard() {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnStartingPoiWizard(swigCPtr, this);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnStartingPoiWizardSwigExplicitSwigCallbackMgrUI(swigCPtr, this);
  }
  
  public void callOnMapImageTouchEvent(SwigMapPointDrawerImage swigMapImageInfo) {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnMapImageTouchEvent(swigCPtr, this, SwigMapPointDrawerImage.getCPtr(swigMapImageInfo), swigMapImageInfo);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnMapImageTouchEventSwigExplicitSwigCallbackMgrUI(swigCPtr, this, SwigMapPointDrawerImage.getCPtr(swigMapImageInfo), swigMapImageInfo);
  }
  
  public void callOnMapImageImportStatusEvent(ESwigMapImageImportStatusEnum swigMapImageImportEnum, String asErrorDescription) {
    if (getClass() == SwigCallbackMgrUI.class)
      ui_moduleJNI.SwigCallbackMgrUI_callOnMapImageImportStatusEvent(swigCPtr, this, swigMapImageImportEnum.swigValue(), asErrorDescription);
    else
      ui_moduleJNI.SwigCallbackMgrUI_callOnMapImageImportStatusEventSwigExplicitSwigCallbackMgrUI(swigCPtr, this, swigMapImageImportEnum.swigValue(), asErrorDescription);
  }
  
  public boolean isListenerAvailable() {
    return (getClass() == SwigCallbackMgrUI.class) ? ui_moduleJNI.SwigCallbackMgrUI_isListenerAvailable(swigCPtr, this) : ui_moduleJNI.SwigCallbackMgrUI_isListenerAvailableSwigExplicitSwigCallbackMgrUI(swigCPtr, this);
  }
  
}
