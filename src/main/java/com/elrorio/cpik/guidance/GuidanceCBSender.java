/*
 * Relays guidance events from the native engine to Java listeners by overriding the SWIG callback
 * manager. Each override hands its data to the matching static signal method on GuidanceListener.
 * Then, for SWIG-wrapped objects, it calls delete() to free the native object. Listeners therefore
 * get wrapper objects that stay valid only for the length of the signal call.
 */
package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigBorderCrossData;
import com.evlero.cpik.guidance.SwigCallbackMgrGuidance;
import com.evlero.cpik.guidance.SwigETAInfo;
import com.evlero.cpik.guidance.SwigETTInfo;
import com.evlero.cpik.guidance.SwigLaneInfoList;
import com.evlero.cpik.guidance.SwigLocation;
import com.evlero.cpik.guidance.SwigOverSpeedLimitData;
import com.evlero.cpik.guidance.SwigSafetyCamInfo;
import com.evlero.cpik.guidance.SwigTruckWarning;
import com.evlero.cpik.guidance.SwigTurnInfo;
import com.evlero.cpik.trip.SwigStop;

class GuidanceCBSender extends SwigCallbackMgrGuidance {

	@Override
	public void sendTruckWarningCB(SwigTruckWarning truckWarning) {
		GuidanceListener.signalTruckWarningUpdate(truckWarning);
		// delete() must come after the signal returns. Listeners that need the data later must
		// copy it during the call, because the wrapper is released here.
		truckWarning.delete();
	}

	@Override
	public void sendTurnInstructionEvent(SwigTurnInfo turnInfo) {
		GuidanceListener.signalTurnInstructionEvent(turnInfo);
		turnInfo.delete();
	}
	
	@Override
	public void sendPositionUpdateEvent(SwigLocation positionInfo) { 
		GuidanceListener.signalPositionUpdate(positionInfo);
		positionInfo.delete();
	}

	@Override
	public void sendLaneAssistShowEvent(SwigLaneInfoList laneInfoList) {
		GuidanceListener.signalOnShowLaneAssist(laneInfoList);
		laneInfoList.delete();
	}
	
	@Override
	public void sendLaneAssistHideEvent() {
		// The hide event has no payload, so there is nothing to release.
		GuidanceListener.signalOnHideLaneAssist();
	}
	
	@Override
	public void sendETAUpdated(SwigETAInfo etaInfo) {
		GuidanceListener.signalETAChanged(etaInfo);
		etaInfo.delete();
	}
	
	@Override
	public void sendETTUpdated(SwigETTInfo ettInfo) {
		GuidanceListener.signalEstimatedTravelTimeUpdated(ettInfo);
		ettInfo.delete();
	}
	
	@Override
	public void sendDistanceToDestinationUpdatedEvent(double distanceToDestination) {
		// Primitive arguments own no native memory, so no delete() follows.
		GuidanceListener.signalDistanceToDestinationUpdated(distanceToDestination);
	}

	@Override
	public void sendSafetyCamEvent(SwigSafetyCamInfo safetyCamInfo) {
		GuidanceListener.signalSafetyCameraUpdate(safetyCamInfo);
		safetyCamInfo.delete();
	}

	@Override
	public void sendArrivedAtStopCB(SwigStop stop, boolean bIsFinalDestination) {
		// The listener method takes the final-destination flag first and the stop second, the
		// reverse of the callback's order.
		GuidanceListener.signalArrivedAtStop(bIsFinalDestination, stop);
		stop.delete();
	}

	@Override
	public void sendOverSpeedLimitCB(SwigOverSpeedLimitData overSpeedLimitData) {
		GuidanceListener.signalOverSpeedLimitEvent(overSpeedLimitData);
		overSpeedLimitData.delete();
	}

	@Override
	public void sendCrossedCountryBorderCB(SwigBorderCrossData borderCrossData) {
		GuidanceListener.signalCrossedCountryBorder(borderCrossData);
		borderCrossData.delete();
	}


	@Override
	public void sendTrafficInfoProcessedForCurrentRouteCB() {
		GuidanceListener.signalTrafficInfoForCurrentRoute();
		// After Java listeners are notified, the base-class implementation also runs; this
		// override adds to that behaviour rather than replacing it.
		super.sendTrafficInfoProcessedForCurrentRouteCB();
	}

	
	@Override
	public void sendTrafficInfoProcessedForAltRouteCB(int etaMinutes) {
		GuidanceListener.signalTrafficInfoProcessedForAltRoute(etaMinutes);
		super.sendTrafficInfoProcessedForAltRouteCB(etaMinutes);
	}

	
	@Override
	public void sendSpeedLimitChangedCB(int speedLimit, int truckSpeedLimit) {
		GuidanceListener.signalSpeedLimitChanged(speedLimit, truckSpeedLimit);
	}

	
	@Override
	public void sendItineraryUpdatedEvent() {
		GuidanceListener.signalItineraryUpdated();
		super.sendItineraryUpdatedEvent();
	}

	@Override
	public void sendRoadClassChangedCB(int prevRoadClass, int currRoadClass) {
		// Raw road-class integers are converted to Road.RoadClass values before listeners see
		// them.
		GuidanceListener.signalRoadClassChanged(Road.RoadClass.fromInt(prevRoadClass), Road.RoadClass.fromInt(currRoadClass));
	}

	@Override
	public boolean isListenerAvailable() {
		// Reports false when no listener is registered, for example a count of 0.
		return GuidanceListener.getListenerCount() > 0;
	}

}
