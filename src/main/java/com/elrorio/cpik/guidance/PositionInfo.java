package com.elrorio.cpik.guidance;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.guidance.SwigGPSFixMode;
import com.evlero.cpik.guidance.SwigLocation;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/*
 * GPS Fix Quality.
 * 
 * FIX_NONE - Invalid GPS data.  Only Time and current GPS Fix status is reported.
 * FIX_2D - Valid GPS Data, but the fix is 2-dimensional
 * FIX_3D - Valid GPS Data, and the fix is 3-dimensional
 * 
 */
public class PositionInfo {
	
	/*
	 * Used to keep track of the GPS fix quality.
	 */
	public enum GPSFixQuality {
		/**
		 * m_iFixQuality stores an ordinal, and the getters index values() with it. Reordering or
		 * inserting constants changes the meaning of stored values. Ordinal 0 must stay FIX_NONE
		 * to match the field default.
		 */
		FIX_NONE,
		FIX_2D,
		FIX_3D
	};
	
	/*
	 * Basic positioning information.
	 */
	private Coordinate m_latlon = new Coordinate(); 
	private Coordinate m_latlon_mapSnapped = new Coordinate();
	
	private double m_dAltitude = 0.0;
	private double m_dHeading = 0.0;
	
	private double m_dSpeedMPH = 0.0;
	private double m_dSpeed = 0.0;
	
	/**
	 * Without a location, the timestamp is the epoch instant (0 ms).
	 */
	private Date m_timeStamp = new Date(0);
	
	/*
	 * Certain other location info is only valid if the
	 * GPS Fix quality is valid.  If you have NO fix,
	 * you won't have access to much other info except the PPS time.
	 */
	private int m_iFixQuality = 0;
	
	/*
	 * Additional GPS hardware-specific information.  This 
	 * information may or may not be valid depending on
	 * the make/model of your GPS receiver.
	 */
	private short m_sNumSatellites = 0;
	/**
	 * With the no-argument constructor, every field keeps the default shown here.
	 */
	private short m_sNumTrackedSatellites = 0 ;
	
	/*
	 * Constructors.  Make sure all fields are set to some legitimate value.
	 */
  PositionInfo() {
	}

	PositionInfo(SwigLocation swigLocation) {
		m_latlon.setLatitude(swigLocation.GetLatitude());
		m_latlon.setLongitude(swigLocation.GetLongitude());
		m_dAltitude = swigLocation.GetAltitude();
		m_dHeading = swigLocation.GetHeading();
		// Both speed fields receive the same GetSpeed value, and no unit conversion is done here.
		// getSpeedMPH and getSpeed therefore return equal numbers.
		m_dSpeedMPH = swigLocation.GetSpeed();
		m_dSpeed = swigLocation.GetSpeed();

		// GetTimeStamp is treated as milliseconds since the epoch. The calendar's UTC zone does
		// not change the instant that getTime returns.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		calendar.setTimeInMillis(swigLocation.GetTimeStamp());
		m_timeStamp = calendar.getTime();

		// Stored as an ordinal; getGPSFixQuality turns it back into the enum.
		m_iFixQuality = SwigGPSFixModeToGPSFixQuality(swigLocation.GetGPSFixMode()).ordinal();
		// Cast to short; counts above 32767 wrap to negative values. The same applies to the
		// tracked count.
		m_sNumSatellites = (short) swigLocation.GetNumSatellites();
		m_sNumTrackedSatellites = (short) swigLocation.GetNumTrackedSatellites();
	}
	
  /**
   * Get the current actual position
   * @return The coordinates for the current position.
   */
  public final Coordinate getPosition() {
		// Returns the internal Coordinate, not a copy. Changes made through its setters alter this
		// PositionInfo.
		return m_latlon;
	}

  /**
   * Get the current position, snapped to the closest street
   * @return The coordinates for the current position, snapped 
   * to the street.
   */
  public final Coordinate getSnappedPosition() {
		return m_latlon_mapSnapped;
	}

  /**
   * Get the altitude.
   * @return The current altitude.
   */
  public double getAltitude() {
		return m_dAltitude;
	}

  /**
   * Get the heading.
   * @return The current heading.
   */
  public double getHeading() {
		return m_dHeading;
	}

  /**
   * Get the current speed in mph.
   * @return The current speed, in miles per hour.
   */
  @Deprecated
	public double getSpeedMPH() {
		return m_dSpeedMPH;
	}

  /**
   * Get the speed from the GPS.
   * @return The current speed.
   */
	public double getSpeed() {
		return m_dSpeed;
	}

  /**
   * @return The time stamp of this position report.
   */
  public final Date getTimestamp() {
		return m_timeStamp;
	}

  /**
   * Get the current GPS fix. 
   * @return The best fix available currently.
   */
  public final GPSFixQuality getGPSFixQuality() {
		// The index stays in range because m_iFixQuality is only ever 0 or an ordinal of this
		// enum.
		return (GPSFixQuality.values()[m_iFixQuality]);
	}

  /**
   * @return A count of the number of satellites that can be seen from the 
   * current location, if the GPS provides that information.
   */
  public int getNumSatellites() {
		return m_sNumSatellites;
	}

  /** 
   * @return A count of the number of satellites that the current GPS is tracking.
   */
	public int getNumTrackedSatellites() {
		return m_sNumTrackedSatellites;
	}
	
	/** Reports positioning information data as a string.
	 */
	@Override
	public String toString() {
		String sRval;
		String sLatLon = "Lat/Lon:\t" + m_latlon.toString() + "\n";
		String sLatLonSnapped = "Lat/Lon Snapped:\t" + m_latlon_mapSnapped.toString() + "\n";		
		String sAltitude = "Altitude:\t" + m_dAltitude + "\n"; 	
		String sHeading = "Heading:\t" + m_dHeading + "\n";
		// Rounds to one decimal place using the default locale, so the decimal separator may vary,
		// e.g. 12.3 or 12,3.
		String sSpeed = "Speed :\t" + String.format("%.1f", m_dSpeed) + "\n";
		// Formatted in the default time zone and locale, not in UTC.
		String sTimeStamp = "Time:\t" + m_timeStamp.toLocaleString() + "\n";
		String sFixQuality = "Fix Type:\t" + GPSFixQuality.values()[m_iFixQuality] + "\n";
		String sSatellites = "Satellites:\t" + m_sNumSatellites;
		String sTrackingSatellites = "Satellites tracked:\t" + m_sNumTrackedSatellites;
		sRval = sLatLon +  sLatLonSnapped + sAltitude + sHeading  + sSpeed + sTimeStamp + sFixQuality + sSatellites + sTrackingSatellites;	

		return sRval;
	}
	
	/**
	 * Compares the int swigValues. Any mode other than 2D or 3D, including modes this class does
	 * not know, becomes FIX_NONE. A null mode throws NullPointerException.
	 */
	private GPSFixQuality SwigGPSFixModeToGPSFixQuality(SwigGPSFixMode gpsFixMode) {
		GPSFixQuality retVal = GPSFixQuality.FIX_NONE;
		if (gpsFixMode.swigValue() == SwigGPSFixMode.FixMode2D.swigValue()) {
			retVal = GPSFixQuality.FIX_2D;
		} else if (gpsFixMode.swigValue() == SwigGPSFixMode.FixMode3D.swigValue()) {
			retVal = GPSFixQuality.FIX_3D;
		} else {
			retVal = GPSFixQuality.FIX_NONE;
		}
		
		return retVal;
	}
	
}
