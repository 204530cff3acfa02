/*
 * Java handle to a native guidance manager. Each guidance method forwards swigCPtr and this object
 * to a static call on guidance_moduleJNI, then converts the result. Methods that return objects
 * wrap each returned handle in a new wrapper with the ownership flag true. Enum values cross the
 * boundary as ints through swigValue and swigToEnum. The no-argument constructor creates and owns
 * a native manager; delete, called directly or from finalize, releases it at most once and zeroes
 * swigCPtr, so any later call sends 0 to native code.
 */
package com.evlero.cpik.guidance;

import com.evlero.cpik.trip.SwigLocationCoordinateList;

@SuppressWarnings("unused")
public class GuidanceMgr{
	/**
	 * Address of the native object held as a long; it becomes 0 after delete.
	 */
	private long swigCPtr;
	/**
	 * True only while this wrapper must free the native object; delete clears it before freeing,
	 * so the native delete runs at most once.
	 */
	protected boolean swigCMemOwn;
	
	/**
	 * Wraps an existing handle; passing cMemoryOwn true gives this wrapper ownership, and its
	 * delete will then free the handle.
	 */
	public GuidanceMgr(long cPtr, boolean cMemoryOwn)
	{
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	/**
	 * Returns 0 for a null wrapper, so a null argument reaches native calls as 0.
	 */
	public static long getCPtr(GuidanceMgr obj){
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * Runs delete when the garbage collector finalizes this object, so an owned native manager is
	 * freed even if delete was never called.
	 */
	protected void finalize(){
		delete();
	}
	
	/**
	 * Synchronized so delete and finalize on different threads see each other's changes. The first
	 * call frees an owned handle and zeroes swigCPtr, which makes later calls do nothing; a handle
	 * that is not owned is only dropped, not freed.
	 */
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn = false;
				guidance_moduleJNI.delete_GuidanceMgr(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public GuidanceMgr() {
		// Creates a new native manager and takes ownership of it.
		this(guidance_moduleJNI.new_GuidanceMgr(), true);
	}

	/*
	 * Public Methods
	 */

	public void Register() {
		// Like every call below, this passes this alongside swigCPtr; as an argument of a native
		// method it keeps the wrapper reachable, so finalize cannot free the handle while the call
		// runs.
		guidance_moduleJNI.GuidanceMgr_Register(swigCPtr, this);
	}

	public void Unregister() {
		guidance_moduleJNI.GuidanceMgr_Unregister(swigCPtr, this);
	}

	public void OnUpdate(long uCallbackType) {
		guidance_moduleJNI.GuidanceMgr_OnUpdate(swigCPtr, this, uCallbackType);
	}

	public SWIGTYPE_p_TurnInstructionUpdate GetTurnInstructionUpdate() {
		// Each call builds a separate wrapper with the ownership flag true; repeated calls never
		// share a wrapper.
		return new SWIGTYPE_p_TurnInstructionUpdate(
				guidance_moduleJNI.GuidanceMgr_GetTurnInstructionUpdate(swigCPtr, this), true);
	}

	public SWIGTYPE_p_LaneAssistEvent GetLaneAssistEvent() {
		return new SWIGTYPE_p_LaneAssistEvent(
				guidance_moduleJNI.GuidanceMgr_GetLaneAssistEvent(swigCPtr, this), true);
	}

	public SWIGTYPE_p_SafetyCamEvent GetSafetyCameraUpdate() {
		return new SWIGTYPE_p_SafetyCamEvent(
				guidance_moduleJNI.GuidanceMgr_GetSafetyCameraUpdate(swigCPtr, this), true);
	}

	public double GetDistanceToDestination() {
		return guidance_moduleJNI.GuidanceMgr_GetDistanceToDestination(swigCPtr, this);
	}

	public SwigRoad GetCurrentRoadInfo() {
		// A fresh SwigRoad is created per call around the returned handle, with the ownership flag
		// true.
		return new SwigRoad(guidance_moduleJNI.GuidanceMgr_GetCurrentRoadInfo(swigCPtr, this), true);
	}

	public SwigTruckRoad GetCurrentTruckRoadInfo() {
		return new SwigTruckRoad(
				guidance_moduleJNI.GuidanceMgr_GetCurrentTruckRoadInfo(swigCPtr, this), true);
	}

	public SwigTurnInfo GetTurnInstruction() {
		return new SwigTurnInfo(guidance_moduleJNI.GuidanceMgr_GetTurnInstruction(swigCPtr, this),
				true);
	}

	public SwigTurnInfo GetTurnInstructionEvent() {
		// Returns the same wrapper type as GetTurnInstruction, but the handle comes from a
		// separate native entry.
		return new SwigTurnInfo(guidance_moduleJNI.GuidanceMgr_GetTurnInstructionEvent(swigCPtr,
				this), true);
	}

	public void PrepareForExternalLocations(boolean bDisableTunnelMode) {
		// bDisableTunnelMode passes through unchanged.
		guidance_moduleJNI.GuidanceMgr_PrepareForExternalLocations__SWIG_0(swigCPtr, this,
				bDisableTunnelMode);
	}

	public void PrepareForExternalLocations() {
		// Calls its own native entry instead of forwarding to the one-argument overload.
		guidance_moduleJNI.GuidanceMgr_PrepareForExternalLocations__SWIG_1(swigCPtr, this);
	}

	public void FinishExternalLocations() {
		guidance_moduleJNI.GuidanceMgr_FinishExternalLocations(swigCPtr, this);
	}

	public CPIKErrorData SendGPSLocation(SWIGTYPE_p_Location lpLoc) {
		// Pointer-typed overload: sends lpLoc's handle, or 0 for null, and returns an owned
		// CPIKErrorData wrapper.
		return new CPIKErrorData(guidance_moduleJNI.GuidanceMgr_SendGPSLocation__SWIG_0(swigCPtr,
				this, SWIGTYPE_p_Location.getCPtr(lpLoc)), true);
	}

	public void SendGPSLocation(SwigLocation rLoc) {
		// Passes rLoc itself beside its handle, which keeps rLoc reachable while native code uses
		// the handle; unlike the other overload, this one returns nothing.
		guidance_moduleJNI.GuidanceMgr_SendGPSLocation__SWIG_1(swigCPtr, this,
				SwigLocation.getCPtr(rLoc), rLoc);
	}

	public CPIKErrorData SendNMEASentence(String nmeaSentence) {
		// The String goes straight to the native call; the Java side does no checking.
		return new CPIKErrorData(guidance_moduleJNI.GuidanceMgr_SendNMEASentence(swigCPtr, this,
				nmeaSentence), true);
	}

	public void EnableSafetyCamAlerts(boolean bEnable) {
		guidance_moduleJNI.GuidanceMgr_EnableSafetyCamAlerts(swigCPtr, this, bEnable);
	}

	public boolean AreSafetyCamAlertsEnabled() {
		return guidance_moduleJNI.GuidanceMgr_AreSafetyCamAlertsEnabled(swigCPtr, this);
	}

	public void SetSafetyCamLookaheadLevel(SwigAlertRange level) {
		// A null level throws NullPointerException before any native call is made.
		guidance_moduleJNI.GuidanceMgr_SetSafetyCamLookaheadLevel(swigCPtr, this, level.swigValue());
	}

	public SwigAlertRange GetSafetyCamLookaheadLevel() {
		// The native int is mapped back to a constant by SwigAlertRange.swigToEnum.
		return SwigAlertRange.swigToEnum(guidance_moduleJNI.GuidanceMgr_GetSafetyCamLookaheadLevel(
				swigCPtr, this));
	}

	public SwigLaneInfoList GetLaneAssistInfo() {
		return new SwigLaneInfoList(guidance_moduleJNI.GuidanceMgr_GetLaneAssistInfo(swigCPtr, this), true);
	}

	public SwigMapMode GetMapMode() {
		return SwigMapMode.swigToEnum(guidance_moduleJNI.GuidanceMgr_GetMapMode(swigCPtr, this));
	}

	public void SetMapMode(SwigMapMode enumMode) {
		guidance_moduleJNI.GuidanceMgr_SetMapMode(swigCPtr, this, enumMode.swigValue());
	}

	
	
	public boolean GetSpeedLimitWarningEnabled(){
		return guidance_moduleJNI.GuidanceMgr_GetSpeedLimitWarningEnabled(swigCPtr, this);
	}
	
	public boolean GetSpeedLimitDisplayWarning(){
		return guidance_moduleJNI.GuidanceMgr_GetSpeedLimitDisplayWarning(swigCPtr, this);
	}
	
	public boolean GetSpeedLimitAudioWarning(){
		return guidance_moduleJNI.GuidanceMgr_GetSpeedLimitAudioWarning(swigCPtr, this);
	}
	
	public int GetSpeedLimitThreshold(){
		// The threshold is an int with no range check on the Java side.
		return guidance_moduleJNI.GuidanceMgr_GetSpeedLimitThreshold(swigCPtr, this);
	}
	
	public void SetSpeedLimitWarningEnabled(boolean bEnable){
		guidance_moduleJNI.GuidanceMgr_SetSpeedLimitWarningEnabled(swigCPtr, this, bEnable);
	}
	
	public void SetSpeedLimitDisplayWarning(boolean bDisplay){
		guidance_moduleJNI.GuidanceMgr_SetSpeedLimitDisplayWarning(swigCPtr, this, bDisplay);
	}
	
	public void SetSpeedLimitAudioWarning(boolean bAudio){
		guidance_moduleJNI.GuidanceMgr_SetSpeedLimitAudioWarning(swigCPtr, this, bAudio);
	}
	
	public void SetSpeedLimitThreshold(int iThreshold){
		guidance_moduleJNI.GuidanceMgr_SetSpeedLimitThreshold(swigCPtr, this, iThreshold);
	}

	public SwigLocation GetCurrentLocation() {
		return new SwigLocation(guidance_moduleJNI.GuidanceMgr_GetCurrentLocation(swigCPtr, this),
				true);
	}

	public SwigLocationCoordinateList GetRouteCoordinateList(boolean bStartFromCurrentPosition,
			double dDistanceToLookAhead, double dGranularity) {
		// All three arguments pass through unchanged and are not validated here.
		return new SwigLocationCoordinateList(
				guidance_moduleJNI.GuidanceMgr_GetRouteCoordinateList(swigCPtr, this,
						bStartFromCurrentPosition, dDistanceToLookAhead, dGranularity), true);
	}

	public SwigItineraryInfoList GetItineraryInfoList() {
		return new SwigItineraryInfoList(
				guidance_moduleJNI.GuidanceMgr_GetItineraryInfoList(swigCPtr, this), true);
	}

	public SwigTMCList GetTMCList(boolean bSortTheListAlphabetically) {
		// Only the flag is sent; no sorting happens in Java.
		return new SwigTMCList(guidance_moduleJNI.GuidanceMgr_GetTMCList(swigCPtr, this,
				bSortTheListAlphabetically), true);
	}

	public SwigSafetyCamInfo GetSafetyCameraInfo() {
		return new SwigSafetyCamInfo(
				guidance_moduleJNI.GuidanceMgr_GetSafetyCameraInfo(swigCPtr, this), true);
	}

	public SwigETAInfo GetETA() {
		return new SwigETAInfo(guidance_moduleJNI.GuidanceMgr_GetETA(swigCPtr, this), true);
	}

	public void SetDistanceToSayTurnNow(int iDistance) {
		// No range check is applied to iDistance here.
		guidance_moduleJNI.GuidanceMgr_SetDistanceToSayTurnNow(swigCPtr, this, iDistance);
	}

	public int GetDistanceToSayTurnNow() {
		return guidance_moduleJNI.GuidanceMgr_GetDistanceToSayTurnNow(swigCPtr, this);
	}


	public void EnableFlowTraffic(boolean bEnable) {
		guidance_moduleJNI.GuidanceMgr_EnableFlowTraffic(swigCPtr, this, bEnable);
	}

	public boolean IsFlowTrafficEnabled() {
		return guidance_moduleJNI.GuidanceMgr_IsFlowTrafficEnabled(swigCPtr, this);

	}

	public SWIGTYPE_p_LinkObject GetCurrentLinkObject() {
		return new SWIGTYPE_p_LinkObject(
				guidance_moduleJNI.GuidanceMgr_GetCurrentLinkObject(swigCPtr, this), true);
	}

	public SWIGTYPE_p_CGPSState GetLastKnownPosition() {
		// SWIGTYPE_p_CGPSState does not store the ownership flag and has no delete, so this
		// wrapper never frees the returned state.
		return new SWIGTYPE_p_CGPSState(
				guidance_moduleJNI.GuidanceMgr_GetLastKnownPosition(swigCPtr, this), true);
	}

	public void DisableNavTimer(boolean bDisable) {
		guidance_moduleJNI.GuidanceMgr_DisableNavTimer(swigCPtr, this, bDisable);
	}

	/***********************************************************************//*
																			 * ***
																			 * *
																			 * Callbacks
																			 * **
																			 */
	/**************************************************************************/

    public void DoCallback(SWIGTYPE_p_SafetyCamEvent rData){
    	// Each overload is chosen by the argument's declared type and maps to its own numbered
    	// native entry; a null argument must be cast to one of these types and arrives as 0.
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_0(swigCPtr, this, SWIGTYPE_p_SafetyCamEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_LaneAssistEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_1(swigCPtr, this, SWIGTYPE_p_LaneAssistEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_ETAChangedData rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_2(swigCPtr, this, SWIGTYPE_p_ETAChangedData.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_DistanceToDestinationUpdatedEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_3(swigCPtr, this, SWIGTYPE_p_DistanceToDestinationUpdatedEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_GuidanceUpdate rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_4(swigCPtr, this, SWIGTYPE_p_GuidanceUpdate.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_ArrivedAtStopEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_5(swigCPtr, this, SWIGTYPE_p_ArrivedAtStopEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_TruckWarningEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_6(swigCPtr, this, SWIGTYPE_p_TruckWarningEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_TurnInstructionEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_7(swigCPtr, this, SWIGTYPE_p_TurnInstructionEvent.getCPtr(rData));
    }
    
    public void OnCallback(SWIGTYPE_p_EMsgID etype,SWIGTYPE_p_CBDataBase laData){
    	// Sends both the message-id handle and the data handle, each 0 when null.
    	guidance_moduleJNI.GuidanceMgr_OnCallback(swigCPtr, this, SWIGTYPE_p_EMsgID.getCPtr(etype),SWIGTYPE_p_CBDataBase.getCPtr(laData));
    }

    public void DoCallback(SWIGTYPE_p_FlowTrafficProcessedNotification rData){
    	// The same one-type-per-entry mapping continues from entry 8 onward.
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_8(swigCPtr, this, SWIGTYPE_p_FlowTrafficProcessedNotification.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_9(swigCPtr, this, SWIGTYPE_p_FlowTrafficProcessedForAltRouteNotification.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_ItineraryChangedEvent rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_10(swigCPtr, this, SWIGTYPE_p_ItineraryChangedEvent.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_StopsAddedCallbackData rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_11(swigCPtr, this, SWIGTYPE_p_StopsAddedCallbackData.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_StopsReplacedCallbackData rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_12(swigCPtr, this, SWIGTYPE_p_StopsReplacedCallbackData.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_StopsDeletedCallbackData rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_13(swigCPtr, this, SWIGTYPE_p_StopsDeletedCallbackData.getCPtr(rData));
    }
    
    public void DoCallback(SWIGTYPE_p_StopsExchangedCallbackData rData){
    	guidance_moduleJNI.GuidanceMgr_DoCallback__SWIG_14(swigCPtr, this, SWIGTYPE_p_StopsExchangedCallbackData.getCPtr(rData));
    }
}
