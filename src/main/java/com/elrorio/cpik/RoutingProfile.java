package com.elrorio.cpik;

import com.elrorio.cpik.trip.TripEnums;

/** routing profile */
public class RoutingProfile
{
	/** vehicle type */
	public TripEnums.VehicleType vehicleType = TripEnums.VehicleType.AUTO;

	/** routing type (i.e. quickest or shortest) */
	public TripEnums.RouteType routingType = TripEnums.RouteType.QUICKEST;

	/** restrictions for propane vehicles */
	public boolean bUsePropaneRestrictions = false;

	/** international border open/close flag */
	public boolean bInternationalBordersOpen = true;

	/** London congestion zone preference */
	public TripEnums.RestrictedZonePref londonCongestionZonePref = TripEnums.RestrictedZonePref.ALLOW;

	/** toll road preference */
	public TripEnums.TollRoadsPref tollRoadUsage = TripEnums.TollRoadsPref.NO_RESTRICTION;

	/** freeway prefs */
	public FreewayPrefs freewayPrefs = new FreewayPrefs();

	/** divided highway prefs */
	public DividedHighwayPrefs dividedHighwayPrefs = new DividedHighwayPrefs();

	/** primary road prefs */
	public PrimaryRoadPrefs primaryRoadPrefs = new PrimaryRoadPrefs();

	/** secondary road prefs */
	public SecondaryRoadPrefs secondaryRoadPrefs = new SecondaryRoadPrefs();

	/** local road prefs */
	public LocalRoadPrefs localRoadPrefs = new LocalRoadPrefs();

	/** minutes before initiating a break (0 disables) */
	public long lBreakMinutes = 0;

	/** minutes to spend on a break */
	public long lBreakWaitMinutes = 0;
}
