package com.elrorio.cpik.routesync;

public class RouteSync
{
	// ===================================================================
	// Externally visible methods.
	// ===================================================================

	/**
	 * Send Managed Route by text and xml setting
	 */
	public static int sendManagedRoute(String xmlRoute, ComplianceLevel level, double distanceToWaypoint)
	{
		return sendManagedRouteByText(xmlRoute, level.ordinal(), distanceToWaypoint);
	}
	
	/**
	 * Send Managed Route by bytes
	 */
	public static int sendManagedRoute(byte[] protobufRoute)
	{
		return sendManagedRouteByBytes(protobufRoute);
	}
	
	// ===================================================================
	// Enums.
	// ===================================================================

	/**
	 * This is the reference to the type compliance level to use.
	 */
	public enum ComplianceLevel 
	{
		STRICT,
		MODERATE,
		NONE
	}
	// ===================================================================
	// Private methods.
	// ===================================================================

	/**
	 * Sends a Managed Route given as text to the native implementation.
	 * 
	 * @param xmlRoute is a Managed Route String.
	 * @param level is the ordinal of the ComplianceLevel to use.
	 * @param distanceToWaypoint is the distance to a waypoint.
	 */
	private native static int sendManagedRouteByText(String xmlRoute, int level, double distanceToWaypoint);
	
	/**
	 * Sends a Managed Route given as bytes to the native implementation.
	 */
	private native static int sendManagedRouteByBytes(byte[] protobufRoute);

}
