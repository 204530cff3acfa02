package com.elrorio.cpik.guidance;

import com.elrorio.copilot.util.ALKEnum;
import com.evlero.cpik.guidance.SwigTruckWarning;

/**
 * A warning associated with a truck route
 * that applies to a particular place and time.
 * This class is used when querying a guidance engine
 * to provide warnings approaching a truck route 
 * that is applied for a truck.
 *
 */
public class TruckWarning {
	
	/** Type of the warning. */
	public enum TruckWarningType
	{
	NO_UTURN,
	NO_LEFT,
	NO_RIGHT,
	PROTECTED_OVERTAKING_EXTRA_LANE,			///< Warning for truck climbing lanes etc
	PROTECTED_OVERTAKING_EXTRA_LANE_RIGHTSIDE,	///< Warning for driving on the more dangerous side (symmetric to LEFTSIDE)
	PROTECTED_OVERTAKING_EXTRA_LANE_LEFTSIDE,	///< Warning for driving on the more dangerous side (symmetric to RIGHTSIDE)
	LANE_MERGE_RIGHT,							///< Note that there MAY be more than one lane merging
	LANE_MERGE_LEFT,
	LANE_MERGE_CENTER,
	RAILWAY_CROSSING_PROTECTED,
	RAILWAY_CROSSING_UNPROTECTED,
	ROAD_NARROWS,								///< Reduced width
	SHARP_CURVE_RIGHT,							///< Truck specific high curve angle
	SHARP_CURVE_LEFT,        
	STEEP_HILL_UPWARDS,
	STEEP_HILL_DOWNARDS,
	LATERAL_WIND,								///< Side wind warning
	RISK_OF_GROUNDING,							///< Special road transition (jump etc) with hidden dangers 
	ACCIDENTAL_HAZARD,                     		///< Construction zones, fallen trees, etc
	TREE_OVERHANG,	                           	///< Tree overhangs etc.
	TRUCK_PETROL_STATION,                  		///< Truck petrol station
	TRUCK_RESTAURANT                           	///< Truck restaurant
	}

	private double m_dDistFromCur;		
	private double m_dLon;				
	private double m_dLat;				
	/**
	 * The heading is stored exactly as supplied, with no normalization of the angle.
	 */
	private long	m_lHeading;				
	/**
	 * The type is kept as the raw int and converted only in getWarningType. An unknown code
	 * therefore does not fail at construction.
	 */
	private int m_Type;					  
	

	/**
	 * The values are read once from the native warning into primitives, so later changes to tw are
	 * not reflected here.
	 */
	TruckWarning (SwigTruckWarning tw ) {
		m_dDistFromCur = tw.GetDistance();
		m_dLon = tw.GetLon();
		m_dLat = tw.GetLat();
		m_lHeading = tw.GetHeading();
		m_Type = tw.GetWarningType();
	}
	
	/**
	 * Initializes a truck warning.
	 * 
	 * @param dDistance 	Distance to the warning from the original position.
	 * @param dLongitude 	Geographic position of the warning.
	 * @param dLatitude 	Geographic position of the warning.
	 * @param lHeading 		Road angle at the warning position.
	 * @param eType 		Warning type.
	 */
	public TruckWarning(double dDistance, double dLongitude, double dLatitude, long lHeading, int eType) {
		// No value is validated. eType is expected to be the same integer code the native warning
		// supplies.
		m_dDistFromCur = dDistance;
		m_dLon = dLongitude;
		m_dLat = dLatitude;
		m_lHeading = lHeading;
		m_Type = eType;
	}
	
	/**
	 * Retrieves warning type.
	 * 
	 * @return Warning type.
	 */
	public TruckWarningType getWarningType() {
		// ALKEnum converts the code on every call. The result for a code with no matching constant
		// depends on ALKEnum.toEnum.
		return ALKEnum.toEnum(TruckWarningType.class, m_Type);
	}

	/**
	 * Distance to warning.
	 * 
	 * @return Distance to warning.
	 */
	public double getDistanceFromCurrent() {
		return m_dDistFromCur;
	}
	
	/**
	 * @return Warning position longitude.
	 */
	public double getLon(){
		return m_dLon;
	}
	
	/**
	 * @return Warning position latitude.
	 */
	public double getLat() {
		return m_dLat;
	}
	
	/**
	 * @return Heading at warning position.
	 */
	public long getHeading() {
		return m_lHeading;
	}
	
	/**
	 * @return Warning type.
	 */
	private int getType() {
		return m_Type;
	}
}
