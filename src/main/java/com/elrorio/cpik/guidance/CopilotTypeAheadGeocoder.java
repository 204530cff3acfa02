package com.elrorio.cpik.guidance;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.CopilotStop;
import com.elrorio.cpik.route.RouteEnums;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search is staged: city or zip first, then street by index into the city results, then house
 * number by index into the street results, then selectStop. The results between calls are cached
 * on the native side until clearSearch.
 */
public class CopilotTypeAheadGeocoder {
	/**
	 * Function takes a city or zip as input, and returns a list of possible
	 * CopilotStops
	 * 
	 * @param citySearchText
	 *            (String) City or partial city
	 * @param countryCode
	 *            (Java ISO 3166-1 alpha-2 CountryCode) The country code the
	 *            city or zip is in
	 * @param numResults
	 *            (Integer) Maximum number of results to return
	 * @return CopilotStops
	 */
	public ArrayList<CopilotStop> cityOrZipSearch(String citySearchText,
			Locale countryCode, Integer numResults) {
		ArrayList<CopilotStop> cpStops = new ArrayList<CopilotStop>();

		// When CoPilot is not active, an empty list is returned and native code is never called.
		if (CopilotApplication.isActive()) {
			// A null Locale sends an empty country code. Locale.getCountry() can also return ""
			// for a locale without a region.
			String countryCodeString="";
			if(countryCode != null)
				countryCodeString = countryCode.getCountry();
			// numResults is unboxed to int here, so a null value throws NullPointerException. The
			// same applies to the index arguments in the other searches.
			cpStops = TypeAheadCityOrZipSearch(citySearchText, countryCodeString,
					numResults);
		}

		return cpStops;
	}

	/**
	 * Function takes a street name and a city, and returns a list of possible
	 * CopilotStops
	 * 
	 * @param streetSearchText
	 *            (String) Street name or partial street name
	 * @param iIndexOfSelectedCity
	 *            (Integer) Index of the city selected in the list returned by
	 *            the cityOrZipSearch function
	 * @param numResults
	 *            (Integer) Maximum number of results to return
	 * @return CopilotStops
	 */
	public ArrayList<CopilotStop> streetSearch(String streetSearchText,
			Integer numResults, Integer iIndexOfSelectedCity) {
		if (!CopilotApplication.isActive()) {
			return new ArrayList<CopilotStop>();
		}

		return TypeAheadStreetSearch(streetSearchText, numResults,
				iIndexOfSelectedCity);
	}

	/**
	 * Function takes a house number and a street, and returns a list of
	 * possible CopilotStops
	 * 
	 * @param houseNumberSearchText
	 *            (String) House number
	 * @param iIndexOfSelectedStreet
	 *            (Integer) Index of the street selected in the list returned by
	 *            the streetSearch function
	 * @param numResults
	 *            (Integer) Maximum number of results to return
	 * @return CopilotStops
	 */
	public ArrayList<CopilotStop> houseNumberSearch(String houseNumberSearchText,
			Integer numResults, Integer iIndexOfSelectedStreet) {

		if (!CopilotApplication.isActive()) {
			return new ArrayList<CopilotStop>();
		}

		return TypeAheadAddressSearch(houseNumberSearchText, numResults,
				iIndexOfSelectedStreet);
	}

	/**
	 * Function that is used to select a stop from the list returned by a
	 * previous call, to either use as a waypoint or a destination
	 * 
	 * @param iIndexOfSelectedStop
	 *            (Integer) Index of the stop selected in the list returned by
	 *            the houseNumberSearch function
	 * @param purpose
	 *            (Enum) Either add stop to the end, or as a via point
	 * @param bPreviewRoute
	 *            (boolean) Whether or not to immediately calculate a route or
	 *            not
	 */
	public void selectStop(Integer iIndexOfSelectedStop, RouteEnums.AddStopPurpose purpose,
			boolean bPreviewRoute) {

		if (!CopilotApplication.isActive()) {
			return;
		}

		// The enum's ordinal is sent, so the native side depends on the declaration order of
		// AddStopPurpose. Reordering its constants changes the meaning.
		TypeAheadFinish(iIndexOfSelectedStop, purpose.ordinal(), bPreviewRoute);
	}

	/**
	 * Function that will clean up the list of cached CopilotStops
	 */
	public void clearSearch() {
		if (!CopilotApplication.isActive()) {
			return;
		}

		TypeAheadClearSearch();
	}

	/**
	 * Instances are obtained through Geocode.getCopilotTypeAheadGeocoder().
	 */
	protected CopilotTypeAheadGeocoder() {
	};

	private native ArrayList<CopilotStop> TypeAheadAddressSearch(
			String houseNumberSearchText, int numResults,
			int indexOfSelectedStreet);

	private native ArrayList<CopilotStop> TypeAheadCityOrZipSearch(
			String citySearchText, String countryCode, int numResults);

	private native void TypeAheadClearSearch();

	private native void TypeAheadFinish(int indexOfSelectedStop, int purpose,
			boolean previewRoute);

	private native ArrayList<CopilotStop> TypeAheadStreetSearch(
			String streetSearchText, int numResults, int indexOfSelectedCity);
}
