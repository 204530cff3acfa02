/*
 * Wraps a native object held as a long pointer and forwards every call, with that pointer and this
 * wrapper, to ui_moduleJNI. The no-argument constructor creates the native object and owns it.
 * delete frees it at most once, then zeroes the pointer.
 */
package com.evlero.cpik.customer;

public class CustomerMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CustomerMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so native code receives a null pointer instead of Java throwing.
   */
  public static long getCPtr(CustomerMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and clears the ownership flag before freeing, so finalize and an explicit call
   * cannot both free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_CustomerMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CustomerMgr() {
    this(ui_moduleJNI.new_CustomerMgr(), true);
  }

  public int SetMapAlertZones(String mapAlertZones, String delimiter) {
    return ui_moduleJNI.CustomerMgr_SetMapAlertZones(swigCPtr, CustomerMgr.this, mapAlertZones, delimiter);
  }

  public void sendOnReturnToApp() {
    ui_moduleJNI.CustomerMgr_sendOnReturnToApp(swigCPtr, CustomerMgr.this);
  }

  public void sendOnReturnToAppLongPress() {
    ui_moduleJNI.CustomerMgr_sendOnReturnToAppLongPress(swigCPtr, CustomerMgr.this);
  }

  public void sendOnClickMusicPlayer() {
    ui_moduleJNI.CustomerMgr_sendOnClickMusicPlayer(swigCPtr, CustomerMgr.this);
  }

  public void sendOnBackKeyLongPress() {
    ui_moduleJNI.CustomerMgr_sendOnBackKeyLongPress(swigCPtr, CustomerMgr.this);
  }

}
