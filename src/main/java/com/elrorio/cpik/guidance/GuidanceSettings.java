package com.elrorio.cpik.guidance;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.guidance.SwigAlertRange;
import com.evlero.cpik.guidance.SwigMapMode;
import com.evlero.cpik.guidance.SwigSpeedThreshold;

/**
 * Static facade over the global guidance manager. Every call looks the manager up again through
 * CPIKGlobals and nothing is cached here, so a getter always reflects the manager's current state.
 */
public class GuidanceSettings {
    /**
     * @return true if an icon will be displayed on the map when a speed alert occurs
     */
    public static boolean isSpeedAlertEnabled() {
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSpeedLimitWarningEnabled();
	}
	
    /**
     * @param bShow - pass 'true' to show an icon on the map when a speed alert occurs; false otherwise
     */
    public static void setSpeedAlert(boolean bShow) {
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetSpeedLimitWarningEnabled(bShow);
	}
	
    /**
     * @return true if an audio alert will be played when a speed alert occurs
     */
    public static boolean isSpeedAlertAudioEnabled() {
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSpeedLimitAudioWarning();
	}
	
    /**
     * @param bPlay - pass 'true' to play an audio alert when a speed alert occurs; false otherwise
     */
    public static void setSpeedAlertAudio(boolean bPlay) {
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetSpeedLimitAudioWarning(bPlay);
	}

    /**
     * @return true if an icon will be displayed on the map showing the current speed limit
     */
    public static boolean isSpeedLimitOnMap() {
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSpeedLimitDisplayWarning();
	}

    /**
     * @param showSpeedLimitOnMap - pass 'true' to show an icon on the map showing the current speed limit; false otherwise
     */
    public static void setSpeedLimitOnMap( boolean showSpeedLimitOnMap){
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetSpeedLimitDisplayWarning(showSpeedLimitOnMap);
	}
	
    /**
     * @return SpeedThreshold, indicating how much over the speed limit the user will be alerted
     */
    public static SpeedThreshold getSpeedLimitThreshold() {
		// A stored level that matches no SpeedThreshold constant is reported as LEVEL_0, so this
		// getter never returns null.
		return SpeedThreshold.getThreshold(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSpeedLimitThreshold());
	}
	
    /**
     * @param threshold - SpeedThreshold indicating how much over the speed limit the user should be alerted
     */
    public static void setThreshold(SpeedThreshold threshold) {
		// Only the int form of the threshold reaches the manager, and getSpeedLimitThreshold maps
		// it back. A null threshold throws NullPointerException before the manager is called.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetSpeedLimitThreshold(threshold.getValue());
	}

    /**
     * @return true if an alert will be given when a safety camera is approached
     */
    public static boolean isSafetyCameraAlertEnabled() {
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().AreSafetyCamAlertsEnabled();
	}
	
    /**
     * @param bEnable - pass 'true' to have an alert given when a safety camera is approached; false otherwise.
     */
    public static void setSafetyCameraAlert(boolean bEnable) {
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().EnableSafetyCamAlerts(bEnable);
	}
	
    /**
     * @return SafetyCameraAlertRange, the radius within which the user will get an alert that a safety camera is approaching
     */
    public static SafetyCameraAlertRange getSafetyCameraAlertRange() {
		// A lookahead level that matches no constant is reported as SHORT.
		return SafetyCameraAlertRange.getAlertRange(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetSafetyCamLookaheadLevel());
	}
	
    /**
     * @param range - SafetyCameraAlertRange, the radius within which the user should get an alert that a safety camera is approaching
     */
    public static void setSafetyCameraAlertRange(SafetyCameraAlertRange range) {
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetSafetyCamLookaheadLevel(range.getValue());
	}
	
    /**
     * @return MapMode indicating the current Day/Night mode
     */
    public static MapMode getMapMode() {
		// A manager mode that matches no constant is reported as AUTO.
		return MapMode.getMapMode(CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetMapMode());
	}

    /**
     * Set the given day/night mode.
     * @param mode - Desired day/night mode: DAY, NIGHT, or AUTO (automatic day/night)
     */
    public static void setMapMode( MapMode mode ){
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetMapMode(mode.getValue());
	}
    
    /**
     * Changes the value of the distance when a turn is announced with the "now" prompt.
     * @param distance : distance at which the "now" prompt is given
     */
    public static void setDistanceToSayTurnNow(int distance)
    {
    	// The distance is passed on unchanged, with no range check and no unit conversion here.
    	CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SetDistanceToSayTurnNow(distance);
    }
    
    /**
     * Get the value of the distance when a turn is announced with the "now" prompt.
     * @return distance at which the "now" prompt is given
     */
    public static int getDistanceToSayTurnNow()
    {
    	return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().GetDistanceToSayTurnNow();
    }
    
    
    /**
     * Enum type indicating available safety camera alert range options.
     */
    public enum SafetyCameraAlertRange {
    	SHORT(SwigAlertRange.SHORT_RANGE),
    	MEDIUM(SwigAlertRange.MEDIUM_RANGE),
    	LONG(SwigAlertRange.LONG_RANGE);
    	
    	private final SwigAlertRange value;

		private SafetyCameraAlertRange(SwigAlertRange value) {
			this.value = value;
		}
		
    	public SwigAlertRange getValue() {
    		return value;
    	}
    	
    	/**
    	 * Matches by reference (==), so only the exact SwigAlertRange instances stored in the
    	 * constants are found. Any other value, including null, falls back to SHORT.
    	 */
    	public static SafetyCameraAlertRange getAlertRange(SwigAlertRange value) {
    		SafetyCameraAlertRange[] ranges = values();
    		for (SafetyCameraAlertRange r : ranges) {
    			if (r.getValue() == value)
    				return r;
    		}
    		return SHORT;
    	}
    }
    
    
    /**
     * Enum type indicating available speed threshold level options.
     */
    public enum SpeedThreshold {
    	/**
    	 * Each level stores the int swigValue rather than the Swig object, so getThreshold matches
    	 * ints. LEVEL_0 maps to T5, and so on up to LEVEL_5 to T30.
    	 */
    	LEVEL_0(SwigSpeedThreshold.T5.swigValue()),
    	LEVEL_1(SwigSpeedThreshold.T10.swigValue()),
    	LEVEL_2(SwigSpeedThreshold.T15.swigValue()),
    	LEVEL_3(SwigSpeedThreshold.T20.swigValue()),
    	LEVEL_4(SwigSpeedThreshold.T25.swigValue()),
    	LEVEL_5(SwigSpeedThreshold.T30.swigValue());
    	
    	private final int value;

		private SpeedThreshold(int value) {
			this.value = value;
		}
		
    	/**
    	 * Package-private, so the int form is visible only inside the guidance package.
    	 */
    	int getValue() {
    		return value;
    	}

    	/**
    	 * The first constant with an equal value wins. An unmatched value yields LEVEL_0.
    	 */
    	static SpeedThreshold getThreshold(int value) {
    		SpeedThreshold[] thresholds = values();
    		for (SpeedThreshold t : thresholds) {
    			if (t.getValue() == value)
    				return t;
    		}
    		return LEVEL_0;
    	}
    }
    

    /**
     * Enum type indicating the available day/night modes.
     */
    public enum MapMode { 
    	DAY(SwigMapMode.DAY), 
    	NIGHT(SwigMapMode.NIGHT), 
    	AUTO(SwigMapMode.AUTO);
    	
    	private final SwigMapMode value;

		private MapMode(SwigMapMode value) {
			this.value = value;
		}
		
    	public SwigMapMode getValue() {
    		return value;
    	}

    	/**
    	 * Matches by reference (==). Any unmatched value, including null, yields AUTO.
    	 */
    	public static MapMode getMapMode(SwigMapMode value) {
    		MapMode[] modes = values();
    		for (MapMode m : modes) {
    			if (m.getValue() == value)
    				return m;
    		}
    		return AUTO;
    	}
    }	
}
