package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigTurnCode;

/**
 * Contains the possible values of the turn arrow images to be displayed in the thumb nail image
 * Also contains methods to convert to Swig object values
 */
public enum TurnArrowImage {
    /**
     * Each constant wraps one SwigTurnCode, and fromSwigTurnCode matches on that code. If two
     * constants shared a code, the later one in this list would win.
     */
    NONE(SwigTurnCode.ENONE),						///< No direction
    STRAIGHT(SwigTurnCode.ESTRAIGHT),						///< Straight ahead
    TURN_LEFT(SwigTurnCode.ETURN_LEFT),					///< Left turn
    TURN_RIGHT(SwigTurnCode.ETURN_RIGHT),					///< Right turn
    SLIGHT_LEFT(SwigTurnCode.ESLIGHT_LEFT),	            	///< Slight left turn
    SLIGHT_RIGHT(SwigTurnCode.ESLIGHT_RIGHT),            	///< Slight right turn
    SHARP_LEFT(SwigTurnCode.ESHARP_LEFT),				///< Sharp left turn
    SHARP_RIGHT(SwigTurnCode.ESHARP_RIGHT), 				///< Sharp right turn
    LEFTSIDE_UTURN(SwigTurnCode.ELEFTSIDE_UTURN), 			///< U-turn when keeping determined side of the road
    WAYPOINT_FLAG(SwigTurnCode.EWAYPOINT_FLAG),      		///< Waypoint flag
    START_POINT_FLAG(SwigTurnCode.ESTART_POINT_FLAG),  		///< Start point flag
    END_POINT_FLAG(SwigTurnCode.EEND_POINT_FLAG),    		///< End point flag
    ROUNDABOUT_LEFTSIDE_STRAIGHT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_STRAIGHT),	///< Roundabout - straight ahead
    ROUNDABOUT_LEFTSIDE_LEFT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_LEFT),		///< Roundabout - left turn
    ROUNDABOUT_LEFTSIDE_RIGHT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_RIGHT),		///< Roundabout - right turn
    ROUNDABOUT_LEFTSIDE_SLIGHT_LEFT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT),		///< Roundabout - slight left turn
    ROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT),		///< Roundabout - slight right turn
    ROUNDABOUT_LEFTSIDE_SHARP_LEFT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_SHARP_LEFT),		///< Roundabout - sharp left turn
    ROUNDABOUT_LEFTSIDE_SHARP_RIGHT(SwigTurnCode.EROUNDABOUT_LEFTSIDE_SHARP_RIGHT),		///< Roundabout - sharp right turn
    ROUNDABOUT_LEFTSIDE_UTURN(SwigTurnCode.EROUNDABOUT_LEFTSIDE_UTURN),		///< Roundabout - U-turn
    ROUNDABOUT_RIGHTSIDE_STRAIGHT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_STRAIGHT),	///< Roundabout - straight ahead
    ROUNDABOUT_RIGHTSIDE_LEFT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_LEFT),		///< Roundabout - left turn
    ROUNDABOUT_RIGHTSIDE_RIGHT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_RIGHT),		///< Roundabout - right turn
    ROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT),		///< Roundabout - slight left turn
    ROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT),		///< Roundabout - slight right turn
    ROUNDABOUT_RIGHTSIDE_SHARP_LEFT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_SHARP_LEFT),		///< Roundabout - sharp left turn
    ROUNDABOUT_RIGHTSIDE_SHARP_RIGHT(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT),		///< Roundabout - sharp right turn
    ROUNDABOUT_RIGHTSIDE_UTURN(SwigTurnCode.EROUNDABOUT_RIGHTSIDE_UTURN),	///< Roundabout - U-turn
    RIGHTSIDE_UTURN(SwigTurnCode.ERIGHTSIDE_UTURN),		///< Right side u turn
    MERGE_LEFT(SwigTurnCode.EMERGE_LEFT),				///< Merge to the left
    MERGE_RIGHT(SwigTurnCode.EMERGE_RIGHT),			///< Merge to the right
    LEFTSIDE_OFFRAMP(SwigTurnCode.ELEFTSIDE_OFFRAMP),		///< Offramp - exit to left
    RIGHTSIDE_OFFRAMP(SwigTurnCode.ERIGHTSIDE_OFFRAMP),		///< Offramp - exit to right
    INTERMEDIATE_STOP_FLAG(SwigTurnCode.EINTERMEDIATE_STOP_FLAG),  	///< Waypoint intermediate stop flag
    /**
     * This semicolon ends the constant list, so new constants go above it.
     */
    ;
    
    /**
     * This is set once by the constructor and never reassigned in this enum.
     */
    SwigTurnCode mSwigTurnCode; 
    TurnArrowImage(SwigTurnCode swigCode){mSwigTurnCode = swigCode;} ;
    
    /**
     * Returns the SWIG object that represents the TurnArrowImage
     * 
     * @return Value of TurnArrowImage represented as a SwigTurnCode
     */
	SwigTurnCode getValue(){return mSwigTurnCode;}

	/**
	 * Converts an object of type SwigTurnCode to TurnArrowImage
	 * 
	 * @param swigCode : object to be converted to TurnArrowImage
	 * @return TurnArrowImage object
	 */
	static TurnArrowImage fromSwigTurnCode(SwigTurnCode swigCode)
    {
    	// NONE is the fallback when no constant matches, including a null swigCode, because
    	// equals(null) is false.
    	TurnArrowImage aTurnArrowImage = NONE;
    	// The loop has no break, so it scans all constants. The last match found is the one
    	// returned.
    	for(TurnArrowImage turnArrowImage : TurnArrowImage.values()){
    		if(turnArrowImage.getValue().equals(swigCode))
    			aTurnArrowImage = turnArrowImage;				
    	}
    	// The result is never null, so callers can call methods on it directly.
    	return aTurnArrowImage;    	
    }
}
