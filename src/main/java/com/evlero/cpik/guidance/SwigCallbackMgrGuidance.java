/*
 * Wraps a native guidance callback manager in a Java object that holds its address and an
 * ownership flag. The public constructor creates the native object and then hands this Java object
 * to the native connect entry. Each send method and isListenerAvailable then forwards to
 * guidance_moduleJNI with the address, this object and any argument reduced to its address. Every
 * forwarding method chooses one of two native entries by comparing the runtime class with this
 * class. delete, finalize and swigDirectorDisconnect all end by zeroing the address, so calls made
 * afterwards pass address 0.
 */
package com.evlero.cpik.guidance;

import com.evlero.cpik.trip.SwigStop;

public class SwigCallbackMgrGuidance {
  /**
   * Native address; it becomes 0 once delete has run and is never restored.
   */
  private long swigCPtr;
  /**
   * When true, delete calls the native delete; when false, delete only forgets the address.
   */
  protected boolean swigCMemOwn;

  protected SwigCallbackMgrGuidance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Public here, so other packages can turn a manager into an address; a null manager gives 0.
   */
  public static long getCPtr(SwigCallbackMgrGuidance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the collector reclaims the wrapper, so an owned native object is handed to the
   * native delete even if delete is never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native delete, and the address is
   * zeroed whether or not the object was owned, so a second call does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigCallbackMgrGuidance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing the flag first makes the following delete zero the address without calling the native
   * delete.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize leave the native object alone; the change is also reported to
   * the native side with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    guidance_moduleJNI.SwigCallbackMgrGuidance_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this wrapper responsible again, so delete and finalize will call the native delete; the
   * native side is told with true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    guidance_moduleJNI.SwigCallbackMgrGuidance_change_ownership(this, swigCPtr, true);
  }

  /**
   * The native object is created as owned before the connect call, because that call needs the new
   * address and the ownership flag, which are only set by the delegated constructor.
   */
  public SwigCallbackMgrGuidance() {
    this(guidance_moduleJNI.new_SwigCallbackMgrGuidance(), true);
    guidance_moduleJNI.SwigCallbackMgrGuidance_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * When the object is exactly this class, the plain native entry is used. For any subclass,
   * including one that calls super.sendTruckWarningCB, the explicit entry is used instead. The
   * warning goes over both as its address and as the Java object.
   */
  public void sendTruckWarningCB(SwigTruckWarning truckWarning) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendTruckWarningCB(swigCPtr, this, SwigTruckWarning.getCPtr(truckWarning), truckWarning); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendTruckWarningCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigTruckWarning.getCPtr(truckWarning), truckWarning);
  }

  /**
   * The same class test decides the entry; a null turnInfo is sent as address 0.
   */
  public void sendTurnInstructionEvent(SwigTurnInfo turnInfo) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendTurnInstructionEvent(swigCPtr, this, SwigTurnInfo.getCPtr(turnInfo), turnInfo); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendTurnInstructionEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigTurnInfo.getCPtr(turnInfo), turnInfo);
  }

  /**
   * The position wrapper is passed both by address and as itself, and there is no null check in
   * Java.
   */
  public void sendPositionUpdateEvent(SwigLocation positionInfo) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendPositionUpdateEvent(swigCPtr, this, SwigLocation.getCPtr(positionInfo), positionInfo); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendPositionUpdateEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigLocation.getCPtr(positionInfo), positionInfo);
  }

  /**
   * The lane list passed here is the one read through SwigLaneInfoList.Count and Get.
   */
  public void sendLaneAssistShowEvent(SwigLaneInfoList laneInfoList) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendLaneAssistShowEvent(swigCPtr, this, SwigLaneInfoList.getCPtr(laneInfoList), laneInfoList); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendLaneAssistShowEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigLaneInfoList.getCPtr(laneInfoList), laneInfoList);
  }

  /**
   * Carries no data, only the manager address and this object.
   */
  public void sendLaneAssistHideEvent() {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendLaneAssistHideEvent(swigCPtr, this); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendLaneAssistHideEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this);
  }

  /**
   * The ETA wrapper goes over by address; its millisecond values are read later through
   * SwigETAInfo.
   */
  public void sendETAUpdated(SwigETAInfo etaInfo) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendETAUpdated(swigCPtr, this, SwigETAInfo.getCPtr(etaInfo), etaInfo); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendETAUpdatedSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigETAInfo.getCPtr(etaInfo), etaInfo);
  }

  /**
   * The travel-time wrapper goes over by address, and its hours and minutes are read through
   * SwigETTInfo.
   */
  public void sendETTUpdated(SwigETTInfo ettInfo) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendETTUpdated(swigCPtr, this, SwigETTInfo.getCPtr(ettInfo), ettInfo); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendETTUpdatedSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigETTInfo.getCPtr(ettInfo), ettInfo);
  }

  /**
   * The distance is passed as a raw double, with no conversion or range check in Java.
   */
  public void sendDistanceToDestinationUpdatedEvent(double distanceToDestination) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEvent(swigCPtr, this, distanceToDestination); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, distanceToDestination);
  }

  /**
   * A null safety-camera wrapper reaches native code as address 0.
   */
  public void sendSafetyCamEvent(SwigSafetyCamInfo safetyCamInfo) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendSafetyCamEvent(swigCPtr, this, SwigSafetyCamInfo.getCPtr(safetyCamInfo), safetyCamInfo); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendSafetyCamEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigSafetyCamInfo.getCPtr(safetyCamInfo), safetyCamInfo);
  }

  /**
   * The stop's address and the final-destination flag are passed together, in that order.
   */
  public void sendArrivedAtStopCB(SwigStop stop, boolean bIsFinalDestination) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendArrivedAtStopCB(swigCPtr, this, SwigStop.getCPtr(stop), stop, bIsFinalDestination); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendArrivedAtStopCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigStop.getCPtr(stop), stop, bIsFinalDestination);
  }

  /**
   * The over-limit data goes by address under the same class test as the other callbacks.
   */
  public void sendOverSpeedLimitCB(SwigOverSpeedLimitData overSpeedLimitData) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendOverSpeedLimitCB(swigCPtr, this, SwigOverSpeedLimitData.getCPtr(overSpeedLimitData), overSpeedLimitData); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendOverSpeedLimitCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigOverSpeedLimitData.getCPtr(overSpeedLimitData), overSpeedLimitData);
  }

  /**
   * The border data goes by address; only the chosen native entry differs between this class and
   * subclasses.
   */
  public void sendCrossedCountryBorderCB(SwigBorderCrossData borderCrossData) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendCrossedCountryBorderCB(swigCPtr, this, SwigBorderCrossData.getCPtr(borderCrossData), borderCrossData); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendCrossedCountryBorderCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, SwigBorderCrossData.getCPtr(borderCrossData), borderCrossData);
  }

  /**
   * Carries no data; the entry is chosen the same way as for the other callbacks.
   */
  public void sendTrafficInfoProcessedForCurrentRouteCB() {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCB(swigCPtr, this); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this);
  }

  /**
   * etaMinutes is passed as a plain int, and a negative value is not rejected in Java.
   */
  public void sendTrafficInfoProcessedForAltRouteCB(int etaMinutes) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendTrafficInfoProcessedForAltRouteCB(swigCPtr, this, etaMinutes); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendTrafficInfoProcessedForAltRouteCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, etaMinutes);
  }

  /**
   * Both limits pass unchanged as ints, general limit first and truck limit second.
   */
  public void sendSpeedLimitChangedCB(int speedLimit, int truckSpeedLimit) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendSpeedLimitChangedCB(swigCPtr, this, speedLimit, truckSpeedLimit); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendSpeedLimitChangedCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, speedLimit, truckSpeedLimit);
  }

  /**
   * Carries no data, only the address and this object.
   */
  public void sendItineraryUpdatedEvent() {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendItineraryUpdatedEvent(swigCPtr, this); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendItineraryUpdatedEventSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this);
  }

  /**
   * Road classes stay raw ints, previous first and current second, and are not turned into enums.
   */
  public void sendRoadClassChangedCB(int previousRoadClass, int currentRoadClass) {
    if (getClass() == SwigCallbackMgrGuidance.class) guidance_moduleJNI.SwigCallbackMgrGuidance_sendRoadClassChangedCB(swigCPtr, this, previousRoadClass, currentRoadClass); else guidance_moduleJNI.SwigCallbackMgrGuidance_sendRoadClassChangedCBSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this, previousRoadClass, currentRoadClass);
  }

  /**
   * Returns whatever the chosen native entry reports, with the same class test deciding which
   * entry that is.
   */
  public boolean isListenerAvailable() {
    return (getClass() == SwigCallbackMgrGuidance.class) ? guidance_moduleJNI.SwigCallbackMgrGuidance_isListenerAvailable(swigCPtr, this) : guidance_moduleJNI.SwigCallbackMgrGuidance_isListenerAvailableSwigExplicitSwigCallbackMgrGuidance(swigCPtr, this);
  }

}
