package com.elrorio.cpik;

/**
 * The CopilotTurnInfo class is used for handling turn by turn instruction callbacks.
 * Note that all values will be empty strings if no route exists.
 */
@Deprecated
public class CopilotTurnInfo
{
	/**
	 * Every field starts as an empty string, 0 or false. This is the state described for when no
	 * route exists.
	 */
	public CopilotTurnInfo()
	{
	}

	private String m_sApproachingTurnStreetName = "";
	public String getApproachingTurnStreetName() { return m_sApproachingTurnStreetName; }
	
	private String m_sDistanceToApproachingTurn = "";
	/** 
	 * The distance to the turn which is about to occur.
	 * @return String A string indicating the distance such as "0.6 miles"
	 */
	public String getDistanceToApproachingTurn() { return m_sDistanceToApproachingTurn; }
	
	private String m_sDistanceToNextTurn = "";
	/** 
	 * The distance to the next turn (the turn that will follow the one about to occur)
	 * @return String  A string indicating the distance such as "0.1 miles"
	 */
	public String getDistanceToNextTurn() { return m_sDistanceToNextTurn; }

	/**
	 * 0 is the default icon value before any turn data is present.
	 */
	private int m_iApproachingTurnIcon = 0;
	/**
	 * Integer constants identifying the turn maneuver for a stop approaching the vehicle. 	
	 */
	public int getApproachingTurnIcon() { return m_iApproachingTurnIcon; }

	
	private int m_iNextTurnIcon = 0;
	/** 
	 * Integer constants identifying the turn maneuver for the stop that would follow next.
	 */
	public int getNextTurnIcon() { return m_iNextTurnIcon; }
	
	private boolean m_bUnnamedRoad = false;
	/**
	 * True if the road that the turn is on does not have a valid street name.
	 * @return Unnamed road name or not
	 */
	public boolean isUnnamedRoad() { return m_bUnnamedRoad; }

	private boolean m_bRoundAbout = false;
	/** 
	 * True if the upcoming turn will require negotiating a roundabout.
	 * @return True if the upcoming turn will require negotiating a roundabout.
	 */
	public boolean isRoundAbout() { return m_bRoundAbout; }

	/**
	 * Read this together with isRoundAbout(); 0 is the default.
	 */
	private int m_iRoundAboutExitNumber = 0;
	/**
	 * If this turn requires negotiating a roundabout, this is the number of the exit to choose when leaving it.
	 * @return If this turn requires negotiating a roundabout, this is the number of the exit to choose when leaving it.
	 */
	public int getRoundAboutExitNumber() { return m_iRoundAboutExitNumber; }

}
