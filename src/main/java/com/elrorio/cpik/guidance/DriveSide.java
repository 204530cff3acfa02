package com.elrorio.cpik.guidance;

/***
 * The drive side of the country.
 */
public enum DriveSide
{
	/***
	 * DriveSide is unknown
	 */
  DRIVE_SIDE_UNAVAILABLE(-1),
  
  /***
	 * Drives on the left of the road.
	 */
  DRIVE_SIDE_LEFT(0),
  
  /***
	 * Drives on the right of the road.
	 */
  DRIVE_SIDE_RIGHT(1);
  
  private final int value;
  
	private DriveSide(int value){
		this.value=value;
	}
	
	int getValue()
	{
		return this.value;
	}
	
	/**
	 * Any value other than -1, 0 or 1 also maps to DRIVE_SIDE_UNAVAILABLE.
	 */
	static DriveSide getDriveSide(int value)
	{
		for(DriveSide i:DriveSide.values())
			if(i.getValue()==value)
				return i;
		
		return DRIVE_SIDE_UNAVAILABLE;
	}
}
