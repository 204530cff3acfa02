/*
 * Forwards each NMEA sentence from the GPS status listener to the native app, and only logs when
 * no native app exists.
 */
package com.elrorio.copilot;

import android.location.GpsStatus;

import com.elrorio.log.ALKLog;

public class GpsNmeaListener implements GpsStatus.NmeaListener 
{ 
	public void onNmeaReceived(long timestamp, String nmea) 
	{
		NativeApp nativeApp = NativeApp.getNativeApp();
    	if (null != nativeApp) {
    		nativeApp.pumpNmeaData(nmea);
    	}
    	else {
    		ALKLog.i("CopilotGps", "onNmeaReceived! getNativeApp call failed");
    	}
    }
}
