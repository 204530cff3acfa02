/*
 * Mutable latitude/longitude pair in degrees, with a range check and a text form that uses
 * hemisphere letters.
 */
package com.elrorio.cpik;

public class Coordinate {
  
  private double m_dLatitude;
  private double m_dLongitude;
  
  public Coordinate(){
	m_dLatitude = 0;
	m_dLongitude = 0;
  }
  
  public Coordinate(double dLat, double dLon){
    m_dLatitude = dLat;
    m_dLongitude = dLon;
  }
  
  public double getLatitude(){
    return m_dLatitude;
  }
  
  public void setLatitude(double latitude){
      m_dLatitude = latitude;
  }
  
  public double getLongitude(){
    return m_dLongitude;
  }
  
  public void setLongitude(double longitude){
      m_dLongitude = longitude;
  }
  
  /**
   * Rejects the exact point 0,0, which both the default constructor and Address start at, and any
   * latitude outside ±90 or longitude outside ±180. For example, (0,0) and (91,10) give false,
   * while (45,-120) gives true.
   */
  public boolean isValid() {
	  boolean bRet = !(m_dLatitude == 0 && m_dLongitude == 0);
	  
	  bRet &= (m_dLatitude >= -90) && (m_dLatitude <= 90);
	  bRet &= (m_dLongitude >= -180) && (m_dLongitude <= 180);

	  return bRet;
  }
  
  public String toString(){
	  String sRet = new String();
	  String NEW_LINE = "\n"; 
	  
      sRet += "Coordinates: " + NEW_LINE;
      // Prints absolute values with six decimals plus a hemisphere letter, so a latitude of -33.5
      // becomes 33.500000S.
      sRet += String.format("%.6f", Math.abs(m_dLatitude)); 
      sRet += (m_dLatitude >= 0)?"N, ":"S, ";
      sRet += String.format("%.6f", Math.abs(m_dLongitude)); 
      sRet += (m_dLongitude >= 0)?'E':"W" + NEW_LINE;
      return sRet;
    }
}
