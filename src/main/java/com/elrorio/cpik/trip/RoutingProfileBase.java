package com.elrorio.cpik.trip;

import com.elrorio.copilot.util.ALKEnum;

/**
 * Pack up the parameters that define how to calculate a route.
 */
public abstract class RoutingProfileBase
{
   
    /**
     * Each preference is stored as the ordinal of its enum and read back through ALKEnum.toEnum.
     * Reordering or inserting constants in these enums changes what an already-stored value means.
     */
    private int londonCongestionZonePref = TripEnums.RestrictedZonePref.WARN.ordinal();
    private int tollRoadUsage = TripEnums.TollRoadsPref.NO_RESTRICTION.ordinal();

    /**
     * Each road class starts at NEUTRAL's ordinal and changes only through its own setter.
     */
    private int freewayAvoidPreference = TripEnums.AvoidFavorPref.NEUTRAL.ordinal();
    private int dividedHighwayAvoidPreference = TripEnums.AvoidFavorPref.NEUTRAL.ordinal();
    private int primaryRoadAvoidPreference = TripEnums.AvoidFavorPref.NEUTRAL.ordinal();
    private int secondaryRoadAvoidPreference = TripEnums.AvoidFavorPref.NEUTRAL.ordinal();
    private int localRoadAvoidPreference = TripEnums.AvoidFavorPref.NEUTRAL.ordinal();


    /**
     * Time in minutes to drive between breaks.
     * 0 when no drive breaks should be considered.
     * Default 0
     */
    public int breakMinutes = 0;

    /**
     * Break length in minutes to occur between driving minutes.
     * Default 0
     */
    public int breakWaitMinutes = 0;
     /**
     * Speed this vehicle can reach when traveling on a freeway.
     * If speed is not constrained set as -1.
     * Default -1, no maximum
     */
    public int freewaySpeed = -1;
    /**
     * Speed this vehicle can reach when traveling on a divided highway.
     * If speed is not constrained set as -1.
     * Default -1, no maximum
     */
    public int dividedHighwaySpeed = -1;
    /**
     * Speed this vehicle can reach when traveling on a primary road.
     * If speed is not constrained set as -1.
     * Default -1, no maximum
     */
    public int primaryRoadSpeed = -1;
    /**
     * Speed this vehicle can reach when traveling on a secondary road.
     * If speed is not constrained set as -1.
     * Default -1, no maximum
     */
    public int secondaryRoadSpeed = -1;
    /**
     * Speed this vehicle can reach when traveling on a local road.
     * If speed is not constrained set as -1.
     * Default -1, no maximum
     */
    public int localRoadSpeed = -1;

    /**
     * Whether international borders may be crossed. Default true.
     */
    public boolean internationalBordersOpen = true;
    
    // Routing Type Profile 
    private int routingType = TripEnums.RouteType.QUICKEST.ordinal();



    /**
     * Preference for London congestion zones. WARN by default.
     */
    public TripEnums.RestrictedZonePref getLondonCongestionZonePref(){
    	return ALKEnum.toEnum(TripEnums.RestrictedZonePref.class, londonCongestionZonePref);
    }
    public void setLondonCongestionZonePref(TripEnums.RestrictedZonePref pref){
    	// Passing null throws NullPointerException before the assignment, so the previous
    	// preference is kept. The same holds for every setter in this class.
    	londonCongestionZonePref = pref.ordinal();
    }

    /**
     * Defines if toll roads should be avoided, favored or used without <br>
     * restriction. NO_RESTRICTION by default.
     */
    public TripEnums.TollRoadsPref getTollRoadUsage(){
		return ALKEnum.toEnum(TripEnums.TollRoadsPref.class, tollRoadUsage);
    }
    public void setTollRoadUsage(TripEnums.TollRoadsPref pref){
    	// Only the ordinal is kept, and getTollRoadUsage converts it back, so a set followed by a
    	// get returns the same constant.
    	tollRoadUsage = pref.ordinal();
    }

    /**
     * Whether freeways are avoided, favored or neutral.<br>
     * NEUTRAL by default.
     */
    public TripEnums.AvoidFavorPref getFreewayAvoidPreference(){
    	return ALKEnum.toEnum(TripEnums.AvoidFavorPref.class, freewayAvoidPreference);
    }
    public void setFreewayAvoidPreference(TripEnums.AvoidFavorPref pref){
    	freewayAvoidPreference  = pref.ordinal();
    }

    /**
     * Whether divided highways are avoided, favored or neutral.<br>
     * NEUTRAL by default.
     */
    public TripEnums.AvoidFavorPref  getDividedHighwayAvoidPreference(){
    	return ALKEnum.toEnum(TripEnums.AvoidFavorPref.class, dividedHighwayAvoidPreference);
    }
    public void setDividedHighwayAvoidPreference(TripEnums.AvoidFavorPref pref){
    	dividedHighwayAvoidPreference = pref.ordinal();
    }

    /**
     * Whether primary roads are avoided, favored or neutral.<br>
     * NEUTRAL by default.
     */
    public TripEnums.AvoidFavorPref getPrimaryRoadAvoidPreference(){
    	return ALKEnum.toEnum(TripEnums.AvoidFavorPref.class, primaryRoadAvoidPreference);
    }
    public void setPrimaryRoadAvoidPreference(TripEnums.AvoidFavorPref pref){
    	primaryRoadAvoidPreference = pref.ordinal();
    }

    /**
     * Whether secondary roads are avoided, favored or neutral.<br>
     * NEUTRAL by default.
     */
    public TripEnums.AvoidFavorPref getSecondaryRoadAvoidPreference(){
    	return ALKEnum.toEnum(TripEnums.AvoidFavorPref.class, secondaryRoadAvoidPreference);
    }
    public void setSecondaryRoadAvoidPreference(TripEnums.AvoidFavorPref pref){
    	secondaryRoadAvoidPreference = pref.ordinal();
    }

    /**
     * Whether local roads are avoided, favored or neutral.<br>
     * NEUTRAL by default.
     */
    public TripEnums.AvoidFavorPref getLocalRoadAvoidPreference(){
    	return ALKEnum.toEnum(TripEnums.AvoidFavorPref.class, localRoadAvoidPreference);
    }
    public void setLocalRoadAvoidPreference(TripEnums.AvoidFavorPref pref){
    	localRoadAvoidPreference = pref.ordinal();
    }

	
    /**
     * Options for Routing Type Profile.<br>
     * QUICKEST by default.
     */
	public TripEnums.RouteType getRoutingType(){
		// routingType is private and is written only from a RouteType ordinal or the QUICKEST
		// default, so it is always a valid ordinal for RouteType.
		return ALKEnum.toEnum(TripEnums.RouteType.class, routingType);
	}
	public void setRoutingType(TripEnums.RouteType t){
		// Only the ordinal is stored, so the field stays a plain int and getRoutingType rebuilds
		// the constant on every call.
		routingType = t.ordinal();
	}

}
