package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.SwigOverSpeedLimitData;

/**
 * The fields are set only by the constructors and have no setters, so each warning is a fixed
 * snapshot.
 */
public class OverSpeedLimitWarning {
	
	private int m_iSpeedLimit;
	private int m_iCurrentSpeed;
	private boolean m_bTruck;
	
	OverSpeedLimitWarning(int speedLimit, boolean isTruck, int currentSpeed) {
		m_iSpeedLimit = speedLimit;
		m_iCurrentSpeed = currentSpeed;
		m_bTruck = isTruck;
	}
	
  OverSpeedLimitWarning(SwigOverSpeedLimitData swigOverSpeedLimitData) 
  {
    // Long.intValue keeps only the low 32 bits, so values outside the int range wrap.
    m_iSpeedLimit = Long.valueOf( swigOverSpeedLimitData.GetSpeedLimit() ).intValue();
    m_iCurrentSpeed = Long.valueOf( swigOverSpeedLimitData.GetCurrentSpeed() ).intValue();
    m_bTruck = swigOverSpeedLimitData.GetIsTruck();
  }
  
  /**
   * @return The posted speed limit.
   */
  public int getSpeedLimit()
  {
    return m_iSpeedLimit;
  }

  /**
   * @return The current vehicle speed.
   */
  public int getCurrentSpeed()
  {
    return m_iCurrentSpeed;
  }


  /**@return Returns whether or not the speed limit is for commercial trucks.
   */
  public boolean getIsTruck()
  {
    return m_bTruck;
  }

  
  /** Reports the over speed limit warning data as a string.
   */
  @Override
  public String toString() {
  	// Uses the platform line separator, so the output differs between systems. Every line ends
  	// with it, including the last one.
  	final String NEW_LINE = System.getProperty("line.separator");
  	String speedLimitLine = "Speed limit: " + Integer.toString(getSpeedLimit()) + NEW_LINE;  		
  	String currentSpeedLine = "Current speed: " + Integer.toString(getCurrentSpeed()) + NEW_LINE;
  	String truckLine = "Truck: " + String.valueOf(getIsTruck()) + NEW_LINE;
  	return speedLimitLine +  currentSpeedLine + truckLine;
  }

}
