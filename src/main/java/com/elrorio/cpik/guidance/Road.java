package com.elrorio.cpik.guidance;

import com.elrorio.copilot.util.ALKEnum;
import com.evlero.cpik.guidance.SwigRoad;
import com.evlero.cpik.guidance.SwigRouteNumberList;
import com.evlero.cpik.trip.ESwigRoadClass;
import com.evlero.cpik.trip.ESwigRoadSubClass;
import com.evlero.cpik.trip.ESwigVehicleType;
import com.evlero.cpik.trip.SwigHazmatList;
import com.evlero.cpik.trip.SwigVehicleList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class holds all of the information about a specific portion of a road.
 */
public class Road
{
	
	/**
	 * Raw ints from roadClass are mapped to these by ALKEnum, so constant order is part of the
	 * mapping. The same rule applies to every enum in this class.
	 */
	public enum RoadClass
    {
		NONE,
		COMMERCIAL_PROHIBITED,
		TRUCK_DESIGNATED,
		TRUCK_RESTRICTED,
		CLOSED,
		INTERSTATE,
		DIVIDED_HIGHWAY,
		PRIMARY,
		FERRY,
		SECONDARY,
		RAMP,
		LOCAL,
		;

		public static RoadClass fromInt(int value)
		{
			return ALKEnum.toEnum(RoadClass.class, value);
		}

		public static RoadClass fromSwigType(ESwigRoadClass swigType)
		{
			return fromInt(swigType.swigValue());
		}
    };
	
	public enum RoadSubClass
    {
		NONE,
		ROUNDABOUT,
		BRIDGE,
		TUNNEL;

		public static RoadSubClass fromSwigType(ESwigRoadSubClass swigType)
		{
			return ALKEnum.toEnum(RoadSubClass.class, swigType.swigValue());
		}
    };
	
	public enum AllowedVehicleType
    {
		NONE,
		COMMUTER,
		TRUCK,
		EMERGENCY,
		PEDESTRIAN,
		;

		public static AllowedVehicleType fromSwigType(ESwigVehicleType swigType)
		{
			return ALKEnum.toEnum(AllowedVehicleType.class, swigType.swigValue());
		}
    };
	
	public enum HazmatRestrictions
    {
		GENERAL,
		EXPLOSIVE,
		INHALANT,
		RADIOACTIVE,
		CAUSTIC,
		FLAMMABLE,
		HARMFUL_TO_WATER,
    };
	
	// Raw road class value, see roadClass()
	private int m_roadClass;
	
	// Raw road subclass value, see subclass()
	private int m_subClass;
	
	// Raw vehicle type values, see allowedVehicles
	private int[] m_vehicleList;
	
	/**
	 * Name of the road.
	 */
	public String name;
	
	/**
	 * Country Short Name.
	 */
	public String country;
	
	/**
	 * Region Name.
	 */
	public String region;
	
	/**
	 * State Name.
	 */
	public String state;
	
	/**
	 * A common name for route numbers.
	 */
	public String[] routeNumbers;
	
	/**
	 * The minimum address for the road.
	 */
	public int minimumAddress;
	
	/**
	 * The maximum address for the road.
	 */
	public int maximumAddress;
	
	/**
	 * The speed limit on the road.
	 */
	public int speedLimit;
	
	/**
	 * The truck speed limit on the road.
	 */
	public int truckSpeedLimit;
	
	/**
	 * The dimension restrictions of the road, or null if none were provided.
	 */
	public RestrictedDimensions dimensionRestrictions;
	
	/**
	 * Vehicle type list for the road
	 */
	public AllowedVehicleType[] allowedVehicles;

	/**
	 * Always non-null and starts empty. passHazmatRestrictions appends to it and never clears it,
	 * so a second call adds to the first call's entries.
	 */
	public List<HazmatRestrictions> hazmatRestrictions = new ArrayList<HazmatRestrictions>();
	private int[] hazRestrictions;
	
	/** Flags for roads */
	public boolean isTruckDesignated;
	// Indicates whether or not the road has a toll.
	public boolean hasToll;
	/**
	 *    Indicates whether or not it is on a national network of truck routes.
	 */
	public boolean isInNationalNetwork;
	/**
	 * Indicates whether or not the road is urban.
	 */
	public boolean isUrban;
	/**
	 * Indicates whether or not commercial vehicles are prohibited.
	 */
	public boolean isCommercialProhibited;
	/**
	 * Indicates whether or not trailers are forbidden on the road.
	 */
	public boolean trailersForbidden;
	public boolean isOvertakingProhibited;
	public boolean hasOversizedAccess;
	public boolean isStateOversized;
	public boolean isPropaneRestricted;
	public boolean isUnnamedRoad;
	
	/**
	 * Filled by the engine through the private setters below.
	 */
	public Road()
	{
	}

	/**
	 * Copies the road information out of the native road; the caller still owns swigRoad.
	 */
	Road(SwigRoad swigRoad)
	{
		name = swigRoad.GetRoadName();
		country = swigRoad.GetCountry();
		region = swigRoad.GetRegion();
		state = swigRoad.GetState();
		SwigRouteNumberList swigRouteNumbers = swigRoad.GetRouteNumbers();
		routeNumbers = new String[(int) swigRouteNumbers.Count()];
		for (int i = 0; i < routeNumbers.length; i++) {
			routeNumbers[i] = swigRouteNumbers.Get(i);
		}
		minimumAddress = swigRoad.GetMinimumAddress();
		maximumAddress = swigRoad.GetMaximumAddress();
		speedLimit = swigRoad.GetSpeedLimit();
		truckSpeedLimit = swigRoad.GetTruckSpeedLimit();
		m_roadClass = swigRoad.GetRoadClass();
		m_subClass = swigRoad.GetRoadSubClass();
		// dimensionRestrictions stays null for a road without any, as its field says.
		if (swigRoad.GetHeight() != 0 || swigRoad.GetLength() != 0 || swigRoad.GetWidth() != 0
				|| swigRoad.GetWeight() != 0 || swigRoad.GetWeightPerAxle() != 0) {
			passDimensionRestrictions(swigRoad.GetHeight(), swigRoad.GetLength(), swigRoad.GetWidth(),
					swigRoad.GetWeight(), swigRoad.GetWeightPerAxle());
		}
		SwigVehicleList swigVehicles = swigRoad.GetVehicleTypes();
		int[] vehicles = new int[(int) swigVehicles.Count()];
		for (int i = 0; i < vehicles.length; i++) {
			vehicles[i] = swigVehicles.Get(i).swigValue();
		}
		setAllowedVehicles(vehicles);
		SwigHazmatList swigHazmats = swigRoad.GetHazmatList();
		int[] hazmats = new int[(int) swigHazmats.Count()];
		for (int i = 0; i < hazmats.length; i++) {
			hazmats[i] = swigHazmats.Get(i).swigValue();
		}
		passHazmatRestrictions(hazmats);
		isTruckDesignated = swigRoad.GetIsTruckDesignated();
		hasToll = swigRoad.GetHasToll();
		isInNationalNetwork = swigRoad.GetIsInNationalNetwork();
		isUrban = swigRoad.GetIsUrban();
		isCommercialProhibited = swigRoad.GetCommercialProhibited();
		trailersForbidden = swigRoad.GetTrailersForbidden();
		isOvertakingProhibited = swigRoad.GetOvertakingProhibited();
		hasOversizedAccess = swigRoad.GetOversizedAccess();
		isStateOversized = swigRoad.GetIsStateOversized();
		isPropaneRestricted = swigRoad.GetPropaneRestricted();
		isUnnamedRoad = swigRoad.GetIsUnnamedRoad();
	}
	
	// This class contains all of the restricted dimensions for the road.
	// The height, weight, length, width and weight per axle are shorts.
	public class RestrictedDimensions
	{
		public short height = 0;
		public short length = 0;
		public short width = 0;
		public short weight = 0;
		public short weightPerAxle = 0;
	}
	
	/**
	 * A new RestrictedDimensions object replaces the old one on each call. dimensionRestrictions
	 * stays null if this is never called.
	 */
	private void passDimensionRestrictions(short height, short length, short width, short weight, short weightPerAxle )
	{
		dimensionRestrictions = new RestrictedDimensions();
		dimensionRestrictions.height = height;
		dimensionRestrictions.length = length;
		dimensionRestrictions.width = width;
		dimensionRestrictions.weight = weight;
		dimensionRestrictions.weightPerAxle = weightPerAxle;
	}
	
	/**
	 * A null array throws NullPointerException. The raw array is kept as given, alongside the
	 * mapped list.
	 */
	private void passHazmatRestrictions(int[] restrictions)
	{
		hazRestrictions = restrictions;
		for (int i = 0; i < restrictions.length; i++) {
			hazmatRestrictions.add(ALKEnum.toEnum(HazmatRestrictions.class, restrictions[i]));
		}
	}
	
	
	/**
	 * This replaces any earlier allowedVehicles array; it does not merge. An empty input gives an
	 * empty array, not null.
	 */
	private void setAllowedVehicles(int[] vehicleList)
	{
		this.allowedVehicles = new AllowedVehicleType[vehicleList.length];
		this.m_vehicleList = vehicleList;
		for (int i = 0; i < vehicleList.length; i++) {
			this.allowedVehicles[i] = ALKEnum.toEnum(AllowedVehicleType.class, vehicleList[i]);
		}
	}
	
	public RoadClass roadClass()
	{
		// Mapped on each call from the stored raw value, so it follows the RoadClass constant
		// order.
		return ALKEnum.toEnum(RoadClass.class, m_roadClass);
	}
	
	public RoadSubClass subclass()
	{
		return ALKEnum.toEnum(RoadSubClass.class, m_subClass);
	}
	
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append("---------------R O A D---------------\n");
		
		// name, country, region and state are dereferenced without a null check, so they must be
		// set before this is called. The arrays and dimensions below are checked for null.
		sb.append("Street Name:\t" + this.name.toString() + "\n");
		sb.append("Country:\t" + this.country.toString() + "\n");
		sb.append("Region:\t" + this.region.toString() + "\n");
		sb.append("State:\t" + this.state.toString() + "\n");
		sb.append("Has Toll:\t" + this.hasToll + "\n");
		sb.append("Is Urban:\t" + this.isUrban + "\n");
		
		sb.append("Minimum Address:\t" + this.minimumAddress + "\n");
		sb.append("Maximum Address:\t" + this.maximumAddress + "\n");
		
		if (routeNumbers != null)
		{
			for (int i = 0; i < routeNumbers.length; i++) {
				sb.append("Route Number(s):\t" + this.routeNumbers[i] + "\n");
			}
		}
		if (this.allowedVehicles != null) {
			for (int i = 0; i < this.allowedVehicles.length; i++) {
				sb.append("Allowed Vehicle(s):\t" + this.allowedVehicles[i].name() + "\n");
			}
		}
		
		sb.append("Speed Limit:\t" + this.speedLimit + "\n");
		sb.append("Truck Speed Limit:\t" + this.truckSpeedLimit + "\n");
		
		sb.append("Road Class:\t" + roadClass() + "\n");
		sb.append("Sub Class:\t" + subclass() + "\n");
		
		sb.append("In National Network:\t" + this.isInNationalNetwork + "\n");
		sb.append("Commercial Prohibited:\t" + this.isCommercialProhibited + "\n");
		sb.append("Is truck Designated:\t" + this.isTruckDesignated + "\n");
		sb.append("Is State Oversized:\t" + this.isStateOversized + "\n");
		sb.append("Is Propane Restricted:\t" + this.isPropaneRestricted + "\n");
		sb.append("Trailers Forbidden:\t" + this.trailersForbidden + "\n");
		
		sb.append("Has Oversized Access:\t" + this.hasOversizedAccess + "\n");
		sb.append("Is Overtaking Prohibited:\t" + this.isOvertakingProhibited + "\n");
		
		if (dimensionRestrictions != null) {
			sb.append("Height Restriction:\t" + this.dimensionRestrictions.height + "\n");
			sb.append("Length Restriction:\t" + this.dimensionRestrictions.length + "\n");
			sb.append("Width Restriction:\t" + this.dimensionRestrictions.width + "\n");
			sb.append("Weight Restriction:\t" + this.dimensionRestrictions.weight + "\n");
			sb.append("Weight PerAxleRestriction:\t" + this.dimensionRestrictions.weightPerAxle + "\n");
		}
		
		if (hazmatRestrictions != null) {
			for (int i = 0; i < hazmatRestrictions.size(); i++) {
				sb.append("Hazmat Restrictions:\t" + this.hazmatRestrictions.get(i).name() + "\n");
			}
		}
	
		return sb.toString();
	}


}
