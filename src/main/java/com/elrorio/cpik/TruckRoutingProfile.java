package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

import java.util.EnumSet;

/** truck routing profile */
public class TruckRoutingProfile extends RoutingProfile
{
    /** restrictions for trucks */
    public boolean bUseTruckRestrictions = true;

    /** restricts trucks to national networks */
    public boolean bUseNationalNetwork = false;

    /** use 53 foot trailer routing */
    public boolean bUse53FootTrailerRouting = false;

    /** types of hazardous materials (empty set is none) */
    public EnumSet<TripEnums.HazmatType> hazmatTypes = EnumSet.noneOf(TripEnums.HazmatType.class);

    /** truck dimensions */
    public TruckDimensions truckDimensions = new TruckDimensions();

    /** low emission zone preference */
    public TripEnums.RestrictedZonePref lowEmissionZonePref = TripEnums.RestrictedZonePref.WARN;
}
