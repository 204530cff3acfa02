package com.elrorio.cpik;

/**
 * The class represents navigation related information at the current
 * point in time.
 */
public class CopilotGuidanceInfo {
	/** String exactly as it should appear on UI */
	private String m_sGuidanceInstruction = "";
	/** String exactly as it should appear on UI */
	private String m_sExitNumber = "";
	/** String exactly as it should appear on UI */
	private String m_sExitRoadName = "";
	/** String exactly as it should appear on UI */
	private String m_sApproachingTurnDist = ""; //translated from ui data double
	/** String exactly as it should appear on UI */
	private String m_sSpeedLimit = "";
	/** String exactly as it should appear on UI */
	private String m_sCurrentSpeed = "";
	/** String exactly as it should appear on UI */
	private String m_sCurrentRoadName = "";
	
	/**
	 * These fields and the string fields have no setters here, so they keep their defaults unless
	 * filled from outside Java code.
	 */
	private double m_dApproachingTurnDist = 0.0; //ui data
	private double m_dCurrentSpeed = 0.0;  //ui data
	private double m_dSpeedLimit = 0.0;  //ui data
	
	/**
	 * The default of 0 differs from the documented "not relevant" value of -1.
	 */
	private int m_iGrid = 0;
	private int m_iLink = 0;
	
	private boolean m_bUnnamedRoad = false;
	
	/**
	 * Returns the double value associated with the distance to the approaching turn
	 * @return double
	 */
	public double getApproachingTurnDistanceAsDouble(){
		return m_dApproachingTurnDist;
	}
	/**
	 * Returns the string value associated with the distance to the approaching turn
	 * @return String
	 */
	public String getApproachingTurnDistanceAsString(){
		return m_sApproachingTurnDist;
	}
	
	/**
	 * @return Name of the current road.
	 */
	public String getCurrentRoadName(){
		return m_sCurrentRoadName;
	}
	
	/**
	 * Returns the double value associated with the current speed after conversion to udata.
	 * @return double
	 */
	public double getCurrentSpeedAsDouble(){
		return m_dCurrentSpeed;
	}
	
	/**
	 * Returns the string value associated with the current speed after conversion to udata and back to UI.
	 * @return string of current speed
	 */
	public String getCurrentSpeedAsString(){
		return m_sCurrentSpeed;
	}

	/**
	 * Returns the road name of the approaching turn if relevant or an empty string.
	 * @return string road name
	 */
	public String getExitRoadName() {
		return m_sExitRoadName;
	}
	
	/**
	 * For example in the US if the approaching turn has an associated name like "Garetson Avenue"
	 * instead of a highway name like Highway US 62 then this string is empty.
	 * 
	 * @return string exit #
	 */
	public String getExitNumber() {
		return m_sExitNumber;
	}
	
	/**
	 * Returns the grid number relevant to area where a reroute is possible.
	 * @return integer grid number. A value of -1 means that the grid number is not relevant to map data.
	 */
	public int getGrid() {
		return m_iGrid;
	}
	
	/**
	 * Returns the guidance instruction suitable to display on a user interface.
	 * @return string guidance instruction
	 */
	public String getGuidanceInstruction() {
		return m_sGuidanceInstruction;
	}
	
	/**
	 * Returns the link number relevant to area where a reroute is possible.
	 * @return integer link number. A value of -1 means that the link number is not relevant to map data.
	 */
	public int getLink() {
		return m_iLink;
	}
	
	/**
	 * Returns double value associated with a safe speed in udata.
	 * @return double safe speed
	 */
	public double getSpeedLimitAsDouble() {
		return m_dSpeedLimit;
	}
	
	/**
	 * Returns a string value associated with a safe speed.
	 * @return string
	 */
	public String getSpeedLimitAsString() {
		return m_sSpeedLimit;
	}
	
	/**
	 *  @return true if this is an unnamed road, or local directions mode is active
	 */
	public boolean isUnnamedRoad(){
		return m_bUnnamedRoad;
	}
}
