/*
 * Every outcome of the Java crash check (none found, sent, or not sent) ends in the same
 * NativeCrashManager.handleDumpFiles call. Native dumps are therefore processed whichever way the
 * check went.
 */
package com.elrorio.copilot;

import android.app.Activity;

import com.elrorio.copilot.util.NativeCrashManager;

import net.hockeyapp.android.CrashManagerListener;

/**
 * Sends crash reports without asking. Once HockeySDK is done with the Java crashes, the engine's
 * crash dumps are handed to NativeCrashManager for the same app id.
 */
class AlkCrashManagerListener extends CrashManagerListener
{
	/**
	 * The activity and app id are kept only to pass on to NativeCrashManager.
	 */
	private final Activity mActivity;
	private final String mAppID;

	AlkCrashManagerListener(Activity activity, String appID)
	{
		mActivity = activity;
		mAppID = appID;
	}

	@Override
	public boolean shouldAutoUploadCrashes()
	{
		return true;
	}

	@Override
	public void onNoCrashesFound()
	{
		NativeCrashManager.handleDumpFiles(mActivity, mAppID);
	}

	@Override
	public void onCrashesSent()
	{
		NativeCrashManager.handleDumpFiles(mActivity, mAppID);
	}

	@Override
	public void onCrashesNotSent()
	{
		NativeCrashManager.handleDumpFiles(mActivity, mAppID);
	}
}
