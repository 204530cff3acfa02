package com.elrorio.cpik.optimization;

import com.elrorio.cpik.Coordinate;

/**
 * Plain holder for the optimization input header; no field is validated, so null coordinates or a
 * null delivery type are accepted.
 */
public final class OptimizationInHeader {
	private short mStartTime = 0;
	private Coordinate mStartStopLatLon = new Coordinate();
	private Coordinate mEndStopLatLon = new Coordinate();
	private boolean mIsETACalculation = false;
	private short mTimeout = 0;
	private OptimizationEnums.OptimizationDeliveryType mOptDeliveryType = OptimizationEnums.OptimizationDeliveryType.OPT_WITH_SINGLE_TIMEWINDOW;
	
	/*
	 * Create Optimization Input Header details
	 */
	public OptimizationInHeader(short sStartTime, Coordinate startStopLatLon,
			Coordinate endStopLatLon, boolean etaCaluation, short sTimeout,
			OptimizationEnums.OptimizationDeliveryType optDeliveryType) {
		this.mStartTime = sStartTime;
		// Coordinates are stored by reference, so later changes to the passed objects show through
		// the getters.
		this.mStartStopLatLon = startStopLatLon;
		this.mEndStopLatLon = endStopLatLon;
		this.mIsETACalculation = etaCaluation;
		this.mTimeout = sTimeout;
		this.mOptDeliveryType = optDeliveryType;
	}

	/**
	 * The field initializers run first, then this constructor replaces both coordinates with null.
	 * The getters return null until setters are called.
	 */
	public OptimizationInHeader() {
		this.mStartTime = 0;
		this.mStartStopLatLon = null;
		this.mEndStopLatLon = null;
		this.mIsETACalculation = false;
		this.mTimeout = 0;
		this.mOptDeliveryType = OptimizationEnums.OptimizationDeliveryType.OPT_WITH_SINGLE_TIMEWINDOW;
	}

	/*
	 * Returns Fixed start stop Arrival/Departure time for Optimization
	 */
	public short getStartTime() {
		// The start time is a short, so it ranges from -32768 to 32767.
		return mStartTime;
	}

	/*
	 * Sets Fixed start stop Arrival/Departure time for Optimization
	 */
	public void setStartTime(short startTime) {
		this.mStartTime = startTime;
	}

	/*
	 * Returns Coordinates for Fixed start stop Arrival/Departure time
	 */
	public Coordinate getStartStopLatLon() {
		return mStartStopLatLon;
	}

	/*
	 * Sets Coordinates for Fixed start stop Arrival/Departure time
	 */
	public void setStartStopLatLon(Coordinate startStopLatLon) {
		// Stored as given with no copy; passing null clears the coordinate.
		this.mStartStopLatLon = startStopLatLon;
	}

	/*
	 * Returns Coordinates for Fixed end stop time for Optimization
	 */
	public Coordinate getEndStopLatLon() {
		return mEndStopLatLon;
	}

	/*
	 * Sets Coordinates for Fixed end stop time for Optimization
	 */
	public void setEndStopLatLon(Coordinate endStopLatLon) {
		this.mEndStopLatLon = endStopLatLon;
	}

	/*
	 * Returns true for ETA calculation
	 */
	public boolean getIsETACalculation() {
		return mIsETACalculation;
	}

	/*
	 * Sets whether this is an ETA calculation
	 */
	public void setIsETACalculation(boolean isETACalculation) {
		this.mIsETACalculation = isETACalculation;
	}

	/*
	 * Returns Timeout for geotracking/optimization
	 */
	public short getTimeout() {
		return mTimeout;
	}

	/*
	 * Sets Timeout for geotracking/optimization
	 */
	public void setTimeout(short timeout) {
		// The timeout is a short, so values beyond 32767 cannot be expressed.
		this.mTimeout = timeout;
	}

	/*
	 * Returns delivery type for ETA calculation
	 */
	public OptimizationEnums.OptimizationDeliveryType getOptDeliveryType() {
		return mOptDeliveryType;
	}

	/*
	 * Sets input Delivery type for ETA calculation and optimization
	 */
	public void setOptDeliveryType(OptimizationEnums.OptimizationDeliveryType optDeliveryType) {
		this.mOptDeliveryType = optDeliveryType;
	}
}
