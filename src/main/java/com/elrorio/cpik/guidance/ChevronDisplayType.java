package com.elrorio.cpik.guidance;

import com.evlero.cpik.guidance.EChevronDisplayType;

/**
 * Java view of EChevronDisplayType. Each constant wraps exactly one native value.
 */
public enum ChevronDisplayType
{
	  /** <summary>Chevrons should not be displayed.</summary>*/ 
      NONE(EChevronDisplayType.EChevronDisplay_None),

      /** <summary> Chevrons should be displayed for the current road. </summary>*/
      CURRENT_ROAD(EChevronDisplayType.EChevronDisplay_CurrentRoad),

      /** <summary> Chevrons should be displayed for the destination road. </summary>*/
      DESTINATION(EChevronDisplayType.EChevronDisplay_Destination),

      /** <summary> Chevrons should be displayed for the nearest town. </summary>*/
      NEAREST_TOWN(EChevronDisplayType.EChevronDisplay_NearestTown),

      /** <summary> Chevrons should be displayed based on the heading of the GPS Device. </summary>*/
      HEADING(EChevronDisplayType.EChevronDisplay_Heading),

      /** <summary> Chevrons should be displayed for the latitude/longitude of the current GPS location.</summary>*/
      LAT_LON(EChevronDisplayType.EChevronDisplay_LatLong);
	
	private final EChevronDisplayType value;
	
	private ChevronDisplayType(EChevronDisplayType value){
		this.value=value;
	}
	
	EChevronDisplayType getValue()
	{
		return this.value;
	}
	
	/**
	 * Unmatched or null values fall back to NONE.
	 */
	static ChevronDisplayType getChevronDisplayType(EChevronDisplayType value)
	{
		for(ChevronDisplayType i:ChevronDisplayType.values())
			if(i.getValue()==value)
				return i;
		
		return ChevronDisplayType.NONE;
	}
	
	/**
	 * Enum compareTo compares ordinals, so this is true only for the same constant. A null
	 * argument throws NullPointerException.
	 */
	private boolean isEqual(ChevronDisplayType oDisplayType)
	{
	   return this.compareTo(oDisplayType) == 0;
	}
  
	/**
	 * Implemented in native code, separately from the package-private getValue().
	 */
	public native int GetValue();
}
