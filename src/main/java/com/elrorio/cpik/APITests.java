/*
 * Provides static helpers for exercising the Trip, Geocode and guidance APIs from integer and
 * string arguments. Each stop helper converts an integer purpose into a TripEnums or RouteEnums
 * value with ALKEnum.toEnum and then forwards to Trip or the type-ahead geocoder. Truck warnings
 * form a separate path: testRegisterForTruckEvent registers a listener that stores each warning in
 * a static field, and the four getters read that field. The getters therefore need registration
 * and at least one warning update first, because the field is null until then.
 */
package com.elrorio.cpik;

import com.elrorio.copilot.util.ALKEnum;
import com.elrorio.cpik.guidance.Geocode;
import com.elrorio.cpik.guidance.GuidanceListener;
import com.elrorio.cpik.route.RouteEnums;
import com.elrorio.cpik.trip.Trip;
import com.elrorio.cpik.trip.TripEnums;
import com.elrorio.log.ALKLog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 
 * This class is used for testing of JNI methods only
 *
 */
public class APITests {
	

	/**
	 * Holds the most recent warning only; each update replaces the previous one.
	 */
	private static TruckWarning mTruckWarning = null;
	
	private static GuidanceListener mTruckWarningListener = new GuidanceListener(){
		 @Override
		 public void onTruckWarningUpdate(TruckWarning warning){
			 mTruckWarning = warning;
		 }
	 };
	 
	 private static double getDistFromTruckWarning(){
		 return mTruckWarning.getDistanceFromCurrent();
	 }
	 
	 private static long getHeadingFromTruckWarning(){
		 return mTruckWarning.getHeading();
	 }
	 
	 private static double getLatFromTruckWarning(){
		 return mTruckWarning.getLat();
	 }
	 
	 private static double getLonFromTruckWarning(){
		 return mTruckWarning.getLon();
	 }
	

	
	/**
	 * Conversion runs before the null-stop check, so a bad purpose is reported even when cpStop is
	 * also null; only an ArrayIndexOutOfBoundsException from toEnum is turned into an error.
	 */
	private static CopilotError testAddStop(int cpPurpose, CopilotStop cpStop, boolean isDisplayed){
		TripEnums.AddStopPurpose purpose;
		
		try {
			purpose = ALKEnum.toEnum(TripEnums.AddStopPurpose.class, cpPurpose);
		} catch (ArrayIndexOutOfBoundsException e){
			ALKLog.e("CPIK_TEST", e.getMessage());
			
			return new CopilotError(CopilotError.CPTestError.ILLEGAL_ARGUMENT_ERROR.ordinal(),
					"Bad AddStopPurpose");
		}

		if(cpStop == null){
			return new CopilotError(CopilotError.CPTestError.ILLEGAL_ARGUMENT_ERROR.ordinal(),
					"cpStop is null");
		}
		
		return Trip.addStop(purpose, cpStop, isDisplayed);
	}
	
	/**
	 * Unlike testAddStop, a bad purpose is only logged: purpose stays null and is still passed to
	 * addStopAsync, and cpStop is not checked.
	 */
	private static void testAddStopAsync(int cpPurpose, CopilotStop cpStop, boolean isDisplayed){
		ALKLog.i("CPIK_TEST", "Inside testAddStopAsync");
		TripEnums.AddStopPurpose purpose = null;
		
		try {
			purpose = ALKEnum.toEnum(TripEnums.AddStopPurpose.class, cpPurpose);
		} catch (ArrayIndexOutOfBoundsException e){
			ALKLog.e("CPIK_TEST", e.getMessage());
		}

		Trip.addStopAsync(purpose, cpStop, isDisplayed, null);		
	}
	
	private static ArrayList<CopilotStop> testGetStopList(){
		ArrayList<CopilotStop> cpStopList = new ArrayList<CopilotStop>();
		
		// Any non-null result from getStopList is treated as failure, and the partly filled list
		// is replaced by an empty one, so callers cannot tell failure from an empty trip.
		if(Trip.getStopList(cpStopList) != null)
			return new ArrayList<CopilotStop>();
		
		return cpStopList;
	}
	
	private static void testRegisterForTruckEvent(){
		GuidanceListener.registerListener(mTruckWarningListener);
	}
	
	private static ArrayList<CopilotStop> testTypeAheadAddressSearch(String uiDisplay, int iDesiredItems, int iTimeout){
		return Geocode.getCopilotTypeAheadGeocoder().houseNumberSearch(uiDisplay, iDesiredItems, iTimeout);
	}
	
	private static ArrayList<CopilotStop> testTypeAheadStreetSearch(String sLocation, int iDesiredItems, int iTimeout){
		return Geocode.getCopilotTypeAheadGeocoder().streetSearch(sLocation, iDesiredItems, iTimeout);
	}
	
	private static ArrayList<CopilotStop> testTypeAheadCityOrZipSearch(String sLocation, String language, int iTimeout){
		// The string is used as a language code only, for example "en", with no country.
		Locale locale = new Locale(language);
		return Geocode.getCopilotTypeAheadGeocoder().cityOrZipSearch(sLocation, locale, iTimeout);
	}
	
	private static void testTypeAheadSelectStop(int iTypeAheadResultId, int iStopPurpose, boolean calculateRoute){
		// The conversion here is not guarded, so an out-of-range iStopPurpose propagates whatever
		// toEnum throws to the caller.
		Geocode.getCopilotTypeAheadGeocoder().selectStop(iTypeAheadResultId,
				ALKEnum.toEnum(RouteEnums.AddStopPurpose.class, iStopPurpose), calculateRoute);
	}

}
