/*
 * Checked exception for geocoding failures that, besides a message or cause, can carry separate
 * lists of place errors and address errors for callers to inspect.
 */
package com.elrorio.cpik.guidance;

import com.elrorio.cpik.GeocodingError;

import java.util.List;

public class GeocodingException extends Exception {
    private List<GeocodingError.PlaceError> placeErrorList;
    private List<GeocodingError.AddressError> addressErrorList;

    private static final long serialVersionUID = -2398286486835864229L;

    public GeocodingException() {}

    public GeocodingException(String detailMessage, List<GeocodingError.PlaceError> placeList, List<GeocodingError.AddressError> addressList)
    {
        // Reuses the message-only constructor, then keeps the given lists as passed, without
        // copying them; null lists stay null.
        this(detailMessage);
        placeErrorList = placeList;
        addressErrorList = addressList;
    }
    
    public GeocodingException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
    
    public GeocodingException(String detailMessage) {
        super(detailMessage);
    }
    
    public GeocodingException(Throwable throwable) {
        super(throwable);
    }
    
    /**
     * Both getters return null unless the list-taking constructor set them.
     */
    public List<GeocodingError.PlaceError> getPlaceErrors() {
        return placeErrorList;
    }
    
    public List<GeocodingError.AddressError> getAddressErrors() {
        return addressErrorList;
    }
    
}
