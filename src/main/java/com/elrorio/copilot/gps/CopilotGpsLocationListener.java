/*
 * Turns GPS fixes, provider status changes and GNSS satellite status into calls on the native app.
 * One shared instance registers a GNSS status callback and GPS location updates on the given
 * LocationManager, then starts a foreground notification and the inherited watchdog. Fixes below a
 * speed bound go to the native side with a fix-obtained state. While the provider is temporarily
 * unavailable, a 1-second Timer sends zero positions flagged as determining position.
 * Unregistering drops the instance, so the next getInstance call builds a fresh one that must be
 * registered again.
 */
package com.elrorio.copilot.gps;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.elrorio.copilot.ALKResource;
import com.elrorio.copilot.NativeApp;
import com.elrorio.copilot.NotificationHandler;
import com.elrorio.copilot.util.GpsSatelliteInfo;
import com.elrorio.log.ALKLog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class CopilotGpsLocationListener extends CopilotGpsListener implements GpsStatus.Listener {
	/**
	 * The GpsStatus listener API is gone from the SDK: GNSS status callbacks are turned into the
	 * GpsStatus events this listener handles.
	 */
	private GnssStatus mGnssStatus = null;
	/**
	 * Each GNSS event is passed on as the matching GpsStatus event constant. The satellite
	 * callback stores its snapshot before forwarding, because onGpsStatusChanged reads it from the
	 * field.
	 */
	private final GnssStatus.Callback mGnssCallback = new GnssStatus.Callback() {
		@Override public void onStarted() { onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED); }
		@Override public void onStopped() { onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED); }
		@Override public void onFirstFix(int ttffMillis) { onGpsStatusChanged(GpsStatus.GPS_EVENT_FIRST_FIX); }
		@Override public void onSatelliteStatusChanged(GnssStatus status) {
			mGnssStatus = status;
			onGpsStatusChanged(GpsStatus.GPS_EVENT_SATELLITE_STATUS);
		}
	};

	private static final String TAG = "CopilotGps";
	private static CopilotGpsLocationListener mGpsListener = null;
	
	/**
	 * Guarded by mGpsStatusTimerSyncObj, since it is created, scheduled and cancelled from
	 * registration, unregistration and status callbacks.
	 */
	private Timer mGpsStatusTimer = null;
	private Object mGpsStatusTimerSyncObj = new Object();
	/**
	 * Set only by onStatusChanged and read on the Timer thread by gpsStatusTimerListener.
	 */
	private GPSState mGpsStatus;
	/**
	 * Location speeds are in metres per second, so 90 is about 324 km/h. For example, a fix at 95
	 * m/s is logged and not sent.
	 */
	private final float mSpeedUpperBound = 90.0f;
	/**
	 * Starts at -1, which matches no provider status, so the first status callback always counts
	 * as a change.
	 */
	private int prevLocationProviderStatus = -1;
	
	/*
	 * While the GPS fix is being determined, a zero position is reported on every tick
	 */
	private class gpsStatusTimerListener extends TimerTask
	{
		public void run (){
			NativeApp nativeApp = NativeApp.getNativeApp();
			if(null != nativeApp) {
				if(mGpsStatus == GPSState.DETERMINING_POSITION) {
					nativeApp.updateLocation(0, 0, 0, 0, 0, 0, 0, GPSState.toInt(GPSState.DETERMINING_POSITION));
				}
			}
		}
	}
	
	private CopilotGpsLocationListener() {
	}
	
	/**
	 * Creates the instance on first use. unRegisterGpsUpdates clears it.
	 */
	public static CopilotGpsLocationListener getInstance() {
		if(mGpsListener == null) {
			mGpsListener = new CopilotGpsLocationListener();
		}
		
		return mGpsListener;
	}
	
	@Override
	public void unRegisterGpsUpdates(){
		
		ALKLog.i(TAG, "removeGpsStatusListener.");
		
		if(mLocationManager != null){
			// Removes both the GNSS callback and the location updates added in registerGpsUpdates.
			mLocationManager.unregisterGnssStatusCallback(mGnssCallback);
			mLocationManager.removeUpdates(this);
		}
		// With both fields cleared, a later getInstance returns a new listener, and the watchdog
		// finds no manager and treats the provider as enabled.
		mLocationManager = null;
		mGpsListener = null;
		synchronized (mGpsStatusTimerSyncObj) {
			if(mGpsStatusTimer != null) {
				mGpsStatusTimer.cancel();
				mGpsStatusTimer = null;
			}
		}
		stopCountDownTimer();
	}
	
	@Override
	public boolean registerGpsUpdates(LocationManager lm){
		mLocationManager = lm;
		try {
			// This runs before the timer, the location request and the notification, so if it
			// throws, none of those happen and false is returned.
			mLocationManager.registerGnssStatusCallback(mGnssCallback);
			synchronized (mGpsStatusTimerSyncObj) {
				if(mGpsStatusTimer == null) {
					// Only created here, not scheduled. The TEMPORARILY_UNAVAILABLE status is what
					// schedules the zero-position task.
					mGpsStatusTimer = new Timer();
				}
			}
			
			// The boolean result is not used here. A SecurityException it throws still reaches the
			// catch below.
			registerForLocationUpdates(lm);
			NotificationHandler.startForeground(NotificationHandler.ServiceRequestType.LOCATION);
			startCountDownTimer();
		}
		catch(SecurityException ex){
			ALKLog.e(TAG,"",ex);
			return false;
		}
		catch(IllegalArgumentException ex){
			//Provider is null/doesn't exist.
			ALKLog.e(TAG,"",ex);
			return false;
		}
		
		return true;
	}

	@Override
	public int getNotificationDisplayStringResource() {
		return ALKResource.getResourceID("ALK_UsingLocationData", "string");
	}
	
	@Override
	public void onLocationChanged(Location location) {
		NativeApp nativeApp = NativeApp.getNativeApp();
		if(null != nativeApp){
			final double longitude = location.getLongitude();
			final double latitude = location.getLatitude();
			final double elevation = location.getAltitude();
			final float speed = location.getSpeed();
			final float heading = location.getBearing();
			final float errorEstimate = location.getAccuracy();
			final long time = location.getTime();
			
			if (speed < mSpeedUpperBound) {
				nativeApp.updateLocation(longitude, latitude, elevation, speed, heading, errorEstimate, time, GPSState.toInt(GPSState.FIX_OBTAINED));
			}
			else {
				ALKLog.w(TAG, "Over speed upper bound: " + speed);
			}
			
			// Restarted only when the native app exists, and even when the fix was dropped for
			// speed.
			restartCountDownTimer();
		}
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// Only a status that differs from the previous one changes the state and the timer, but
		// the watchdog below restarts on every call.
		if (status != prevLocationProviderStatus) {
			prevLocationProviderStatus = status;
			switch(status) {
				case LocationProvider.OUT_OF_SERVICE:{
					ALKLog.i(TAG, "onStatusChanged: " + provider + " out of service");
					mGpsStatus = GPSState.NO_INTERFACE;
					synchronized (mGpsStatusTimerSyncObj) {
						if(mGpsStatusTimer != null) {
							// stop the timer
							mGpsStatusTimer.cancel();
							mGpsStatusTimer = null;
						}
					}
					break;
				}
				case LocationProvider.TEMPORARILY_UNAVAILABLE:{
					ALKLog.i(TAG, "onStatusChanged: " + provider + " temporary unavailable");
					mGpsStatus = GPSState.DETERMINING_POSITION;
					
					// start the timer to manage the position updates
					synchronized (mGpsStatusTimerSyncObj) {
						if(mGpsStatusTimer == null) {
							mGpsStatusTimer = new Timer();
						}
						
						// Sends a zero position at once and then every 1000 ms on the Timer
						// thread, until AVAILABLE, OUT_OF_SERVICE or unregistering cancels the
						// timer.
						mGpsStatusTimer.scheduleAtFixedRate(new gpsStatusTimerListener (), 0, 1000L);
					}
					break;
				}
				case LocationProvider.AVAILABLE:
					ALKLog.i(TAG, "onStatusChanged: " + provider + " available");
					mGpsStatus = GPSState.FIX_OBTAINED;
					
					// stop the timer
					synchronized (mGpsStatusTimerSyncObj) {
						if(mGpsStatusTimer != null) {
							// stop the timer
							mGpsStatusTimer.cancel();
							mGpsStatusTimer = null;
						}
					}
					break;
			}
		}

		restartCountDownTimer();
	}
	
	@Override
	public void onGpsStatusChanged(int event) {
		// With no native app, nothing is sent, but the watchdog still restarts below.
		NativeApp nativeApp = NativeApp.getNativeApp();
		if(null != nativeApp){
			switch (event) {
            case GpsStatus.GPS_EVENT_STARTED:
            {	
                GpsSatelliteInfo[] satelliteData;
                ArrayList<GpsSatelliteInfo> satellites = new ArrayList<GpsSatelliteInfo>();
                // The list is never filled, so the native side gets a zero-length satellite array
                // when the engine starts.
                satelliteData = satellites.toArray(new GpsSatelliteInfo[satellites.size()]);
                nativeApp.updateGpsSatelliteInfo(satelliteData);
            }
                break;
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
            	if(null != mLocationManager){
	            	// Reads the snapshot once into a local, so the whole loop uses one status
	            	// object.
	            	GnssStatus gnssStatus = mGnssStatus;
	            	if(null != gnssStatus){
	                    GpsSatelliteInfo[] satelliteData;
	                    ArrayList<GpsSatelliteInfo> satellites = new ArrayList<GpsSatelliteInfo>();
	                    // Builds one GpsSatelliteInfo per satellite index. For example, a status
	                    // with 12 satellites yields a 12-element array.
	                    for(int i = 0; i < gnssStatus.getSatelliteCount(); i++){
	                    	satellites.add(new GpsSatelliteInfo(gnssStatus, i));
	                    }
	                    satelliteData = satellites.toArray(new GpsSatelliteInfo[satellites.size()]);
	                    nativeApp.updateGpsSatelliteInfo(satelliteData);
	            	}
            	}
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                break;
        }
		}
		
		// every GPS status event restarts the provider check timer
		restartCountDownTimer();
	}
}
