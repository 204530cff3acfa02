package com.elrorio.cpik;

/**
 * Geographic coordinates, in decimal degrees.
 *
 */
public class CopilotLatLon {
	/** Latitude  (negative values are South) */
	public double dLatitude = 0;
	
	/** Longitude (negative values are West)  */
	public double dLongitude = 0;

	/**
	 * Create default (Null) lat/lon. Most use should supply latitude/longitude values.
	 */
	public CopilotLatLon() {
	}
	
	public CopilotLatLon(double latDegrees, double lonDegrees) {
		dLatitude = latDegrees;
		dLongitude = lonDegrees;
	}
	
	/**
	 * A Null lat/lon is NOT valid.
	 * @return true if Non-null and within the lat/lon limits.
	 */
	boolean isValid() {
		// (0, 0) is treated as unset and invalid, even though it is a real coordinate. The range
		// bounds are inclusive.
		return ((!((dLatitude == 0) && (dLongitude == 0))) &&
			((dLatitude >= -90) && (dLatitude <= 90)) &&
			((dLongitude >= -180) && (dLongitude <= 180)));
	}
	
	/**
	 * @return 2-section string, mimicking CoPilot's nav mode lat/lon display
	 */
	@Override
	public String toString() {
		String strDisplayLatLon = new String();
		
		// Six decimal places, with the sign turned into a hemisphere letter, for example -33.5,
		// 151.2 gives "33.500000S, 151.200000E".
		strDisplayLatLon += String.format("%.6f", Math.abs(dLatitude));
		strDisplayLatLon += (dLatitude >= 0) ? "N, " : "S, ";
		strDisplayLatLon += String.format("%.6f", Math.abs(dLongitude));
		strDisplayLatLon += (dLongitude >= 0) ? 'E' : 'W';
		return strDisplayLatLon;
	}
	
}
