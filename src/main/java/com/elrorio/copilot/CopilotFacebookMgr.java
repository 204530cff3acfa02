/*
 * Static bridge between native code and a Facebook implementation installed through setInterface.
 * Each call forwards to that interface; while none is set, a call does nothing or returns an empty
 * FBPlace array. Place lookups come back as JSON objects and are flattened into FBPlace records by
 * JSON2FBPlaceArray and JSON2FBPlace.
 */
package com.elrorio.copilot;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class CopilotFacebookMgr {
	static final String TAG = "CopilotFacebookMgr";
	static final String FALK_FACEBOOK_APP_ID = "FALK_FACEBOOK_APP_ID_PLACEHOLDER";
	static final String COPILOT_FACEBOOK_APP_ID = "COPILOT_FACEBOOK_APP_ID_PLACEHOLDER";
	
	static String 				mFBAccessToken = "";
	static HashSet<FBPlace> 	fbPlaces;
	
	public static native int notifyQueryComplete(int queryID);
	
	public static class FBPlace
	{
		public String name = null;
		public String id = null;
		public String friendName = null;
		public String createdTime = null;
		public String category = null;
		public String latitude = null;
		public String longitude = null;
		/**
		 * Keys match without regard to case; a null key or value, or an unknown key, leaves the
		 * place unchanged.
		 */
		public void add(String key, String value)
		{
			if (key != null && value != null)
				if (key.equalsIgnoreCase("name"))
					name = value;
				else if (key.equalsIgnoreCase("friendName"))
					friendName = value;
				else if (key.equalsIgnoreCase("createdTime"))
					createdTime = value;
				else if (key.equalsIgnoreCase("id"))
					id = value;
				else if (key.equalsIgnoreCase("category"))
					category = value;
				else if (key.equalsIgnoreCase("latitude"))
					latitude = value;
				else if (key.equalsIgnoreCase("longitude"))
					longitude = value;
		}
	}
	
	public interface FacebookInterface
	{
		public void getPublishPermissions();
		public void login(); 
		public void logout();
		public void postStatus(String statusString);
		public JSONObject[] getFacebookPlaces(double latitude, double longitude); 
		public void doFacebookCheckin(String placeID, String coordinates, String postMessage);
		public JSONObject[] getFacebookFriendsPlaces();
	}
	/**
	 * Null until setInterface is called; CopilotActivity.onCreate sets it to its FacebookManager.
	 */
	private static FacebookInterface mFBInterface = null;
	public static void setInterface( FacebookInterface mgr) { mFBInterface = mgr; }
	
	
	static void login() { if (mFBInterface!=null) { mFBInterface.login(); }}
	static void logout() { if (mFBInterface!=null) { mFBInterface.logout(); }}
	static void getPublishPermissions() {if (mFBInterface!=null) { mFBInterface.getPublishPermissions(); }}
		
	static void postFacebookStatus( String statusString)
	{
		if (mFBInterface!=null) { mFBInterface.postStatus(statusString); }
	}

	static FBPlace[] getFacebookPlaces(final double latitude, final double longitude)
	{
		return (mFBInterface!=null) ? JSON2FBPlaceArray(mFBInterface.getFacebookPlaces(latitude, longitude)) : new FBPlace[0];
	}

	/* Converts the input JSON objects to an array of FBPlace objects */
	static FBPlace[] JSON2FBPlaceArray(JSONObject[] jsonPlaces)
	{
		// The output keeps the input's order and length, one FBPlace per JSON object, and a null
		// entry becomes a place with all fields null.
		FBPlace[] ret = new FBPlace[jsonPlaces.length];
		
		int i = 0; 
		for (JSONObject jsonPlace : jsonPlaces)
			ret[i++] = JSON2FBPlace(jsonPlace);
		
		return ret;
	}
	
	static FBPlace JSON2FBPlace(JSONObject jsonPlace)
	{
		// Only these five keys are read, so friendName and createdTime stay null in places built
		// here.
		ArrayList<String> keys = new ArrayList<String>();
		
		keys.add("name");
		keys.add("id");
		keys.add("latitude");
		keys.add("longitude");
		keys.add("category");
		
		FBPlace retFBPlace = new FBPlace();
		
		if (jsonPlace != null) 
		{
			JSONObject jsonLocation = null;
			// Coordinates come from the nested "location" object when it exists; when it is
			// missing, latitude and longitude are looked up on the place itself.
			try { jsonLocation = jsonPlace.getJSONObject("location"); } catch (JSONException e1) { e1.printStackTrace(); }
			for (int j = 0; j < keys.size(); ++j)
			{
				String key = keys.get(j);
				String keyValue = "";
				JSONObject jsonObj;
				if (  (key.equalsIgnoreCase("latitude") || key.equalsIgnoreCase("longitude"))
					  && jsonLocation != null ) 
					jsonObj = jsonLocation;
				else
					jsonObj = jsonPlace;
				
				// A missing key leaves keyValue as the empty string, which add stores, so absent
				// fields read "" rather than null.
				try {
					keyValue = jsonObj.getString(key);
				} catch (JSONException e) { e.printStackTrace(); }
				
				retFBPlace.add(key, keyValue);

			}
		}
		return retFBPlace;
	}	
	
	static void doFacebookCheckin(final String placeID, final String coordinates, final String postMessage)
	{
		if (mFBInterface != null)
			mFBInterface.doFacebookCheckin(placeID, coordinates, postMessage);
	}
	
	static FBPlace[] getFacebookFriendsPlaces()
	{
		return (mFBInterface!=null) ? JSON2FBPlaceArray(mFBInterface.getFacebookFriendsPlaces()) : new FBPlace[0];
	}
}
