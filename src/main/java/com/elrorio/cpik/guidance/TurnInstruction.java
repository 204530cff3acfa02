package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigTurnInfo;

/**
 * This is a read-only snapshot of one turn. It has no setters and is built only by the
 * package-private constructors below.
 */
public class TurnInstruction
{
	/**
	 * The field initializers set empty strings, but the no-arg constructor overwrites them with
	 * null. Callers of the string getters must therefore handle null.
	 */
	private String m_guidanceInstruction = "";                  ///< the instruction
	private String m_streetNameForNextTurn = "";                ///< street name for next turn
	private String m_distanceToNextTurn = "";                   ///< Distance to next turn (with unit)
	private String m_distanceToTurnAfterNext = "";              ///< Distance to turn after next (with unit)
	private String m_exitNumber = "";                           ///< highway exit (if any)
	private String m_exitRoadName = "";                         ///< road to take when exiting a highway
	private TurnArrowImage m_turnIconForNextTurn = TurnArrowImage.NONE;  ///< Image to display on next turn
	private TurnArrowImage m_turnIconForTurnAfterNext = TurnArrowImage.NONE; ///< Image to display on turn after next
	private boolean m_bUnnamedRoad = false;                     ///< true if the road associated with the instruction is unnamed.
	private boolean m_bRoundAbout = false;                      ///< true if the road is a roundabout.
	/**
	 * A real roundabout exit counts from 1. The value 0 is the default when no exit is set.
	 */
	private int m_iRoundAboutExitNumber = 0;                     ///< road index to be taken in roundabout. first exit is 1.
	
	/**
	 * This yields null strings, NONE icons, false flags and exit number 0.
	 */
	TurnInstruction(){
	    m_guidanceInstruction = null;                  
	    m_streetNameForNextTurn = null;
	    m_distanceToNextTurn = null;
	    m_distanceToTurnAfterNext = null;
	    m_exitNumber = null;
	    m_exitRoadName = null;
	    m_turnIconForNextTurn = TurnArrowImage.NONE;
	    m_turnIconForTurnAfterNext = TurnArrowImage.NONE; 
	    m_bUnnamedRoad = false;
	    m_bRoundAbout = false;                    
	    m_iRoundAboutExitNumber = 0;
	}
	
	/**
	 * Both icons pass through fromSwigTurnCode, which returns NONE for unknown codes. As a result,
	 * the icon getters never return null.
	 */
	TurnInstruction(SwigTurnInfo swigAdvInfo){
	    m_guidanceInstruction = swigAdvInfo.GetGuidanceInstruction();
	    m_streetNameForNextTurn = swigAdvInfo.GetStreetName();
	    m_distanceToNextTurn = swigAdvInfo.GetDistanceToNextTurn();
	    m_distanceToTurnAfterNext = swigAdvInfo.GetDistanceToTurnAfterNext();
	    m_exitNumber = swigAdvInfo.GetExitNumber();
	    m_exitRoadName = swigAdvInfo.GetExitRoadName();
	    m_turnIconForNextTurn = TurnArrowImage.fromSwigTurnCode(swigAdvInfo.GetTurnImage());
	    m_turnIconForTurnAfterNext = TurnArrowImage.fromSwigTurnCode(swigAdvInfo.GetTurnAfterNextImage());
	    m_bUnnamedRoad = swigAdvInfo.IsUnnamedRoad();
	    m_bRoundAbout = swigAdvInfo.IsRoundabout();                    
	    m_iRoundAboutExitNumber = swigAdvInfo.GetRoundAboutExitNumber();
	}
	
	
	/**
     * Returns turn instructions including any ramp, exit number,
     * street name, and so forth
     */
    public String getGuidanceInstruction() {
		return m_guidanceInstruction;
	}

    /**
     * Returns highway exit information (if any) for this turn
     */
	public String getExitNumber() {
		return m_exitNumber;
	}

	/**
     * Gets the name of the road to take when exiting a highway
     */
	public String getExitRoadName() {
		return m_exitRoadName;
	}
	
	/**
	 * This returns the native street name as received, or null from the no-arg constructor.
	 */
	public String getStreetNameForNextTurn() {
		return m_streetNameForNextTurn;
	}

	/**
	 * Distance to next turn
	 * 
	 * @return String with the distance to next turn.  
	 * Typically this is a string with number and unit 
	 * (eg, 0.4 mi)
	 */
	public String getDistanceToNextTurn() {
		return m_distanceToNextTurn;
	}

	/**
	 * Distance to turn after next turn
	 * 
	 * @return String with the distance to the turn after the next turn.  
	 * Typically this is a string with number and unit (eg, 0.4 mi)
	 */
	public String getDistanceToTurnAfterNext() {
		return m_distanceToTurnAfterNext;
	}

	public TurnArrowImage getTurnIconForNextTurn() {
		return m_turnIconForNextTurn;
	}
	
	public TurnArrowImage getTurnIconForTurnAfterNext() {
		return m_turnIconForTurnAfterNext;
	}

	/**
	 * Returns true if the road associated with the instruction is unnamed.
	 */
	public boolean isUnnamedRoad() {
		return m_bUnnamedRoad;
	}
	
	/**
    * Returns true if the road is a roundabout.
    */
	public boolean isRoundAbout() {
		return m_bRoundAbout;
	}
	
	/**
	 * Returns interior road index to be taken in roundabout.  First exit is 1.
	 */
	public int getRoundAboutExitNumber() {
		return m_iRoundAboutExitNumber;
	}	
	
	@Override 
	public String toString ()
	{
		//Prefix the values with some descriptions
		String sGuidance = "Guidance Instruction:\t" + getGuidanceInstruction() + '\n';
		String sStreetForNextTurn  = "Street name for next turn:\t" + getStreetNameForNextTurn() + '\n';
		String sDistToNextTurn = "Distance to next turn:\t" + getDistanceToNextTurn() + '\n';
		String sDistToTurnAfterNext = "Distance to turn after next:\t" + getDistanceToTurnAfterNext() + '\n';
		String sExitNumber = "Exit number:\t" + getExitNumber() + '\n';
		String sExitRoadName = "Exit road name:\t" + getExitRoadName() + '\n';
		// toString() here cannot throw, because both constructors set the icons to non-null
		// values.
		String sTurnIconNext = "Turn icon for next turn:\t" + getTurnIconForNextTurn().toString() + '\n';
		String sTurnIconAfterNext = "Turn icon for turn after next:\t" + getTurnIconForTurnAfterNext().toString() + '\n';
		String sUnnamedRoad = "Unnamed road:\t" + Boolean.toString(isUnnamedRoad()) + '\n';
		String sRoundabout = "Roundabout:\t" + Boolean.toString(isRoundAbout()) + '\n';
		String sRoundaboutExit = "Roundabout exit number:\t" + Integer.toString(getRoundAboutExitNumber()) + '\n';
	
		// The header comes first, then one tab-separated label and value per line, each ending in
		// a newline.
		return 
		"--------- T U R N   I N S T R U C T I O N ---------\n" +
		sGuidance +		
		sStreetForNextTurn +
		sDistToNextTurn +
		sDistToTurnAfterNext +
		sExitNumber + 
		sExitRoadName +
		sTurnIconNext +
		sTurnIconAfterNext +
		sUnnamedRoad +
		sRoundabout +
		sRoundaboutExit;		
		}

}
