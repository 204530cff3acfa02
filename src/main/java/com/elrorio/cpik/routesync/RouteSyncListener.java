/*
 * Keeps one static list of listeners shared across the process and delivers out-of-route and
 * rejoin events to each in registration order; subclasses override only the no-op callbacks they
 * need.
 */
package com.elrorio.cpik.routesync;

import com.elrorio.cpik.CopilotLatLon;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RouteSyncListener
{
	/**
	 * Signal loops iterate a snapshot, so registering or unregistering inside a callback neither
	 * throws nor affects the current loop; duplicates are kept, so double registration doubles
	 * delivery.
	 */
	private static CopyOnWriteArrayList<RouteSyncListener> m_listeners = new CopyOnWriteArrayList<RouteSyncListener>();
	
	public static final boolean registerListener(RouteSyncListener listener)
	{
		return m_listeners.add(listener);
	}
	
	@SuppressWarnings("unused")
	private static void signalOutOfRoute(Date timestamp, CopilotLatLon position)
	{
		for (RouteSyncListener rsl : m_listeners)
		{
			rsl.onOutOfRoute(timestamp, position);
		}
	}
	
	@SuppressWarnings("unused")
	private static void signalRejoinRoute(Date timestamp, CopilotLatLon position, double distanceFromRoute)
	{
		for (RouteSyncListener rsl : m_listeners)
		{
			rsl.onRejoinRoute(timestamp, position, distanceFromRoute);
		}
	}
	
	public static final boolean unregisterListener(RouteSyncListener listener)
	{
		// Removes only the first equal entry, so a listener registered twice still receives events
		// once.
		return m_listeners.remove(listener);
	}
	
	public void onOutOfRoute(Date timestamp, CopilotLatLon position)
	{
		
	}
	
	public void onRejoinRoute(Date timestamp, CopilotLatLon position, double distanceFromRoute)
	{
		
	}

}
