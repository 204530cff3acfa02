package com.elrorio.cpik.customers;

import com.evlero.cpik.customer.SwigCallbackMgrCustomer;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callbacks from RoadTrip for customer custom implementation
 */

public abstract class IRoadCompanionListener extends SwigCallbackMgrCustomer
{
	/**
	 * The copy-on-write list lets the signal loops iterate while listeners are added or removed,
	 * even from inside a callback, without ConcurrentModificationException.
	 */
	private static CopyOnWriteArrayList<IRoadCompanionListener>	m_listeners 	= new CopyOnWriteArrayList<IRoadCompanionListener>();
	private static CustomerCBSender					customerCBSender	= null;

	/**
	 * The static field keeps the sender reachable after its native pointer has been handed out.
	 */
	private static long initializeCB()
	{
		customerCBSender = new CustomerCBSender();
		return SwigCallbackMgrCustomer.getCPtr(customerCBSender);
	}

	/**
	 * Invoked when the user presses the map return button
	 * to return back to the host application
	 */
	public void onReturnToHost()
	{
	}

	/**
	 * Invoked when the user long presses the map return button,
	 * to return back to the host application
	 */
	public void onReturnToHostLongPress()
	{
	}
	
	/**
	 * Invoked when the user clicks Music player button.
	 */
	public void onMusicPlayerClicked()
	{
	}

	/**
	 * Invoked when the user long presses the back key
	 */
	public void onBackKeyLongPress ()
	{
	}

	/**
	 * Register {@link IRoadCompanionListener} to receive push notifications of
	 * events that occur in RoadTrip.
	 * 
	 * @param aListener
	 *            The {@link IRoadCompanionListener} to register
	 * @return true if the argument was successfully added to the notification
	 *         list
	 */
	public static final boolean registerListener( final IRoadCompanionListener aListener )
	{
		// Duplicates are not rejected, so a listener added twice receives each event twice.
		return m_listeners.add( aListener );
	}

	/**
	 * Removes a previously registered listener from receiving notifications of
	 * RoadTrip events.
	 * 
	 * @param aListener
	 *            that should be removed from the notification list
	 * @return true if the listener was successfully removed
	 */
	public static final boolean unregisterListener( final IRoadCompanionListener aListener )
	{
		// Removes only the first occurrence, matched by equals.
		return m_listeners.remove( aListener );
	}
	
	protected static void signalReturnToApp()
	{
		// Listeners are called in registration order on the calling thread. An exception from one
		// stops delivery to the rest.
		for (IRoadCompanionListener l : m_listeners)
			l.onReturnToHost();
	}

	protected static void signalReturnToAppLongPress()
	{
		for (IRoadCompanionListener l : m_listeners)
			l.onReturnToHostLongPress();
	}

	protected static void signalMusicPlayer()
	{
		for (IRoadCompanionListener l : m_listeners)
			l.onMusicPlayerClicked();
	}

	protected static void signalBackKeyLongPress()
	{
		for (IRoadCompanionListener l : m_listeners)
			l.onBackKeyLongPress();
	}
}
