package com.elrorio.cpik;

import com.elrorio.cpik.guidance.GeocodingException;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;

/**
 * Utility class that can be used to build a Stop object for passing to CoPilot.
 * 
 */
public class StopBuilder {

    /**
     * Starts building a Stop using latitude and longitude coordinates.
     * @param latLong The latitude and longitude coordinates.
     * @return A Stop Builder instance.
     */
    public static StopBuilder fromLatLon(Coordinate latLong) {
        // A null coordinate becomes a default Coordinate instead of failing, matching setLatLong.
        if (latLong == null) {
            return new StopBuilder().setLatLong(new Coordinate());
        }
        return new StopBuilder().setLatLong(latLong);
    }
    
    /**
     * Starts building a Stop with an country code and postal code.
     * @param countryCode The country code.
     * @param postalCode The postal code.
     * @return A Stop builder instance.
     */
    public static StopBuilder fromCountryAndPostalCode(String countryCode, String postalCode) {
        return new StopBuilder().setCountry(countryCode).setPostalCode(postalCode);
    }

    /**
     * Starts building a Stop with a city and state.
     * @param city A city.
     * @param state A state.
     * @return A Stop builder instance.
     */
    public static StopBuilder fromCityAndState(String city, String state) {
        return new StopBuilder().setCity(city).setState(state);
    }

    /**
     * Sets latitude and longitude coordinates.
     * @param latLong The latitude and longitude coordinates.
     * @return The StopBuilder with latlong set.
     */
    public StopBuilder setLatLong(Coordinate latLong) {
        if (latLong != null) {
            m_latlon = latLong;
        } else {
            m_latlon = new Coordinate();
        }
        return this;
    }

    /**
     * Sets the postal or zip code for the address.
     * @param postalCode The postal code.
     * @return The StopBuilder with zip set.
     */
    public StopBuilder setPostalCode(String postalCode) {
        m_PostalCode = postalCode;
        return this;
    }

    /**
     * Sets street address, including house number.
     * @param streetAddress The street address, including house number.
     * @return The StopBuilder with the specified street address.
     */
    public StopBuilder setStreetAddress(String streetAddress) {
        m_StreetAddress = streetAddress;
        return this;
    }
    
    /**
     * Sets the city for the address.
     * @param city.
     * @return The StopBuilder with the specified city.
     */
    public StopBuilder setCity(String city) {
        m_City = city;
        return this;
    }

    /**
     * Sets the state for the address.
     * @param state the name of the state of the address.
     * @return The StopBuilder with the specified state.
     */
    public StopBuilder setState(String state) {
        m_State = state;
        return this;
    }

    /**
     * Sets the country code for the address.
     * @param countryCode The country code.
     * @return The StopBuilder with the specified country.
     */
    public StopBuilder setCountry(String countryCode) {
        m_Country = countryCode;
        return this;
    }
    /**
     * Sets the name for the address.
     * @param name for the address.
     * @return The StopBuilder with the specified name.
     */
    public StopBuilder setName(String name) {
        m_name = name;
        return this;
    }
    
    /**
     * Sets the county for the address.
     * @param county the name of the county of the address.
     * @return The StopBuilder with the specified county.
     */
    public StopBuilder setCounty(String county) {
        m_County = county;
        return this;
    }

    /**
     * Sets the destination flag of this stop.
     * @param isDest If this stop is the destination stop, set this to true, false otherwise.
     * @return The StopBuilder with the specified destination flag.
     */
    public StopBuilder setDestinationFlag(boolean isDest) {
        m_IsDestination = isDest;
        return this;
    }

    /**
     * Builds and (if the stopBuilder was not disabled from doing so), 
     * geocodes the resulting Stop with CoPilot. Returns a Stop that is populated with all available
     * address information (copied from user or geocoded by CoPilot). This is the best match.
     * 
     * @return The stop which was built is returned.
     * @throws GeocodingException If the StopBuilder was not given enough information to
     * geocode correctly.
     * @deprecated Replaced by {@link #geocode(GeocodeSearchType)}, specifying BEST_MATCH as the search type
     */
    @Deprecated
    public Stop getStop() throws GeocodingException {
        // Returns only the first element. For BEST_MATCH the list always holds exactly one stop.
        return geocode(GeocodeSearchType.BEST_MATCH).get(0);
    }
    
    
    /**
     * Builds and (if the stopBuilder was not disabled from doing so), 
     * geocodes the resulting Stop with CoPilot. Returns a Stop that is populated with all available
     * address information (copied from user or geocoded by CoPilot). This is the best match.
     * @deprecated Replaced by {@link #geocode(GeocodeSearchType)}, specifying BEST_MATCH as the search type
     * @return The stop which was built is returned.
     * @throws GeocodingException If the StopBuilder was not given enough information to
     * geocode correctly.
     */
    @Deprecated
    public Stop geocode() throws GeocodingException {
        return geocode(GeocodeSearchType.BEST_MATCH).get(0);
    }
     
    /**
     * Builds and (if the stopBuilder was not disabled from doing so), 
     * geocodes the resulting Stop with CoPilot. This method can return multiple "best matches",
     * which may require user interaction for real-world applications. Each Stop in the returned list
     * is fully populated with all available information (copied from user or geocoded by CoPilot) 
     * @param type The search type with which to geocode the stop or stops
     * @return The Stop or Stops which was built are returned.
     * @throws GeocodingException If the StopBuilder was not given enough information to
     * geocode correctly.
     */
    public StopList geocode(GeocodeSearchType type) throws GeocodingException {
        // The stop is built from the builder fields with null error lists, which Stop turns into
        // empty lists.
        StopList retList = new StopList();
        Stop stop = new Stop(m_name, m_StreetAddress, m_City, m_State, m_Country, m_County, m_PostalCode, 
                             m_latlon, m_IsDestination, null, null);
        
        // EXACT_MATCH_ONLY and BEST_MATCH both return one stop. They differ only in the threshold
        // passed to Stop.geocode: 100 versus -1.
        if (type == GeocodeSearchType.EXACT_MATCH_ONLY || type == GeocodeSearchType.BEST_MATCH) {
            int threshold = -1;
            if (type == GeocodeSearchType.EXACT_MATCH_ONLY)
                    threshold = 100;
            // With geocoding disabled, the stop is returned exactly as built from the fields.
            if (bGeocodeStop)
                stop.geocode(threshold);
            retList.add(stop);
        }
        else if (type == GeocodeSearchType.MULTI_MATCH) {
            // MULTI_MATCH always queries the trip manager, even if disableGeocoding was called.
            SwigStopList geocodedMissl = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().GetMultiMatch(stop.getSwigStop());
            
            // An empty result throws a GeocodingException with no message instead of returning an
            // empty list.
            if (geocodedMissl.Count() == 0) {
                throw new GeocodingException();
            }
            for (int i = 0; i < geocodedMissl.Count(); ++i) {
                SwigStop missl = geocodedMissl.Get(i);
                retList.add(new Stop(missl));
                // Each native stop is released after being copied into a Java Stop. The list
                // itself is released after the loop.
                missl.delete();
            }

            geocodedMissl.delete();
        }
        // Any other search type, including null, falls through and returns an empty list.
        return retList;
    }

    /**
     * Private, so instances come only from the static from* factories.
     */
    private StopBuilder() {

    }
    
    /**
     * Disables the auto-geocoding step which normally automatically happens when the stop is
     * built.
     */
    public void disableGeocoding() {
        // No public method turns geocoding back on once it is disabled.
        bGeocodeStop = false;
    }
    
    
    boolean bGeocodeStop = true;

    /**
     * Built stops default to non-destination, unlike Stop's own field default of true.
     */
    private boolean m_IsDestination = false;
    private Coordinate m_latlon = new Coordinate();
    /**
     * Unset text fields are empty strings. The setters still store null if given null.
     */
    private String m_PostalCode = "";
    private String m_StreetAddress = "";
    private String m_City = "";
    private String m_State = "";
    private String m_County = "";
    private String m_Country = "";
    private String m_name = "";
}
