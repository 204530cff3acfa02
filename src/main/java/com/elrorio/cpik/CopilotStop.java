package com.elrorio.cpik;

/**
 * The CopilotStop class holds the information for trip destinations and waypoints.
 */
@Deprecated
public class CopilotStop
{
	/**
	 * After either constructor all fields are non-null. toString depends on this because it calls
	 * length() on each string.
	 */
	public String stopName;			/**<Location name such as "Texaco" */
	public String streetAddress;	/**<Street name such as "Main St" */
	public String city;				/**<City name*/
	public String stateOrCountry;	/**<For US cities, state name. For non-US cities, country name */
	public String countyOrJurisdiction;	/**<Depending on city location, may be either a county name or a political Jurisdiction name */
	public String zipCode;			/**<Zip or postal code */
	public CopilotLatLon latlon;	/**<Latitude/Longitude pair */
	public boolean isWaypoint;

	/**
	 * This is the default constructor.
	 * */
    public CopilotStop() 
    {
        stopName = new String();
        streetAddress = new String();
        city = new String();
        stateOrCountry = new String();
        countyOrJurisdiction = new String();
        zipCode = new String();
        latlon = new CopilotLatLon();
        isWaypoint = false;
    }

	/**
	 * This is the non-default constructor. This constructor will not perform any validation on the lat/lon values passed into it.
	 */
    public CopilotStop(String stopName, String streetAddress, String city, String stateOrCountry, String countryOrJurisdiction, String zipCode, CopilotLatLon cLatlong, boolean isWaypoint) 
    {
        // Defaults are set first so that any null argument leaves an empty string or a new
        // CopilotLatLon in place instead of null.
        this.stopName = new String();
        this.streetAddress = new String();
        this.city = new String();
        this.stateOrCountry = new String();
        this.countyOrJurisdiction = new String();
        this.zipCode = new String();
        this.latlon = new CopilotLatLon();
        this.isWaypoint = false;
    	
        if (stopName != null)
        	this.stopName = stopName;
        
        if (streetAddress != null)
        	this.streetAddress = streetAddress;
        
        if (city != null)
        	this.city = city;
        
        if (stateOrCountry != null)
        	this.stateOrCountry = stateOrCountry;	
        
        if (countryOrJurisdiction != null)
        	this.countyOrJurisdiction = countryOrJurisdiction;
        
        if (zipCode != null)
        	this.zipCode = zipCode;
        
        this.isWaypoint = isWaypoint;
        
        if (cLatlong != null)
        	this.latlon = cLatlong;
    }
    
    /**
     * This function will convert from a CopilotStop object to the Stop object used in CPIK Android.
     * @return Stop object
     */
    public Stop getStop()
    {
    	Coordinate tempLatLon = new Coordinate(latlon.dLatitude, latlon.dLongitude);
    	Stop stop = new Stop(stopName, streetAddress, city, stateOrCountry, stateOrCountry, countyOrJurisdiction, zipCode,
    			tempLatLon, !isWaypoint, null, null);
    	return stop;
    }
    
    public void fillFromStop(Stop stop)
    {
    	stopName = stop.getName();
    	streetAddress = stop.getAddress();
    	city = stop.getCity();
    	stateOrCountry = stop.getState();
    	// A null or empty state falls back to the country, matching the combined stateOrCountry
    	// field.
    	if (stateOrCountry == null || stateOrCountry.length() == 0)
    		stateOrCountry = stop.getCountry();
    	countyOrJurisdiction = stop.getCounty();
    	zipCode = stop.getZip();
    	// The Stop's destination flag is the inverse of isWaypoint, as in getStop.
    	isWaypoint = !stop.isDestination();
    	// latlon is updated in place, so a CopilotLatLon passed to the constructor and shared
    	// elsewhere changes too.
    	latlon.dLatitude = stop.getLatitude();
    	latlon.dLongitude = stop.getLongitude();
    }
    
    public String toString() 
    {
    	StringBuilder sRet = new StringBuilder(); 
        appendString(sRet, stopName);
        appendString(sRet, streetAddress);
        
        // Builds "City, State Zip" and drops separators for empty parts, e.g. "Akron", "OH",
        // "44301" gives "Akron, OH 44301", and with no city gives "OH 44301".
        String sCityStateZip = city;
        if (stateOrCountry.length() > 0)
        {
        	if (sCityStateZip.length() > 0)
        		sCityStateZip += ", ";
        	sCityStateZip += stateOrCountry;
        }
       	if (zipCode.length() > 0)
    	{
    		if (sCityStateZip.length() > 0)
    			sCityStateZip += " ";
    		sCityStateZip += zipCode;
    	}
        appendString(sRet, sCityStateZip);
        
        appendString(sRet, countyOrJurisdiction);
        
        // Coordinates are listed only when latlon reports itself valid.
        if (latlon.isValid())
        	appendString(sRet, latlon.toString());
        return sRet.toString();
    }
    
    /**
     * Skips empty strings and starts each non-empty part on a new line, with no newline before the
     * first part.
     */
    private void appendString(StringBuilder s, String sToAppend)
    {
        if (sToAppend.length() > 0)
        {
            if (s.length() > 0 && s.charAt(s.length() - 1) != '\n')
            	s.append('\n');
            s.append(sToAppend);
        }
    }

}
