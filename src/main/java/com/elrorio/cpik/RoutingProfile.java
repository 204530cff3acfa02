package com.elrorio.cpik;

/** routing profile */
public class RoutingProfile
{
	/** vehicle type */
	public Copilot.VehicleType vehicleType = Copilot.VehicleType.AUTO;

	/** routing type (i.e. quickest or shortest) */
	public Copilot.RouteType routingType = Copilot.RouteType.QUICKEST;

	/** restrictions for propane vehicles */
	public boolean bUsePropaneRestrictions = false;

	/** international border open/close flag */
	public boolean bInternationalBordersOpen = true;

	/** London congestion zone preference */
	public Copilot.RestrictedZonePref londonCongestionZonePref = Copilot.RestrictedZonePref.ALLOW;

	/** toll road preference */
	public Copilot.TollRoadsPref tollRoadUsage = Copilot.TollRoadsPref.NO_RESTRICTION;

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
