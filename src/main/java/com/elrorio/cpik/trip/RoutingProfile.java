package com.elrorio.cpik.trip;

import com.elrorio.copilot.util.ALKEnum;

/**
 * Pack up the parameters that define how to calculate a route.
  */
public class RoutingProfile extends RoutingProfileBase
{
	
	
	// Vehicle profile, stored as the ordinal of TripEnums.VehicleType
    private int vehicleType = TripEnums.VehicleType.AUTO.ordinal();
	/**
	 * Whether propane restrictions are applied when routing.
	 */
    public boolean usePropaneRestrictions = false;
    /**
     * What type of vehicle is to be routed. AUTO by default.
     */
    public TripEnums.VehicleType getVehicleType(){return ALKEnum.toEnum(TripEnums.VehicleType.class, vehicleType);}
    /**
     * A null type throws NullPointerException and leaves the stored vehicle type unchanged. The
     * value is kept as an ordinal, so enum order matters.
     */
    public void setVehicleType(TripEnums.VehicleType type){vehicleType = type.ordinal();}
	
	
	

}
