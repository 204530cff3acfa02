package com.elrorio.cpik.route;

import com.evlero.cpik.conversion.conversion_module;
import com.evlero.cpik.trip.RouteSyncMgr;
import com.evlero.cpik.trip.SWIGTYPE_p_void;
import com.evlero.cpik.trip.SwigRouteSyncLocation;
import com.evlero.cpik.trip.SwigRouteSyncLocationList;

import java.util.List;

/**
 * Static entry points that forward managed-route data to RouteSyncMgr as a location list, a
 * string, a byte array or JSON.
 */
public class RouteSync{
	/**
	 * Subclass that exposes the SWIG pointer constructor, so that a raw address from arr2voidb can
	 * be passed where a void pointer is expected.
	 */
	private static class VoidPointer extends SWIGTYPE_p_void
	{
		/**
		 * The constructor for SWIG types.
		 * 
		 * @param cPtr
		 *            a pointer to the C data
		 */
		public VoidPointer(long cPtr, boolean futureUse) {
			super(cPtr, futureUse);
		}
	}
	/**
	 * Send the route for a Managed Route in the Cloud.
	 * 
	 * @param latLonList  The list of locations to be sent in the managed Route. 
	 * @param compLevel the compliance level for route sync. 
	 * @param dOutOfRouteDistanceAllowance Distance the user can go away from the route before off-route is reported. 
	 * @return the result value from CoPilot
	 */
	public static int sendManagedRoute(List<RouteSyncLocation> latLonList, RouteEnums.ComplianceLevel compLevel, double dOutOfRouteDistanceAllowance) {
		

		// Null arguments are rejected. An empty list is passed through unchanged.
		if ( latLonList == null || compLevel == null)
			throw new IllegalArgumentException("The list or compliance level cannot be null");

		SwigRouteSyncLocationList cpLatLonList = new SwigRouteSyncLocationList();
		for(int index = 0; index < latLonList.size(); index++)
		{
			// Each location is copied into a new native object, keeping list order and destination
			// flags. All of them are deleted after the send.
			SwigRouteSyncLocation swigRouteSyncLocation = new SwigRouteSyncLocation();
			swigRouteSyncLocation.SetLatitude(latLonList.get(index).getLatitude());
			swigRouteSyncLocation.SetLongitude(latLonList.get(index).getLongitude());
			swigRouteSyncLocation.SetIsDestination(latLonList.get(index).getIsDestination());
			cpLatLonList.Add(swigRouteSyncLocation);
		}
		int iRet = RouteSyncMgr.SendManagedRoute(cpLatLonList, compLevel.getValue(), dOutOfRouteDistanceAllowance);
		
		/**
		 * release the swig pointer references.
		 */
		for(int index = 0; index< cpLatLonList.Count(); index++)
		{
			SwigRouteSyncLocation spklocation = cpLatLonList.Get(index);
			spklocation.delete();
		}
		cpLatLonList.delete();
		return iRet;
	}

	/**
	 * Send the route for a Managed Route in the Cloud.
	 * 
	 * @param latLonList The list of locations to be sent in the managed Route, as a String. 
	 * @param compLevel the compliance level for route sync. 
	 * @param outOfRouteDistanceAllowanceInMiles Distance the user can go away from the route before off-route is reported. 
	 * @return the result value from CoPilot
	 */
	public static int sendManagedRoute(String latLonList, RouteEnums.ComplianceLevel compLevel, double outOfRouteDistanceAllowanceInMiles) {
		

		if ( latLonList == null || latLonList == "" || compLevel == null)
			throw new IllegalArgumentException("The list or compliance level cannot be null/empty");

		return RouteSyncMgr.SendManagedRoute(latLonList, compLevel.ordinal(), outOfRouteDistanceAllowanceInMiles);
	}

	/**
	 * Send the route for a Managed Route in the Cloud.
	 * 
	 * @param latlongListData A byte array of data to be processed by CoPilot CPIK. 
	 * @return the result value from CoPilot
	 */
	public static int sendManagedRoute(byte[] latlongListData) {
		return RouteSyncMgr.SendManagedRoute(new VoidPointer(conversion_module.arr2voidb(latlongListData),true), latlongListData.length);
	}

	/**
	 * Send the route for a Managed Route in the Cloud.
	 * 
	 * @param JSONString A JSON String of data to be processed by CoPilot CPIK. 
	 * @return the result value from CoPilot
	 */
	public static int sendManagedRouteJSON(String JSONString) {
		return RouteSyncMgr.SendManagedRouteJSON(JSONString);
	}

}
