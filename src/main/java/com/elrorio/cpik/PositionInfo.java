/*
 * Read-only holder for one GPS position sample: raw and map-snapped coordinates, altitude,
 * heading, speed in two units, timestamp, fix quality and satellite count. Every field starts with
 * a default and this class has no setters. toString joins the values into tab-separated label
 * lines divided by newlines.
 */
package com.elrorio.cpik;

import java.util.Date;

public class PositionInfo {

	/**
	 * Returns the held CopilotLatLon object itself; final only stops subclasses from overriding
	 * the getter.
	 */
	public final CopilotLatLon getPosition()
	{
		return m_latlon;
	}
	/**
	 * The altitude in meters.
	 * @return
	 */
	public double getAltitude()
	{
		return m_dAltitude;
	}

	/**
	 * The quality of the GPS fix
	 * @return {@link GPSFixQuality}
	 */
	public final GPSFixQuality getGPSFixQuality()
	{
		// The stored int is used as an ordinal: 0 gives FIX_NONE, 1 FIX_2D and 2 FIX_3D. Any other
		// value throws ArrayIndexOutOfBoundsException here and in toString.
		return GPSFixQuality.values()[m_iFixQuality];
	}

	/**
	 * The heading of the GPS.
	 * @return
	 */
	public double getHeading()
	{
		return m_dHeading;
	}

	/**
	 * The number of satellites being used in calculating the data
	 * @return
	 */
	public int getNumSatellites()
	{
		return m_sNumSatellites;
	}

	/**
	 * The current position snapped to the map
	 * @return
	 */
	public final CopilotLatLon getSnappedPosition()
	{
		return m_latlon_mapSnapped;
	}

	/**
	 * The speed of the GPS signal in meters/s.
	 * @return
	 */
	public double getSpeed()
	{
		return m_dSpeed;
	}

	/**
	 * The speed of the GPS signal in miles/hour.
	 * @return
	 */
	public double getSpeedMPH()
	{
		// Read from its own field; nothing in this class converts it from the meters-per-second
		// speed.
		return m_dSpeedMPH;
	}


	/**
	 * The date/time of the position information.
	 * @return
	 */
	public final Date getTimestamp()
	{
		return m_timeStamp;
	}
	public String toString()
	{
		String sRet = "Lat/Lon:\t" + m_latlon.toString() + "\n";
		sRet += "Lat/Lon Snapped:\t" + m_latlon_mapSnapped.toString() + "\n";
		sRet += "Altitude:\t" + m_dAltitude + "\n";
		sRet += "Heading:\t" + m_dHeading + "\n";
		// Speed is rounded to one decimal, so 13.46 prints as 13.5; the MPH speed is left out of
		// the text.
		sRet += "Speed :\t" + String.format("%.1f", m_dSpeed) + "\n";
		sRet += "Time:\t" + m_timeStamp.toLocaleString() + "\n";
		sRet += "Fix Type:\t" + GPSFixQuality.values()[m_iFixQuality] + "\n";
		sRet += "Satellites:\t" + m_sNumSatellites;
		return sRet;
	}

	private CopilotLatLon m_latlon = new CopilotLatLon();
	private CopilotLatLon m_latlon_mapSnapped = new CopilotLatLon();

	private double m_dAltitude = 0.0;
	private double m_dHeading = 0.0;
	private double m_dSpeedMPH = 0.0;
	private double m_dSpeed = 0.0;
	/**
	 * Starts at time zero milliseconds, so a sample whose fields were never changed reports the
	 * epoch as its time.
	 */
	private java.util.Date m_timeStamp = new Date(0);

	/**
	 * The quality of the GPS fix, used as the index into GPSFixQuality
	 */
	private int m_iFixQuality = 0;
	/**
	 * Stored as a short but widened to int by getNumSatellites.
	 */
	private short m_sNumSatellites = 0;//number of satellites being used in the GPS fix.

	/**
	 * The quality of the GPS fix: no signal, 2D fix or 3D fix
	 */
	public enum GPSFixQuality{FIX_NONE,FIX_2D,FIX_3D};

}
