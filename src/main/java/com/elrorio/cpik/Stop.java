/*
 * Holds an Address plus a destination flag and two lists of geocoding errors, and moves that data
 * to and from the native SwigMapStop and SwigStop wrappers. Each constructor leaves both error
 * lists non-null, either empty or decoded from the bitmask integers that SwigStop reports. geocode
 * sends the SwigStop built by getSwigStop to the native geocoder. On a result other than 0,0 it
 * overwrites every address field, the flag and the error lists; on 0,0 it throws and leaves the
 * fields as they were.
 */
package com.elrorio.cpik;

import com.elrorio.cpik.guidance.GeocodingException;
import com.evlero.cpik.SwigALKustringList;
import com.evlero.cpik.SwigMapStop;
import com.evlero.cpik.trip.SwigStop;

import java.util.ArrayList;
import java.util.List;

/**
 * A Stop represents a stopping point along the route. It includes latitude and 
 * longitude information, and also address information.
 *
 */
public final class Stop extends Address {
    
    Stop()
    {
        // Both lists start empty so the getters never return null, and m_IsDestination keeps its
        // field default of true.
        m_geocodingPlaceErrors = new ArrayList<GeocodingError.PlaceError>();
        m_geocodingAddressErrors = new ArrayList<GeocodingError.AddressError>();
    }
    
    Stop(SwigMapStop missl)
    {
        // Only the destination flag is read from a SwigMapStop, so both error lists stay empty.
        super(missl);
        
        m_IsDestination = missl.GetIsDestination();
        m_geocodingPlaceErrors = new ArrayList<GeocodingError.PlaceError>();
        m_geocodingAddressErrors = new ArrayList<GeocodingError.AddressError>();
    }
    
    Stop(SwigStop missl)
    {
        super(missl);
        
        m_IsDestination = missl.GetIsDestination();
        m_geocodingPlaceErrors = new ArrayList<GeocodingError.PlaceError>();
        m_geocodingAddressErrors = new ArrayList<GeocodingError.AddressError>();
        // Decodes the native place and address bitmasks into new lists, replacing the empty ones
        // just assigned.
        setGeocodingErrors(missl.GetGeocodingPlaceErrors(), missl.GetGeocodingAddressErrors());
    }
    
    Stop(String name, String streetAddress, String city, String state, String country, String county, String zipCode,
              Coordinate latlon, boolean bIsDestination, List<GeocodingError.PlaceError> placeErrorList, 
              List<GeocodingError.AddressError> addressErrorList)
    {
        // latlon is dereferenced, so a null Coordinate throws a NullPointerException; StopBuilder
        // never passes null because it swaps null for a new Coordinate.
        this.setName(name);
        this.setAddress(streetAddress);
        this.setCity(city);
        this.setZip(zipCode);
        this.setLongitude(latlon.getLongitude());
        this.setLatitude(latlon.getLatitude());
        this.setCountry(country);
        this.setCounty(county);
        this.setState(state);
        
        m_IsDestination = bIsDestination;
        // The given lists are kept by reference, not copied, so later changes by the caller show
        // through the getters; null becomes an empty list.
        if (placeErrorList != null) {
            m_geocodingPlaceErrors = placeErrorList;
        }
        else {
            m_geocodingPlaceErrors = new ArrayList<GeocodingError.PlaceError>();
        }
        if (addressErrorList != null) {
            m_geocodingAddressErrors = addressErrorList;
        }
        else {
            m_geocodingAddressErrors = new ArrayList<GeocodingError.AddressError>();
        }
    }
    
    /**
     * Geocodes this stop in place; StopBuilder passes a threshold of 100 for exact match only and
     * -1 for best match, and the value goes straight to the native Geocode call.
     */
    void geocode(int nGeocodeThreshold) throws GeocodingException
    {
        SwigStop missl = new SwigStop();
        // getSwigStop copies the current address fields and the destination flag into the native
        // stop that is geocoded.
        missl = this.getSwigStop();
        
        SwigStop geocodedMissl = missl.Geocode(nGeocodeThreshold);
        
        List<String> cGeocodeErrorList = new ArrayList<>();
        // The error strings are copied into a Java list before the native list is released with
        // delete, so they stay usable afterwards.
        SwigALKustringList cGeocodeErrors = geocodedMissl.GetGeocodingErrors();
        
        for (int i = 0; i < cGeocodeErrors.Count(); ++i) {
            cGeocodeErrorList.add(cGeocodeErrors.Get(i));
        }
        cGeocodeErrors.delete();
        
        // Exactly 0 for both latitude and longitude counts as a failed geocode; a point with only
        // one coordinate at zero still succeeds.
        if (geocodedMissl.GetLatitude() == 0 && geocodedMissl.GetLongitude() == 0) {
            // Joins the messages with ", " and trims the trailing separator, e.g. A and B give "A,
            // B, " and then "A, B"; with no messages the length check skips the trim.
            String geocodeErrorStr = "";
            for (String error : cGeocodeErrorList) {
                geocodeErrorStr += error + ", ";
            }
            if (geocodeErrorStr.length() > 2)
                    geocodeErrorStr = geocodeErrorStr.substring(0, geocodeErrorStr.length() - 2);
            // The exception carries both bitmasks decoded into lists, while this Stop's own fields
            // and error lists are left untouched.
            throw new GeocodingException(geocodeErrorStr, getGeocodingPlaceErrorsFromInt(geocodedMissl.GetGeocodingPlaceErrors()), 
                                         getGeocodingAddressErrorsFromInt(geocodedMissl.GetGeocodingAddressErrors()));
        }
        else {
            // On success every address field is overwritten with the geocoder's values, including
            // ones the caller set, and the flag and error lists are replaced too.
            this.setName(geocodedMissl.GetName());
            this.setAddress(geocodedMissl.GetAddress());
            this.setCity(geocodedMissl.GetCity());
            this.setZip(geocodedMissl.GetZip());
            this.setLongitude(geocodedMissl.GetLongitude());
            this.setLatitude(geocodedMissl.GetLatitude());
            this.setCountry(geocodedMissl.GetCountry());
            this.setCounty(geocodedMissl.GetCounty());
            this.setState(geocodedMissl.GetState());
            m_IsDestination = geocodedMissl.GetIsDestination();
            setGeocodingErrors(geocodedMissl.GetGeocodingPlaceErrors(), geocodedMissl.GetGeocodingAddressErrors());
        }
        // Releases the native result after all its values have been copied out.
        geocodedMissl.delete();
    }
    
    /**
     * Converts this Stop to an Address object.
     * @return A new Address object containing all of the fields of this Stop.
     */
    public Address getAddressObject()
    {
        // Only the Address fields are copied; the destination flag and both error lists are not
        // carried over.
        Address address = new Address();
        address.setAddress(this.getAddress());
        address.setCity(this.getCity());
        address.setCountry(this.getCountry());
        address.setCounty(this.getCounty());
        address.setLatitude(this.getLatitude());
        address.setLongitude(this.getLongitude());
        address.setName(this.getName());
        address.setState(this.getState());
        address.setZip(this.getZip());
        return address;
    }
    
    @Override
    public SwigStop getSwigStop()
    {
        // Adds the destination flag to the native stop the base class builds, so geocode and
        // StopBuilder's multi-match lookup send it along.
        SwigStop missl = super.getSwigStop();
        missl.SetIsDestination(m_IsDestination);
        return missl;
    }   
    
    /**
     * Whether or not this specific stop is the destination stop.
     * @return True if this stop is the destination stop. False for all other stops.
     */
    public boolean isDestination()
    {
        return m_IsDestination;
    }
    
    
    /**
     * Returns the live list rather than a copy, so changes made through it alter this Stop; the
     * address getter below works the same way.
     */
    public List<GeocodingError.PlaceError> getPlaceErrorList()
    {
        return m_geocodingPlaceErrors;
    }
    
    
    public List<GeocodingError.AddressError> getAddressErrorList()
    {
        return m_geocodingAddressErrors;
    }
    
    /**
     * Replaces both lists with new ones decoded from the native bitmasks; a mask of zero gives an
     * empty list.
     */
    void setGeocodingErrors(int geocodingPlaceErrors, int geocodingAddressErrors) {
        m_geocodingPlaceErrors = getGeocodingPlaceErrorsFromInt(geocodingPlaceErrors);
        m_geocodingAddressErrors = getGeocodingAddressErrorsFromInt(geocodingAddressErrors);
    }
    
    /**
     * Tests each of the 32 bits from lowest to highest and adds the enum value for that single-bit
     * mask, so the list is ordered by bit; e.g. a mask of 5 yields getError(1) and then
     * getError(4). Bit 31 is reached through 1 << 31, which is negative in Java but still matches
     * that bit.
     */
    List<GeocodingError.PlaceError> getGeocodingPlaceErrorsFromInt(int geocodingPlaceErrors) {
        List<GeocodingError.PlaceError> retList = new ArrayList<GeocodingError.PlaceError>();
        final int NUM_BITS = 32; // = 8 * sizeof(unsigned int)
        for (int iErr = 0; iErr < NUM_BITS; ++iErr) {
            if ((geocodingPlaceErrors & (1 << iErr)) != 0) {
                retList.add(GeocodingError.PlaceError.getError(1 << iErr));
            }
        }
        return retList;
    }
    
    /**
     * Works like the place decoder above, mapping each set bit to an AddressError.
     */
    List<GeocodingError.AddressError> getGeocodingAddressErrorsFromInt(int geocodingAddressErrors) {
        List<GeocodingError.AddressError> retList = new ArrayList<GeocodingError.AddressError>();
        final int NUM_BITS = 32; // = 8 * sizeof(unsigned int)
        for (int iErr = 0; iErr < NUM_BITS; ++iErr) {
            if ((geocodingAddressErrors & (1 << iErr)) != 0) {
                retList.add(GeocodingError.AddressError.getError(1 << iErr));
            }
        }
        return retList;
    }
    
    @Override
    public String toString()
    {
        // Prints one labelled field per line using the platform line separator; the county is not
        // included.
        String NEW_LINE = System.getProperty("line.separator");
        String result = getClass().getName() + NEW_LINE;
        
        String name_output = "Name: " + this.getName() + NEW_LINE;
        String street_output = "Address: " + this.getAddress() + NEW_LINE;
        String city_output = "City: " + this.getCity() + NEW_LINE;
        String state_output = "State: " + this.getState() + NEW_LINE;
        String zip_output = "Zip: " + this.getZip() + NEW_LINE;
        String country_output = "Country: " + this.getCountry() + NEW_LINE;
        String destination_output = "Destination: " + String.valueOf(this.isDestination()) + NEW_LINE;
        String location_output = "Location: " + this.getCoordinate().toString() + NEW_LINE;
        String placeError_output = "Place errors: " + this.getPlaceErrorList().toString() + NEW_LINE;
        String addressError_output = "Address errors: " + this.getAddressErrorList().toString() + NEW_LINE;
        result += name_output + street_output + city_output + state_output + zip_output + country_output + destination_output + location_output
                + placeError_output + addressError_output;
        
        return result;
    }
    
    /* Method is moved in a base class. */
    private void setLatitude_deprecated(double Latitude) { super.setLatitude(Latitude); }
    /* Method is moved in a base class. */
    private void setLongitude_deprecated(double Longitude) { super.setLongitude(Longitude); }
    /* Method is moved in a base class. */
    private double getLatitude_deprecated() { return super.getLatitude(); }
    /* Method is moved in a base class. */
    private double getLongitude_deprecated() { return super.getLongitude(); }
    
    /**
     * Only the no-argument constructor leaves this at true; every other constructor and geocode
     * set it from their source.
     */
    private boolean m_IsDestination = true;
    
    /**
     * Never null after construction, because every constructor and setGeocodingErrors assign both
     * lists.
     */
    private List<GeocodingError.PlaceError> m_geocodingPlaceErrors;
    private List<GeocodingError.AddressError> m_geocodingAddressErrors;
}
