package com.elrorio.cpik.geofence;

import com.evlero.cpik.geofence.GeofenceNotifyEnum;

/**
 * Identifies the event upon which the user will receive a notification upon
 * crossing a {@link Geofence}
 * 
 */
public enum GeofenceNotification
{
	/**
	 * Notifications will not be sent when this {@link Geofence} is crossed
	 */
	NONE (GeofenceNotifyEnum.Never),
	
	/**
	 * Notifications will be sent when this {@link Geofence} is entered
	 */
	ENTER (GeofenceNotifyEnum.OnEnter),
	
	/**
	 * Notifications will be sent when this {@link Geofence} is exited
	 */
	EXIT (GeofenceNotifyEnum.OnExit),

	/**
	 * Notifications will be sent when this {@link Geofence} is entered and
	 * exited
	 */
	ENTER_AND_EXIT (GeofenceNotifyEnum.OnEnterAndExit);

	private final GeofenceNotifyEnum value;

	private GeofenceNotification(GeofenceNotifyEnum value)
	{
		this.value = value;
	}

	GeofenceNotifyEnum getValue()
	{
		return value;
	}

	/**
	 * Finds the native value by identity. An unmatched value, null included, maps to NONE, so no
	 * notification is sent.
	 */
	static GeofenceNotification getGeofenceNotification(GeofenceNotifyEnum value)
	{
		for (GeofenceNotification state : values())
		{
			if (state.getValue() == value)
				return state;
		}
		return NONE;
	}
}
