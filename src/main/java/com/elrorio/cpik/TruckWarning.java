package com.elrorio.cpik;

import com.elrorio.copilot.util.ALKEnum;

/**
 * @deprecated This class is deprecated.
 */ 
@Deprecated
public class TruckWarning {

    /**
     * getWarningType converts the stored int code into one of these constants through
     * ALKEnum.toEnum.
     */
    public enum TruckWarningType {
        No_UTurn,
        No_Left,
        No_Right,
        ProtectedOvertakingExtraLane,
        ProtectedOvertakingExtraLaneRightSide,
        ProtectedOvertakingExtraLaneLeftSide,
        LaneMergeRight,
        LaneMergeLeft,
        LaneMergeCenter,
        RailwayCrossingProtected,
        RailwayCrossingUnprotected,
        RoadNarrows,
        SharpCurveRight,
        SharpCurveLeft,
        SteepHillUpwards,
        SteepHillDownwards,
        LateralWind,
        RiskOfGrounding,
        AccidentalHazard,
        TreeOverhang,
        TruckPetrolStation,
        TruckRestaurant       
    }
    
    /**
     * Values are stored as given, with no range checks. Note the argument order: longitude comes
     * before latitude.
     */
    public TruckWarning(double dist, double lon, double lat, long heading, int type)
    {
        m_dDistFromCur = dist;
        m_dLon = lon;
        m_dLat = lat;
        m_lHeading = heading;
        m_Type = type;
    }
    
    
    /**
     * Get the type of truck warning this object represents (enum). 
     */
    public TruckWarningType getWarningType()  {
        // The raw int is kept, and the conversion runs on every call.
        return ALKEnum.toEnum(TruckWarningType.class, m_Type);
    }
    
    /**
     * Get the distance ahead of the current navigation position that this warning is located. 
     */
    public     double       getDistanceFromCurrent() { return m_dDistFromCur; }
    
    /**
     * Get the longitude of the location where this warning is situated. 
     */
    public double getLon() { return m_dLon; }
    
    /**
     * Get the latitude of the location where this warning is situated.
     */
    public double getLat() { return m_dLat; }
    
    /**
     * Get the heading that the driver must be heading in for this warning to be valid
     */
    public long getHeading() { return m_lHeading; }
    
    
    
    private double m_dDistFromCur;
    private double m_dLon;
    private double m_dLat;
    private long    m_lHeading;
    private int    m_Type;
    
    private int getType() { return m_Type; }
}
