/*
 * Value object for one safety camera: whether it is showing, its distance from the current
 * position, its speed limit and its ID. The package-private constructor sets all four at once, and
 * they are then only read through the getters.
 */
package com.elrorio.cpik;

public class SafetyCamera
{
	SafetyCamera(boolean bShowing, double fDistanceFromCurr, int lSpeedLimit, String sID)
	{
		m_bShowing = bShowing;
		m_fDistanceFromCurr = fDistanceFromCurr;
		m_lSpeedLimit = lSpeedLimit;
		m_sID = sID;
	}
	/**
	 * Leaves every field at its default: distance 0.0, speed limit 0, an empty ID and not showing.
	 */
	public SafetyCamera()
	{
		
	}
	/**
	 * Return the distance between this safety camera and the current position.
	 * @return distance
	 */
	public double distance()
	{
		return m_fDistanceFromCurr;
	}
	
	/**
	 * Return the ID for this safety camera.
	 * @return ID
	 */
	public String id()
	{
		return m_sID;
	}
	
	/**
	 * Return if this safety camera is currently showing in the list.
	 * @return true if it is showing, false otherwise.
	 */
	public boolean isShowing()
	{
		return m_bShowing;
	}
	
	/**
	 * Return the speed limit.
	 * @return speed limit
	 */
	public int speedLimit()
	{
		return m_lSpeedLimit;
	}

	private double m_fDistanceFromCurr = 0.0;
	private int m_lSpeedLimit = 0;
	private String m_sID = "";
	private boolean m_bShowing = false;
}
