/*
 * Keeps registered listeners in a static copy-on-write list. signalOnReadyToAddStops can therefore
 * iterate while others register or unregister, without locking.
 */
package com.elrorio.cpik.trip;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Legacy listener for trip events. RouteCBSender reaches its signal method by reflection.
 */
public abstract class TripListener
{
	private static CopyOnWriteArrayList<TripListener> m_listeners = new CopyOnWriteArrayList<TripListener>();

	public static final boolean registerListener(TripListener listener)
	{
		// Duplicates are allowed: a listener added twice is called twice and must be removed
		// twice.
		return m_listeners.add(listener);
	}

	public static final boolean unregisterListener(TripListener listener)
	{
		return m_listeners.remove(listener);
	}

	/**
	 * Called when CoPilot is ready to accept stops. Does nothing by default.
	 */
	public void onReadyToAddStops()
	{
	}

	@SuppressWarnings("unused")
	private static void signalOnReadyToAddStops()
	{
		for (TripListener l : m_listeners)
		{
			l.onReadyToAddStops();
		}
	}
}
