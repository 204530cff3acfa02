package com.elrorio.cpik;

import com.evlero.cpik.SwigVersionInfo;

/**
 * The CopilotVersion class contains the application version information.
 */
public class CopilotVersion {

	private String m_AppVersionNum;
	private String m_DataVersionNum;

	/**
	 * Get the Copilot Application version.  This returns a string version of the version info.
 	 */
	public String getAppVersion() {
		return m_AppVersionNum;
	}
	/**
	 * Get the Copilot Map Data version.
	 * Example "5500.1366144175.2013.1"  This returns a string version of the version info.
 	 */
	public String getDataVersion() {
		return m_DataVersionNum;
	}
	/**
	 * Get the Copilot Map Data version. This returns the map data version year number.
	 * Example "5500.1366144175.2013.1"  This returns the value 2013
	 * 
	 * @return Year number indicating the map data version, or -1 if unavailable.
 	 */
	public int getDataYear() {
		if (null != m_DataVersionNum)
		{
			// split takes a regex, so the dot is escaped. "5500.1366144175.2013.1" splits into
			// four parts, with the year at index 2.
			final String[] splits = m_DataVersionNum.split("\\.");
			if (splits.length >= 3)
			{
				return Integer.parseInt(splits[2]);
			}
		}

		return -1;
	}
	
	/**
	 * Get the Copilot Map Data version. This returns the map data quarter number.
	 * Example "5500.1366144175.2013.1"  This returns the value 1
	 * 
	 * @return Quarter number indicating the map data version, or -1 if unavailable.
 	 */	
	public int getDataQuarter() {
		if (null != m_DataVersionNum)
		{
			final String[] splits = m_DataVersionNum.split("\\.");
			// The quarter needs a fourth part, so "5500.1366144175.2013" gives -1.
			if (splits.length >= 4)
			{
				return Integer.parseInt(splits[3]);
			}
		}
		return -1;
	}

	/**
	 * Populate this object with the given native version information.
	 * 
	 * @param swigVersionInfo
	 */
	CopilotVersion(SwigVersionInfo swigVersionInfo)
	{
		m_AppVersionNum = swigVersionInfo.GetCpVersion();
		m_DataVersionNum = swigVersionInfo.GetDataVersion();
		// The deprecated public fields mirror the getters' values for callers that still read them
		// directly.
		appVersionNum = m_AppVersionNum;
		dataVersionNum = m_DataVersionNum;
	}

	public CopilotVersion()
	{
		appVersionNum = "";
		dataVersionNum = "";
		// The getters return placeholder text pointing at the deprecated fields, which start
		// empty. The placeholder has no dots, so getDataYear and getDataQuarter return -1.
		m_AppVersionNum = "<See value of appVersionNum>";
		m_DataVersionNum = "<See value of dataVersionNum>";
	}
	
	@Deprecated
	public String appVersionNum;
	@Deprecated
	public String dataVersionNum;

	@Override
	public String toString(){
		String NEW_LINE = System.getProperty("line.separator");
		 
		String result = this.getClass().getName() + NEW_LINE;
		   String sAppLine = "App Version: " + this.getAppVersion() + NEW_LINE; //add the version
		   String sDataLine = "Data Version: " + this.getDataVersion() + NEW_LINE; //add the data version
		   String sDataYearLine = "Data Year: " + String.valueOf(this.getDataYear()) + NEW_LINE; //add the data year
		   String sDataQuarterLine = "Data Quarter: " + String.valueOf(this.getDataQuarter()) + NEW_LINE; //add the data quarter
		 
		   return result + sAppLine + sDataLine + sDataYearLine + sDataQuarterLine;
	   }
}
