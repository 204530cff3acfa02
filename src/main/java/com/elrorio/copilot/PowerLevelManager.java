/*
 * Watches battery broadcasts and passes a coarse power tier to the NativeApp singleton. The first
 * call to getPowerLevelManager registers a receiver for ACTION_BATTERY_CHANGED on the given
 * context, and later calls return that same instance. The receiver uses three flags on the manager
 * to remember the last tier it sent, and it clears them all while charging. unregister detaches
 * the receiver.
 */
package com.elrorio.copilot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class PowerLevelManager {
	
	private static PowerLevelManager instance = null;
	
	private Context context = null;
	
	private BroadcastReceiver receiver = null;
	
	private PowerLevelManager(Context context) {
		this.context = context;
		receiver = new PowerLevelReceiver();
		this.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}
	
	private boolean atTenPercent = false;
	private boolean atThirtyPercent = false;
	private boolean atOneHundredPercent = false;
	
	public void unregister() {
		try{
			// unregisterReceiver throws IllegalArgumentException, a RuntimeException, when the
			// receiver is not registered, so repeated calls are silently ignored.
			context.unregisterReceiver(receiver);
		} catch (RuntimeException e) {
		}
	}
	
	/**
	 * Tier codes passed to setPowerLevel; a lower code means a fuller battery.
	 */
	private final int Power_100Percent = 0;
	private final int Power_30Percent = 1;
	private final int Power_10Percent = 2;
	
	/**
	 * Only the context from the first call is kept; contexts passed on later calls are ignored.
	 */
	public static PowerLevelManager getPowerLevelManager(Context context) {
		if(instance == null) {
			instance = new PowerLevelManager(context);
		}
		return instance;
	}
	
	public class PowerLevelReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			
			if(Intent.ACTION_BATTERY_CHANGED.equals(action)) {
				NativeApp nativeApp = NativeApp.getNativeApp();
				if(nativeApp != null) {
					// A missing level extra defaults to 0, so a discharging device falls into the
					// 10 percent branch.
					int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
					int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
					
					// Clearing every flag while charging lets the next discharge broadcast send a
					// tier again, even one equal to the last tier sent.
					if(status == BatteryManager.BATTERY_STATUS_CHARGING) {
						atOneHundredPercent = false;
						atTenPercent = false;
						atThirtyPercent = false;
					} else {
						if(level <= 10 && !atTenPercent) {
							atTenPercent = true;
							atOneHundredPercent = false;
							atThirtyPercent = false;
							nativeApp.setPowerLevel(Power_10Percent);
						} else if(level <= 30 && !atThirtyPercent) {
							atThirtyPercent = true;
							atTenPercent = false;
							atOneHundredPercent = false;
							nativeApp.setPowerLevel(Power_30Percent);
						} else if(level > 30 && !atOneHundredPercent) {
							nativeApp.setPowerLevel(Power_100Percent);
							atOneHundredPercent = true;
							atTenPercent = false;
							atThirtyPercent = false;
						}
					}
				}
			}
		}
	}
}
