package com.elrorio.cpik.settings;

import com.elrorio.copilot.CopilotApplication;

/**
 * Static wrappers that read and write the native speed alert settings through caller-provided
 * holder objects.
 */
public class GuidanceSettings {

	/**
	 * Get all safety camera related speed alert settings
	 * @param settings container to populate;
	 */
	private static native void getSafetyCameraSettings(SafetyCameraSettings settings);
	
	private static native void getSpeedLimit(SpeedLimitSettings settings);
	
	/**
	 * Always returns a new object; it is filled in by native code only when CoPilot is active,
	 * otherwise it keeps the disabled, SHORT defaults.
	 */
	public static SafetyCameraSettings safetyCameraAlerts()
	{
		SafetyCameraSettings settings;
		if (!CopilotApplication.isActive()) {
			settings = new SafetyCameraSettings(false, SafetyCameraSettings.AlertRange.SHORT);
		} else {
			// The defaults stay in place for any fields the native call does not set.
			settings = new SafetyCameraSettings(false, SafetyCameraSettings.AlertRange.SHORT);
			getSafetyCameraSettings(settings);
		}
		return settings;
	}
	
	/**
	 * Set safety camera related speed alert settings.
	 */
	public static void setSafetyCameraAlerts(SafetyCameraSettings settings)
	{
		if (CopilotApplication.isActive()) {
			setSafetyCameraSettings(settings);
		}
	}
	
	private static native void setSafetyCameraSettings(SafetyCameraSettings settings);
	
	private static native void setSpeedLimit(SpeedLimitSettings settings);
	/**
	 * Set speed limit related speed alert settings.
	 */
	public static void setSpeedLimitAlerts(SpeedLimitSettings settings)
	{
		if (CopilotApplication.isActive()) {
			setSpeedLimit(settings);
		}
	}
	
	/**
	 * Get speed limit related speed alert settings.
	 * @return object with all settings
	 */
	public static SpeedLimitSettings speedLimitAlerts()
	{
		// The native call fills in a fresh object only when CoPilot is active; otherwise all
		// fields keep their Java defaults.
		SpeedLimitSettings settings;
		if (!CopilotApplication.isActive()) {
			settings = new SpeedLimitSettings();
		} else {
			settings = new SpeedLimitSettings();
			getSpeedLimit(settings);	
		}
		return settings;
	}
	
}
