/*
 * Hands one LocationManager to two shared listener instances, one for GPS fixes and one for NMEA
 * sentences. Each register or unregister call here is forwarded to the matching instance, so the
 * two feeds are switched on and off separately.
 */
package com.elrorio.copilot.gps;

import android.location.LocationManager;

public class CopilotGPSController {
	
	private LocationManager mLocationManager = null;
	
	public CopilotGPSController(LocationManager locationService){
		mLocationManager = locationService;
	}

	/**
	 * Returns false when the location listener could not register its callbacks.
	 */
	public boolean registerGpsUpdates(){		
		return CopilotGpsLocationListener.getInstance().registerGpsUpdates(mLocationManager);
	}
	
	public void unregisterGpsUpdates(){
		CopilotGpsLocationListener.getInstance().unRegisterGpsUpdates();
	}
	
	public boolean registerNMEAUpdates(){
		return CopilotGpsNMEAListener.getInstance().registerGpsUpdates(mLocationManager);
	}
	
	public void unregisterNMEAUpdates(){
		CopilotGpsNMEAListener.getInstance().unRegisterGpsUpdates();
	}
}
