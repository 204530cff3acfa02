package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigSafetyCamInfo;

/**
 * Information about a safety camera: whether it is showing, the distance
 * to it, its speed limit and its ID.
 */
public class SafetyCamera {

	/**
	 * Is the safetly camera showing.
	 */
	private boolean m_bShowing;

	/**
	 * Distance to safety camera.
	 */
	private double m_fDistanceFromCurr;

	/**
	 * The speed limit for the safety camera.
	 */
	private int m_lSpeedLimit;

	/**
	 * The ID. Depending on the provider, this may or may not be set.
	 */
	private String m_sID;

	/**
	 * An empty ID and zero distance make toString report that there is no camera information.
	 */
	public SafetyCamera() {
		super();
		m_bShowing = false;
		m_fDistanceFromCurr = 0.0;
		m_lSpeedLimit = 0;
		m_sID = "";
	}
	
	SafetyCamera(SwigSafetyCamInfo swigSafetyCamInfo) {
		super();
		m_bShowing = swigSafetyCamInfo.IsShowing();
		m_fDistanceFromCurr = swigSafetyCamInfo.DistanceFromCurrentPosition();
		m_lSpeedLimit = swigSafetyCamInfo.SpeedLimit();
		m_sID = swigSafetyCamInfo.GetID();
	}

	/**
	 * The description argument is stored as the ID.
	 */
	SafetyCamera(boolean showing, double distance, int speedLimit,
			String description) {
		super();
		m_bShowing = showing;
		m_fDistanceFromCurr = distance;
		m_lSpeedLimit = speedLimit;
		m_sID = description;
	}

	/**
	 * @return true if the safety camera is showing, false otherwise.
	 */
	public boolean isShowing() {
		return m_bShowing;
	}

	/**
	 * @return the distance to the safety camera, in distance units.
	 */
	public double distance() {
		return m_fDistanceFromCurr;
	}

	/**
	 * @return the speed limit of this safety camera.
	 */
	public int speedLimit() {
		return m_lSpeedLimit;
	}

	/**
	 * @return the Id of this safety camera. Whether or not this field is set
	 * depends on the Map Data Provider.
	 */
	public String id() {
		return m_sID;
	}

	@Override
	public String toString() {
		String retString = new String("No Safety Camera information.");
		// A distance of zero or below is treated as no camera, whatever m_bShowing holds.
		if (m_fDistanceFromCurr > 0.0) {
			retString = new String("Safety Camera");
			// The ID is added only when it is non-empty, since some providers leave it unset.
			if (m_sID.length() > 0) {
				retString += " : " + m_sID;
			}
			retString += " is " + Double.toString(m_fDistanceFromCurr)
					+ " distance units away.";
		}
		return retString;
	}
}
