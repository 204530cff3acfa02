package com.elrorio.cpik.route;

import com.evlero.cpik.trip.SwigRoutingProfile;

/**
 * The set of preferences that are held for a routing request.
 * 
 * You should use this class if you want to route on an automobile or pedestrian type
 * route.  For truck you should use the TruckRoutingProfile
 */
public class RoutingProfile extends RoutingProfileBase{

	/** The vehicle type to be used with these routing options */
	private RouteEnums.VehicleType vehicleType;
	/**
	 * Sent to the native side as the US propane restriction flag.
	 */
	private boolean usePropaneRestrictions;

	/**
	 * Constructs a new class to configure routing parameters for the CPIK routing functions
	 */
	public RoutingProfile() {
		
		// A new profile is an automobile with propane restrictions off.
		vehicleType = RouteEnums.VehicleType.AUTO;
		usePropaneRestrictions = false;
	}
	
	/**
	 * Copies every field out of the native profile, then deletes it. After this returns,
	 * swigRoutingProfile must not be used again.
	 */
	RoutingProfile(SwigRoutingProfile swigRoutingProfile)
	{
		setBreakMinutes(swigRoutingProfile.GetBreakMinute());
		setBreakWaitMinutes(swigRoutingProfile.GetBreakWaitMinute());
		// Native settings arrive as ints and are mapped to their enums here. The reverse mapping
		// in getSwigRoutingProfile uses getValue().
		setVehicleType(RouteEnums.VehicleType.getVehicleType(swigRoutingProfile.GetVehicleType()));
		setRoutingType(RouteEnums.RoutingType.getRoutingType(swigRoutingProfile.GetRoutingType()));
		setInternationalBordersOpen(swigRoutingProfile.GetUSIntBordersOpen());
		setLondonCongestionZonePref(RouteEnums.RestrictedZonePreference.getRestrictedZonePreference(swigRoutingProfile.GetLondonCongZone()));
		setTollRoadUsage(RouteEnums.TollRoads.getTollRoads(swigRoutingProfile.GetTollRoads()));
		/**
		 * Highways and roads
		 */
		setFreewayAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigRoutingProfile.GetAvoidRtFrwy()));
		setFreewaySpeed(swigRoutingProfile.GetSpeedFrwy());
		setDividedHighwayAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigRoutingProfile.GetAvoidRtDivHwy()));
		setDividedHighwaySpeed(swigRoutingProfile.GetSpeedDivHwy());
		setPrimaryRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigRoutingProfile.GetAvoidRtPriHwy()));
		setPrimaryRoadSpeed(swigRoutingProfile.GetSpeedPriHwy());
		setSecondaryRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigRoutingProfile.GetAvoidRtSecRd()));
		setSecondaryRoadSpeed(swigRoutingProfile.GetSpeedSecRd());
		setLocalRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigRoutingProfile.GetAvoidRtLclSt()));
		setLocalRoadSpeed(swigRoutingProfile.GetSpeedLclSt());
		setAvoidFerries(swigRoutingProfile.GetAvoidFerries());
		setUsePropaneRestrictions(swigRoutingProfile.GetUSPropaneRestriction());
	    swigRoutingProfile.delete();
	}
	/**
	 * Returns a new native profile that the caller owns and must delete. Each enum setting must be
	 * non-null, because getValue() is called on every one of them.
	 */
	SwigRoutingProfile getSwigRoutingProfile()
	{
		SwigRoutingProfile retProfile = new SwigRoutingProfile();
		retProfile.SetBreakMinute(this.getBreakMinutes());
		retProfile.SetBreakWaitMinute(this.getBreakWaitMinutes());
		retProfile.SetVehicleType(vehicleType.getValue());
		retProfile.SetRoutingType(this.getRoutingType().getValue());
		// Writes the same fields the constructor reads, so a native-to-Java-to-native round trip
		// keeps them all.
		retProfile.SetUSPropaneRestriction(usePropaneRestrictions);
		retProfile.SetUSIntBordersOpen(this.getInternationalBordersOpen());
		retProfile.SetLondonCongZone(this.getLondonCongestionZonePref().getValue());
		retProfile.SetTollRoads(this.getTollRoadUsage().getValue());
			
		/**
		 * Highways and roads
		 */
		retProfile.SetAvoidRtFrwy(this.getFreewayAvoidPreference().getValue());;
		retProfile.SetSpeedFrwy(this.getFreewaySpeed());
		retProfile.SetAvoidRtDivHwy(this.getDividedHighwayAvoidPreference().getValue());
		retProfile.SetSpeedDivHwy(this.getDividedHighwaySpeed());
		retProfile.SetAvoidRtPriHwy(this.getPrimaryRoadAvoidPreference().getValue());
		retProfile.SetSpeedPriHwy(this.getPrimaryRoadSpeed());
		retProfile.SetAvoidRtSecRd(this.getSecondaryRoadAvoidPreference().getValue());
		retProfile.SetSpeedSecRd(this.getSecondaryRoadSpeed());
		retProfile.SetAvoidRtLclSt(this.getLocalRoadAvoidPreference().getValue());
		retProfile.SetSpeedLclSt(this.getLocalRoadSpeed());
		retProfile.SetAvoidFerries(this.getAvoidFerries());
		return retProfile;
	}

	/**
	 * Gets the VehicleType associated with this Profile
	 * @return
	 * 		The vehicle type associated with this Profile
	 */
	public RouteEnums.VehicleType getVehicleType() {
		return vehicleType;
	}

	/**
	 * Sets the VehicleType associated with this Profile
	 * @param vehicleType
	 * 		The new vehicle type to associate with this Profile
	 */
	public void setVehicleType(RouteEnums.VehicleType vehicleType) {
		this.vehicleType = vehicleType;
	}
	
	public boolean getUsePropaneRestrictions() {
		return usePropaneRestrictions;
	}

	public void setUsePropaneRestrictions(boolean usePropaneRestrictions) {
		this.usePropaneRestrictions = usePropaneRestrictions;
	}
	
	/**
	 * Returns the RoutingProfile's properties as a String
	 * @return
	 * 		A String representation of the RoutingProfile's properities
	 */
	@Override
	public String toString()
	{
		// Uses the platform line separator. The result is the base text followed by one line for
		// vehicle type and one for propane.
		final String NEW_LINE = System.getProperty("line.separator");
		
		String baseText = super.toString();
		
		// Throws if setVehicleType was given null.
		String vehicleTypeText = "Vehicle type: " + this.vehicleType.toString() + NEW_LINE;
		String propaneText = "Propane restriction: " + String.valueOf(this.usePropaneRestrictions) + NEW_LINE;
		
		return baseText + vehicleTypeText + propaneText;
	}
}
