package com.elrorio.cpik.settings;

import com.elrorio.copilot.AlkAudioManager;
import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.ALKEnum;

/**
 * Settings facade over the native layer; every call checks CopilotApplication.isActive() first, so
 * reads return a fixed fallback and writes do nothing while CoPilot is not active.
 */
public class ConfigEditor {

	private static native int getMapMode();
	private static native void setMapToMode(int mode);
	private static native int getTurnInstructionCBDelay();
	private static native boolean isMetricSystem();
	private static native void setUnits(boolean isMetric);
	private static native void setTurnInstructionCBDelay(int delay);
	private static native void setMute(boolean isMute);
	private static native boolean getIsMuted();
	
	
	/**
	 * Each constant carries the int passed to AlkAudioManager.setAudioStream; the declaration
	 * order differs from those ints, so use value(), not ordinal().
	 */
	public enum AudioStream {
	    STREAM_ALARM    (4),
	    STREAM_DTMF     (8),
	    STREAM_MUSIC    (3),
	    STREAM_NOTIFICATION (5),
	    STREAM_RING     (2),
	    STREAM_SYSTEM   (1),
	    STREAM_VOICE_CALL(0);
	    
	    private int value;
	    
	    private AudioStream(int value)
	    {
	    	this.value = value;
	    }
	    int value()
	    {
	    	return value;
	    }
	    
	}	
	
	/**
	 * The setters send ordinal() to the native layer, so reordering DAY, NIGHT or AUTO changes
	 * what the native side receives.
	 */
	public enum MapMode
	{
	    DAY,
	    NIGHT,
	    AUTO, UNKNOWN
	};

	/**
	 * Returns UNKNOWN when CoPilot is not active; otherwise the native int is mapped back through
	 * ALKEnum.
	 */
	public static MapMode getDayNightMode()
	{
		return CopilotApplication.isActive() ? ALKEnum.toEnum(MapMode.class, getMapMode()) :
			MapMode.UNKNOWN;
	}
	
	/**
	 * get the Time between notifications of turn instruction messages
	 * @return the delay, or -1 if CoPilot is not active
	 */
	public static int getTurnInstructionCallbackDelay()
	{
		return CopilotApplication.isActive() ? getTurnInstructionCBDelay() : -1;
	}
	
	/**
	 * get the current voice volume as a percentage of maximum
	 * @return the volume as a percentage of maxinmum
	 */
	public static double getVolume()
	{
		// Returns a fraction from 0 to 1, not 0 to 100, or -1 when CoPilot is not active.
		return CopilotApplication.isActive() ? 
				((double)AlkAudioManager.getSelf().getVolume()/(double)AlkAudioManager.getSelf().getMaxVolume()) : -1;
	}
	
	/**
	 * true if the units measures are metric
	 * @return true if metric
	 */
	public static boolean inMetric()
	{
		// Falls back to true (metric) when CoPilot is not active.
		return CopilotApplication.isActive() ? isMetricSystem() : true;
	}
	
	/**
	 * 
	 * @return true if the voice is muted
	 */
	public static boolean isMuted()
	{
		// Falls back to false (not muted) when CoPilot is not active.
		return CopilotApplication.isActive() ? getIsMuted() : false;
	}
	
	/**
	 * Set AudioStream to use of voice playback.
	 */
	public static void setAudioStream(AudioStream stream)
	{
		if (CopilotApplication.isActive()) {
			AlkAudioManager.getSelf().setAudioStream(stream.value());
		}
	}
	
	/**
	 * Provide a method for the Application to set map auto background.
	 */
	public static void setMapToAutoBackground()
	{
		if (CopilotApplication.isActive()) {
		    setMapToMode(MapMode.AUTO.ordinal());
		}	
	}
	
	/**
	 * Provide a method for the Application to set map day background.
	 */
	public static void setMapToDayBackground()
	{
		if (CopilotApplication.isActive()) {
		    setMapToMode(MapMode.DAY.ordinal());
		}		
	}
	
	/**
	 * Provide a method for the Application to set map night background.
	 */
	public static void setMapToNightBackground()
	{
		if (CopilotApplication.isActive()) {
		    setMapToMode(MapMode.NIGHT.ordinal());
		}		
	}
	
	/**
	 * Indicate if voice prompts should be muted
	 * @param isMute true if voice prompts are turned off
	 */
	public static void setMuteState(boolean isMute)
	{
		if (CopilotApplication.isActive()) {
		    setMute(isMute);
		}		
	}
	
	/**
	 * The time between notifications of turn instruction messages
	 * @param delay the delay between notifications
	 */
	public static void setTurnInstructionCallbackDelay(int delay)
	{
		if (CopilotApplication.isActive()) {
			setTurnInstructionCBDelay(delay);
		}		
	}
	
	/**
	 * Set the units to imperial measurements 
	 */
	public static void setUnitsToImperial()
	{
		if (CopilotApplication.isActive()) {
		    setUnits(false);
		}		
	}
	
	/**
	 * Set the units to metric measurements
	 */
	public static void setUnitsToMetric()
	{
		if (CopilotApplication.isActive()) {
		    setUnits(true);
		}		
	}
	
	/**
	 * Set voice prompts volume as a percentage of maximum
	 * @param volume volume as a percentage of maximum 
	 */
	public static void setVolume(double volume)
	{
		if (CopilotApplication.isActive()) {
			// Clamps to the range 0 to 1 so the scaled value stays within the manager's range.
			if (volume < 0) volume = 0;
			else if (volume > 1) volume = 1;
			// Scales to the manager's step count and rounds; for example 0.5 with a maximum of 15
			// gives 7.5, rounded to 8.
			int i = (int) Math.round((volume * (double)AlkAudioManager.getSelf().getMaxVolume()));
			AlkAudioManager.getSelf().setVolume(i);
		}		
	}
}
