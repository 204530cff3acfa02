package com.elrorio.cpik.geofence;

import com.evlero.cpik.geofence.GeofenceShapeEnum;

/***
 * This is the shape of the geofence to be used with the Geofence class.
 */
public enum GeofenceShape {
	/***
     * Circle geofence
     */
	CIRCLE(GeofenceShapeEnum.Circle),
	
	/***
     * Polygon geofence
     */
	POLYGON(GeofenceShapeEnum.Polygon);
	
	private final GeofenceShapeEnum value;
	
	private GeofenceShape(GeofenceShapeEnum value){
		this.value=value;
	}
	
	GeofenceShapeEnum getValue()
	{
		return this.value;
	}
	
	/**
	 * Any unmatched value, including null, maps to POLYGON instead of failing.
	 */
	static GeofenceShape getGeofenceShape(GeofenceShapeEnum value)
	{
		for(GeofenceShape i:GeofenceShape.values())
			if(i.getValue()==value)
				return i;
		
		return POLYGON;
	}
	
}
