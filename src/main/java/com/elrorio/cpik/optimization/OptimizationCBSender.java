/*
 * Converts native optimization callbacks into OptimizationListener signals. Integer codes are
 * mapped to OptimizationEnums types through their lookup methods, and numbers are narrowed to
 * short. The result callback merges removed stops and optimized stops into one list of
 * OptimizationOutStop before signalling.
 */
package com.elrorio.cpik.optimization;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.optimization.DoubleVector;
import com.evlero.cpik.optimization.IntVector;
import com.evlero.cpik.optimization.SwigCallbackMgrOptimization;

import java.util.ArrayList;

class OptimizationCBSender extends SwigCallbackMgrOptimization {

	@Override
	public void sendOptimizationNotificationCallback(int optNotification) {
		// The int is resolved before signalling, so listeners receive enum constants rather than
		// raw codes.
		OptimizationListener.signalOptPorgress(OptimizationEnums.OptimizationNotification.getOptimizationNotification(optNotification));
		
	}

	@Override
	public void sendOptimizationErrorCallback(int optError) {				
		OptimizationListener.signalOptError(OptimizationEnums.OptimizationError.getOptimizationError(optError));
		
	}

	@Override
	public void sendOptimizationStopErrorCallback(int stopError, int stopNo) {
		// Unknown stop error codes map to ERROR_MAXDISTANCE, and a stopNo above 32767 wraps when
		// cast to short.
		OptimizationListener.signalOptStopError(OptimizationEnums.OptimizationStopError.getOptimizationError(stopError), (short)stopNo);
		
	}
	
	@Override
	public void sendOptimizationStopGeocodeCallback(int stopNo, int stopLat, int stopLon, int error) {
		// Lat and lon come in millionths of a degree; stopNo and error are narrowed to short.
		OptimizationListener.signalOptStopGeocode((short)stopNo, new Coordinate(stopLat/1000000.0, stopLon/1000000.0), (short)error);
	}

	@Override
	public void sendOptimizationResultCallback(double finalETA,
			double totalDistance, IntVector origNumList,
			IntVector optNumList, DoubleVector etaList, DoubleVector distList, IntVector stopsRemoved) {
		ArrayList<OptimizationOutStop> optOutStops = getOptimizationOutStops( origNumList, optNumList, etaList, distList, stopsRemoved);
		// The ETA is rounded to the nearest whole value before narrowing; for example, 95.5
		// becomes 96.
		OptimizationListener.signalOptResult((short)Math.round(finalETA), totalDistance, optOutStops);		
	}

	private ArrayList<OptimizationOutStop> getOptimizationOutStops(IntVector origNumList,IntVector optNumList, DoubleVector etaList, DoubleVector distList,IntVector stopsRemoved){
		ArrayList<OptimizationOutStop> retList = new ArrayList<OptimizationOutStop>();
		
		// Removed stops come first in the list, with only their number set and zero for optimized
		// number, ETA and distance.
		for(int i = 0; i < stopsRemoved.Count(); ++i){
			OptimizationOutStop outStop = new OptimizationOutStop((short)stopsRemoved.Get(i),(short)0,(short)0,0.0);
			retList.add(outStop);
		}
				
		// Skip the first stop
		for (int i = 1; i < origNumList.Count(); ++i) {
			// Index i is read in step from all four vectors, so each must hold at least
			// origNumList.Count() entries.
			OptimizationOutStop outStop = new OptimizationOutStop(
					(short) origNumList.Get(i),
					(short) optNumList.Get(i),
					(short) Math.round(etaList.Get(i)),
					distList.Get(i)
					);
			retList.add(outStop);
		}
		return retList;
	}
}
