package com.elrorio.cpik;

/**
 * 
 * This class represents a Point of Interest Category for searching for POIs in
 * CoPilot
 */
public class POICategory
{
	/**
	 * -1 and "" mark a category made by the no-argument constructor.
	 */
	private int m_CategoryID = -1;
	private String m_CategoryName = "";
	
	// class is stubbed to be used via other APIs
	POICategory()
	{
	}
	
	POICategory(int iCategoryID, String sCategoryName)
	{
		m_CategoryID = iCategoryID;
		m_CategoryName = sCategoryName;
	}
	
	/**
	 * 
	 * @return the POI category ID for the current category
	 */
	public int getID()
	{
		return m_CategoryID;
	}
	
	/**
	 * 
	 * @return the category name for the current category
	 */
	public String getName()
	{
		return m_CategoryName;
	}
		
	@Override
	public String toString()
	{
		String sRet = new String();				
		String NEW_LINE = "\n";
       
		sRet += "ID: " + String.valueOf(getID()) + NEW_LINE;
		sRet += "Name: " + getName() + NEW_LINE;

		return sRet;
	}
	
	/**
	 * Two categories are equal when their IDs match; names are not compared.
	 */
	@Override
	public boolean equals(Object o)
	{
		boolean bRet = false;
		
		// Also covers null, since instanceof is false for null.
		if (!(o instanceof POICategory))
		{
			bRet = false;
		}
		else if (o == this)
		{
			bRet = true;
		}
		else
		{
			bRet = (((POICategory)o).getID() == this.getID());
		}
		
		return bRet;
	}
	
	@Override
	public int hashCode()
	{
		return m_CategoryID;
	}
}
