package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigItineraryInfo;

/**
* Data about the upcoming instruction and distance.
*/
public class ItineraryInfo 
{
	/**
	* next turn instruction
	*/
	private String m_Instruction;

	/**
	* The distance remaining until the next turn.
	*/
	private String m_DistanceOnSegment;

	/**
	* The icon for the current upcoming turn.
	*/
	private TurnArrowImage m_turnIconForNextTurn;

	/**
	 * Empty strings and NONE keep the getters and toString from ever returning or printing null
	 * for a default instance.
	 */
	ItineraryInfo()
	{
		m_Instruction = ""; 
		m_DistanceOnSegment = ""; 
		m_turnIconForNextTurn = TurnArrowImage.NONE; 
	}
	
	ItineraryInfo(SwigItineraryInfo swigItineraryInfo)
	{
		m_Instruction = swigItineraryInfo.GetInstruction(); 
		m_DistanceOnSegment = swigItineraryInfo.GetDistanceOnSegment(); 
		// The native turn code is converted once here, so the getter returns only the stored arrow
		// image.
		m_turnIconForNextTurn = TurnArrowImage.fromSwigTurnCode(swigItineraryInfo.GetTurnCode()); 
	}

	/**
	* Get the next turn instruction
	*/
	public String getInstruction() { return m_Instruction; }
	
	/**
	* Get the distance remaining until the next turn.
	*/
	public String getDistanceOnSegment() { return m_DistanceOnSegment; }
	
	/**
	* Get the turn icon for the current turn.
	*/
	public TurnArrowImage getTurnIconForNextTurn() { return m_turnIconForNextTurn; }

	public String toString()
	{
		// Lines end with a plain "\n" here, not the platform line separator.
		String sRet = new String();
		String NEW_LINE ="\n";
		
		sRet += "Instruction: " + getInstruction() + NEW_LINE;
		sRet += "Distance (Current Segment): " + getDistanceOnSegment() + NEW_LINE;
		sRet += "Turn icon for next turn:\t" + getTurnIconForNextTurn().toString() + NEW_LINE;
	
		return sRet;
	}
}
