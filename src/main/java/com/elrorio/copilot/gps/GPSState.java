/*
 * Maps GPS states to the integers passed to the native app.
 */
package com.elrorio.copilot.gps;

enum GPSState {
	NO_INTERFACE,
	FIX_OBTAINED,
	DETERMINING_POSITION;
	
	public static int toInt(GPSState gpsState) {
		// DETERMINING_POSITION has no case, so it keeps this default of 0.
		int nRet = 0;
		
		switch(gpsState) {
			case NO_INTERFACE: nRet = -1; break;
			case FIX_OBTAINED: nRet = 2; break;
		}
		
		return nRet;
	}
}
