/*
 * Wraps a native trip callback manager whose events can be handled in Java by subclassing. The
 * public constructor creates and owns the native object, then connects this Java object to it so
 * native code can call overridden methods. Each send method forwards one event to the native side
 * and picks its entry point by the runtime class. All methods share the native pointer and the
 * ownership flag; delete, swigDirectorDisconnect and the two ownership methods change them, and
 * after delete the pointer is 0.
 */
package com.evlero.cpik.trip;

public class SwigCallbackMgrTrip {
  /**
   * Address of the native object; 0 once deleted.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete clears it before freeing, so the
   * object is freed at most once.
   */
  protected boolean swigCMemOwn;

  protected SwigCallbackMgrTrip(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so null reaches native code as a null pointer.
   */
  public static long getCPtr(SwigCallbackMgrTrip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector free an owned native object that was never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent calls cannot free twice. An unowned pointer is only cleared, and a
   * later call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigCallbackMgrTrip(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes delete drop the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side; afterwards delete and finalize only drop the
   * pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    trip_moduleJNI.SwigCallbackMgrTrip_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this, delete or finalize frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    trip_moduleJNI.SwigCallbackMgrTrip_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrTrip() {
    this(trip_moduleJNI.new_SwigCallbackMgrTrip(), true);
    // Must follow this(...), because connecting needs the pointer and ownership flag that the
    // delegating constructor stored.
    trip_moduleJNI.SwigCallbackMgrTrip_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void sendGPSFixChangeCB(int iGPSFix) {
    // An exact SwigCallbackMgrTrip instance uses the normal native entry point. For a subclass the
    // explicit entry point is called, so an override that calls super reaches the base behaviour
    // instead of being dispatched back into itself. Every send method below makes the same choice.
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendGPSFixChangeCB(swigCPtr, this, iGPSFix); else trip_moduleJNI.SwigCallbackMgrTrip_sendGPSFixChangeCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, iGPSFix);
  }

  public void sendStopsAddedCB(StopListCBData pData) {
    // The wrapper is passed along with its pointer so it stays reachable during the native call; a
    // null pData arrives as pointer 0.
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendStopsAddedCB(swigCPtr, this, StopListCBData.getCPtr(pData), pData); else trip_moduleJNI.SwigCallbackMgrTrip_sendStopsAddedCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, StopListCBData.getCPtr(pData), pData);
  }

  public void sendStopsDeletedCB(StopListCBData pData) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendStopsDeletedCB(swigCPtr, this, StopListCBData.getCPtr(pData), pData); else trip_moduleJNI.SwigCallbackMgrTrip_sendStopsDeletedCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, StopListCBData.getCPtr(pData), pData);
  }

  public void sendStopsMovedCB(StopListCBData pData) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendStopsMovedCB(swigCPtr, this, StopListCBData.getCPtr(pData), pData); else trip_moduleJNI.SwigCallbackMgrTrip_sendStopsMovedCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, StopListCBData.getCPtr(pData), pData);
  }

  public void sendStopsReplacedCB(StopListCBData pData) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendStopsReplacedCB(swigCPtr, this, StopListCBData.getCPtr(pData), pData); else trip_moduleJNI.SwigCallbackMgrTrip_sendStopsReplacedCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, StopListCBData.getCPtr(pData), pData);
  }

  public void sendOnReadyToAddStopsCB() {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendOnReadyToAddStopsCB(swigCPtr, this); else trip_moduleJNI.SwigCallbackMgrTrip_sendOnReadyToAddStopsCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this);
  }

  public void sendRouteCalcStartCB() {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalcStartCB(swigCPtr, this); else trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalcStartCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this);
  }

  public void sendRouteCalcCompleteCB() {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalcCompleteCB(swigCPtr, this); else trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalcCompleteCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this);
  }

  public void sendRouteCalculationFailedCB() {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalculationFailedCB(swigCPtr, this); else trip_moduleJNI.SwigCallbackMgrTrip_sendRouteCalculationFailedCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this);
  }

  public void sendBeforeChangedVehicleTypeCB(CPIKVehicleType eOldType) {
    // swigValue() is read in Java first, so a null vehicle type throws NullPointerException before
    // any native call.
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCB(swigCPtr, this, eOldType.swigValue()); else trip_moduleJNI.SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, eOldType.swigValue());
  }

  public void sendAfterChangedVehicleTypeCB(CPIKVehicleType eNewType) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCB(swigCPtr, this, eNewType.swigValue()); else trip_moduleJNI.SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCBSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, eNewType.swigValue());
  }

  public void sendOutOfRouteEvent(long iTimestamp, SwigLocationCoordinate currentLoc) {
    // A null currentLoc reaches native code as pointer 0.
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendOutOfRouteEvent(swigCPtr, this, iTimestamp, SwigLocationCoordinate.getCPtr(currentLoc), currentLoc); else trip_moduleJNI.SwigCallbackMgrTrip_sendOutOfRouteEventSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, iTimestamp, SwigLocationCoordinate.getCPtr(currentLoc), currentLoc);
  }

  public void sendRejoinedRouteEvent(long iTimestamp, SwigLocationCoordinate currentLoc, double fOutOfRouteDistanceTraveledInMiles) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendRejoinedRouteEvent(swigCPtr, this, iTimestamp, SwigLocationCoordinate.getCPtr(currentLoc), currentLoc, fOutOfRouteDistanceTraveledInMiles); else trip_moduleJNI.SwigCallbackMgrTrip_sendRejoinedRouteEventSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, iTimestamp, SwigLocationCoordinate.getCPtr(currentLoc), currentLoc, fOutOfRouteDistanceTraveledInMiles);
  }

  public void sendManagedRouteErrorEvent(ESwigRouteSyncErrorEnum eErr) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendManagedRouteErrorEvent(swigCPtr, this, eErr.swigValue()); else trip_moduleJNI.SwigCallbackMgrTrip_sendManagedRouteErrorEventSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, eErr.swigValue());
  }

  public void sendRouteIntegrationCompleteEvent(String strRouteID) {
    if (getClass() == SwigCallbackMgrTrip.class) trip_moduleJNI.SwigCallbackMgrTrip_sendRouteIntegrationCompleteEvent(swigCPtr, this, strRouteID); else trip_moduleJNI.SwigCallbackMgrTrip_sendRouteIntegrationCompleteEventSwigExplicitSwigCallbackMgrTrip(swigCPtr, this, strRouteID);
  }

  public boolean isListenerAvailable() {
    // Uses the same class test as the send methods and returns the native answer.
    return (getClass() == SwigCallbackMgrTrip.class) ? trip_moduleJNI.SwigCallbackMgrTrip_isListenerAvailable(swigCPtr, this) : trip_moduleJNI.SwigCallbackMgrTrip_isListenerAvailableSwigExplicitSwigCallbackMgrTrip(swigCPtr, this);
  }

}
