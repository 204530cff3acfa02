/*
 * Owns one native guidance callback object and forwards each guidance event (route updates, turn
 * instructions, position, lane assist, ETA, distance, safety cameras, stops, truck warnings,
 * border crossings and over-speed data) to that object's native handler through
 * guidance_moduleJNI. Every method passes this instance's native address together with the wrapper
 * itself. Event payloads are opaque wrappers reduced to their addresses before the call. delete,
 * or finalize when the collector reaches the wrapper, frees the native object only if this wrapper
 * owns it.
 */
package com.evlero.cpik.guidance;

public class GuidanceCB {
  /**
   * Native address of the callback object; 0 after delete, and later calls then pass a null
   * address to native code.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; cleared before the delete so a second
   * delete cannot free it again.
   */
  protected boolean swigCMemOwn;

  protected GuidanceCB(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0, so native code receives a null pointer rather than Java
   * throwing.
   */
  protected static long getCPtr(GuidanceCB obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both free the same native
   * object.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_GuidanceCB(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GuidanceCB() {
    this(guidance_moduleJNI.new_GuidanceCB(), true);
  }

  /**
   * A null rData becomes address 0 through getCPtr; what the native handler does with that is
   * decided natively.
   */
  public void HandleGuidanceUpdatedEvent(SWIGTYPE_p_GuidanceUpdate rData) {
    guidance_moduleJNI.GuidanceCB_HandleGuidanceUpdatedEvent(swigCPtr, this, SWIGTYPE_p_GuidanceUpdate.getCPtr(rData));
  }

  public void HandleTurnInstructionEvent(SWIGTYPE_p_TurnInstructionEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleTurnInstructionEvent(swigCPtr, this, SWIGTYPE_p_TurnInstructionEvent.getCPtr(rData));
  }

  public void HandleTurnInstructionUpdateEvent(SWIGTYPE_p_TurnInstructionUpdate rData) {
    guidance_moduleJNI.GuidanceCB_HandleTurnInstructionUpdateEvent(swigCPtr, this, SWIGTYPE_p_TurnInstructionUpdate.getCPtr(rData));
  }

  public void HandlePositionUpdateEvent(SWIGTYPE_p_CGPSState rData) {
    guidance_moduleJNI.GuidanceCB_HandlePositionUpdateEvent(swigCPtr, this, SWIGTYPE_p_CGPSState.getCPtr(rData));
  }

  public void HandleLaneAssistUpdateEvent(SWIGTYPE_p_LaneAssistEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleLaneAssistUpdateEvent(swigCPtr, this, SWIGTYPE_p_LaneAssistEvent.getCPtr(rData));
  }

  public void HandleETAUpdated(SWIGTYPE_p_ETAChangedData rData) {
    guidance_moduleJNI.GuidanceCB_HandleETAUpdated(swigCPtr, this, SWIGTYPE_p_ETAChangedData.getCPtr(rData));
  }

  public void HandleDistanceToDestinationUpdatedEvent(SWIGTYPE_p_DistanceToDestinationUpdatedEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleDistanceToDestinationUpdatedEvent(swigCPtr, this, SWIGTYPE_p_DistanceToDestinationUpdatedEvent.getCPtr(rData));
  }

  public void HandleSafetyCamEvent(SWIGTYPE_p_SafetyCamEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleSafetyCamEvent(swigCPtr, this, SWIGTYPE_p_SafetyCamEvent.getCPtr(rData));
  }

  public void HandleArrivedAtStopEvent(SWIGTYPE_p_ArrivedAtStopEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleArrivedAtStopEvent(swigCPtr, this, SWIGTYPE_p_ArrivedAtStopEvent.getCPtr(rData));
  }

  public void HandleTruckWarningEvent(SWIGTYPE_p_TruckWarningEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleTruckWarningEvent(swigCPtr, this, SWIGTYPE_p_TruckWarningEvent.getCPtr(rData));
  }

  public void HandleCrossedCountryBorderEvent(SWIGTYPE_p_CrossedCountryBorderEvent rData) {
    guidance_moduleJNI.GuidanceCB_HandleCrossedCountryBorderEvent(swigCPtr, this, SWIGTYPE_p_CrossedCountryBorderEvent.getCPtr(rData));
  }

  public void sendOverSpeedLimitCB(SwigOverSpeedLimitData overSpeedLimitData) {
    // Unlike the opaque payloads, the over-speed data is passed as address and wrapper, keeping it
    // reachable for the length of the native call.
    guidance_moduleJNI.GuidanceCB_sendOverSpeedLimitCB(swigCPtr, this, SwigOverSpeedLimitData.getCPtr(overSpeedLimitData), overSpeedLimitData);
  }

}
