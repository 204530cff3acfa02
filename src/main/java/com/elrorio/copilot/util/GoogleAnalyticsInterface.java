/*
 * Wraps one process-wide analytics Tracker behind a lazily created singleton. SetContext must come
 * before the calls that look up the GoogleAnalytics instance, and SetTrackingID must come before
 * SetSampleRate, the Track methods and StopSession, since those use the tracker it creates.
 * finalize closes the tracker through StopSession.
 */
package com.elrorio.copilot.util;

import android.content.Context;

import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

public class GoogleAnalyticsInterface {
	private	Context	m_Context = null;
	private	Tracker m_Tracker = null;
	private static GoogleAnalyticsInterface m_gaInterface = null;
	
	private GoogleAnalyticsInterface() {
	}
	
	/**
	 * The first call creates the instance; later calls return that same object.
	 */
	public static GoogleAnalyticsInterface getGoogleAnalyticsInterface(){
		if(m_gaInterface == null){
			m_gaInterface = new GoogleAnalyticsInterface();			
		}
		return m_gaInterface;
	}
	
	public void SetContext(Context ctx) {
		m_Context = ctx; 
	}
	
	@Override
	public void finalize() {
		StopSession();
	}
	public void SetDebug(boolean bDebug) {
		GoogleAnalytics ga = GoogleAnalytics.getInstance(m_Context);
		ga.setDebug(bDebug); 
	}
	public void SetDispatchInterval(int nIntervalInSeconds) {
		GAServiceManager.getInstance().setDispatchPeriod(nIntervalInSeconds); 
	}
	public void SetOptOut(boolean bOptOut) {
		GoogleAnalytics ga = GoogleAnalytics.getInstance(m_Context);
		ga.setAppOptOut(bOptOut);		
	}
	public void SetSampleRate(float fSampleRate) {
		m_Tracker.setSampleRate(fSampleRate); 
	}
	public void SetTrackingID(String strID) {
		// Replaces any earlier tracker and flags it to start a new session on its next hit.
		m_Tracker = GoogleAnalytics.getInstance(m_Context).getTracker(strID);
		m_Tracker.setStartSession(true);
	}
	public void StopSession() {
		GoogleAnalytics.getInstance(m_Context).closeTracker(m_Tracker);
	}
	
	// tracking
	public void TrackDialog(String dialogName) {
		m_Tracker.sendView(dialogName);
	}
	
	public void TrackEvent(String category, String action, String label, int value) {
		// The int value is widened to the long the tracker API takes.
		m_Tracker.sendEvent(category, action, label, (long)value);
	}
}
