package com.elrorio.cpik.route;

import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.StopBuilder;
import com.elrorio.cpik.StopList;
import com.elrorio.cpik.guidance.GeocodingException;
import com.elrorio.cpik.trip.TripListener;
import com.evlero.cpik.trip.CPIKVehicleType;
import com.evlero.cpik.trip.ESwigRouteSyncErrorEnum;
import com.evlero.cpik.trip.StopListCBData;
import com.evlero.cpik.trip.SwigCallbackMgrTrip;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;

import java.lang.reflect.Method;
import java.util.Date;

/**
 * This class represents the JNI proxy class between the C++ 
 * code and Java.
 */
public class RouteCBSender extends SwigCallbackMgrTrip
{
	/**
	 * Releases the native side of this callback object. Do not use the object after this call.
	 */
	public void destroy()
	{
		super.delete();
	}

	/**
	 * Retrieves list of stops and frees the memory associated with the StopListCBData param.
	 * @param sldata the native stop list data
	 * @return the stops as a StopList
	 */
	public StopList getStopListAndFreeMemory(StopListCBData sldata)
	{
		// Stops whose building throws GeocodingException are dropped, so the result can be shorter
		// than the native count. The list from sldata is deleted and must not be read again
		// afterwards.
		StopList retList = new StopList();
		SwigStopList swigStalList = sldata.GetStopList();

		// Count() is evaluated again on every iteration.
		for (int i = 0; i < swigStalList.Count(); i++)
		{
			SwigStop ss = swigStalList.Get(i);
			StopBuilder sb = StopBuilder.fromLatLon(new Coordinate(ss.GetLatitude(), ss.GetLongitude()));
			sb.setName(ss.GetName());
			sb.setCity(ss.GetCity());
			sb.setCountry(ss.GetCountry());
			sb.setCounty(ss.GetCounty());
			sb.setDestinationFlag(ss.GetIsDestination());
			sb.setPostalCode(ss.GetZip());
			sb.setState(ss.GetState());
			sb.setStreetAddress(ss.GetAddress());
			sb.disableGeocoding();
			try
			{
				retList.add(sb.getStop());
			}
			catch (GeocodingException e)
			{
				e.printStackTrace();
			}
			// Each native stop is deleted even when building the Java stop failed.
			ss.delete();
		}
		swigStalList.delete();
		return retList;
	}

	/**
	 * Handles GPS Fix changes
	 * @param iGPSSat
	 */
	@Override
	public void sendGPSFixChangeCB(int iGPSSat){
		RouteListener.signalGPSFixChange(iGPSSat);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendOnReadyToAddStopsCB()
	{
		// RouteListener is signalled first, so a failure in the reflective call below cannot stop
		// that signal.
		RouteListener.signalOnReadyToAddStops();
		Method declaredMethod;
		try
		{
			// Also notify the legacy TripListener, whose signal method is not public
			declaredMethod = TripListener.class.getDeclaredMethod("signalOnReadyToAddStops");
			declaredMethod.setAccessible(true);
			Object[] args = {};
			// Invoking with a null target works only because the signal method is static. Any
			// exception, such as a missing method, is swallowed.
			Object object = null;
			declaredMethod.invoke((Object) object, args);
		}
		catch (Exception e)
		{
			// Legacy callback is optional; ignore failures
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendStopsAddedCB(StopListCBData sldata)
	{
		RouteListener.signalStopsAdded(getStopListAndFreeMemory(sldata));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendStopsDeletedCB(StopListCBData sldata)
	{
		RouteListener.signalStopsDeleted(getStopListAndFreeMemory(sldata));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendStopsMovedCB(StopListCBData sldata)
	{
		RouteListener.signalStopsMoved(getStopListAndFreeMemory(sldata));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendStopsReplacedCB(StopListCBData sldata)
	{
		RouteListener.signalStopsReplaced(getStopListAndFreeMemory(sldata));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendRouteCalcStartCB()
	{
		RouteListener.signalRouteCalcStart();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendRouteCalcCompleteCB()
	{
		RouteListener.signalRouteCalcComplete();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendRouteCalculationFailedCB()
	{
		RouteListener.signalRouteCalculationFailed();
	}

	/**
	 * Handles a vehicle type change.
	 * @param eVehicleType
	 */
	@Override
	public void sendBeforeChangedVehicleTypeCB(CPIKVehicleType eVehicleType)
	{
		RouteListener.signalBeforeChangeVehicleType(RouteEnums.VehicleType.getVehicleType(eVehicleType));
	}

	/**
	 * Handles a change of vehicle type after the change has been made.
	 * @param eVehicleType
	 */
	@Override
	public void sendAfterChangedVehicleTypeCB(CPIKVehicleType eVehicleType)
	{
		RouteListener.signalAfterChangeVehicleType(RouteEnums.VehicleType.getVehicleType(eVehicleType));
	}
	
	/**
	 * Handles the out of route event.
	 * @param lTimeStamp time stamp
	 * @param swigLocationCoordinateOfRoadSnap location where we left the route
	 */
	@Override
	public void sendOutOfRouteEvent(long lTimeStamp, SwigLocationCoordinate swigLocationCoordinateOfRoadSnap)
	{
		// The timestamp is used directly as milliseconds since epoch, with no scaling.
		RouteListener.signalOutOfRoute(new Date(lTimeStamp), new RouteSyncLocation(swigLocationCoordinateOfRoadSnap.GetLatitude(), swigLocationCoordinateOfRoadSnap.GetLongitude()));
	}
	
	/**
	 * Handles the rejoin route event.
	 * @param lTimeStamp time stamp
	 * @param swigLocationCoordinateOfRoadSnap location where we rejoined the route
	 * @param dOutOfRouteDistanceTraveledInMiles distance traveled (in miles) while being out of route.
	 */
	@Override
	public void sendRejoinedRouteEvent(long lTimeStamp, SwigLocationCoordinate swigLocationCoordinateOfRoadSnap, double dOutOfRouteDistanceTraveledInMiles)
	{
		RouteListener.signalRejoinedRoute(new Date(lTimeStamp), 
										new RouteSyncLocation(swigLocationCoordinateOfRoadSnap.GetLatitude(), swigLocationCoordinateOfRoadSnap.GetLongitude()),
										dOutOfRouteDistanceTraveledInMiles);
	}
	
	/**
	 * Handles an error event on trying to create or update a managed route.
	 * @param eErrorCode error code
	 */
	@Override
	public void sendManagedRouteErrorEvent(ESwigRouteSyncErrorEnum eErrorCode)
	{
		// The native error code is mapped to RouteEnums.RouteSyncError before listeners receive
		// it.
		RouteListener.signalRouteSyncError(RouteEnums.RouteSyncError.getRouteSyncErrorValue(eErrorCode));
	}
}
