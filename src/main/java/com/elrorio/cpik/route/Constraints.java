package com.elrorio.cpik.route;

import com.elrorio.cpik.guidance.Road;
import com.evlero.cpik.trip.ESwigRoadClass;
import com.evlero.cpik.trip.ESwigRoadSubClass;
import com.evlero.cpik.trip.ESwigTrafficDirection;
import com.evlero.cpik.trip.ESwigVehicleType;
import com.evlero.cpik.trip.SwigRoadConstraints;
import com.evlero.cpik.trip.SwigVehicleList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represent a set of constraints that can be applied to a road or roads.
 */
public class Constraints
{
	/**
	 * A default-constructed object leaves every reference field null and every dimension at -1.
	 * getSwigRoadConstraints needs the list and the three enum fields set first.
	 */
	private String mStreetName;
	private String mRouteName;
	private List<Road.AllowedVehicleType> mAllowedVehicleTypes;
	private double mVehicleHeight;
	private double mVehicleLength;
	private double mVehicleWidth;
	private double mVehicleWeight;
	private Road.RoadClass mRoadClass;
	private Road.RoadSubClass mRoadSubClass;
	private TrafficDirectionRoadConstraint mTrafficDirection;
	
	/**
	 * Default constructor.  Construct empty Constraints to be filled.
	 */
	public Constraints()
	{
		mStreetName = null;
		mRouteName = null;
		mAllowedVehicleTypes = null;
		// -1 is the value for each dimension until a setter or the native-copy constructor
		// replaces it.
		mVehicleHeight = -1;
		mVehicleLength = -1;
		mVehicleWidth = -1;
		mVehicleWeight = -1;
		mRoadClass = null;
		mRoadSubClass = null;
		mTrafficDirection = null;
	}
	
	/**
	 * Get name of the constrained street.
	 * @return the name of the constrained street.
	 */
	public String getStreetName()
	{
		return mStreetName;
	}

	/**
	 * Set the name of the constrained street.
	 * @param ArgStreetName Name of the street that we are setting constraints for.
	 */
	public void setStreetName(String ArgStreetName)
	{
		mStreetName = ArgStreetName;
	}

	/**
	 * Get the name of the route.  This has the same function as the street name 
	 * to identify the road.
	 * @return the name of the route
	 */
	public String getRouteName()
	{
		return mRouteName;
	}

	/**
	 * Set the name of the route.  This has the same function as the street name 
	 * to identify the road.
	 * @param ArgRouteName name of the route
	 */
	public void setRouteName(String ArgRouteName)
	{
		mRouteName = ArgRouteName;
	}

	/**
	 * Get the types of vehicle that this road is allowed for.
	 * @return the list of vehicle types that are allowed for this road.
	 * @see Constraints#setAllowedVehicleTypes
	 */
	public List<Road.AllowedVehicleType> getAllowedVehicleTypes()
	{
		return mAllowedVehicleTypes;
	}

	/**
	 * Set the types of vehicles that this road is allowed for.
	 * @param AllowedVehicleTypes the vehicle types to restrict the road to.
	 * @see Constraints#getAllowedVehicleTypes
	 */
	public void setAllowedVehicleTypes(List<Road.AllowedVehicleType> AllowedVehicleTypes)
	{
		mAllowedVehicleTypes = AllowedVehicleTypes;
	}

	/**
	 * Get the vehicle height for this road constraint.
	 * @return the vehicle height for this road constraint.
	 */
	public double getVehicleHeight()
	{
		return mVehicleHeight;
	}

	/**
	 * Set the vehicle height for this road constraint.
	 * @param ArgVehicleHeight the vehicle height for this road constraint.
	 */
	public void setVehicleHeight(double ArgVehicleHeight)
	{
		mVehicleHeight = ArgVehicleHeight;
	}

	/**
	 * Get the vehicle length for this road constraint.
	 * @return the vehicle length for this road constraint.
	 */
	public double getVehicleLength()
	{
		return mVehicleLength;
	}

	/**
	 * Set the vehicle length for this road constraint.
	 * @param ArgVehicleLength the vehicle length for this road constraint.
	 */
	public void setVehicleLength(double ArgVehicleLength)
	{
		mVehicleLength = ArgVehicleLength;
	}

	/**
	 * Get the vehicle width for this road constraint.
	 * @return the vehicle width for this road constraint.
	 */
	public double getVehicleWidth()
	{
		return mVehicleWidth;
	}

	/**
	 * Set the vehicle width for this road constraint.
	 * @param ArgVehicleWidth the vehicle width for this road constraint.
	 */
	public void setVehicleWidth(double ArgVehicleWidth)
	{
		mVehicleWidth = ArgVehicleWidth;
	}

	/**
	 * Get the vehicle weight for this road constraint.
	 * @return the vehicle weight for this road constraint.
	 */
	public double getVehicleWeight()
	{
		return mVehicleWeight;
	}

	/**
	 * Set the vehicle weight for this road constraint.
	 * @param ArgVehicleWeight the vehicle weight for this road constraint.
	 */
	public void setVehicleWeight(double ArgVehicleWeight)
	{
		mVehicleWeight = ArgVehicleWeight;
	}

	/**
	 * Get the road class for this road constraint.
	 * @return the road class for this road constraint.
	 */
	public Road.RoadClass getRoadClass()
	{
		return mRoadClass;
	}

	/**
	 * Set the road class for this road constraint.
	 * @param ArgRoadClass the road class for this road constraint.
	 */
	public void setRoadClass(Road.RoadClass ArgRoadClass)
	{
		mRoadClass = ArgRoadClass;
	}

	/**
	 * Get the road sub class for this road constraint.
	 * @return the road sub class for this road constraint.
	 */
	public Road.RoadSubClass getRoadSubClass()
	{
		return mRoadSubClass;
	}

	/**
	 * Set the road sub class for this road constraint.
	 * @param ArgRoadSubClass the road sub class for this road constraint.
	 */
	public void setRoadSubClass(Road.RoadSubClass ArgRoadSubClass)
	{
		mRoadSubClass = ArgRoadSubClass;
	}

	/**
	 * Get the traffic direction for this road constraint.
	 * @return the traffic direction for this road constraint.
	 */
	public TrafficDirectionRoadConstraint getTrafficDirection()
	{
		return mTrafficDirection;
	}

	/**
	 * Set the traffic direction for this road constraint.
	 * @param ArgTrafficDirection the traffic direction for this road constraint.
	 */
	public void setTrafficDirection(TrafficDirectionRoadConstraint ArgTrafficDirection)
	{
		mTrafficDirection = ArgTrafficDirection;
	}
	
	/**
	 * Copies every field from the native object. The allowed-types list is always non-null here,
	 * and it is empty when the native count is 0.
	 */
	Constraints(SwigRoadConstraints ArgRoadConstraints)
	{
		mStreetName = ArgRoadConstraints.GetStreetName();
		mRouteName = ArgRoadConstraints.GetRouteName();
		// GetAllowedVehicleTypes() is called again for each element below, so the native list is
		// read once per item plus once for the count.
		long vehicleCount = ArgRoadConstraints.GetAllowedVehicleTypes().Count();
		mAllowedVehicleTypes = new ArrayList<Road.AllowedVehicleType>();
	    for (int i = 0; i < vehicleCount; i++) 
	    {
	    	mAllowedVehicleTypes.add(Road.AllowedVehicleType.fromSwigType(ArgRoadConstraints.GetAllowedVehicleTypes().Get(i)));
	    }
	    mVehicleHeight = ArgRoadConstraints.GetVehicleHeight();
	    mVehicleLength = ArgRoadConstraints.GetVehicleLength();
	    mVehicleWidth = ArgRoadConstraints.GetVehicleWidth();
	    mVehicleWeight = ArgRoadConstraints.GetVehicleWeight();
	    mRoadClass = Road.RoadClass.fromSwigType(ArgRoadConstraints.GetRoadClass());
	    mRoadSubClass = Road.RoadSubClass.fromSwigType(ArgRoadConstraints.GetRoadSubClass());
	    mTrafficDirection = TrafficDirectionRoadConstraint.fromSwigValue(ArgRoadConstraints.GetTrafficDirection());
	}
	
	/**
	 * The caller owns the returned native object and must call delete() on it, as
	 * LatLonAsAdjustableRoad does. A null allowed-types list, road class, sub class or traffic
	 * direction throws NullPointerException here.
	 */
	SwigRoadConstraints getSwigRoadConstraints()
	{
		// Fields are copied one by one, so later changes to this object do not reach the returned
		// native value.
		SwigRoadConstraints result = new SwigRoadConstraints();
		result.SetStreetName(mStreetName);
		result.SetRouteName(mRouteName);
		
		SwigVehicleList vehicleList = new SwigVehicleList();
		for(Road.AllowedVehicleType allowedVehicle : mAllowedVehicleTypes)
		{
			// The mapping uses ordinal(), so Road.AllowedVehicleType must be declared in the same
			// order as the native vehicle type values. Reordering the Java enum silently sends a
			// different vehicle type.
			vehicleList.Add(ESwigVehicleType.swigToEnum(allowedVehicle.ordinal()));
		}
		result.SetAllowedVehicleTypes(vehicleList);
		
		result.SetVehicleHeight(mVehicleHeight);
		result.SetVehicleLength(mVehicleLength);
		result.SetVehicleWidth(mVehicleWidth);
		result.SetVehicleWeight(mVehicleWeight);
		// As with vehicle types, the enum declaration order of RoadClass, RoadSubClass and
		// TrafficDirectionRoadConstraint must match their native counterparts.
		result.SetRoadClass(ESwigRoadClass.swigToEnum(mRoadClass.ordinal()));
		result.SetRoadSubClass(ESwigRoadSubClass.swigToEnum(mRoadSubClass.ordinal()));
		result.SetTrafficDirection(ESwigTrafficDirection.swigToEnum(mTrafficDirection.ordinal()));
		
		return result;
	}
}
