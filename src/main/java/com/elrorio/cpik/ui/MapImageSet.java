/*
 * Holds a name, one bitmap and exactly one of two placement lists; each constructor sets its own
 * list and leaves the other null. Callers pick the list through hasValidCoordinateList and
 * hasValidMapImageInfoList. Both treat null and empty alike, so at most one of them is true.
 */
package com.elrorio.cpik.ui;

import android.graphics.Bitmap;

import com.elrorio.cpik.Coordinate;

import java.util.AbstractList;

/**
 * A named set of map images: one bitmap drawn at each coordinate of a list, or at each point of a
 * {@link MapImageInfoList}. Drawn with {@link MapDrawer#drawImages(MapImageSet)}.
 * */
public class MapImageSet
{
	private final String m_sName;
	private final Bitmap m_Image;
	/**
	 * Null when the set was built from a MapImageInfoList.
	 */
	private final AbstractList<Coordinate> m_CoordinateList;
	/**
	 * Null when the set was built from a coordinate list.
	 */
	private final MapImageInfoList m_MapImageInfoList;

	/**
	 * @param sName name of the set; the image is saved under this name
	 * @param image the image drawn at each coordinate
	 * @param coordinateList where the image is drawn
	 */
	public MapImageSet(String sName, Bitmap image, AbstractList<Coordinate> coordinateList)
	{
		// The bitmap and the list are kept by reference, not copied.
		m_sName = sName;
		m_Image = image;
		m_CoordinateList = coordinateList;
		// Nulling the other list keeps the two has-valid checks exclusive.
		m_MapImageInfoList = null;
	}

	/**
	 * @param sName name of the set; the image is saved under this name
	 * @param image the image drawn at each point
	 * @param mapImageInfoList where the image is drawn, each point with its ID
	 */
	public MapImageSet(String sName, Bitmap image, MapImageInfoList mapImageInfoList)
	{
		m_sName = sName;
		m_Image = image;
		m_CoordinateList = null;
		m_MapImageInfoList = mapImageInfoList;
	}

	public String getName()
	{
		return m_sName;
	}

	public Bitmap getImage()
	{
		return m_Image;
	}

	public AbstractList<Coordinate> getCoordinateList()
	{
		return m_CoordinateList;
	}

	public MapImageInfoList getMapImageInfoList()
	{
		return m_MapImageInfoList;
	}

	/** True when the set holds at least one coordinate. */
	public boolean hasValidCoordinateList()
	{
		return m_CoordinateList != null && !m_CoordinateList.isEmpty();
	}

	/** True when the set holds at least one MapImageInfo. */
	public boolean hasValidMapImageInfoList()
	{
		return m_MapImageInfoList != null && !m_MapImageInfoList.isEmpty();
	}
}
