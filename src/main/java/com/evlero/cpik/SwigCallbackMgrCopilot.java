/*
 * Bridges native callbacks and Java code. The no-argument constructor creates a native manager,
 * owns it and registers this Java instance with it through director_connect. After that, each
 * send, is or show method forwards its arguments as native handles to copilot_moduleJNI. Every
 * forwarding method chooses between two native entry points by the exact runtime class, so a
 * subclass instance always goes through the SwigExplicit variant. swigReleaseOwnership and
 * swigTakeOwnership move ownership, which decides whether delete() frees the native manager or
 * only drops the handle.
 */
package com.evlero.cpik;

public class SwigCallbackMgrCopilot {
  /**
   * Ownership flag read by delete(). The two ownership methods and swigDirectorDisconnect also
   * change it.
   */
  protected boolean swigCMemOwn;
  /**
   * Native handle. It is 0 when never set or already released, and getCPtr also returns 0 for a
   * null wrapper.
   */
  private long swigCPtr;

  public SwigCallbackMgrCopilot(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrCopilot obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls, including the finalizer, free the native manager at
   * most once. The flag is cleared before the free and the handle is zeroed after, so any later
   * call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigCallbackMgrCopilot(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops ownership first, so the delete() that follows only zeroes the handle and never calls
   * delete_SwigCallbackMgrCopilot.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java flag, then tells the native side that this object no longer owns it. After
   * this, delete() and finalize() leave the native manager alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    copilot_moduleJNI.SwigCallbackMgrCopilot_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of swigReleaseOwnership: this wrapper's delete() or finalize() will now free the
   * native manager.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    copilot_moduleJNI.SwigCallbackMgrCopilot_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrCopilot() {
    this(copilot_moduleJNI.new_SwigCallbackMgrCopilot(), true);
    // Runs after this(...) has stored the handle and the flag, because both are passed to the
    // connect call along with this instance.
    copilot_moduleJNI.SwigCallbackMgrCopilot_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public boolean sendShouldUseCustomContactListHook() {
    // The check is on the exact class, not instanceof. A plain SwigCallbackMgrCopilot uses the
    // ordinary entry, and any subclass uses the SwigExplicit entry, whether or not it overrides
    // this method. Every method below repeats this pattern.
    return (getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_sendShouldUseCustomContactListHook(swigCPtr, this) : copilot_moduleJNI.SwigCallbackMgrCopilot_sendShouldUseCustomContactListHookSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public SwigContactList sendCustomContactListHook() {
    // The returned contact list handle is wrapped as owned, so the caller's wrapper frees it on
    // delete() or finalize().
    return new SwigContactList((getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_sendCustomContactListHook(swigCPtr, this) : copilot_moduleJNI.SwigCallbackMgrCopilot_sendCustomContactListHookSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this), true);
  }

  public boolean sendShouldUseCPIKOverSpeedControl() {
    return (getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControl(swigCPtr, this) : copilot_moduleJNI.SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControlSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public boolean showOverSpeedWarning(int currentSpeed, int speedLimit) {
    // Both speeds are passed through unchanged as ints. The Java side does no conversion or
    // comparison.
    return (getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_showOverSpeedWarning(swigCPtr, this, currentSpeed, speedLimit) : copilot_moduleJNI.SwigCallbackMgrCopilot_showOverSpeedWarningSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, currentSpeed, speedLimit);
  }

  public void sendFavoriteAddedCB(SwigFavorite pim_copilot) {
    // Each wrapper argument is sent as both its handle and the object itself. A null favorite
    // becomes handle 0.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteAddedCB(swigCPtr, this, SwigFavorite.getCPtr(pim_copilot), pim_copilot); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteAddedCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigFavorite.getCPtr(pim_copilot), pim_copilot);
  }

  public void sendFavoriteEditedCB(SwigFavorite pim_copilotBefore, SwigFavorite pim_copilotAfter) {
    // The before and after favorites are converted separately, so either may be null and then
    // reaches native code as handle 0.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteEditedCB(swigCPtr, this, SwigFavorite.getCPtr(pim_copilotBefore), pim_copilotBefore, SwigFavorite.getCPtr(pim_copilotAfter), pim_copilotAfter); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteEditedCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigFavorite.getCPtr(pim_copilotBefore), pim_copilotBefore, SwigFavorite.getCPtr(pim_copilotAfter), pim_copilotAfter);
  }

  public void sendFavoriteDeletedCB(SwigFavoriteList swigFavoriteList) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteDeletedCB(swigCPtr, this, SwigFavoriteList.getCPtr(swigFavoriteList), swigFavoriteList); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendFavoriteDeletedCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigFavoriteList.getCPtr(swigFavoriteList), swigFavoriteList);
  }

  public void sendMapStopClickedCB(SwigMapStop swigMapStop) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendMapStopClickedCB(swigCPtr, this, SwigMapStop.getCPtr(swigMapStop), swigMapStop); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendMapStopClickedCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigMapStop.getCPtr(swigMapStop), swigMapStop);
  }

  public void sendCPStartupCB() {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPStartupCB(swigCPtr, this); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPStartupCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public void sendCPShuttingDownCB() {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPShuttingDownCB(swigCPtr, this); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPShuttingDownCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public void sendCPMinimizeCB() {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPMinimizeCB(swigCPtr, this); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendCPMinimizeCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public void sendPOISearchResultCB(SwigPOIList swigPOIList, boolean searchIsComplete) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendPOISearchResultCB(swigCPtr, this, SwigPOIList.getCPtr(swigPOIList), swigPOIList, searchIsComplete); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendPOISearchResultCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigPOIList.getCPtr(swigPOIList), swigPOIList, searchIsComplete);
  }

  public void sendPOIAlertCB(SwigAlertList swigAlertList) {
    // The alert list is passed by handle without conversion. A null list becomes handle 0.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendPOIAlertCB(swigCPtr, this, SwigAlertList.getCPtr(swigAlertList), swigAlertList); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendPOIAlertCBSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SwigAlertList.getCPtr(swigAlertList), swigAlertList);
  }

  public void sendOnKeyDown(int keyCode, Object keyEvent, boolean handledByCopilot) {
    // keyEvent is an untyped Object handed straight to the native call, and keyCode and
    // handledByCopilot are forwarded unchanged. The other key methods below have the same shape,
    // and sendOnKeyMultiple adds repeatCount.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyDown(swigCPtr, this, keyCode, keyEvent, handledByCopilot); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyDownSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyCode, keyEvent, handledByCopilot);
  }

  public void sendOnKeyLongPress(int keyCode, Object keyEvent, boolean handledByCopilot) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyLongPress(swigCPtr, this, keyCode, keyEvent, handledByCopilot); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyLongPressSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyCode, keyEvent, handledByCopilot);
  }

  public void sendOnKeyMultiple(int keyCode, int repeatCount, Object keyEvent, boolean handledByCopilot) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyMultiple(swigCPtr, this, keyCode, repeatCount, keyEvent, handledByCopilot); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyMultipleSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyCode, repeatCount, keyEvent, handledByCopilot);
  }

  public void sendOnKeyUp(int keyCode, Object keyEvent, boolean handledByCopilot) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyUp(swigCPtr, this, keyCode, keyEvent, handledByCopilot); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendOnKeyUpSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyCode, keyEvent, handledByCopilot);
  }

  public void sendKeyPressed(Object keyEvent) {
    // This method and the two after it pass only the event object, with no key code or handled
    // flag.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyPressed(swigCPtr, this, keyEvent); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyPressedSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyEvent);
  }

  public void sendKeyReleased(Object keyEvent) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyReleased(swigCPtr, this, keyEvent); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyReleasedSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyEvent);
  }

  public void sendKeyTyped(Object keyEvent) {
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyTyped(swigCPtr, this, keyEvent); else copilot_moduleJNI.SwigCallbackMgrCopilot_sendKeyTypedSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, keyEvent);
  }

  public void testVoidPtr(SWIGTYPE_p_void test) {
    // A null test wrapper is sent as handle 0.
    if (getClass() == SwigCallbackMgrCopilot.class) copilot_moduleJNI.SwigCallbackMgrCopilot_testVoidPtr(swigCPtr, this, SWIGTYPE_p_void.getCPtr(test)); else copilot_moduleJNI.SwigCallbackMgrCopilot_testVoidPtrSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this, SWIGTYPE_p_void.getCPtr(test));
  }

  public boolean isListenerAvailable() {
    // Returns whatever the chosen native entry reports. Nothing is cached in Java, so each call
    // goes to native code again.
    return (getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_isListenerAvailable(swigCPtr, this) : copilot_moduleJNI.SwigCallbackMgrCopilot_isListenerAvailableSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

  public boolean isPOIListenerAvailable() {
    return (getClass() == SwigCallbackMgrCopilot.class) ? copilot_moduleJNI.SwigCallbackMgrCopilot_isPOIListenerAvailable(swigCPtr, this) : copilot_moduleJNI.SwigCallbackMgrCopilot_isPOIListenerAvailableSwigExplicitSwigCallbackMgrCopilot(swigCPtr, this);
  }

}
