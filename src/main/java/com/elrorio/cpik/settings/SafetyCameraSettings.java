package com.elrorio.cpik.settings;

/**
 * Holds the alert range as the enum's int value, not its ordinal, because that is the form the
 * native layer reads and writes.
 */
public class SafetyCameraSettings {

	public  enum AlertRange {
		 SHORT(1),
		 MEDIUM(2),
		 LONG(4);
		 
        private final int m_value;
        
        private AlertRange(int value)
        {
        	m_value = value;
        }
        int value()
        {
        	return m_value;
        }
	}

	private boolean m_bIsEnabled;
	private int m_alertRange;
	
	public SafetyCameraSettings(boolean bIsEnabled, AlertRange range)
	{
		m_bIsEnabled = bIsEnabled;
		m_alertRange = range.value();
	}
	
	public AlertRange alertRange()
	{
		AlertRange range;
		// Maps the stored int back to an enum; any value other than 1, 2 or 4 reads as SHORT.
		switch (m_alertRange) {
		case 1:
			range = AlertRange.SHORT;
			break;
		case 2:
			range = AlertRange.MEDIUM;
			break;
		case 4:
			range = AlertRange.LONG;
			break;
		default:
			range = AlertRange.SHORT;
			break;
		}
		return range;
	}
	
	
	/**
	 * enable/disabled safety camera alerts.
	 * @param bIsEnabled - true is alerts are enabled false implies disabled.
	 */
	public void enableAlerts(boolean bIsEnabled)
	{
		m_bIsEnabled = bIsEnabled;
	}

	/**
	 * are alerts enabled
	 * @return true implies alerts are enabled otherwise disabled.
	 */
	public boolean isEnabled()
	{
		return m_bIsEnabled ;
	}

	/**
	 * set the distance from your current position that you will start being alerted to safety cameras.
	 * @param range - threshold range when to alert the user.
	 */
	public void setAlertRange(AlertRange range)
	{
		m_alertRange = range.value();
	}
}
