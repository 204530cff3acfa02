package com.elrorio.cpik.geofence;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.geofence.SwigCallbackMgrGeofence;
import com.evlero.cpik.geofence.SwigGeofence;
import com.evlero.cpik.geofence.SwigGeofenceList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Geofence Callback sender. Sends geofence events to
 * the registered {@link GeofenceListener}s.
 */
class GeofenceCBSender extends SwigCallbackMgrGeofence
{
	/* (non-Javadoc)
	 * @see com.evlero.cpik.geofence.SwigCallbackMgrGeofence#sendOnGeofneceEntry(double, double, int, int, com.evlero.cpik.geofence.SwigGeofence)
	 */
	@Override
	public void sendOnGeofneceEntry(double entryLat, double entryLng, int entryDate, int entryTime, SwigGeofence entryGeofence)
	{
		// The native geofence is converted to a Java Geofence before any listener sees it.
		// Listeners run on the thread that delivers the native callback.
		GeofenceListener.signalGeofenceEntry(new Geofence(entryGeofence),
											 new Coordinate(entryLat,entryLng),
											 parseDate(entryDate, entryTime));
	}

	/* (non-Javadoc)
	 * @see com.evlero.cpik.geofence.SwigCallbackMgrGeofence#sendOnGeofenceExit(double, double, int, int, com.evlero.cpik.geofence.SwigGeofence)
	 */
	@Override
	public void sendOnGeofenceExit(double exitLat, double exitLng, int exitDate, int exitTime, SwigGeofence exitGeofence)
	{
		GeofenceListener.signalGeofenceExit(new Geofence(exitGeofence), 
				 							 new Coordinate(exitLat, exitLng),
				 							 parseDate(exitDate, exitTime));
	}

	/* (non-Javadoc)
	 * @see com.evlero.cpik.geofence.SwigCallbackMgrGeofence#sendOnGeofenceRouting(com.evlero.cpik.geofence.SwigGeofenceList)
	 */
	@Override
	public void sendOnGeofenceRouting(SwigGeofenceList routingGeofenceList)
	{
		// Each native element is wrapped in a new Geofence. An empty native list still signals
		// listeners, with an empty list.
		List<Geofence> geofenceList = new ArrayList<Geofence> ();
		for (int i=0; i<routingGeofenceList.Count(); i++)
		{
			geofenceList.add(new Geofence(routingGeofenceList.Get(i)));
		}
		GeofenceListener.signalGeofenceRoutingEvent(geofenceList);
	}

	/**
	 * Parse date (day, month, two-digit year) and time (hours, minutes, seconds)
	 * @param entranceDate
	 * @param entranceTime
	 * @return Date
	 */
	private Date parseDate ( int entranceDate, int entranceTime )
	{
		// The date is read from the right: the last two digits give the year, the two before give
		// the month and the rest give the day. Example: 91205 gives day 9, month 12, year 5. A day of
		// at least 1 always gives five digits.
		int year = 	Integer.parseInt(Integer.toString(entranceDate).
										substring(Integer.toString(entranceDate).length()-2, Integer.toString(entranceDate).length()));
		int month = Integer.parseInt(Integer.toString(entranceDate).
										substring(Integer.toString(entranceDate).length()-4, Integer.toString(entranceDate).length()-2));
		int day =Integer.parseInt(Integer.toString(entranceDate).
										substring(0, Integer.toString(entranceDate).length()-4));

		// The time is read the same way: the last two digits give hours, the two before give
		// minutes and the leading digits give seconds. Example: 301208 gives 30 seconds, 12
		// minutes, 8 hours; 1208 gives 0 seconds.
		int hours = entranceTime % 100;
		int minutes = entranceTime / 100 % 100;
		int seconds = entranceTime / 10000;
		
		// Date.UTC counts years from 1900, so adding 100 turns year 5 into 2005. Months are
		// zero-based, hence month-1. The fields are read as UTC.
		return (new Date (Date.UTC(year+100, month-1, day, hours, minutes, seconds)));
	}
}
