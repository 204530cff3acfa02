package com.elrorio.cpik;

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
    public EnumSet<Copilot.HazmatType> hazmatTypes = EnumSet.noneOf(Copilot.HazmatType.class);

    /** truck dimensions */
    public TruckDimensions truckDimensions = new TruckDimensions();

    /** low emission zone preference */
    public Copilot.RestrictedZonePref lowEmissionZonePref = Copilot.RestrictedZonePref.WARN;
}
