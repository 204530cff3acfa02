package com.elrorio.cpik.geofence;

import com.elrorio.cpik.Coordinate;
import com.evlero.cpik.geofence.SwigGeofence;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic {@link Geofence} object exposed through {@link GeofenceMgr}
 */
public class Geofence
{
	private GeofenceShape				m_Shape;
	private ArrayList<Coordinate>		m_PointList;
	private String 						m_Label;
	private String 						m_Name;

	
	/**
	 * Create a Geofence of type {@link GeofenceShape#POLYGON}. The Geofence
	 * will outline the polygon created by the vertices supplied.
	 * 
	 * @param pointList
	 *            Order is important and must create a polygon
	 * @return A geofence instance
	 * @throws GeofenceException
	 *             Too few points supplied to outline a polygon (minimum of 3)
	 */
	public static Geofence getPolygon(List<Coordinate> pointList) throws GeofenceException
	{
		// Only the point count is checked; whether the points form a valid polygon is not tested.
		if (pointList.size() < 3)
			throw new GeofenceException("Polygons must have at least 3 points");

		return new Geofence(GeofenceShape.POLYGON, pointList);
	}
	
	/**
	 * Create a Geofence of type {@link GeofenceShape#CIRCLE} from two points.
	 * 
	 * @param pointA
	 *            Center point of the Geofence
	 * @param pointB
	 *            Point that should lie along the outskirts of the Geofence.
	 * @return A geofence instance
	 */
	public static Geofence getCircle(Coordinate pointA, Coordinate pointB)
	{
		// A circle is stored as exactly two points: the centre first, then a point on its edge.
		List<Coordinate> pointList = new ArrayList<Coordinate>();
		pointList.add(pointA);
		pointList.add(pointB);
		return new Geofence(GeofenceShape.CIRCLE, pointList);
	}

	/**
	 * The shape, label, name and point list all stay null. GeofenceMgr.getGeofence returns this
	 * form when nothing matched.
	 */
	Geofence()
	{
		
	}
	
	/**
	 * The caller's list is copied, so later changes to it do not alter this geofence. The
	 * Coordinate objects themselves are shared.
	 */
	private Geofence(final GeofenceShape shape, final List<Coordinate> points)
	{
		this.m_Shape = shape;
		m_PointList = new ArrayList<Coordinate>();
		for( int i = 0; i < points.size(); i++ )
			m_PointList.add(points.get(i));
	}
	
	Geofence(final SwigGeofence swigGeofence)
	{
		m_Shape = GeofenceShape.getGeofenceShape(swigGeofence.GetShape());
		m_Label = swigGeofence.GetLabel();
		m_Name = swigGeofence.GetName();
		m_PointList = new ArrayList<Coordinate>();
		SwigLocationCoordinateList swigPointList = swigGeofence.GetPoints();
		for( int i = 0; i < swigPointList.Count(); i++ )
		{
			// Example: a native latitude of 40123456 becomes 40.123456 degrees.
			SwigLocationCoordinate swigCoord = swigPointList.Get(i);
			// native coordinates are in millionths of a degree
			m_PointList.add(new Coordinate(swigCoord.GetLatitude()/1000000.0, swigCoord.GetLongitude()/1000000.0));
			// Releases the native wrapper for this point once its values have been copied.
			swigCoord.delete();
		}
	}

	/**
	 * Creates a new native object on every call and hands it to the caller. Points are passed in
	 * degrees as stored.
	 */
	SwigGeofence getSwigGeofence()
	{
		SwigGeofence swigGeofence = new SwigGeofence();
		{
			swigGeofence.SetShape(m_Shape.getValue());
			swigGeofence.SetLabel(m_Label);
			swigGeofence.SetName(m_Name);
			for( int i = 0; i < m_PointList.size(); i++ )
				swigGeofence.AddPoint(m_PointList.get(i).getLatitude(), m_PointList.get(i).getLongitude());
		}
		return swigGeofence;
	}
	
	/**
	 * Returns the shape of this Geofence polygon
	 * 
	 * @return Geofence shape
	 */
	public GeofenceShape getShape()
	{
		return m_Shape;
	}

	/**
	 * Returns an arbitrary label that identifies this Geofence
	 * 
	 * @return Geofence label
	 */
	public String getLabel()
	{
		return m_Label;
	}

	/**
	 * Returns the name of this Geofence
	 * 
	 * @return Geofence name
	 */
	public String getName()
	{
		return m_Name;
	}

	/**
	 * Returns the points of this Geofence.
	 * 
	 * @return List of the points used to create this Geofence.
	 */
	public ArrayList<Coordinate> getPoints()
	{
		// Returns the internal list itself, so changes made by the caller alter this geofence.
		return m_PointList;
	}

	/**
	 * Sets the name of this {@link Geofence}
	 * 
	 * @param name
	 *            to name {@link Geofence}
	 */
	public void setName( final String name )
	{
		m_Name = name;
	}

	/**
	 * Sets the label of this {@link Geofence}
	 * 
	 * @param label
	 *            to label {@link Geofence}
	 */
	public void setLabel( final String label )
	{
		m_Label = label;
	}

	@Override
	public String toString()
	{
		String NEW_LINE = System.getProperty ( "line.separator" );
		return NEW_LINE + "Name: " + this.getName() + NEW_LINE +
			   "Label: " + this.getLabel() + NEW_LINE +
			   "Shape: " + this.getShape() + NEW_LINE +
			   "Points: " + this.getPoints() + NEW_LINE + NEW_LINE;
	}

	/**
	 * The class check comes first so that the casts below cannot fail. Shape, label, name and
	 * points are then compared in turn.
	 */
	@Override
	public boolean equals(Object other)
	{
		if (other == null)
			return false;

		boolean bRet = true;

		if (getClass() == other.getClass())
			bRet = true;
		else bRet = false;

		System.out.println("bRet: " + String.valueOf(bRet));

		if (!bRet)
			return false;
		
		// Shapes are enum constants, so identity comparison is enough.
		bRet &= getShape() == ((Geofence)other).getShape();
		
		bRet &= getLabel() == null ? ((Geofence)other).getLabel() == null : getLabel().equals(((Geofence)other).getLabel());
		
		bRet &= getName() == null ? ((Geofence)other).getName() == null : getName().equals(((Geofence)other).getName());
		
		// Points must match in count and in order. The same vertices in another order compare
		// unequal.
		bRet &= getPoints().size() == ((Geofence)other).getPoints().size() ? true : false;
		if (!bRet)
			return false;
		for (int i = 0; i < getPoints().size(); i++)
			bRet &= getPoints().get(i).equals(((Geofence)other).getPoints().get(i)) ;

		return bRet;
	}
}
