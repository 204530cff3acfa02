/*
 * Declares every native call the customer wrappers use, each taking a raw pointer plus the wrapper
 * object, along with the static SwigDirector methods that native code calls back. The static block
 * runs swig_module_init when the class first initialises, so it runs before any of these natives.
 */
package com.evlero.cpik.customer;

public class ui_moduleJNI {
  /**
   * cptr is the native object to connect. mem_own tells the native side who owns it, and
   * weak_global selects a weak rather than a strong global reference to obj.
   */
  public final static native void SwigCallbackMgrCustomer_director_connect(SwigCallbackMgrCustomer obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Called with true after Java takes ownership and with false after it releases it, which keeps
   * the native side in step with swigCMemOwn.
   */
  public final static native void SwigCallbackMgrCustomer_change_ownership(SwigCallbackMgrCustomer obj, long cptr, boolean take_or_release);
  /**
   * Returns the address of a new native object; CustomerMgr's constructor takes ownership of it.
   */
  public final static native long new_CustomerMgr();
  public final static native int CustomerMgr_SetMapAlertZones(long jarg1, CustomerMgr jarg1_, String jarg2, String jarg3);
  public final static native void CustomerMgr_sendOnReturnToApp(long jarg1, CustomerMgr jarg1_);
  public final static native void CustomerMgr_sendOnReturnToAppLongPress(long jarg1, CustomerMgr jarg1_);
  public final static native void CustomerMgr_sendOnClickMusicPlayer(long jarg1, CustomerMgr jarg1_);
  public final static native void CustomerMgr_sendOnBackKeyLongPress(long jarg1, CustomerMgr jarg1_);
  public final static native void delete_CustomerMgr(long jarg1);
  public final static native long new_SwigCallbackMgrCustomer();
  public final static native void SwigCallbackMgrCustomer_sendOnReturnToApp(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnReturnToAppSwigExplicitSwigCallbackMgrCustomer(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnReturnToAppLongPress(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnReturnToAppLongPressSwigExplicitSwigCallbackMgrCustomer(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnClickMusicPlayer(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnClickMusicPlayerSwigExplicitSwigCallbackMgrCustomer(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnBackKeyLongPress(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void SwigCallbackMgrCustomer_sendOnBackKeyLongPressSwigExplicitSwigCallbackMgrCustomer(long jarg1, SwigCallbackMgrCustomer jarg1_);
  public final static native void delete_SwigCallbackMgrCustomer(long jarg1);

  /**
   * Entry point for native code. The virtual call runs a subclass override when there is one;
   * otherwise it runs the base method, which goes back into native code through the non-explicit
   * call.
   */
  public static void SwigDirector_SwigCallbackMgrCustomer_sendOnReturnToApp(SwigCallbackMgrCustomer self) {
    self.sendOnReturnToApp();
  }

  public static void SwigDirector_SwigCallbackMgrCustomer_sendOnReturnToAppLongPress(SwigCallbackMgrCustomer self) {
    self.sendOnReturnToAppLongPress();
  }

  public static void SwigDirector_SwigCallbackMgrCustomer_sendOnClickMusicPlayer(SwigCallbackMgrCustomer self) {
    self.sendOnClickMusicPlayer();
  }

  public static void SwigDirector_SwigCallbackMgrCustomer_sendOnBackKeyLongPress(SwigCallbackMgrCustomer self) {
    self.sendOnBackKeyLongPress();
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
