/*
 * Looks up per-device attribute overrides read from an XML device list held by an XmlPullParser.
 * setDeviceFileParser must supply the parser before the first GetOverride call, which parses
 * lazily and fills three parallel static lists (name, value to match, replacement) that share one
 * index per override. The lookup methods find an attribute's first entry in the name list and read
 * the other two lists at that index. isNMEASupported is one caller, using the "GPS" attribute.
 */
package com.elrorio.copilot.util;

import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CopilotDeviceListHandler {
    /**
     * Entry i of OverrideName, OverrideValue and OverrideWith describes one override, so the three
     * lists are only ever appended to together.
     */
    private static ArrayList<String> OverrideName = new ArrayList<String>();
    private static ArrayList<String> OverrideValue = new ArrayList<String>();
    private static ArrayList<String> OverrideWith = new ArrayList<String>();
    /**
     * Set only after a parse runs to the end of the document; while false, each GetOverride call
     * tries to parse again.
     */
    private static Boolean bParsed = false;
    private static XmlPullParser deviceFileParser = null;
    
    /**
     * Returns the replacement only when the stored match value equals CurrentValue or is "All",
     * ignoring case; otherwise it returns null, as it does for an attribute with no entry.
     * Example: entry ("GPS", "All", "NonNMEA") returns "NonNMEA" for any CurrentValue.
     */
    public static String GetOverride(String AttributeName, String CurrentValue) {
    	if(!bParsed) {
    		try {
				ParseXMLDeviceList();
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    	
		String strOverrideWith = null;
		if(IsOverride(AttributeName)) {
			String strOverrideValue = GetOverrideValue(AttributeName);
			if(strOverrideValue !=  null && 
					(strOverrideValue.equalsIgnoreCase(CurrentValue) || 
							strOverrideValue.equalsIgnoreCase("All"))) {
				strOverrideWith = GetOverrideWith(AttributeName);
			}
		}
		return strOverrideWith;
    }
    
    public static String GetOverrideValue(String AttributeName) {
    	if(OverrideName != null && OverrideValue != null) {
			// indexOf finds the first entry, so if the list repeats a name, later entries for it
			// are never returned.
			int index = OverrideName.indexOf(AttributeName);
			if(index > -1 && OverrideValue.size() > index) {
				return OverrideValue.get(index);
			}
    	}
		return null;    
	}

	public static String GetOverrideWith(String AttributeName) {
		if(OverrideName != null && OverrideWith != null) {
			int index = OverrideName.indexOf(AttributeName);
			if(index > -1 && OverrideWith.size() > index) {
				return OverrideWith.get(index);
			}
		}
		
		return null;
	}
	
	public static boolean IsOverride(String AttributeName) {
		if(OverrideName != null && OverrideName.contains(AttributeName))
			return true;

		return false;
	}

	public static void setDeviceFileParser (XmlPullParser xpp) {
		deviceFileParser = xpp;
	}
	
	/**
	 * Stays in the current manufacturer or matching device state until the matching END_TAG clears
	 * it.
	 */
	private static void ParseXMLDeviceList() throws XmlPullParserException, IOException {
		if (deviceFileParser == null)
			return;
		
		int eventType = deviceFileParser.getEventType();

		/*
		 *  Parses the device list.  The purpose is to get override information
		 *  for the current manufacturer and device model. 
		 */
		
		boolean manufactureDetected = false;
		boolean deviceDetected = false;
		// Set by any Device tag, matching or not, so overrides inside a device for another model
		// are skipped rather than taken as manufacturer-wide.
		boolean deviceFound = false;

		while (eventType != XmlPullParser.END_DOCUMENT){
		 switch(eventType){
		  
		  /*
		   * Overrides are only collected inside a matching manufacturer node,
		   * either outside any device node (an override for the manufacturer)
		   * or inside a device node matching the current model.
		   */
		  case (XmlPullParser.START_TAG):
			  if(deviceFileParser.getName().equalsIgnoreCase("Manufacturer")) {
				  if(deviceFileParser.getAttributeValue(null, "Name").equalsIgnoreCase(Build.MANUFACTURER)) {
					  manufactureDetected = true;
				  }					  
			  } else  if(deviceFileParser.getName().equalsIgnoreCase("Device")) {
				  deviceFound = true;
				  if(deviceFileParser.getAttributeValue(null, "Model").equalsIgnoreCase(Build.MODEL) && 
						  manufactureDetected) {
					  deviceDetected = true;
				  }					  
			  } else  if(deviceFileParser.getName().equalsIgnoreCase("Override")){
			  if((manufactureDetected && !deviceFound ) || deviceDetected) {
				  String AtName = deviceFileParser.getAttributeValue(null, "Name");
				  String overrideValue = deviceFileParser.getAttributeValue(null, "OverrideValue");
				  String overrideWith = deviceFileParser.getAttributeValue(null, "OverrideWith");						  
				  // An Override tag missing any of the three attributes is dropped, keeping the
				  // lists the same length.
				  if(AtName != null && overrideValue != null && overrideWith != null) {
					  OverrideName.add(AtName);
					  OverrideValue.add(overrideValue);
					  OverrideWith.add(overrideWith);							  
				  }
			  }
		   }
		   break;
		  case (XmlPullParser.END_TAG):
			  if(deviceFileParser.getName().equalsIgnoreCase("Manufacturer")) {
				  manufactureDetected = false;					  
			  } else  if(deviceFileParser.getName().equalsIgnoreCase("Device")) {
				  deviceDetected = false;
				  deviceFound = false;					  
			  }
		   break;
		 }
		 eventType = deviceFileParser.next();
		}
		
		bParsed = true;
	}
	
	/**
	 * Passing "" as the current value means only an override whose match value is "All" or empty
	 * takes effect; support is denied only when the replacement is "NonNMEA".
	 */
	public synchronized static boolean isNMEASupported() {
		String nmeaStyle = GetOverride("GPS", "");
		return (nmeaStyle == null || !nmeaStyle.equalsIgnoreCase("NonNMEA") ); 
	}
}
