/*
 * Acts as a static facade that application code uses to control CoPilot, wrapping
 * CopilotApplication, NativeApp, ConfigEditor and native CPIK_ functions. Calls that reach the
 * native engine first check CopilotApplication.isActive() and either return an
 * ILLEGAL_APPLICATION_STATE error or do nothing when CoPilot is not running. Event listeners are
 * kept in one shared static list, and each signal or dispatch method fans a single event out to
 * every registered listener in registration order. Startup parameters are accepted only while
 * CoPilot is not active.
 */
package com.elrorio.cpik;

import android.util.Log;
import android.view.View;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.IBillingProviderInterface;
import com.elrorio.copilot.NativeApp;
import com.elrorio.cpik.settings.ConfigEditor;
import com.elrorio.cpik.ui.UiMessageInterface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Copilot {

	/** road types of the road preferences in a {@link RoutingProfile} */
	public enum RoadType { FREEWAY, DIVIDED_HIGHWAY, PRIMARY_ROAD, SECONDARY_ROAD, LOCAL_ROAD }

	private static UiMessageInterface mUiMessageHandler = null;
	
	/**
	 * Dispatch loops iterate a snapshot, so a listener may register or unregister during a
	 * callback without breaking the loop; the change takes effect on the next event.
	 */
	private static CopyOnWriteArrayList<AbstractCopilotEventListener> mEventListeners = new CopyOnWriteArrayList<AbstractCopilotEventListener>();
	
	/**
	 * Set the startup parameters for the Copilot instance.  This needs to be called before CopilotService is launched,
	 * and should only be called once.
	 * @param params
	 */
	public static void setCopilotStartupParameters(CopilotStartupParams params) {
		// When CoPilot is already active the parameters are dropped and only a warning is logged.
		if (isActive()) {
			Log.w("Copilot", "Copilot is already active.  Startup parameters must be set before launching the service.");
		}
		else {
			CopilotApplication.setStartupParams(params);
		}
	}

	/**
	 * Set the billing provider.
	 * @param provider
	 */
	public static void setBillingProvider(IBillingProviderInterface provider) {
		NativeApp.setBillingInterface(provider);
	}

	/**
	 * @return True if CoPilot is active and usable.
	 */
	public static boolean isActive() {
		return CopilotApplication.isActive();
	}
	
	/**
	 * 
	 * @return The View containing CoPilot
	 */
	public static View getView() {
		// Returns null before the application instance exists, so callers must handle a missing
		// view.
		if (CopilotApplication.getSelf() == null)
			return null;
		else
			return CopilotApplication.getSelf().getViewGroup();
	}

	private native static void CPIK_SuspendGPSProcessing();
	
	private native static void CPIK_ResumeGPSProcessing();
	
	public static void suspendGPSProcessing(){
		// Both the Android GPS registration and the native processing are changed together, and
		// nothing happens at all while CoPilot is inactive.
		if (CopilotApplication.isActive()) {
			CopilotApplication.getSelf().unRegisterGpsUpdates();
			CPIK_SuspendGPSProcessing();
		}
	}
	
	public static void resumeGPSProcessing(){
		if (CopilotApplication.isActive()) {
			CopilotApplication.getSelf().registerGpsUpdates();
			CPIK_ResumeGPSProcessing();
		}
	}
	
	private native static CopilotError CPIK_ViewStopOnMap(CopilotStop cpStop);
	
	/**
	 * Make this Stop visible on the map.
	 * @param cpStop the stop to look at.
	 * @return Failure reason, "No Error" indicates success.
	 */
	public static CopilotError viewStopOnMap(CopilotStop cpStop) {
		// The native call is never reached when CoPilot is inactive; its returned error is passed
		// through unchanged.
		if (!CopilotApplication.isActive())
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");

		return CPIK_ViewStopOnMap(cpStop);
	}
	
	/**
	 * Volume calls go straight to ConfigEditor with no activity check.
	 */
	public static void setVolume(double percentVolume){
		ConfigEditor.setVolume(percentVolume);
	}
	
	public static double getVolume(){
		return ConfigEditor.getVolume();
	}

	private native static CopilotError CPIK_GetVersionInfo(CopilotVersion versionInfo);
	
	public static CopilotError getVersionInfo(CopilotVersion versionInfo){
		if (!CopilotApplication.isActive()) 
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		
		// versionInfo is an out-parameter that the native side fills; it is left untouched when
		// CoPilot is inactive.
		return CPIK_GetVersionInfo(versionInfo);
	}
	
	/**
	 * Signal CPIK to minimize
	 */
	public static void signalMinimize() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.onMinimize();
	}

	
	private static void stopClicked(CopilotStop cpStop) {
		
		// One StopClickedInfo is built per click and the same instance is handed to every
		// listener.
		StopClickedInfo stopClickedInfo = new StopClickedInfo(cpStop);


		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.onMapStopClicked(stopClickedInfo);
	}

	public static void signalCPStartup() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.onCPStartup();
	}
	
	public static void signalCPShutdown() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.onCPShutdown();
	}
	
	private static void beforeSpeakTurnInstruction() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.beforeSpeakTurnInstruction();
	}
	
	private static void afterSpeakTurnInstruction() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.afterSpeakTurnInstruction();		
	}
	
	private static void beforeSpeakUniversal() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.beforeSpeakUniversal();	
	}
	
	private static void afterSpeakUniversal() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.afterSpeakUniversal();	
	}
	
	private static void beganCalculatingRoute() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.beganCalculatingRoute();
	}
	
	private static void finishedCalculatingRoute() {
		for (AbstractCopilotEventListener listener: mEventListeners)
			listener.finishedCalculatingRoute();	
	}

	public static void registerListener (AbstractCopilotEventListener listener) {
		// Uses equals-based contains, so registering the same listener twice still yields one
		// callback per event.
		if (mEventListeners.contains(listener) == false)
			mEventListeners.add(listener);
	}
	
	public static boolean unregisterListener (AbstractCopilotEventListener listener) {
		// Returns false when the listener was not registered.
		return mEventListeners.remove(listener);
	}
	
}
