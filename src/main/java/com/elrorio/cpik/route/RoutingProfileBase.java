package com.elrorio.cpik.route;

import com.elrorio.cpik.route.RouteEnums.AvoidRouting;
import com.elrorio.cpik.route.RouteEnums.RestrictedZonePreference;
import com.elrorio.cpik.route.RouteEnums.RoutingType;
import com.elrorio.cpik.route.RouteEnums.TollRoads;

/**
 * Routing preferences shared by every profile type. Each field gets its default where it is
 * declared, and no setter checks its argument. Break minutes default to 0 and speeds default to
 * -1; both are passed to the native profile as stored. TruckRoutingProfile copies every field here
 * to and from its native profile by hand. A field added here must be added to both of those
 * conversions, or it keeps its default across the native boundary.
 */
public abstract class RoutingProfileBase {

	/** British congestion zone preference Default: 
	 * 	RestrictedZonePreference.WARN */
	private RestrictedZonePreference restrictedZonePref = RestrictedZonePreference.WARN;
	/** Toll road usage. Default: TollRoads.NO_RESTRICTION */ 
	private TollRoads tollRoads = TollRoads.NO_RESTRICTION;

	/** Avoid preference for freeways/motorways. Default: AvoidRouting.NEUTRAL */
	private AvoidRouting freewayAvoidPreference = AvoidRouting.NEUTRAL;
	/** Avoid preference for divided highways. Default: AvoidRouting.NEUTRAL */
	private AvoidRouting dividedHighwayAvoidPreference = AvoidRouting.NEUTRAL;
	/** Avoid preference for primary roads. Default: AvoidRouting.NEUTRAL */
	private AvoidRouting primaryRoadAvoidPreference = AvoidRouting.NEUTRAL;
	/** Avoid preference for secondary roads. Default: AvoidRouting.NEUTRAL */
	private AvoidRouting secondaryRoadAvoidPreference = AvoidRouting.NEUTRAL;
	/** Avoid preference for local roads. Default: AvoidRouting.NEUTRAL */
	private AvoidRouting localRoadAvoidPreference = AvoidRouting.NEUTRAL;
	/** Routing type. Default: RoutingType.QUICKEST */
	private RoutingType routingType = RoutingType.QUICKEST;
	/** Maximum driving interval between breaks. Default: 0 */
	private int breakMinutes = 0;
	/** Minimum amount of time to stop for a break. Default: 0 */
	private int breakWaitMinutes = 0;
	/** Assumed speed travel speed on freeways/motorways, in mph or kph 
	 * (see RouteSession.isMetricUnits()). Default: -1 */
	private int freewaySpeed = -1;
	/** Assumed travel speed on divided highways, in mph or kph 
	 * (see RouteSession.isMetricUnits()). Default: -1 */
	private int dividedHighwaySpeed = -1;
	/** Assumed travel speed on primary roads, in mph or kph 
	 * (see RouteSession.isMetricUnits()). Default: -1 */
	private int primaryRoadSpeed = -1;
	/** Assumed travel speed on secondary roads, in mph or kph 
	 * (see RouteSession.isMetricUnits()). Default: -1 */
	private int secondaryRoadSpeed = -1;
	/** Assumed travel speed on local roads, in mph or kph 
	 * (see RouteSession.isMetricUnits()). Default: -1 */
	private int localRoadSpeed = -1;
	/** Allow routing across international borders (U.S. only). Default: true */
	private boolean internationalBordersOpen = true;
	/** Avoid ferries. Default: false */
	private boolean avoidFerries = false;

	
	/**
	 * Gets the congestion zone preference
	 * @return RestrictedZonePreference enum
	 */
	public RestrictedZonePreference getLondonCongestionZonePref() { return restrictedZonePref; }
	
	/** 
	 * Determines how the London Congestion Zone should be taken 
	 * into account by the route calculator 
	 * @param londonCongestionZonePref Congestion zone preference enum
	 */
	public void setLondonCongestionZonePref(RestrictedZonePreference londonCongestionZonePref)
		{ restrictedZonePref = londonCongestionZonePref; }
	
	
	/** Gets the toll road preference. */
	public TollRoads getTollRoadUsage() { return tollRoads; }
	/** 
	 * Sets the toll road preference
	 * @param tollRoads Toll road preference
	 */
	public void setTollRoadUsage(TollRoads tollRoads) { this.tollRoads = tollRoads; }
	
	
	/** Gets the freeway avoidance preference. */
	public AvoidRouting getFreewayAvoidPreference() { return freewayAvoidPreference; }
	/**
	 * Sets the freeway avoidance preference.
	 * @param freewayAvoidPreference Avoid preference enum value
	 */
	public void setFreewayAvoidPreference(AvoidRouting freewayAvoidPreference){
		// Stored without a null check. A null fails only later, when the truck profile conversion
		// calls getValue() on it.
		this.freewayAvoidPreference = freewayAvoidPreference;
	}
	
	
	/** Gets the divided highway avoidance preference. */
	public AvoidRouting getDividedHighwayAvoidPreference() { return dividedHighwayAvoidPreference; }
	/**
	 * Sets the divided highway avoidance preference.
	 * @param dividedHighwayAvoidPreference Avoid preference enum value
	 */
	public void setDividedHighwayAvoidPreference(AvoidRouting dividedHighwayAvoidPreference){
		// Must be non-null, for the same reason as the freeway preference.
		this.dividedHighwayAvoidPreference = dividedHighwayAvoidPreference;
	}
	
	
	/** Gets the primary road avoidance preference. */
	public AvoidRouting getPrimaryRoadAvoidPreference() { return primaryRoadAvoidPreference; }
	/**
	 * Sets the primary road avoidance preference.
	 * @param primaryRoadAvoidPreference Avoid preference enum value
	 */
	public void setPrimaryRoadAvoidPreference(AvoidRouting primaryRoadAvoidPreference){
		// Must be non-null, for the same reason as the freeway preference.
		this.primaryRoadAvoidPreference = primaryRoadAvoidPreference;
	}
	
	
	/** Gets the secondary road avoidance preference. */
	public AvoidRouting getSecondaryRoadAvoidPreference() { return secondaryRoadAvoidPreference; }
	/**
	 * Sets the secondary road avoidance preference.
	 * @param secondaryRoadAvoidPreference Avoid preference enum value
	 */
	public void setSecondaryRoadAvoidPreference(AvoidRouting secondaryRoadAvoidPreference){
		// Must be non-null, for the same reason as the freeway preference.
		this.secondaryRoadAvoidPreference = secondaryRoadAvoidPreference;
	}
	
	
	/** Gets the local road avoidance preference. */
	public AvoidRouting getLocalRoadAvoidPreference() { return localRoadAvoidPreference; }
	/**
	 * Sets the local road avoidance preference.
	 * @param localRoadAvoidPreference Avoid preference enum value
	 */
	public void setLocalRoadAvoidPreference(AvoidRouting localRoadAvoidPreference){
		// Must be non-null, for the same reason as the freeway preference.
		this.localRoadAvoidPreference = localRoadAvoidPreference;
	}
	
	
	/** Gets the routing type {Quickest, Shortest, etc.}. */
	public RoutingType getRoutingType() { return routingType; }
	/**
	 * Sets the routing type.
	 * @param routingType Routing type enum
	 */
	public void setRoutingType(RoutingType routingType) { this.routingType = routingType; }
	
	
	/** Gets the number of minutes when a break must be taken. */
	public int getBreakMinutes() { return breakMinutes; }
	/**
	 * Sets the number of minutes when a break must be taken.
	 * @param breakMinutes Maximum driving interval between breaks
	 */
	public void setBreakMinutes(int breakMinutes) { this.breakMinutes = breakMinutes; }
	
	
	/** Gets the minimum amount of time to stop for a break. */
	public int getBreakWaitMinutes() { return breakWaitMinutes; }
	/**
	 * Sets the minimum amount of time to stop for a break.
	 * @param breakWaitMinutes Minimum amount of time to stop for a break
	 */
	public void setBreakWaitMinutes(int breakWaitMinutes) { this.breakWaitMinutes = breakWaitMinutes; }
	
	
	/** 
	 * Gets the assumed travel speed on freeways/motorways,
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 */
	public int getFreewaySpeed() { return freewaySpeed; }
	/**
	 * Sets the assumed travel speed on freeways/motorways,
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 * @param freewaySpeed Assumed travel speed on freeways/motorways
	 */
	public void setFreewaySpeed(int freewaySpeed) { this.freewaySpeed = freewaySpeed; }
	
	
	/** 
	 * Gets the assumed travel speed on divided highways,
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 */
	public int getDividedHighwaySpeed() { return dividedHighwaySpeed; }
	/**
	 * Sets the assumed travel speed on divided highways,
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 * @param dividedHighwaySpeed Assumed travel speed on divided highways
	 */
	public void setDividedHighwaySpeed(int dividedHighwaySpeed) {
		// Any int is kept, including the -1 default, zero or negative values. The number is never
		// converted between units, so 55 means 55 mph or 55 kph depending on the session's metric
		// setting at routing time.
		this.dividedHighwaySpeed = dividedHighwaySpeed;
	}
	
	
	/** 
	 * Gets the assumed travel speed on primary roads, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 */
	public int getPrimaryRoadSpeed() { return primaryRoadSpeed; } 	
	/**
	 * Sets the assumed travel speed on primary roads, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 * @param primaryRoadSpeed Assumed travel speed on primary roads
	 */
	public void setPrimaryRoadSpeed(int primaryRoadSpeed) {
		// Kept and passed on unchanged, like the divided highway speed.
		this.primaryRoadSpeed = primaryRoadSpeed;
	}
	
	
	/** 
	 * Gets the secondary roads assumed travel speed, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 */
	public int getSecondaryRoadSpeed() { return secondaryRoadSpeed; } 	
	/**
	 * Sets the secondary roads assumed travel speed, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 * @param secondaryRoadSpeed Assumed travel speed on secondary roads
	 */
	public void setSecondaryRoadSpeed(int secondaryRoadSpeed) {
		// Kept and passed on unchanged, like the divided highway speed.
		this.secondaryRoadSpeed = secondaryRoadSpeed;
	}
	
	
	/** 
	 * Gets the assumed travel speed on local roads, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 */
	public int getLocalRoadSpeed() { return localRoadSpeed; } 	
	/**
	 * Sets the assumed travel speed on local roads, 
	 * in mph or kph depending on RouteSession.isMetricUnits() settings
	 * @param localRoadSpeed Assumed travel speed on local roads
	 */
	public void setLocalRoadSpeed(int localRoadSpeed) {
		// Kept and passed on unchanged, like the divided highway speed.
		this.localRoadSpeed = localRoadSpeed;
	}
	
	
	/** Gets the international border setting (U.S. only). */
	public boolean getInternationalBordersOpen() { return internationalBordersOpen; } 
	/**
	 * Allows (or doesn't allow) routing across international borders (U.S. only).
	 * @param internationalBordersOpen Allow (or don't allow) routing across international 
	 * borders (U.S. only).
	 */
	public void setInternationalBordersOpen(boolean internationalBordersOpen) {
		this.internationalBordersOpen = internationalBordersOpen;
	}
	
	
	/** Gets whether or not ferries are going to be avoided when routing. */
	public boolean getAvoidFerries() { return avoidFerries; }
	/**
	 * Sets whether or not ferries are going to be avoided when routing. 
	 * @param avoidFerries Avoid ferries when routing.
	 */
	public void setAvoidFerries(boolean avoidFerries) { 
		this.avoidFerries = avoidFerries; 
	}

}
