/*
 * Wraps a native list of alerts. Count() gives its size, Get() wraps one entry as a SwigAlert, and
 * Add() passes an alert's handle in. delete() or finalize() frees the list when this wrapper owns
 * it.
 */
package com.evlero.cpik;

public class SwigAlertList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigAlertList(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAlertList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigAlertList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigAlert Get(int idx) {
    // Each returned SwigAlert is marked as owner, so its own delete() or finalize() calls
    // delete_SwigAlert on that handle.
    return new SwigAlert(copilot_moduleJNI.SwigAlertList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return copilot_moduleJNI.SwigAlertList_Count(swigCPtr, this);
  }

  public void Add(SwigAlert alert) {
    copilot_moduleJNI.SwigAlertList_Add(swigCPtr, this, SwigAlert.getCPtr(alert), alert);
  }

  public SwigAlertList() {
    this(copilot_moduleJNI.new_SwigAlertList(), true);
  }

}
