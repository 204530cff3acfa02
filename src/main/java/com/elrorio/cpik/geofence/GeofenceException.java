/*
 * Checked exception that Geofence.getPolygon throws when it gets fewer than three points; each
 * constructor passes its arguments unchanged to Exception.
 */
package com.elrorio.cpik.geofence;

public class GeofenceException extends Exception
{
	private static final long serialVersionUID = -3211126922922302721L;

	public GeofenceException()
	{
		super();
	}
	
	public GeofenceException(String detailMessage)
	{
		super(detailMessage);
	}
	
	public GeofenceException(Throwable throwable)
	{
		super(throwable);
	}
	
	public GeofenceException(String detailMessage, Throwable throwable)
	{
		super(detailMessage, throwable);
	}
}
