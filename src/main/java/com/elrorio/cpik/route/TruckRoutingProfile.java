package com.elrorio.cpik.route;

import com.elrorio.cpik.TruckDimensions;
import com.elrorio.cpik.route.RouteEnums.EUTunnelCode;
import com.elrorio.cpik.route.RouteEnums.HazmatType;
import com.elrorio.cpik.route.RouteEnums.RestrictedZonePreference;
import com.elrorio.cpik.route.RouteEnums.RoutingType;
import com.evlero.cpik.trip.SwigHazmatList;
import com.evlero.cpik.trip.SwigTruckRoutingProfile;

import java.util.ArrayList;

/**
 * Truck profile adding dimensions in inches and pounds (-1 until set), EU tunnel and low emission
 * settings, and U.S. options. It is built from a native profile or converted into one.
 */
public class TruckRoutingProfile extends RoutingProfileBase {

	/** Length of the truck, in inches. @see TruckDimensions */
	private int length = -1;
	/** Width of the truck, in inches. @see TruckDimensions */
	private int width = -1;
	/** Height of the truck, in inches. @see TruckDimensions */
	private int height = -1;
	/** Weight of the truck, in pounds. @see TruckDimensions */
	private int weight = -1;
	/** Weight per axle, in pounds. @see TruckDimensions */
	private int weightPerAxle = -1;
	// EU restriction settings
	/** Tunnel code for EU routing. Default: EUTunnelCode.NONE */ 
	private EUTunnelCode tunnelCode = EUTunnelCode.NONE;	
	/** Low emission zone preference. Default: RestrictedZonePreference.WARN */
	private RestrictedZonePreference lowEmissionZonePref = RestrictedZonePreference.WARN;
	// U.S.-oriented settings.
	private ArrayList<HazmatType> hazmatTypes = new ArrayList<HazmatType>();
	private boolean useTruckRestrictions = true;
	private boolean useNationalNetwork = false;
	private boolean use53FootTrailerRouting = false;
	
	/**
	 * Seeds the list with NONE so the hazmat type and the native hazmat list never start empty.
	 */
	public TruckRoutingProfile()
	{
	    hazmatTypes.add(RouteEnums.HazmatType.NONE);
	}
	
	TruckRoutingProfile(SwigTruckRoutingProfile swigProfile) 
	{

		// Set base class attributes first
		setBreakMinutes(swigProfile.GetBreakMinute());
		setBreakWaitMinutes(swigProfile.GetBreakWaitMinute());
		setRoutingType(RoutingType.getRoutingType(swigProfile.GetRoutingType()));
		setInternationalBordersOpen(swigProfile.GetUSIntBordersOpen());
		setLondonCongestionZonePref( RestrictedZonePreference.getRestrictedZonePreference(swigProfile.GetLondonCongZone()));
		setTollRoadUsage(RouteEnums.TollRoads.getTollRoads(swigProfile.GetTollRoads()));	
		setFreewayAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigProfile.GetAvoidRtFrwy()));
		setFreewaySpeed(swigProfile.GetSpeedFrwy());	
		setDividedHighwayAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigProfile.GetAvoidRtDivHwy()));
		setDividedHighwaySpeed(swigProfile.GetSpeedDivHwy());
		setPrimaryRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigProfile.GetAvoidRtPriHwy()));
		setPrimaryRoadSpeed(swigProfile.GetSpeedPriHwy());
		setSecondaryRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigProfile.GetAvoidRtSecRd()));
		setSecondaryRoadSpeed(swigProfile.GetSpeedSecRd());
		setLocalRoadAvoidPreference(RouteEnums.AvoidRouting.getAvoidRouting(swigProfile.GetAvoidRtLclSt()));
		setLocalRoadSpeed(swigProfile.GetSpeedLclSt());
		setAvoidFerries(swigProfile.GetAvoidFerries());
	

		// Now set the truck-specific attributes
		this.useTruckRestrictions = swigProfile.GetUsOvrdTruckRestriction();
		this.useNationalNetwork = swigProfile.GetUSNatlNetwork();
		this.use53FootTrailerRouting = swigProfile.GetUS53FtTrailer();
		// Replaces the list with whatever the native profile holds, which may be more than one
		// entry. getHazmatType returns only the first.
		this.hazmatTypes = HazmatType.getHazmatTypes(swigProfile.GetHazmatTypes());
		this.tunnelCode = EUTunnelCode.getEUTunnelCode(swigProfile.GetTunnelCode());
		this.lowEmissionZonePref = RestrictedZonePreference.getRestrictedZonePreference(swigProfile.GetLowEmissionZone());
		this.length=swigProfile.GetLengthRestr();
		this.width=swigProfile.GetWidthRestr();
		this.height=swigProfile.GetHeightRestr();
		this.weight=swigProfile.GetWeightRestr();
		this.weightPerAxle = swigProfile.GetWeightPerAxleRestr();
		// The native profile is consumed here. Callers must not use swigProfile after this
		// constructor returns.
		swigProfile.delete();
	}
		
	/**
	 * Returns a new native object on each call. Any null enum field throws here, because
	 * getValue() is called on it.
	 */
	SwigTruckRoutingProfile getSwigTruckRoutingProfile() {
		
		SwigTruckRoutingProfile retProfile = new SwigTruckRoutingProfile();
		
		retProfile.SetBreakMinute(this.getBreakMinutes());
		retProfile.SetBreakWaitMinute(this.getBreakWaitMinutes());
		retProfile.SetRoutingType(this.getRoutingType().getValue());
		retProfile.SetUSIntBordersOpen(this.getInternationalBordersOpen());
		retProfile.SetTollRoads(this.getTollRoadUsage().getValue());
		// Receives useTruckRestrictions directly, and the constructor reads it back with
		// GetUsOvrdTruckRestriction, so a round trip keeps the same meaning.
		retProfile.SetOvrdTruckRestr(this.useTruckRestrictions);
		retProfile.SetUSNatlNetwork(this.useNationalNetwork);
		retProfile.SetUS53ftTrailer(this.use53FootTrailerRouting);
		retProfile.SetAvoidRtFrwy(this.getFreewayAvoidPreference().getValue());
		retProfile.SetSpeedFrwy(this.getFreewaySpeed());
		retProfile.SetAvoidRtDivHwy(this.getDividedHighwayAvoidPreference().getValue());
		retProfile.SetSpeedDivHwy(this.getDividedHighwaySpeed());
		retProfile.SetAvoidRtPriHwy(this.getPrimaryRoadAvoidPreference().getValue());
		retProfile.SetSpeedPriHwy(this.getPrimaryRoadSpeed());
		retProfile.SetAvoidRtSecRd(this.getSecondaryRoadAvoidPreference().getValue());
		retProfile.SetSpeedSecRd(this.getSecondaryRoadSpeed());
		retProfile.SetAvoidRtLclSt(this.getLocalRoadAvoidPreference().getValue());
		retProfile.SetSpeedLclSt(this.getLocalRoadSpeed());
		retProfile.SetLengthRestr(length);
		retProfile.SetWidthRestr(width);
		retProfile.SetHeightRestr(height);
		retProfile.SetWeightRestr(weight);
		retProfile.SetWeightPerAxleRestr(weightPerAxle);
		retProfile.SetLondonCongZone(this.getLondonCongestionZonePref().getValue());
		retProfile.SetLowEmissionZone(this.getLowEmissionZonePref().getValue());
		retProfile.SetHazmatTypes(arrayListToSwigList());
		retProfile.SetTunnelCode(this.tunnelCode.getValue());
		retProfile.SetAvoidFerries(this.getAvoidFerries());
		
		return retProfile;
	}
	
	/**
	 *	Gets the EU tunnel code 
	 * 	@return EU tunnel code enum value. @see EUTunnelCode 
	 */
	public EUTunnelCode getEUTunnelCode() { return tunnelCode; }

	/** 
	 *  Sets the EU tunnel code
	 * @param tunnelCode European tunnel code enum value 
	 */
	public void setEUTunnelCode(EUTunnelCode tunnelCode) { this.tunnelCode = tunnelCode; }
	
	/** Gets the low emission zone preference */
	public RestrictedZonePreference getLowEmissionZonePref() { return lowEmissionZonePref; }

	/**
	 * Sets the low emission zone preference
	 * @param lowEmissionZonePref Restricted zone preference
	 */
	public void setLowEmissionZonePref(RestrictedZonePreference lowEmissionZonePref) { this.lowEmissionZonePref = lowEmissionZonePref; }
	
	/** Gets the truck dimenstions. */
	public TruckDimensions getTruckDimensions() {
		
		// Axle count is derived by integer division, e.g. 80000 / 26666 = 3. A weight per axle of
		// 0 or the -1 default yields 0 axles instead of dividing.
		int numAxles = weightPerAxle > 0 ? (weight / weightPerAxle) : 0;
		return new TruckDimensions(length, width, height, weight, numAxles);
	}
	
	/**
	 * Sets the truck dimenstions that will be used when routing
	 * @param truckDimensions Dimensions of the truck
	 */
	public void setTruckDimensions(TruckDimensions truckDimensions)
	{
		length = truckDimensions.lengthInInches;
		width = truckDimensions.widthInInches;
		height = truckDimensions.heightInInches;
		weight = truckDimensions.weightInPounds;
		// Zero or negative axle counts store 0 rather than divide. Remainders are dropped: 80000
		// lb on 3 axles stores 26666. A weight smaller than the axle count (1 lb, 2 axles) stores
		// 0, so the axle count reads back as 0. A null argument throws.
		weightPerAxle = truckDimensions.numAxles > 0 ? 
				truckDimensions.weightInPounds / truckDimensions.numAxles : 0;
	}
	
	/** Gets the hazmat type for this truck.*/
	public HazmatType getHazmatType() { 
		// An empty list reads as NONE.
		return hazmatTypes.size() > 0 ? hazmatTypes.get(0) : HazmatType.NONE; 
	}
	
	/**
	 * Sets the hazmat type for this truck.
	 * @param hazmatType Hazmat type enum
	*/
	public void setHazmatType(HazmatType hazmatType) { 
		// Replaces the whole list with one entry. A null is stored and throws at conversion.
		hazmatTypes.clear();
		hazmatTypes.add(hazmatType); 
	}
	
	/** 
	 * True if TruckRestrictions should be used when calculating a route.
	 * Restrictions are turned on (true) by default.
	 */ 
	public boolean getUseTruckRestrictions() { return useTruckRestrictions; }
	
	/**
	 * Set if the TruckRestrictions shall be used when calculating a route.
	 * @param truckRestrictions Whether or not to use truck restrictions
	 */
	public void setUseTruckRestrictions(boolean truckRestrictions) { 
		this.useTruckRestrictions = truckRestrictions; 
	}
	
	/**
	 * Gets whether or not to use the truck national network when making a route. 
	 * Using the truck national network is disabled (false) by default.
	 */
	public boolean getUseNationalNetwork() { return useNationalNetwork; }
	
	
	/**
	 * Set whether or not to use the truck national network when making a route.
	 * @param useNationalNetwork Whether or not to use the national network
	 */
	public void setUseNationalNetwork(boolean useNationalNetwork) { 
		this.useNationalNetwork = useNationalNetwork; 
	}
	
	/** 
	 * Gets whether or not to use 53 ft. trailer routing when making a route.
	 * The 53 ft. trailer routing is disabled (false) by default.
	 */
	public boolean getUse53FootTrailerRouting() { return use53FootTrailerRouting; }

	
	/**
	 * Set whether or not to use 53 ft. trailer routing when making a route.
	 * @param use53FootTrailerRouting Whether or not to use 53 ft. trailer routing
	 */
	public void setUse53FootTrailerRouting(boolean use53FootTrailerRouting) {
		this.use53FootTrailerRouting = use53FootTrailerRouting;
	}
	
	private SwigHazmatList arrayListToSwigList()
	{
	    SwigHazmatList swigHazmatList = new SwigHazmatList();
	    
	    for (int i = 0; i < hazmatTypes.size(); ++i)
	    {
	        // Each entry must be non-null, since getValue() is called on it.
	        swigHazmatList.Add(hazmatTypes.get(i).getValue());
	    }
	    return swigHazmatList;
	}

	@Override
	public String toString()
	{
	    String NEW_LINE = System.getProperty("line.separator");
	    // RoutingProfileBase declares no toString, so this starts with Object's text and lists
	    // none of the base fields.
	    String truckProfileString = super.toString();
	    
	    String lengthString = "Length: " + String.valueOf(this.length) + NEW_LINE;
	    String widthString = "Width: " + String.valueOf(this.width) + NEW_LINE;
	    String heightString = "Height: " + String.valueOf(this.height) + NEW_LINE;
	    String weightString = "Weight: " + String.valueOf(this.weight) + NEW_LINE;
	    String weightPerAxleString = "Weight/Axle: " + String.valueOf(this.weightPerAxle) + NEW_LINE;
	    String tunnelCodeString = "Tunnel code: " + this.tunnelCode + NEW_LINE;
	    String lezString = "LEZ: " + this.lowEmissionZonePref + NEW_LINE;
	    String hazmatTypesString = "Hazmat type: " +  this.hazmatTypes.toString() + NEW_LINE;
	    String truckRestrictionsString = "Truck restrictions: " +  String.valueOf(this.useTruckRestrictions) + NEW_LINE;
	    String nationalNetworkString = "National network: " +  String.valueOf(this.useNationalNetwork) + NEW_LINE;
	    String use53FootTrailerString = "53ft trailer: " +  String.valueOf(this.use53FootTrailerRouting) + NEW_LINE;
	    
	    
	    truckProfileString += lengthString + widthString + heightString + weightString + weightPerAxleString +
	    		tunnelCodeString + lezString + hazmatTypesString + truckRestrictionsString  + 
	    		nationalNetworkString + use53FootTrailerString;
	    
	    return truckProfileString;
	}
}
