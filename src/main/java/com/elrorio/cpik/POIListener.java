package com.elrorio.cpik;

import com.evlero.cpik.SwigAlert;
import com.evlero.cpik.SwigAlertList;
import com.evlero.cpik.SwigPOI;
import com.evlero.cpik.SwigPOIList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener for search and alert events. An application is able to register a
 * listener to receive onPOISearchResults and onPOIAlert events.
 */
public abstract class POIListener
{
	/**
	 * Copy-on-write lists let threads register or unregister while callback threads iterate,
	 * without ConcurrentModificationException.
	 */
	private static List<POIListener> m_listeners = new CopyOnWriteArrayList<POIListener>();
	/**
	 * Listeners for the current search only; emptied once a completed result is signalled.
	 */
	private static List<POIListener> m_searchListeners = new CopyOnWriteArrayList<POIListener>();

	/**
	 * @param poiSearchResultList The search results returned by the asynchronous searchPOI method as a list.
	 * @param bSearchComplete - true if the search terminated, false if it is in progress
	 * @see POISearchResult
	 * @see PointOfInterestMgr#searchPOI
	 */
	public void onPOISearchResults(List<POISearchResult> poiSearchResultList, boolean bSearchComplete)
	{
	}

	/**
	 * Listener updated when OnRoute or NearRoute POIs change while navigating. The
	 * list contains all active POI alerts. This is not a "changeOnly" list.
	 * 
	 * @param poiAlertList
	 *            Active POI alerts as a list. If this list is empty no POI
	 *            Alerts are close to the current route.
	 * @see POIAlert
	 * @see PointOfInterestMgr#setAlertList
	 */
	public void onPOIAlert(List<POIAlert> poiAlertList)
	{
	}

	/**
	 * Register a POIListener to receive broadcast information.
	 * 
	 * @param listener
	 *            new POIListener
	 */
	public static void registerListener(POIListener listener)
	{
		// Null is ignored. The same listener added twice is called twice.
		if (listener != null)
		{
			m_listeners.add(listener);
		}
	}

	/**
	 * Unregister a POIListener that was previously registered.
	 * 
	 * @param listener
	 *            The POIListener to remove.
	 * @return true if the listener was removed
	 */
	public static boolean unregisterListener(POIListener listener)
	{
		boolean bRet = false;
		
		if (listener != null)
		{
			bRet = m_listeners.remove(listener);
		}
		
		return bRet;
	}

	/**
	 * Internal - sets the listeners notified of the current search only;
	 * listeners already registered are skipped.
	 * 
	 * @param listeners
	 */
	static void setSearchResultListeners(List<POIListener> listeners)
	{
		// Replaces, never adds to, the previous per-search set.
		m_searchListeners.clear();

		if (listeners != null)
		{
			for (POIListener l : listeners)
			{
				// A listener already registered globally is skipped so it gets each result once,
				// not twice.
				if (!m_listeners.contains(l))
				{
					m_searchListeners.add(l);
				}
			}
		}
	}

	/**
	 * 
	 * @return the current number of listeners
	 */
	static int getListenerCount()
	{
		return m_listeners.size();
	}

	/**
	 * Internal
	 * 
	 * @param swigPOIList
	 * @param bSearchComplete
	 */
	static void signalPOISearchResult(SwigPOIList swigPOIList, boolean bSearchComplete)
	{
		// Snapshots taken now fix who receives this batch, whatever registers or unregisters
		// before the thread runs.
		final List<POIListener> listeners = new CopyOnWriteArrayList<POIListener>(m_listeners);
		final List<POIListener> searchListeners = new CopyOnWriteArrayList<POIListener>(m_searchListeners);
		final List<POISearchResult> poiResultList = new ArrayList<POISearchResult>();

		// unpack data
		for (int i = 0; i < swigPOIList.Count(); i++)
		{
			// The native items are copied into Java objects first, then deleted, so nothing native
			// is touched on the callback thread.
			SwigPOI swigPOI = swigPOIList.Get(i);

			poiResultList.add(new POISearchResult(swigPOI));

			swigPOI.delete();
		}

		// The native list is freed here; the caller must not use it after this call.
		swigPOIList.delete();

		final List<POISearchResult> poiSearchResultList = new ArrayList<POISearchResult>(poiResultList);
		final boolean searchComplete = bSearchComplete;

		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				for (POIListener l : listeners)
				{
					l.onPOISearchResults(poiSearchResultList, searchComplete);
				}

				for (POIListener sl : searchListeners)
				{
					sl.onPOISearchResults(poiSearchResultList, searchComplete);
				}
			}
		};

		// Cleared after the snapshot, so per-search listeners still get the final batch but
		// nothing later.
		if (bSearchComplete)
		{
			setSearchResultListeners(null);
		}

		// A new thread per signal, so listeners run off the caller's thread and batches from
		// separate calls have no ordering guarantee.
		Thread callbackThread = new Thread(r);
		callbackThread.start();
	}

	/**
	 * Internal
	 * 
	 * @param swigAlertList
	 */
	static void signalPOIAlert(SwigAlertList swigAlertList)
	{
		// Snapshot of global listeners only; alerts never go to per-search listeners.
		final List<POIListener> listeners = new CopyOnWriteArrayList<POIListener>(m_listeners);
		final List<POIAlert> poiResultList = new ArrayList<POIAlert>();

		// unpack data
		for (int i = 0; i < swigAlertList.Count(); i++)
		{
			// Each native alert is copied, then deleted; the list itself is deleted after the
			// loop.
			SwigAlert swigAlert = swigAlertList.Get(i);

			poiResultList.add(new POIAlert(swigAlert));

			swigAlert.delete();
		}

		swigAlertList.delete();

		// Every listener receives the same list instance, so a change by one is seen by the rest.
		final List<POIAlert> poiSearchResultList = new ArrayList<POIAlert>(poiResultList);

		Runnable r = new Runnable()
		{
			@Override
			public void run()
			{
				for (POIListener l : listeners)
				{
					l.onPOIAlert(poiSearchResultList);
				}
			}
		};

		Thread callbackThread = new Thread(r);
		callbackThread.start();
	}
}
