/*
 * Holds one input stop for route optimization: address text, a coordinate, a stop number,
 * time-window values and a wait value, each set one at a time. The optimization manager reads the
 * stop through two package-private converters. Each converter builds a fresh engine stop object or
 * a fresh engine timing object from the current field values. Strings start empty and the stop
 * number starts at -1, so a stop that was never filled in still converts without null strings.
 */
package com.elrorio.cpik.optimization;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.optimization.SwigCustomOptInfo;
import com.evlero.cpik.trip.SwigStop;

public final class OptimizationInStop
{
	private String m_Name;
	private String m_Address;
	private String m_City;
	private String m_StateOrCountry;
	private String m_County;
	private String m_Zip;
	private short mStopNo;
	private short mTimeWindowStart;
	private short mTimeWindowEnd;
	private short mOpt2ndTimeOrBlockWindowStart;
	private short mOpt2ndTimeOrBlockWindowEnd;
	private short mWaitTime;
	/**
	 * Created once in the constructor and never replaced. setCoordinate writes into this object
	 * and getCoordinate returns this same object, so changes made through the returned reference
	 * change the stop.
	 */
	private Coordinate m_LatLon;

	public OptimizationInStop()
	{
		m_Name = "";
		m_Address = "";
		m_City = "";
		m_StateOrCountry = "";
		m_County = "";
		m_Zip = "";
		mStopNo = -1;
		mTimeWindowStart = 0;
		mTimeWindowEnd = 0;
		mOpt2ndTimeOrBlockWindowStart = 0;
		mOpt2ndTimeOrBlockWindowEnd = 0;
		mWaitTime = 0;
		m_LatLon = new Coordinate();
	}
	// Getters
	public String getName()                 { return m_Name; }
	public String getAddress()              { return m_Address; }
	public String getCity()                 { return m_City; }
	public String getStateOrCountry()       { return m_StateOrCountry; }
	public String getCounty()               { return m_County; }
	public String getZip()                  { return m_Zip; }
	public Coordinate getCoordinate()       { return m_LatLon; }

	// Setters
	public void setName(String name)                        { m_Name = name; }
	public void setAddress(String address)                  { m_Address = address; }
	public void setCity(String city)                        { m_City = city; }
	public void setStateOrCountry(String stateOrCountry)    { m_StateOrCountry = stateOrCountry; }
	public void setCounty(String county)                    { m_County = county; }
	public void setZip(String zip)                          { m_Zip = zip; }
	public void setCoordinate(double dLat, double dLon)
	{
		m_LatLon.setLatitude(dLat);
		m_LatLon.setLongitude(dLon);
	}

	public short getStopNumber()
	{
		return mStopNo;
	}
	public void setStopNumber(short stopNumber)
	{
		mStopNo = stopNumber;
	}

	public short getTimeWindowStart()
	{
		return mTimeWindowStart;
	}
	public void setTimeWindowStart(short timeWindowStart)
	{
		mTimeWindowStart = timeWindowStart;
	}

	public short getTimeWindowEnd()
	{
		return mTimeWindowEnd;
	}
	public void setTimeWindowEnd(short timeWindowEnd)
	{
		mTimeWindowEnd = timeWindowEnd;
	}

	public short get2ndTimeOrBlockWindowStart() { return mOpt2ndTimeOrBlockWindowStart; }
	public void set2ndTimeOrBlockWindowStart(short start) { mOpt2ndTimeOrBlockWindowStart = start; }

	public short get2ndTimeOrBlockWindowEnd() { return mOpt2ndTimeOrBlockWindowEnd; }
	public void set2ndTimeOrBlockWindowEnd(short end) { mOpt2ndTimeOrBlockWindowEnd = end; }

	public short getWaitTime()
	{
		return mWaitTime;
	}
	public void setWaitTime(short waitTime)
	{
		mWaitTime = waitTime;
	}

	/**
	 * Builds a new engine stop on each call. The single state-or-country value is written to both
	 * the state slot and the country slot, and the stop is marked as not a destination. The
	 * optimization manager renames the returned object and deletes it after the run.
	 */
	SwigStop getSwigStop()
	{
		SwigStop retStop = new SwigStop();
		retStop.SetName(getName());
		retStop.SetAddress(getAddress());
		retStop.SetCity(getCity());
		retStop.SetState(getStateOrCountry());
		retStop.SetCountry(getStateOrCountry());
		retStop.SetCounty(getCounty());
		retStop.SetZip(getZip());
		retStop.SetLongitude(getCoordinate().getLongitude());
		retStop.SetLatitude(getCoordinate().getLatitude());
		retStop.SetIsDestination(false);
		return retStop;
	}

	SwigCustomOptInfo getSwigCustomOptInfo()
	{
		SwigCustomOptInfo retInfo = new SwigCustomOptInfo();
		retInfo.SetOriginalStopNumber(mStopNo);
		retInfo.SetStartTime(mTimeWindowStart);
		retInfo.SetEndTime(mTimeWindowEnd);
		// The wait value is divided by 60.0 before it is sent as the wait minute figure, so 90
		// becomes 1.5 and 30 becomes 0.5.
		retInfo.SetWaitMinute(mWaitTime/60.0);
		retInfo.SetBlockStartTime(mOpt2ndTimeOrBlockWindowStart);
		retInfo.SetBlockEndTime(mOpt2ndTimeOrBlockWindowEnd);
		return retInfo;
	}
}
