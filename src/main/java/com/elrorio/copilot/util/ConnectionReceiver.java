/*
 * Handles connectivity-change broadcasts by turning the intent's network info into a connection
 * type and a native state code, then passing both to the native app through setCHCParams. A change
 * is reported only when no connectivity remains or when it concerns the currently active network
 * type; other broadcasts are ignored. networkConnectionExists is a separate static check of the
 * active network.
 */
package com.elrorio.copilot.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrorio.copilot.NativeApp;

public class ConnectionReceiver extends BroadcastReceiver
{
	public static boolean networkConnectionExists(Context context)
	{
		boolean bRet = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null)
		{
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isConnected())
			{
				bRet = true;
			}
		}
		return bRet;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		int state = NativeEnumMask.CODE_CHC_STATE_NOT_AVAILABLE.getNativeValue();
		int type = NativeEnumMask.CODE_CHC_CONNECTION_TYPE_NONE.getNativeValue();
		
		// If no outstanding newtork change events remain, then use
		// getActiveNetworkInfo() and getActiveNetworkInfo().isConnected()
		// to. Using networkInfo.isConnected() does not work
		// when handling DISCONNECT_ACTION broadcast intents.
		NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	
		ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
		
		// Lost connectivity, whether flagged in the intent or shown by a missing active network,
		// is reported as disconnected with no connection type.
		if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) || activeInfo == null)
		{
			type = NativeEnumMask.CODE_CHC_CONNECTION_TYPE_NONE.getNativeValue();
			state = NativeEnumMask.CODE_CHC_STATE_DISCONNECTED.getNativeValue();
		}
		else if (networkInfo != null && networkInfo.getType() == activeInfo.getType())
		{
			// In this case type holds the platform's network type constant, not a native enum
			// value.
			type = networkInfo.getType();
			switch (networkInfo.getState())
			{
				case CONNECTED:
					state = NativeEnumMask.CODE_CHC_STATE_CONNECTED.getNativeValue();
					break;
				// Suspended and disconnecting networks both count as disconnected for the native
				// side.
				case SUSPENDED:
				case DISCONNECTING:
				case DISCONNECTED:
					state = NativeEnumMask.CODE_CHC_STATE_DISCONNECTED.getNativeValue();
					break;
				case CONNECTING:
					state = NativeEnumMask.CODE_CHC_STATE_CONNECTING.getNativeValue();
					break;
				default:
					state = NativeEnumMask.CODE_CHC_STATE_NOT_AVAILABLE.getNativeValue();
					break;
			}
		}
		else
		{
			// The received network change does not match the active network info..prevent
			// firing a behavior event (bail before firing the C++ code)
			return;
		}
		NativeApp app = NativeApp.getNativeApp();
		if (app != null)
		{
			app.setCHCParams(type, state);
		}
	}
}
