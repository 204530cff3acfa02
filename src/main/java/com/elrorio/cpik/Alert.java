/*
 * Abstract base for alerts that carry a latitude/longitude, a heading and a distance from the
 * current position, all exposed through read-only getters. The protected fields have no setters
 * here.
 */
package com.elrorio.cpik;

public abstract class Alert{
  protected double m_dDistFromCur;
  protected double  m_dLon;
  protected double  m_dLat;
  protected long m_lHeading;
  protected int m_Type;

  protected Alert(){
  }
  
  public double getDistanceFromCurrent(){
    return m_dDistFromCur;
  }
  
  public double getLon(){
    return m_dLon;
  }
  
  public double getLat(){
    return m_dLat;
  }
  
  public long getHeading(){
    return m_lHeading;
  }

  private int getType(){
    return m_Type;
  }

  /**
   * Writes one labelled line for each value, each ending in the platform line separator.
   */
  public String toString(){
	  String sRet = new String();
	  String NEW_LINE = System.getProperty("line.separator");
	  
      sRet += "Distance from current positon: " + String.valueOf(getDistanceFromCurrent()) + NEW_LINE;
      sRet += "Longitude: " + String.valueOf(getLon()) + NEW_LINE;
      sRet += "Latitude: " + String.valueOf(getLat()) + NEW_LINE;
      sRet += "Heading: " + String.valueOf(getHeading()) + NEW_LINE;
      return sRet;
    }
  }
