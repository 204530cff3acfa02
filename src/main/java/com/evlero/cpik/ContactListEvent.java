/*
 * Holds a handle reached through copilot_moduleJNI under the same ownership and delete rules as
 * ConfigurationMgr. It reads and writes its p_ContactList field as an opaque
 * SWIGTYPE_p_ListMgrT_CPIKContact_t handle.
 */
package com.evlero.cpik;

/** Contact list event class */
public class ContactListEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ContactListEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ContactListEvent obj) {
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
        copilot_moduleJNI.delete_ContactListEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ContactListEvent() {
    this(copilot_moduleJNI.new_ContactListEvent(), true);
  }

  public static String Class() {
    return copilot_moduleJNI.ContactListEvent_Class();
  }

  public void setP_ContactList(SWIGTYPE_p_ListMgrT_CPIKContact_t value) {
    copilot_moduleJNI.ContactListEvent_p_ContactList_set(swigCPtr, this, SWIGTYPE_p_ListMgrT_CPIKContact_t.getCPtr(value));
  }

  public SWIGTYPE_p_ListMgrT_CPIKContact_t getP_ContactList() {
    long cPtr = copilot_moduleJNI.ContactListEvent_p_ContactList_get(swigCPtr, this);
    // A zero handle becomes null. Otherwise each call builds a new wrapper with false as the
    // ownership flag, so two calls give distinct objects for the same handle and == cannot compare
    // them.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListMgrT_CPIKContact_t(cPtr, false);
  }

}
