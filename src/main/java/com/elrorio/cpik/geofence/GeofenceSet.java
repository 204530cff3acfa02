package com.elrorio.cpik.geofence;

import android.graphics.Color;

import com.evlero.cpik.geofence.SwigGeofence;
import com.evlero.cpik.geofence.SwigGeofenceList;
import com.evlero.cpik.geofence.SwigGeofenceSet;

import java.util.ArrayList;

/***
 * Defines a set of geofences with common attributes.
 */
public class GeofenceSet 
{
	/**
	 * Colors are packed ARGB ints in the android.graphics.Color layout (0xAARRGGBB). The geofence
	 * list is owned by this set and handed out as-is.
	 */
	private String m_Name;
	private boolean m_bPersistent;
	private GeofenceNotification m_Notification;
	private boolean m_bUINotification;
	private boolean m_bRouteThroughEvent;
	private GeofenceActiveState m_geofenceActiveState;
	private boolean m_bBeep;
	private int m_InnerColor;
	private int m_OuterColor;
	private boolean m_bUnderNetwork;
	private int m_iBorderWidth;
	private ArrayList<Geofence> m_GeofenceList; 
	
	
	/**
	 * The empty set: no name, no notification, no active state and an empty list. Colors and width
	 * are 0.
	 */
	GeofenceSet()
	{
		m_Notification = GeofenceNotification.NONE;
		m_geofenceActiveState = GeofenceActiveState.NONE;
		m_GeofenceList = new ArrayList<Geofence>();
	};

	/***
	 * Constructor for a Geofence set.
	 * @param setName - The name of the Geofence set.  Must be non-empty.
	 * @throws GeofenceException if the given name is empty or null.
	 */
	public GeofenceSet(String setName) throws GeofenceException
	{
		// The trim means a name of only spaces is rejected too, but the stored name keeps any
		// surrounding whitespace.
		if(setName == null || setName.trim().length() == 0)
		{
			throw new GeofenceException("Geofence set name is required!"); 
		}
		m_Name = setName;
		m_bPersistent = false;
		m_Notification = GeofenceNotification.NONE;
		m_bUINotification = false;
		m_bRouteThroughEvent = false;
		m_geofenceActiveState = GeofenceActiveState.NONE;
		m_bBeep = false;
		// Alpha 175 of 255, so the default fill is roughly 69% opaque. As a packed int this is
		// 0xAF00AFAF.
		m_InnerColor = Color.argb(175, 0, 175, 175);
		// Alpha 0 makes the default border fully transparent, even though the border width
		// defaults to 2.
		m_OuterColor = Color.argb(0, 0, 0, 0);
		m_bUnderNetwork = false;
		m_iBorderWidth = 2;
		m_GeofenceList = new ArrayList<Geofence>();
	}
	
	
	/**
	 * Copies every attribute out of the native set and wraps each native geofence in a new
	 * Geofence, in the native list's order.
	 */
	GeofenceSet(SwigGeofenceSet swigGeofenceSet)
	{
		m_Name = swigGeofenceSet.GetName();
		m_bPersistent = swigGeofenceSet.GetPersistent();
		m_Notification = GeofenceNotification.getGeofenceNotification(swigGeofenceSet.GetNotification());
		m_bUINotification = swigGeofenceSet.GetUINotification();
		m_bRouteThroughEvent = swigGeofenceSet.GetRouteThroughEvent();
		m_geofenceActiveState = GeofenceActiveState.getActiveState(swigGeofenceSet.GetActiveState());
		m_bBeep = swigGeofenceSet.GetBeep();		
		// Color.argb takes alpha first, while the native getters expose each channel separately.
		m_InnerColor = Color.argb(swigGeofenceSet.GetFillA(), swigGeofenceSet.GetFillR(), swigGeofenceSet.GetFillG(), swigGeofenceSet.GetFillB());
		m_OuterColor = Color.argb(swigGeofenceSet.GetBorderA(), swigGeofenceSet.GetBorderR(), swigGeofenceSet.GetBorderG(), swigGeofenceSet.GetBorderB());		
		m_bUnderNetwork = swigGeofenceSet.GetUnderNetwork();
		m_iBorderWidth = swigGeofenceSet.GetBorderWidth();
		m_GeofenceList = new ArrayList<Geofence>();
		SwigGeofenceList swigGeofenceList = swigGeofenceSet.GetGeofences();
		for(int i = 0; i < swigGeofenceList.Count(); i++)
		{
			SwigGeofence swigGeofence = swigGeofenceList.Get(i);
			m_GeofenceList.add(new Geofence(swigGeofence));			
		}
	}
	
	/**
	 * Builds a new native set from the current field values. Each geofence is converted again on
	 * every call.
	 */
	SwigGeofenceSet getSwigGeofenceSet()
	{
		SwigGeofenceList swigGeofenceList = new SwigGeofenceList();
		for(int i = 0; i < m_GeofenceList.size(); i++)
		{
			swigGeofenceList.Add(m_GeofenceList.get(i).getSwigGeofence());
		}
		// Name and persistence reach the native set only through its constructor.
		SwigGeofenceSet retSet = new SwigGeofenceSet(m_Name, m_bPersistent, swigGeofenceList);
		// The native setters take red, green, blue, then alpha. For example, the default fill
		// 0xAF00AFAF becomes SetFillColors(0, 175, 175, 175).
		retSet.SetFillColors(Color.red(m_InnerColor), Color.green(m_InnerColor), Color.blue(m_InnerColor), Color.alpha(m_InnerColor));
		retSet.SetBorderColors(Color.red(m_OuterColor), Color.green(m_OuterColor), Color.blue(m_OuterColor), Color.alpha(m_OuterColor));
		retSet.SetUnderNetwork(m_bUnderNetwork);
		retSet.SetBorderWidth(m_iBorderWidth);
		// Beep, UI notification and route-through are passed together in one call, in that order.
		retSet.SetNotifications(m_bBeep, m_bUINotification, m_bRouteThroughEvent);
		// Calls getValue() on both enums, so setNotification and setActiveState must not be given
		// null before this runs.
		retSet.SetNotification(m_Notification.getValue());
		retSet.SetActiveState(m_geofenceActiveState.getValue());
		
		
		return retSet;		
	}
	
	/***
     * Gets the name of the GeofenceSet
     * @return Name of the set
     */
	public String getName()
	{
		return m_Name;
	}
	
	/***
     * Gets a boolean value indicating if the set should persist between application runs
     * @return True if the list should persist between application runs
     */
	public boolean isPersistent()
	{
		return m_bPersistent;
	}
	
	/***
     * Gets the geofence notification trigger associated with the set
     * @return GeofenceNotification value
     */
	public GeofenceNotification getNotification()
	{		
		return m_Notification;
	}
	
	/***
     * Gets the boolean value indicating if the user should be notified through a visual UI when enter/exit occurs.  
     * This value is set to false by default.
     * @return True if the user should be notified.
     */
	public boolean hasUINotification()
	{
		return m_bUINotification;
	}
	
	/***
     * Gets a boolean value indicating if the path through the set should generate an event.
     * @return True if the set is an "event"; false otherwise.
     */
	public boolean hasRouteThroughEvent()
	{
		return m_bRouteThroughEvent;
	}
	
	/***
     * Gets the active state of the set.
     * @return Active state of the set
     */
	public GeofenceActiveState getActiveState()
	{
		return m_geofenceActiveState;
	}
	
	/***
     * Gets a boolean value indicating if a beep should occur along with the UI notification when enter/exit occurs.
     * @return True if a beep should occur.
     */
	public boolean hasBeep()
	{
		return m_bBeep;
	}
	
	/***
     * Gets the ARGB color of the fill color
     * @return Int of the fill color
     */
	public int getFillColor()
	{
		return m_InnerColor;
	}
	
	
	/***
     * Gets the ARGB color of the border
     * @return Int of the border color
     */
	public int getBorderColor()
	{
		return m_OuterColor;
	}
	
	/***
     * Gets a boolean value indicating if the geofence should be drawn underneath the road network layer.
     * @return True if it should draw under the roads.
     */
	public boolean getDrawUnderRoads()
	{
		return m_bUnderNetwork;
	}
	
	/***
     * Gets the width of the border
     * @return Int of the width of the border
     */
	public int getBorderWidth()
	{
		return m_iBorderWidth;
	}
	
	/***
     * Gets the list of Geofences in the set.
     * @return List of Geofences
     */
	public ArrayList<Geofence> getGeofenceList()
	{
		// Returns the live list, so changes made by the caller change this set.
		return m_GeofenceList;
	}  
	
	/***
     * Sets the name of the set
     * @param name String name of the set to be updated
     */
	public void setName(String name)
	{
		// Accepts any value, including null or blank. Only the public constructor checks the name.
		m_Name = name;
	}
	
	/***
     * Sets a boolean value indicating if the set should persist between application runs
     * @param persistent True if the list should persist between application runs
     */
	public void setPersistent(boolean persistent)
	{
		m_bPersistent = persistent;
	}
	
	/***
     * Sets the geofence notification trigger associated with the set
     * @param notification	GeofenceNotification value
     * 
     */
	public void setNotification(GeofenceNotification notification)
	{
		m_Notification = notification;
	}
	
	/***
     * Sets the boolean value indicating if the user should be notified through a visual UI when enter/exit occurs.
     * This value is set to false by default.
     * @param notification True if the user should be notified.
     */
	public void setUINotification(boolean notification)
	{
		m_bUINotification = notification;
	}
	
	/***
     * Sets a boolean value indicating if the path through the set should generate an event.
     * @param event True if the set is an "event"; false otherwise.
     */
	public void setRouteThroughEvent(boolean event)
	{
		m_bRouteThroughEvent = event;
	}
	
	/***
     * Sets the active state of the set.
     * @param activeState Active state of the set
     */
	public void setActiveState(GeofenceActiveState activeState)
	{
		m_geofenceActiveState = activeState;
	}
	
	/***
     * Sets a boolean value indicating if a beep should occur along with the UI notification when enter/exit occurs.
     * @param beep True if a beep should occur.
     */
	public void setBeep(boolean beep)
	{
		m_bBeep = beep;
	}
	
	/***
     * Sets the ARGB color of the fill color
     * @param color Int of the fill color
     */
	public void setFillColor(int color)
	{
		m_InnerColor = color;
	}
	
	
	/***
     * Sets the ARGB color of the border
     * @param color Int of the border color
     */
	public void setBorderColor(int color)
	{
		m_OuterColor = color;
	}
	
	
	/***
     * Sets a boolean value indicating if the geofence should be drawn underneath the road network layer.
     * @param underRoads - True if it should draw under the roads.
     */
	public void setDrawUnderRoads(boolean underRoads)
	{
		m_bUnderNetwork = underRoads;
	}
	
	/***
     * Sets the width of the border
     * @param width - Int of the width of the border
     */
	public void setBorderWidth(int width)
	{
		m_iBorderWidth = width;
	}
	
	/***
     * Adds a Geofence to the Geofence set
     * @param fence - Geofence to be added to the list.
     */
	public void addGeofence(Geofence fence)
	{
		// No check for null or duplicate entries. Each entry is converted later in
		// getSwigGeofenceSet.
		m_GeofenceList.add(fence);
	}
	
	/**
	 * String representation of GeofenceSet.
	 */
	@Override
	public String toString()
	{
		// Uses the platform line separator, so the output differs between systems.
		final String NEW_LINE =
		System.getProperty("line.separator");

		String name = NEW_LINE + "Name: " + getName() + NEW_LINE;
		String persistent = "Persistent: " + String.valueOf(isPersistent()) + NEW_LINE;
		String notification = "Notification event: " + getNotification().toString() + NEW_LINE;
		String uiNotification = "UI Notification: " + String.valueOf(hasUINotification()) + NEW_LINE;
		String routeThrough = "Route through event: " + String.valueOf(hasRouteThroughEvent()) + NEW_LINE;
		String activeState= "Active state: " + getActiveState().toString() + NEW_LINE;
		String beep = "Beep: " + String.valueOf(hasBeep()) + NEW_LINE;
		// Colors print as signed decimal ints. The default fill 0xAF00AFAF prints as -1358909521,
		// because an alpha of 128 or more sets the sign bit.
		String fillColor = "Fill color: " + String.valueOf(getFillColor()) + NEW_LINE;
		String borderColor = "Border color: " + String.valueOf(getBorderColor()) + NEW_LINE;		
		String drawUnderRoads = "Draw under roads: " + String.valueOf(getDrawUnderRoads()) + NEW_LINE;
		String borderWidth = "Border width: " + String.valueOf(getBorderWidth()) + NEW_LINE;
		String geofence = "Geofences: " + getGeofenceList().toString() + NEW_LINE + NEW_LINE;
		
		String geofenceSet = name + persistent + notification + uiNotification + routeThrough + activeState + beep +
							 fillColor + borderColor + drawUnderRoads + borderWidth + geofence;
		
		return geofenceSet;
	}
	
}
