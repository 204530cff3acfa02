package com.elrorio.cpik.route;

import com.elrorio.cpik.Coordinate;

/**
 * A route sync location.
 * 
 * This is a location used for the send managed route functionality 
 * 
 * */
public class RouteSyncLocation extends Coordinate{

	/** A boolean to indicate if the location is a destination or not */
	private boolean bIsDestination;

	/**
	 * Constructor for a 2D coordinate. The location will be a viapoint.
	 * @param dLat
	 * 		The latitude
	 * @param dLon
	 * 		The longitude
	 */
	public RouteSyncLocation( double dLat, double dLon ) {
		// This form always makes a via point; the destination flag starts false.
		super();
		bIsDestination = false;
		setLatitude(dLat);
		setLongitude(dLon);
	}

	/**
	 * Constructor for a 2D coordinate. You can set if the location is a destination or not
	 * @param dLat
	 * 		The latitude
	 * @param dLon
	 * 		The longitude
	 * @param bIsDestination
	 * 		True if this location is a destination, false otherwise.
	 */
	public RouteSyncLocation( double dLat, double dLon, boolean bIsDestination ) {
		// The destination flag is the only state this class adds to Coordinate.
		super();
		setLatitude(dLat);
		setLongitude(dLon);
		setIsDestination(bIsDestination);
	}

	/**
	 * Set if this location is a destination or not
	 * @param bIsDestination
	 * 		True if this location is a destination, false otherwise.
	 */
	public void setIsDestination( boolean bIsDestination ) {
		this.bIsDestination = bIsDestination;
	}

	/**
	 * Gets if this location is a destination or not
	 * @return
	 * 		True if this location is a destination, false otherwise.
	 */
	public boolean getIsDestination() {
		return bIsDestination;
	}
	
	@Override
	public String toString()
	{
		String outString = super.toString();
		
		// The destination status is appended to Coordinate's own text, for example "<coordinate>
		// Destination" or "<coordinate> Not a destination".
		if ( bIsDestination )
			outString += " Destination";
		else
			outString += " Not a destination";
		
		return outString;
	}
}
