/*
 * Base for the GPS listeners. Subclasses set the shared location manager during registration, and
 * this class supplies the GPS provider request and a 15-second watchdog. Each subclass callback
 * restarts the watchdog, so it fires only after 15 seconds without one. When it fires, it checks
 * whether the GPS provider is enabled and, if it is not, tells the native app.
 */
package com.elrorio.copilot.gps;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.elrorio.copilot.NativeApp;
import com.elrorio.log.ALKLog;

public abstract class CopilotGpsListener implements LocationListener {
	protected LocationManager mLocationManager = null;
	protected CountDownTimer m_CountDownTimer = null;
	
	public abstract int getNotificationDisplayStringResource();
	
	public abstract boolean registerGpsUpdates(LocationManager lm);
	
	public abstract void unRegisterGpsUpdates();
	
	/**
	 * Requests every GPS fix with no minimum time or distance. False means the provider argument
	 * was rejected. A SecurityException is not caught here and reaches the caller.
	 */
	protected boolean registerForLocationUpdates(LocationManager lm) {
		boolean bRet = false;
		try{
			lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, CopilotGpsListener.this);
			bRet = true;
		}catch(IllegalArgumentException ex){
			//Provider is null/doesn't exist.
		}
		
		return bRet;
	}
	
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
	
	protected void startCountDownTimer() {
		// The interval equals the total, so onTick does nothing useful and onFinish runs once,
		// 15000 ms after the latest start.
		m_CountDownTimer = new CountDownTimer(15000L, 15000L) {
	        public void onTick(long millisUntilFinished) {
	        }

	        public void onFinish() {
	            // Notify the native side when the GPS provider is disabled.
	            if(!isLocationServiceEnabled()) {
	            	NativeApp nativeApp = NativeApp.getNativeApp();
	            	if(null != nativeApp){
	            		nativeApp.locationServiceDisabled();
	            	}
	                ALKLog.i("CopilotGps", "GPS location diabled");
	            }
	        }
	     };
		
		m_CountDownTimer.start();
	}
	
	/**
	 * Returns true when no manager is set or the check throws, so the watchdog reports nothing in
	 * those cases.
	 */
	private boolean isLocationServiceEnabled() {
		boolean bRet = true;
		try 
        {
			if(null != mLocationManager) {
				bRet = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
        } 
        catch (Exception ex)
        {
        	
        }
        
		return bRet;
		
	}
	
	protected void restartCountDownTimer() {
		if(m_CountDownTimer != null) {
			m_CountDownTimer.cancel();
		}
		
		startCountDownTimer();
	}
	
	/**
	 * Nulling the field lets a later restart skip the cancel.
	 */
	protected void stopCountDownTimer() {
		if(m_CountDownTimer != null) {
			m_CountDownTimer.cancel();
			m_CountDownTimer = null;
		}
	}
}
