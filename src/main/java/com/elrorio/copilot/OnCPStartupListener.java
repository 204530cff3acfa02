package com.elrorio.copilot;

/**
 * Listener notified when CoPilot starts up.
 */
public interface OnCPStartupListener {
	
	/**
	 * Called when CoPilot starts up.
	 */
	void onCPStartup();
}
