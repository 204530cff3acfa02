/*
 * Keeps the last answer from LicenseServer.checkLicense under the object's lock.
 * setupAndroidMarketLicensing stores the key, doCheck refreshes the answer, and destroy clears the
 * key so that later checks are skipped.
 */
package com.elrorio.copilot;

import com.android.vending.licensing.LicenseServer;

/**
 * Asks the licence server whether this install is licensed. Until a check has been answered the
 * last response is NOT_LICENSED; without a public key no check is made.
 */
class CopilotLicenseMgr
{
	private String mPublicKey = null;
	private int mLastResponse = LicenseServer.NOT_LICENSED;

	public synchronized void setupAndroidMarketLicensing(String publicKey)
	{
		mPublicKey = publicKey;
	}

	public synchronized void doCheck()
	{
		if (mPublicKey != null)
			mLastResponse = LicenseServer.checkLicense(CopilotApplication.getContext().getPackageName(), mPublicKey);
	}

	public synchronized int getLastLicenseResponse()
	{
		return mLastResponse;
	}

	/**
	 * The last response is left as it was.
	 */
	public synchronized void destroy()
	{
		mPublicKey = null;
	}
}
