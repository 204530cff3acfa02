package com.elrorio.cpik.guidance;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.CopilotError;
import com.elrorio.cpik.CopilotException;
import com.elrorio.cpik.CopilotLatLon;
import com.elrorio.cpik.CopilotStop;
import com.elrorio.cpik.Stop;
import com.elrorio.cpik.StopList;

import java.util.ArrayList;

/**
 * Static entry points for forward and reverse geocoding. The work is done in native code.
 */
public class Geocode {
	private static CopilotTypeAheadGeocoder m_typeAheadGeoCoder = null;

	/**
	 * Obtain a reference to the Copilot type ahead geocoder.
	 * 
	 * @see CopilotTypeAheadGeocoder
	 */
	public static CopilotTypeAheadGeocoder getCopilotTypeAheadGeocoder() {
		// Created on the first call and returned on every later call.
		if (m_typeAheadGeoCoder == null)
			m_typeAheadGeoCoder = new CopilotTypeAheadGeocoder();
		return m_typeAheadGeoCoder;
	}

	/**
	 * Build a CoPilot stop from an incomplete stop. The result is a completed
	 * stop within a CoPilot map region, or if there is no matching address, a
	 * city center, a street with matching street number parity, or in the worst
	 * case just an error will be returned. If a complete address is already
	 * present, this function does nothing. Information is written into
	 * cpStopToGeocode. Data in outLatLon may also be modified if the geocoding
	 * was successful.
	 * 
	 * @deprecated use {@link Geocode#performTextSearch(String)} instead
	 * 
	 * @param cpStopToGeocode
	 *            The CopilotStop to set the address lat/lon
	 * @param outLatLon
	 *            Set to the CPIK's address lat/lon after geocoding--if the
	 *            geocoding was successful
	 * @return (CopilotError) The error code from the operation (success or an error)
	 */
	@Deprecated
	public static CopilotError geocodeStop(CopilotStop cpStopToGeocode,
			CopilotLatLon outLatLon) {
		// When CoPilot is not active, an ILLEGAL_APPLICATION_STATE error is returned instead of
		// thrown.
		if (!CopilotApplication.isActive()) {
			return new CopilotError(
					CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(),
					"CoPilot has not been started");
		}

		return GeocodeStop(cpStopToGeocode.getStop(), outLatLon);
	}

	/**
	 * Requests CPIK to perform a reverse geocode operation on the specified
	 * lat/lon, returning a corresponding address in outCPStop
	 * 
	 * @deprecated Use instead {@link Geocode#reverseGeocode(Coordinate)} and
	 *             {@link Stop#formattedAddress()}
	 * 
	 * @param latlon
	 *            The specified CoPilotLatLon to reverse geocode
	 * @param outCPStop
	 *            A CopilotStop which will be completed by the CPIK with a
	 *            address
	 * @return (CopilotError) The error code from the operation (success or an error)
	 * @see CopilotLatLon
	 */
	@Deprecated
	public static CopilotError reverseGeocodeLatLon(CopilotLatLon latlon,
			CopilotStop outCPStop) {
		
		CopilotError error;
		if (!CopilotApplication.isActive()) {
			error =  new CopilotError(
					CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(),
					"CoPilot has not been started");
		} else {
			// The native call fills this Stop. fillFromStop then copies the result into outCPStop,
			// so it must run after the native call.
			Stop stop = outCPStop.getStop();
			error = ReverseGeocodeLatLon_deprecated(latlon, stop);
			outCPStop.fillFromStop(stop);
		}
		return error;
		
	}
	
	/**
	 * From a given latitude and longitude, return the nearest address.
	 * 
	 * @param latlon
	 *            The latitude and longitude to search around.
	 * @return Stop
	 *            The nearest stop to the given latitude and longitude.
	 * @throws CopilotException if CoPilot has not been started
	 * @throws GeocodingException if the reverse geocode fails
	 */
	@Deprecated
	public static Stop reverseGeocode (Coordinate latlon) throws CopilotException, GeocodingException {
		// Unlike the deprecated variants, an inactive CoPilot is reported by throwing.
		if(!CopilotApplication.isActive()){
			throw new CopilotException("CoPilot has not been started");
		}
		CopilotLatLon oLatLon = new CopilotLatLon();
		oLatLon.dLatitude = latlon.getLatitude();
		oLatLon.dLongitude = latlon.getLongitude();
		// The native call writes its status into outError. Anything other than NO_ERROR becomes a
		// GeocodingException, and the returned stop is discarded.
		CopilotError outError = new CopilotError();
		Stop outStop = ReverseGeocodeLatLon(oLatLon, outError);
		if(outError.errorCode() != CopilotError.CPError.NO_ERROR){
			throw new GeocodingException(outError.errorDescription());
		}
		return outStop;
	}

	/**
	 * From a given text string, generate a list of possible addresses
	 * 
	 * @deprecated use instead {@link Geocode#performTextSearch(String)}.
	 *             This does not perform a type ahead search
	 * 
	 * @param addressToSearch
	 *            (String) Text string that represents a free form address
	 * @return CopilotStops
	 */
	@Deprecated
	public static ArrayList<CopilotStop> fullAddress(String addressToSearch) {
		// When CoPilot is not active, an empty list is returned without a native call.
		if (!CopilotApplication.isActive()) {
			return new ArrayList<CopilotStop>();
		}

		return GeocodeFreeFormat_deprecated(addressToSearch);
	}
	
	
	/**
	 * From a given text string, generate a list of possible addresses
	 * 
	 * @param addressToSearch
	 *            (String) The text to be searched
	 * @return a list of stops that match the search criteria
	 */
	public static StopList performTextSearch(String addressToSearch) {
		// Calls native code directly, with no isActive() check before it.
		return GeocodeFreeFormat(addressToSearch);
	}

	private static native StopList GeocodeFreeFormat(String addressToSearch);

	private static native ArrayList<CopilotStop> GeocodeFreeFormat_deprecated(
			String addressToSearch);

	private static native CopilotError GeocodeStop(Stop oCPStopToGeocode,
			CopilotLatLon outLatLon);

	private static native Stop ReverseGeocodeLatLon(CopilotLatLon latlon,
			CopilotError outError);

	private static native CopilotError ReverseGeocodeLatLon_deprecated(
			CopilotLatLon latlon, Stop outCPStop);


}
