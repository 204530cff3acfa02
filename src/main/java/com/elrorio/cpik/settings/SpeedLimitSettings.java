package com.elrorio.cpik.settings;

/**
 * Holds the threshold as its int value; a new object has every flag false and threshold 0.
 */
public class SpeedLimitSettings {

	/**
	 * The int value is what is stored and sent to the native layer; the constant name only repeats
	 * it.
	 */
	public enum SpeedThreshold {
		t5(5),
		t10(10),
		t15(15),
		t20(20),
		t25(25),
		t30(30);

		private final int m_value;
		private SpeedThreshold(int value)
		{
			m_value = value;
		}
		public int value()
		{
			return m_value;
		}
	}
	
	
	
	private boolean m_bIsEnabled;
	private boolean m_bPlayAudioWarning;
	private boolean m_bDisplayWarning;
	private int m_threshold;

	
	/**
	 * enable/disable the playing of a sound when speed limit is exceeded.
	 * @param bIsEnable - true for enable, false implies disable.
	 */
	public void enableAudio(boolean bIsEnable)
	{
		m_bPlayAudioWarning = bIsEnable;
	}

	/**
	 * Enable / disable speed alerts 
	 * @param bIsEnable true implies enabled, false implies disabled.
	 */
	public void enableSpeedAlerts(boolean bIsEnable)
	{
		m_bDisplayWarning = bIsEnable;
	}

	/**
	 * are audio speed alerts enabled.
	 * @return true = enabled false = disabled.
	 */
	public boolean isAudioEnabled()
	{
		return m_bPlayAudioWarning;
	}


	/**
	 * are speed alerts enabled.
	 * @return true = enabled false = disabled.
	 */
	public boolean isSpeedAlertEnabled()
	{
		return m_bDisplayWarning;
	}

	/**
	 * check if the speed limit is to be displayed on the map.
	 * @return true is speed limit is displayed on the map, false otherwise.
	 */
	public boolean isSpeedLimitOnMap()
	{
		return m_bIsEnabled;
	}

	public void setThreshold(SpeedThreshold threshold)
	{
		m_threshold = threshold.value();
	}

	/**
	 * Display the speed limit on the map.
	 * @param bIsEnable is true the map will show speed limit.
	 */
	public void showSpeedLimitOnMap(boolean bIsEnable)
	{
		m_bIsEnabled = bIsEnable;
	}

	public SpeedThreshold threshold()
	{
		SpeedThreshold result;
		// Any stored value not in the list, including the initial 0, reads as t10.
		switch (m_threshold) {
		case 5:
			result = SpeedThreshold.t5;
			break;
		case 10:
			result = SpeedThreshold.t10;
			break;
		case 15:
			result = SpeedThreshold.t15;
			break;
		case 20:
			result = SpeedThreshold.t20;
			break;
		case 25:
			result = SpeedThreshold.t25;
			break;
		case 30:
			result = SpeedThreshold.t30;
			break;
		default:
			result = SpeedThreshold.t10;
			break;
		}
		return result;
	}
}
