/*
 * Keeps one process-wide list of optimization listeners and passes each engine event to every
 * registered listener, in the order they were registered. Every callback does nothing by default,
 * so a subclass overrides only the callbacks it needs. The protected static signal methods are the
 * entry points for dispatch, and the result signal sorts the output stops before handing them on.
 */
package com.elrorio.cpik.optimization;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationError;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationNotification;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationStopError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OptimizationListener
{
	/**
	 * The list is copy-on-write, so each dispatch loop walks a snapshot. Registering or
	 * unregistering inside a callback neither throws nor changes who receives the event already in
	 * progress.
	 */
	private static CopyOnWriteArrayList<OptimizationListener> listeners = new CopyOnWriteArrayList<OptimizationListener>();
	public void onOptimizationProgress(OptimizationNotification optNotification)
	{
	}

	public void onOptimizationError(OptimizationError optError)
	{
	}

	public void onOptimizationStopError(OptimizationStopError stopError, short sStopNo)
	{
	}

	public void onOptimizationStopGeocode(short sStopNo, Coordinate copilotLatLon, short sError)
	{
	}

	public void onOptimizationResult(short sFinalETA, double dTotalDistance, ArrayList<OptimizationOutStop> optOutStops)
	{
	}

	public static void registerListener(OptimizationListener listener)
	{
		// Null is ignored, but duplicates are not checked. A listener added twice gets every event
		// twice and needs two unregister calls to be removed.
		if (listener != null)
			listeners.add(listener);
	}

	public static boolean unregisterListener(OptimizationListener listener)
	{
		if (listener != null)
			return listeners.remove(listener);
		return false;
	}

	protected static int getListenerCount()
	{
		return listeners.size();
	}

	protected static void signalOptPorgress(OptimizationNotification optNotification)
	{
		for (OptimizationListener l : listeners)
		{
			l.onOptimizationProgress(optNotification);
		}
	}

	protected static void signalOptError(OptimizationError optError)
	{
		for (OptimizationListener l : listeners)
		{
			l.onOptimizationError(optError);
		}
	}

	protected static void signalOptStopError(OptimizationStopError stopError, short sStopNo)
	{
		for (OptimizationListener l : listeners)
		{
			l.onOptimizationStopError(stopError, sStopNo);
		}
	}

	protected static void signalOptStopGeocode(short sStopNo, Coordinate copilotLatLon, short sError)
	{
		for (OptimizationListener l : listeners)
		{
			l.onOptimizationStopGeocode(sStopNo, copilotLatLon, sError);
		}
	}

	protected static void signalOptResult(short sFinalETA, double dTotalDistance, ArrayList<OptimizationOutStop> optOutStops)
	{
		// The caller's list is sorted in place, and every listener receives that same list object.
		// A null list skips the sort and is passed on as null.
		if (optOutStops != null)
		{
			//sort by optimized stop number from small to large
			Collections.sort(optOutStops, new Comparator<OptimizationOutStop>(){
				public int compare(OptimizationOutStop optStop1, OptimizationOutStop optStop2) {
					// Sorts in ascending order of optimized stop number, so 3, 1, 2 become 1, 2,
					// 3. Ties return 0 and keep their order, because the sort is stable.
					return (optStop1.getOptimizedStopNumber() > optStop2.getOptimizedStopNumber() ? 1:(optStop1.getOptimizedStopNumber() == optStop2.getOptimizedStopNumber() ? 0:-1));
				}
			});
		}

		for (OptimizationListener l : listeners)
		{
			l.onOptimizationResult(sFinalETA, dTotalDistance, optOutStops);
		}
	}
}
