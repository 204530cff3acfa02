/*
 * Wraps a native list of contacts with the same ownership rules as SwigAlertList. Count() returns
 * the size as a long, Get() wraps an entry and Add() passes a contact's handle.
 */
package com.evlero.cpik;

public class SwigContactList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public SwigContactList(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigContactList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigContactList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigContact Get(int idx) {
    // The wrapper is created as owner, so its delete() calls delete_SwigContact on the returned
    // handle. Java does not range-check idx.
    return new SwigContact(copilot_moduleJNI.SwigContactList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return copilot_moduleJNI.SwigContactList_Count(swigCPtr, this);
  }

  public void Add(SwigContact contact) {
    copilot_moduleJNI.SwigContactList_Add(swigCPtr, this, SwigContact.getCPtr(contact), contact);
  }

  public SwigContactList() {
    this(copilot_moduleJNI.new_SwigContactList(), true);
  }

}
