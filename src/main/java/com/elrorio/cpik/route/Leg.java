package com.elrorio.cpik.route;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopBuilder;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigTripLeg;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Represents a leg of the route, or portion between any two stops, along with distance and time statistics
 */
public final class Leg
{
	/**
	 * "#.#" keeps at most one decimal, so 12.36 becomes 12.4 and 7.0 becomes 7. This instance is
	 * shared by every Leg.
	 */
	private static DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ROOT));
	Stop m_OriginStop, m_DestinationStop;
	double m_Distance, m_Time, m_TrafficDelay;
	long m_ETA;	// in ms since epoch
	int m_DestinationUTCOffset; // in minutes

	/**
	 * If building either stop throws, the exception is swallowed and that stop stays null, so
	 * isValid() returns false.
	 */
	Leg(SwigTripLeg ArgLeg)
	{
		SwigStop origin = ArgLeg.GetOrigin();
		SwigStop dest = ArgLeg.GetDestination();
		try
		{
			StopBuilder sb = StopBuilder.fromLatLon(new Coordinate(origin.GetLatitude(), origin.GetLongitude()))
					.setName(origin.GetName())
					.setCity(origin.GetCity())
					.setCountry(origin.GetCountry())
					.setCounty(origin.GetCounty())
					.setDestinationFlag(origin.GetIsDestination())
					.setPostalCode(origin.GetZip())
					.setState(origin.GetState())
					.setStreetAddress(origin.GetAddress());
			sb.disableGeocoding();
			m_OriginStop = sb.getStop();
			
			StopBuilder sb2 = StopBuilder.fromLatLon(new Coordinate(dest.GetLatitude(), dest.GetLongitude()))
					.setName(dest.GetName())
					.setCity(dest.GetCity())
					.setCountry(dest.GetCountry())
					.setCounty(dest.GetCounty())
					.setDestinationFlag(dest.GetIsDestination())
					.setPostalCode(dest.GetZip())
					.setState(dest.GetState())
					.setStreetAddress(dest.GetAddress());
			sb2.disableGeocoding();
			m_DestinationStop = sb2.getStop();
		}
		catch (Exception e) {}
		// The native stops are released whether or not the stops were built.
		origin.delete();
		dest.delete();
		
		m_Distance = Double.valueOf(df.format(ArgLeg.GetDistance()));
		m_Time = Double.valueOf(df.format(ArgLeg.GetTime()));
		m_TrafficDelay = Double.valueOf(df.format(ArgLeg.GetTrafficDelay()));
		// The native ETA is in seconds. For example, 1,700,000,000 s becomes 1,700,000,000,000 ms.
		long msSinceEpoch = ArgLeg.GetETA() * 1000L;
		m_ETA = msSinceEpoch;
		m_DestinationUTCOffset = ArgLeg.GetDestUTCOffset();
	}

	/**
	 * Get the origin stop for this leg.
	 * @return the Stop that represents the origin of this route leg
	 */
	public Stop getOrigin()
	{
		return m_OriginStop;
	}

	/**
	 * Get the destination stop for this leg.
	 * @return the Stop that represents the destination of this route leg
	 */
	public Stop getDestination()
	{
		return m_DestinationStop;
	}

	/**
	 * Get the distance of this leg.
	 * @return the distance of this route leg
	 */
	public double getDistance()
	{
		// Values are rounded again on read, so a sum from mergeWith such as 1.2 + 3.4 =
		// 4.6000000000000005 is returned as 4.6.
		return Double.valueOf(df.format(m_Distance));
	}

	/**
	 * Get the time of this leg of the route.
	 * @return the time of this leg of the route, in minutes
	 */
	public double getTime()
	{
		return Double.valueOf(df.format(m_Time));
	}

	/**
	 * Get the traffic delay of this leg of the route.
	 * @return the traffic delay of this leg of the route, in minutes
	 */
	public double getTrafficDelay()
	{
		return Double.valueOf(df.format(m_TrafficDelay));
	}

	/**
	 * Get the estimated time of arrival at this leg of the route.
	 * @return the estimated time of arrival at this leg of the route
	 */
	public Date getETA()
	{
		long msSinceEpoch = m_ETA;
		// The offset shifts the UTC instant so that UTC formatting shows destination local time.
		// For example, -300 min gives -18,000,000 ms.
		msSinceEpoch += (m_DestinationUTCOffset * 60000); // convert the UTC offset from minutes to ms and add
		return new Date(msSinceEpoch);
	}
	
	/**
	 * Extends this leg to end where otherLeg ends. The origin is kept, and distance, time and
	 * delay are summed from otherLeg's rounded values.
	 */
	void mergeWith(Leg otherLeg)
	{
		m_DestinationStop = otherLeg.getDestination();
		m_Distance += otherLeg.getDistance();
		m_Time += otherLeg.getTime();
		m_TrafficDelay += otherLeg.getTrafficDelay();
		// take the raw ETA and offset so getETA() applies the offset only once
		m_ETA = otherLeg.m_ETA;
		m_DestinationUTCOffset = otherLeg.m_DestinationUTCOffset;
	}
	
	boolean isValid()
	{
		return (m_OriginStop != null && m_DestinationStop != null);
	}
	
	@Override
	public String toString()
	{
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss MM/dd/yyyy");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		String eta = sdf.format(getETA());
		String NL = System.getProperty("line.separator");
		// This assumes isValid(). A null origin or destination throws NullPointerException here.
		String orig = "Origin:" + NL + getOrigin().toString() + NL + NL;
		String dest = "Destination:" + NL + getDestination().toString() + NL + NL;
		String dist = "Distance: " + String.valueOf(getDistance()) + NL;
		String time = "Time: " + String.valueOf(getTime()) + " minutes" + NL;
		String traffic = "Traffic delay: " + String.valueOf(getTrafficDelay()) + " minutes" + NL;
		String eta1 = "ETA: " + eta + NL;
		return NL + orig + dest + dist + time + traffic + eta1;
	}
	
}
