package com.elrorio.cpik;

/**
 * Every callback has an empty default body, so subclasses override only the events they need.
 */
public abstract class AbstractCopilotEventListener {

	public void beforeSpeakTurnInstruction() {
	}
	
	public void afterSpeakTurnInstruction() {
	}
	
	public void beforeSpeakUniversal() {
	}
	
	public void afterSpeakUniversal() {
	}
	
	public void beganCalculatingRoute() {
	}
	
	public void finishedCalculatingRoute() {
	}
	
	public void onCPStartup() {
	}
	
	public void onCPShutdown() {
	}

	/** Called when CoPilot signals that it is being minimized */
	public void onMinimize() {
	}

	/** Called when a stop icon has been tapped on the map view in Copilot */
	public void onMapStopClicked(StopClickedInfo stopClickedInfo) {
	}

}
