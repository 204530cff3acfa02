package com.elrorio.cpik.guidance;

import android.location.Location;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.guidance.CPIKErrorData;
import com.evlero.cpik.guidance.SwigLocation;

import java.util.Locale;

public class GPSDevice
{
	/***
	 * Opens the external GPS location device.
	 */
	public void open()
	{
		// With no argument, tunnel mode is disabled, the same as open(true).
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().PrepareForExternalLocations(true);
	}
	
	/***
	 * Opens the external GPS location device.
	 * @param disableTunnelMode - Control whether tunnel mode is disabled.
	 */
	public void open(boolean disableTunnelMode)
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().PrepareForExternalLocations(disableTunnelMode);
	}
	
	/***
	 * Closes the external GPS location device.
	 */
	public void close()
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().FinishExternalLocations();
	}
	
	/***
	 * Sends GPS Location to the navigation engine.
	 * @param location Android Location object with the current GPS information.
	 */
	public void sendGPSLocation(Location location)
	{
		SwigLocation swigLocation = AndroidLocationToSwigLocation(location);
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SendGPSLocation(swigLocation);
		// Frees the native copy right after sending. swigLocation must not be used after this.
		swigLocation.delete();
	}
	
	/***
	 * Sends Coordinate to the navigation engine.
	 * @param location Coordinate with the current GPS information.
	 */
	public void sendGPSLocation(Coordinate location)
	{
	  // Only latitude and longitude are set. Every other field keeps the SwigLocation default.
	  SwigLocation swigLocation = new SwigLocation(location.getLatitude(), location.getLongitude());
	  CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SendGPSLocation(swigLocation);
	  swigLocation.delete();
	}
	
	/***
	 * Sends a NMEA sentence to the navigation engine.
	 * @param sentence String containing the NMEA sentence to be sent.
	 * @throws GuidanceException if the navigation engine reports an error.
	 */
	public void sendNMEASentence(String sentence) throws GuidanceException
	{
		// Null or empty input is ignored silently, with no exception and no native call.
		if(sentence == null || sentence.length() == 0)
		{
			return;
		}
		StringBuffer sentenceBuffer = new StringBuffer(sentence);
		// NMEA sentences end with CR LF, so the caller passes the sentence without a terminator.
		sentenceBuffer.append("\r\n");
		CPIKErrorData apiRet = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SendNMEASentence(sentenceBuffer.toString());
		// Code and description are read before delete(), since apiRet cannot be used afterwards.
		int retErrorInt = apiRet.GetErrorCode();
		String retErrorString = apiRet.GetErrorDesc();
		apiRet.delete();
		if(retErrorInt != 0)
		{
			throw new GuidanceException(retErrorString);
		}
	}
	
	/***
	 * Sends a NMEA sentence to the navigation engine, replacing the speed of an RMC sentence.
	 * @param sentence String containing the NMEA sentence to be sent.
	 * @param speed Speed to write into the RMC sentence, in miles per hour.
     */
	public void sendNMEASentenceWithOverride(String sentence, double speed) throws GuidanceException
	{
		// Any sentence containing "RMC" anywhere is rewritten. Other sentences pass through
		// unchanged.
		if (sentence.contains("RMC")) { // If sentence is for GPRMC
			StringBuilder sb = new StringBuilder();
			// In an RMC sentence, field 7 is the speed over ground in knots. Fewer than 8 fields
			// would throw ArrayIndexOutOfBoundsException.
			String comps[] = sentence.split(",");
	
			// 1 mph = 0.868976 knots, so 60 mph becomes "52.14". Locale.US keeps the decimal point
			// from becoming a comma, which would split the field.
			comps[7] = String.format(Locale.US, "%.2f", speed * 0.868976); // Convert speed from miles per hour to knots
	
			sb.append(comps[0]); // NMEA prefix
			for (int i = 1; i < comps.length; i++) { // Loop to arrange parsed sentence backs into one paragraph
				sb.append(",");
				sb.append(comps[i]);
			}
	
			sentence = sb.toString(); // New NMEA sentence assigned
	
			// Assumes a leading '$' and a '*' before the checksum. Without a '*', indexOf returns
			// -1 and substring throws.
			sentence = sentence.substring(1, sentence.indexOf("*")); // Trim sentence to remove $ prefix and checksum
																		
	
			int checkSum = 0; // Find check sum for new NMEA sentence
			for (int i = 0; i < sentence.length(); i++) {
				// The NMEA checksum is the XOR of every character between '$' and '*'.
				checkSum = checkSum ^ sentence.charAt(i);
			}
	
			StringBuffer finalSb = new StringBuffer(); // Create full comprehensive NMEA sentence
			finalSb.append("$");
			finalSb.append(sentence);
			finalSb.append("*");
			finalSb.append(String.format(Locale.US, "%02X", checkSum));
	
			sentence = finalSb.toString();
	
		}
			// Sentences shorter than 5 characters are not sent. The engine's error code is not
			// inspected, so no GuidanceException comes from this call.
			if(sentence.length() >= 5)
			{
				StringBuffer sentenceBuffer = new StringBuffer(sentence);
				sentenceBuffer.append("\r\n");
				CPIKErrorData apiRet = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGuidanceMgr().SendNMEASentence(sentenceBuffer.toString());
				apiRet.delete();
			}
	}
	
	/***
	 * Constructor for the GPSDevice object.
	 */
	GPSDevice(){};
	
	
	
	
	/**
	 * Values are copied without unit conversion: Android gives speed in m/s, bearing in degrees
	 * and time in milliseconds since the epoch. The caller must delete() the result.
	 */
	private static SwigLocation AndroidLocationToSwigLocation(Location location)
	{
		SwigLocation swigLocation = new SwigLocation();
		swigLocation.SetLongitude(location.getLongitude());
		swigLocation.SetLatitude(location.getLatitude());
		swigLocation.SetAltitude(location.getAltitude());
		swigLocation.SetSpeed(location.getSpeed());
		swigLocation.SetHeading(location.getBearing());
		swigLocation.SetTimestamp(location.getTime());
		return swigLocation;
	}
}
