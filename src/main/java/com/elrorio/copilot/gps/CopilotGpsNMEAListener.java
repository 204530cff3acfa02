/*
 * Forwards raw NMEA sentences from the GPS engine to the native app. One shared instance first
 * checks device NMEA support, then adds its message listener, requests GPS location updates, and
 * starts a foreground notification and the inherited watchdog. Each sentence restarts the
 * watchdog. Unregistering removes both listeners and drops the instance, so getInstance builds a
 * new one.
 */
package com.elrorio.copilot.gps;

import android.location.GpsStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;

import com.elrorio.copilot.ALKResource;
import com.elrorio.copilot.NativeApp;
import com.elrorio.copilot.NotificationHandler;
import com.elrorio.copilot.util.CopilotDeviceListHandler;
import com.elrorio.log.ALKLog;

public final class CopilotGpsNMEAListener extends CopilotGpsListener implements GpsStatus.NmeaListener {
	private static CopilotGpsNMEAListener mGpsListener = null;
	/**
	 * Adding a GpsStatus.NmeaListener does nothing in the SDK now: the sentences come through an
	 * OnNmeaMessageListener and go on to onNmeaReceived.
	 */
	private final OnNmeaMessageListener mNmeaListener = new OnNmeaMessageListener() {
		// The arguments are passed in swapped order to fit onNmeaReceived(timestamp, nmea).
		@Override public void onNmeaMessage(String message, long timestamp) { onNmeaReceived(timestamp, message); }
	};
	
	public static CopilotGpsNMEAListener getInstance() {
		if(mGpsListener == null) {
			mGpsListener = new CopilotGpsNMEAListener();
		}
		
		return mGpsListener;
	}
	
	@Override
	public boolean registerGpsUpdates(LocationManager lm) {
		boolean bRet;
		
		mLocationManager = lm;
		
		// When the device list reports no NMEA support, nothing is registered and false is
		// returned.
		bRet = CopilotDeviceListHandler.isNMEASupported();
		if(bRet) {
			if(mLocationManager != null){
				bRet = mLocationManager.addNmeaListener(mNmeaListener);
			}
			// Location updates, the notification and the watchdog start only if the listener was
			// added.
			if(bRet) {
				registerForLocationUpdates(lm);
				NotificationHandler.startForeground(NotificationHandler.ServiceRequestType.NMEA);
				startCountDownTimer();
			}
		}
		
		return bRet;
	}
	@Override
	public void unRegisterGpsUpdates() {
		if(mLocationManager != null){
			mLocationManager.removeNmeaListener(mNmeaListener);
			mLocationManager.removeUpdates(this);
		}
		mLocationManager = null;
		mGpsListener = null;
		
		stopCountDownTimer();
	}

	@Override
	public int getNotificationDisplayStringResource() {
		return ALKResource.getResourceID("ALK_UsingNMEAData", "string");
	}
	
	/* (non-Javadoc)
	 * @see android.location.GpsStatus.NmeaListener#onNmeaReceived(long, java.lang.String)
	 */
	@Override
	public void onNmeaReceived(long timestamp, String nmea) {
		NativeApp nativeApp = NativeApp.getNativeApp();
		if(null != nativeApp){
			nativeApp.pumpNmeaData(nmea);
		}
		else{
			ALKLog.i("CopilotGps","onNmeaReceived! getNativeApp call failed");	
		}
		
		// Restarts even when the native app is missing, so the watchdog fires only after 15
		// seconds with no sentences.
		restartCountDownTimer();
	}

	private CopilotGpsNMEAListener() {
		
	}
}
