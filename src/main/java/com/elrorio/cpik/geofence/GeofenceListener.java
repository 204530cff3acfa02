package com.elrorio.cpik.geofence;

import com.elrorio.cpik.Coordinate;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listen for changes in the {@link Geofence} objects that exist in a {@link GeofenceSet},
 * along with updates to routes passing through those sets.
 */
public abstract class GeofenceListener
{
	/**
	 * Signals walk a snapshot of the list, so registering or removing a listener while a signal
	 * is being delivered, even from inside a callback, takes effect from the next signal.
	 */
	private static List<GeofenceListener> listeners = new CopyOnWriteArrayList<GeofenceListener>();

	/**
	 * Identifies a {@link Geofence} that has been entered along with the
	 * {@link Coordinate coordinate} and <code>time</code> of entry
	 * 
	 * @param geofence
	 *            The {@link Geofence} that has been entered
	 * @param position
	 *            The {@link Coordinate coordinate} of entry
	 * @param time
	 *            The time of entry
	 */
	public void onGeofenceEntry(Geofence geofence, Coordinate position, Date time)
	{
	}

	/**
	 * Identifies a {@link Geofence} that has been exited along with the
	 * {@link Coordinate coordinate} and <code>time</code> of exit
	 * 
	 * @param geofence
	 *            The {@link Geofence} that has been exited
	 * @param position
	 *            The {@link Coordinate coordinate} of exit
	 * @param time
	 *            The time of exit
	 */
	public void onGeofenceExit(Geofence geofence, Coordinate position, Date time)
	{
	}
	
	/**
	 * Identifies that the route has been updated. The provided {@link Geofence}
	 * list indicates if certain {@link Geofence}s will be avoided and the list
	 * indicates which {@link Geofence}s may be encountered along the route.
	 * 
	 * @param geofenceList
	 *            The list of {@link Geofence}s along the route marked by those
	 *            being avoided
	 */
	public void onGeofenceRouteThrough(List<Geofence> geofenceList)
	{
	}
	
	/**
	 * Register a {@link GeofenceListener} to receive push notifications
	 * of {@link Geofence} events
	 * 
	 * @param listener
	 *            The listener to register; null is ignored
	 */
	public static void registerListener(GeofenceListener listener)
	{
		if (listener != null)
		{
			// Duplicates are kept, so a listener added twice is notified twice.
			listeners.add(listener);
		}
	}

	/**
	 * Removes a previously registered {@link GeofenceListener} from receiving
	 * notifications of {@link Geofence} events.
	 * 
	 * @param listener
	 *            previously registered listener
	 * @return true if the listener was successfully removed
	 */
	public static boolean unregisterListener(GeofenceListener listener)
	{
		if (listener != null)
		{
			// Removes one occurrence, matched by equals. Returns false when the listener is not
			// found.
			return listeners.remove(listener);
		}
		return false;
	}
	
	/**
	 * Every listener receives the same Geofence, Coordinate and Date instances, so a change made
	 * by one listener is seen by the next.
	 */
	static void signalGeofenceEntry(Geofence geofence, Coordinate position, Date time)
	{
		for (GeofenceListener l : listeners)
			l.onGeofenceEntry(geofence, position, time);
	}
	
	static void signalGeofenceExit(Geofence geofence, Coordinate position, Date time)
	{
		for (GeofenceListener l : listeners)
			l.onGeofenceExit(geofence, position, time);
	}
	
	static void signalGeofenceRoutingEvent(List<Geofence> geofenceList)
	{
		// Every listener receives the same list object.
		for (GeofenceListener l : listeners)
			l.onGeofenceRouteThrough(geofenceList);
	}

}
