/*
 * Holds a named postal address (name, street, city, state, country, county, zip) together with a
 * latitude/longitude inherited from Coordinate. An instance starts either empty or as a copy of
 * every field of a SwigStop or SwigMapStop, and getSwigStop turns it back into a SwigStop for the
 * native side. The string setters are package-private, so only code in this package can change an
 * address after it is built.
 */
package com.elrorio.cpik;

import com.evlero.cpik.SwigMapStop;
import com.evlero.cpik.trip.SwigStop;

public class Address extends Coordinate{
	  
	  private String m_Name;
	  private String m_Address;
	  private String m_City;
	  private String m_State;
	  private String m_Country;
	  private String m_County;
	  private String m_Zip;
	  
	  /**
	   * Starts with empty strings rather than null and at latitude/longitude 0,0, which
	   * Coordinate.isValid reports as invalid until real coordinates are set.
	   */
	  Address(){
		m_Name = "";
		m_Address = "";
		m_City = "";
		m_State = "";
		m_Country = "";
		m_County= "";
		m_Zip = "";
		setLatitude(0);
		setLongitude(0);
	  }
	  
	  /**
	   * Copies all seven text fields and both coordinates from the stop; the SwigMapStop
	   * constructor below does the same for map stops.
	   */
	  Address(SwigStop swigStop){
      m_Name = swigStop.GetName();
      m_Address = swigStop.GetAddress();
      m_City = swigStop.GetCity();
      m_State = swigStop.GetState();
      m_Country = swigStop.GetCountry();
      m_County = swigStop.GetCounty();
      m_Zip = swigStop.GetZip();
	    setLatitude(swigStop.GetLatitude());
	    setLongitude(swigStop.GetLongitude());
	  }
	  
	  Address(SwigMapStop swigStop){
	      m_Name = swigStop.GetName();
	      m_Address = swigStop.GetAddress();
	      m_City = swigStop.GetCity();
	      m_State = swigStop.GetState();
	      m_Country = swigStop.GetCountry();
	      m_County = swigStop.GetCounty();
	      m_Zip = swigStop.GetZip();
		    setLatitude(swigStop.GetLatitude());
		    setLongitude(swigStop.GetLongitude());
		  }
	  
	  /**
	   * Builds a new SwigStop from the current fields and always flags it as not a destination, so
	   * a caller that needs a destination must set that on the returned stop.
	   */
	  SwigStop getSwigStop(){
      SwigStop retStop = new SwigStop();
      retStop.SetName(m_Name);
      retStop.SetAddress(m_Address);
      retStop.SetCity(m_City);
      retStop.SetState(m_State);
      retStop.SetCountry(m_Country);
      retStop.SetCounty(m_County);
      retStop.SetZip(m_Zip);
      
      retStop.SetLongitude(getLongitude());
      retStop.SetLatitude(getLatitude());

      retStop.SetIsDestination(false);
     
	    return retStop;
	  }

	  public String getName(){
        return m_Name;
    }
	  
    public String getAddress(){
        return m_Address;
    }
    
    public String getCity(){
        return m_City;
    }
    
    public String getState(){
        return m_State;
    }
    
    public String getCountry(){
        return m_Country;
    }
    
    public String getCounty(){
        return m_County;
    }
    
    public String getZip(){
        return m_Zip;
    }
    
    /**
     * Returns a new Coordinate with the current latitude and longitude, so changing it does not
     * move this address.
     */
    public Coordinate getCoordinate(){
        return new Coordinate(getLatitude(), getLongitude());
    }
    
    void setName(String name){
        m_Name = name;
    }
    
    void setAddress(String address){
        m_Address = address;
    }
    
    void setCity(String city){
        m_City = city;
    }
    
    void setState(String state){
        m_State = state;
    }
    
    void setCountry(String country){
        m_Country = country;
    }
    
    void setCounty(String county){
        m_County = county;
    }
    
    void setZip(String zip){
        m_Zip = zip;
    }
    
    /**
     * Puts the class name and each text field on its own line, separated by the platform line
     * separator, then appends Coordinate's own text for the position.
     */
    public String toString(){
    	String NEW_LINE = System.getProperty("line.separator");
    	
      String s = this.getClass().getName() + NEW_LINE;
      String s1 = "Name: " + this.getName() + NEW_LINE;
      String s2 = "Address: " + this.getAddress() + NEW_LINE;
      String s3 = "City: " + this.getCity() + NEW_LINE;
      String s4 = "State: " + this.getState() + NEW_LINE;
      String s5 = "Country: " + this.getCountry() + NEW_LINE;
      String s6 = "County: " + this.getCounty() + NEW_LINE;
      String s7 = "Zip: " + this.getZip() + NEW_LINE;
      String s8 = "Coordinate " + getCoordinate().toString();
      return s + s1 + s2 + s3 + s4 + s5 + s6 + s7 + s8;
    }
  }
