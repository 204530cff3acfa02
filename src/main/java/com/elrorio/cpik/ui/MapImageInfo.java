package com.elrorio.cpik.ui;

import com.elrorio.cpik.Coordinate;

/**
 * ID and coordinate of an image to be rendered on the map
 * */
public class MapImageInfo 
{
	private final int m_iID;
	private final Coordinate m_Coordinate;
	
	/**
	 * @param iID A uid for a point on the map.
	 * @param gpsCoord a gpsCoord to point to on the map
	 */
	public MapImageInfo (final int iID, final Coordinate gpsCoord)
	{
		m_iID = iID;
		m_Coordinate = gpsCoord;
	}

	public int getID() 
	{
		return m_iID;
	}

	public Coordinate getCoordinate() 
	{
		return m_Coordinate;
	}
	
	@Override
	public String toString()
	{
		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("Map Image hit!");
		strBuilder.append(" ID="); strBuilder.append(m_iID);
		strBuilder.append(" "); strBuilder.append(m_Coordinate.toString());
		return strBuilder.toString();
	}
}
