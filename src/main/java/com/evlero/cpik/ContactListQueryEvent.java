/*
 * Holds a handle reached through copilot_moduleJNI. The public constructor owns its handle, and
 * delete releases it at most once before zeroing it.
 */
package com.evlero.cpik;

/** Contact list query event class */
public class ContactListQueryEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ContactListQueryEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContactListQueryEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_ContactListQueryEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactListQueryEvent() {
    this(copilot_moduleJNI.new_ContactListQueryEvent(), true);
  }

  public static String Class() {
    // Static, so it can be called before any instance exists or after delete.
    return copilot_moduleJNI.ContactListQueryEvent_Class();
  }

}
