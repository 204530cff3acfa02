package com.elrorio.cpik.route;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.trip.SwigAdjustableRoadWithLatLon;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigRoadConstraints;

/**
 * This class represents an adjustable road in which the roads are identified by a 
 * latitude/longitude position and a cutoff radius, and using Constraints objects 
 * to apply changes to the road costs.
 */
public class LatLonAsAdjustableRoad extends AdjustableRoad
{
	/**
	 * These defaults fail the checks in adjustPriority until setLatLon and setCutoffRadius are
	 * called.
	 */
	private Coordinate mLatLon = null;
	private double mCutoffRadius = 0.0;
	private Constraints mConstraints = null;
	
	/**
	 * Default constructor.  Get an empty object to fill the parameters with later.
	 */
	public LatLonAsAdjustableRoad()
	{
		
	}
	
	/**
	 * Get the latitude/longitude coordinate for the center of the adjustable road 
	 * area for this object.
	 * @return the latitude/longitude point for the center of the adjusted roads.
	 */
	public Coordinate getLatLon()
	{
		return mLatLon;
	}

	/**
	 * Set the latitude/longitude coordinate for the center of the adjustable road 
	 * area for this object.
	 * @param LatLon the latitude/longitude coordinate of the center of the adjusted 
	 * road area.
	 */
	public void setLatLon(Coordinate LatLon)
	{
		mLatLon = LatLon;
	}
	
	/**
	 * Get the cutoff radius for the adjustable road area for this object.
	 * @return cut off radius for the adjustable road area for this object.
	 */
	public double getCutoffRadius()
	{
		return mCutoffRadius;
	}

	/**
	 * Set the cutoff radius for the adjustable road area for this object.
	 * @param CutoffRadius the cut off radius for the adjustable road area 
	 * for this object.
	 */
	public void setCutoffRadius(double CutoffRadius)
	{
		mCutoffRadius = CutoffRadius;
	}

	/**
	 * Get the road constraints associated with this adjustable road by latitude/longitude 
	 * location. 
	 * @return the applied road constraints for this object.
	 */
	public Constraints getConstraints()
	{
		return mConstraints;
	}

	/**
	 * Set the road constraints associated with this adjustable road by latitude/longitude 
	 * location. 
	 * @param Constraints the road constraints to apply to the road at this 
	 * latitude/longitude location.
	 */
	public void setConstraints(Constraints Constraints)
	{
		mConstraints = Constraints;
	}
	
	/**
	 * @hide
	 */
	@Override
	public void adjustPriority(RoadPriority roadPriority) throws IllegalArgumentException
	{
		// Check to make sure the lat/lon value is not null.
		if (getLatLon() == null)
		{
			// The coordinate is read without any range check, so any latitude/longitude pair is
			// passed on.
			throw new IllegalArgumentException("The latitude/longitude cannot be null.");
		}
		
		// Check to make sure the cutoff radius is valid
		if (0.0 >= getCutoffRadius())
		{
			// The default radius of 0.0 is rejected, so setCutoffRadius must have been given a
			// positive value.
			throw new IllegalArgumentException("The cutoff radius must be greater than zero.");
		}
		
		// mConstraints is not checked. If it is unset, getSwigRoadConstraints throws
		// NullPointerException on the null reference.
		SwigAdjustableRoadWithLatLon adjustableRoadWithLatLon = new SwigAdjustableRoadWithLatLon();
		adjustableRoadWithLatLon.SetCutoffRadius(mCutoffRadius);
		SwigLocationCoordinate swigLocationCoordinate = new SwigLocationCoordinate(mLatLon.getLatitude(), mLatLon.getLongitude());
		adjustableRoadWithLatLon.SetSwigLocationCoordinate(swigLocationCoordinate);
		// This is a fresh native copy owned by this method, and it is released after the engine
		// call below.
		SwigRoadConstraints constraints = mConstraints.getSwigRoadConstraints();
		adjustableRoadWithLatLon.SetSwigRoadConstraints(constraints);
		adjustableRoadWithLatLon.AdjustPriority(roadPriority.getNativeID());
		// All three native objects created above are deleted once AdjustPriority has returned.
		// None of them are kept by this object.
		constraints.delete();
		swigLocationCoordinate.delete();
		adjustableRoadWithLatLon.delete();
	}
}
