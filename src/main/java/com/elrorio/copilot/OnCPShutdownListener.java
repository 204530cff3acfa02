package com.elrorio.copilot;

/**
 * Listener notified when CoPilot has shut down.
 */
public interface OnCPShutdownListener {
	
	/**
	 * Called after CoPilot has shut down.
	 */
	void onCPShutdown();
}
