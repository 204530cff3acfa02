/*
 * Lets native code call into Java. The public constructor creates a native object and connects
 * this instance to it. After that, native events reach the four send methods through
 * ui_moduleJNI's SwigDirector methods, and a subclass overrides those methods to handle them.
 * Ownership of the native object can move between the two sides, and delete frees it only while
 * Java owns it.
 */
package com.evlero.cpik.customer;

public class SwigCallbackMgrCustomer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigCallbackMgrCustomer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrCustomer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_SwigCallbackMgrCustomer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only zeroes the pointer and leaves the native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    ui_moduleJNI.SwigCallbackMgrCustomer_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    ui_moduleJNI.SwigCallbackMgrCustomer_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect must come after this(...) because it needs the new pointer and ownership
   * flag. The last true asks for a weak global reference, so the native side does not keep this
   * object from being collected.
   */
  public SwigCallbackMgrCustomer() {
    this(ui_moduleJNI.new_SwigCallbackMgrCustomer(), true);
    ui_moduleJNI.SwigCallbackMgrCustomer_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * An exact instance makes the ordinary native call and a subclass makes the explicit one, so an
   * override that calls super reaches the native base behaviour instead of being sent back to
   * itself.
   */
  public void sendOnReturnToApp() {
    if (getClass() == SwigCallbackMgrCustomer.class) ui_moduleJNI.SwigCallbackMgrCustomer_sendOnReturnToApp(swigCPtr, SwigCallbackMgrCustomer.this); else ui_moduleJNI.SwigCallbackMgrCustomer_sendOnReturnToAppSwigExplicitSwigCallbackMgrCustomer(swigCPtr, SwigCallbackMgrCustomer.this);
  }

  public void sendOnReturnToAppLongPress() {
    if (getClass() == SwigCallbackMgrCustomer.class) ui_moduleJNI.SwigCallbackMgrCustomer_sendOnReturnToAppLongPress(swigCPtr, SwigCallbackMgrCustomer.this); else ui_moduleJNI.SwigCallbackMgrCustomer_sendOnReturnToAppLongPressSwigExplicitSwigCallbackMgrCustomer(swigCPtr, SwigCallbackMgrCustomer.this);
  }

  public void sendOnClickMusicPlayer() {
    if (getClass() == SwigCallbackMgrCustomer.class) ui_moduleJNI.SwigCallbackMgrCustomer_sendOnClickMusicPlayer(swigCPtr, SwigCallbackMgrCustomer.this); else ui_moduleJNI.SwigCallbackMgrCustomer_sendOnClickMusicPlayerSwigExplicitSwigCallbackMgrCustomer(swigCPtr, SwigCallbackMgrCustomer.this);
  }

  public void sendOnBackKeyLongPress() {
    if (getClass() == SwigCallbackMgrCustomer.class) ui_moduleJNI.SwigCallbackMgrCustomer_sendOnBackKeyLongPress(swigCPtr, SwigCallbackMgrCustomer.this); else ui_moduleJNI.SwigCallbackMgrCustomer_sendOnBackKeyLongPressSwigExplicitSwigCallbackMgrCustomer(swigCPtr, SwigCallbackMgrCustomer.this);
  }

}
