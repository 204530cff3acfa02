package com.elrorio.cpik.guidance;

import com.elrorio.copilot.util.ALKEnum;

import java.util.ArrayList;

/**
 * The class is marked deprecated, so callers get compiler warnings. Its fields are public and are
 * read directly.
 */
@Deprecated
/**
 * Note that this class is now obsolete.
 */
public class TruckRoad {
	
	/** True if the road has height and weight restrictions indicated in road data.*/
	public boolean hasOversizedAccess;
	/** True if truck is forbidden to use the road. */
	public boolean isTruckDesignated;
	/** True if commercial vehicles are forbidden to use the road. */
	public boolean isCommercialProhibited;
	/** True if this road is a "no truck" service road. True "no truck" service road means that trucks are not allowed on the road and a truck-like route is calculated around the restriction.*/
	public boolean isInNationalNetwork;
	/** True if this road segment in designated as "No Overtaking road segment */
	public boolean isOvertakingProhibited;
	/** True if this road segment has a maximum weight per axle */
	public boolean isStateOversized;
	/** True if propane is restricted */
	public boolean isPropaneRestricted;
	/** True if trailers are forbidden */
	public boolean trailersForbidden;
	/** Speed limit */
	public int speedLimit;
	/**
	 * This stays null until passDimensionRestrictions runs.
	 */
	public RestrictedDimensions dimensionRestrictions;
	private int[] hazRestrictions;

	/**
	 * The list starts empty and is never null; passHazmatRestrictions appends to it.
	 */
	public ArrayList<HazmatRestrictions> hazmatRestrictions = new ArrayList<HazmatRestrictions>();
	
	/**
	 * This keeps the raw codes and appends one converted constant per code. A second call adds to
	 * the existing entries rather than replacing them, and a null array throws.
	 */
	private void passHazmatRestrictions(int[] hazData)
	{
		hazRestrictions = hazData;
		for (int i = 0;i < hazData.length; i++)
		{
			hazmatRestrictions.add(ALKEnum.toEnum(HazmatRestrictions.class, hazData[i]));
		}
	}
	
	/**
	 * Each call replaces the whole RestrictedDimensions object. The short parameters cap every
	 * value at 32767.
	 */
	private void passDimensionRestrictions(short height, short length, short width, short weight, short weightPerA)
	{
		dimensionRestrictions = new RestrictedDimensions();
		dimensionRestrictions.height = height;
		dimensionRestrictions.length = length;
		dimensionRestrictions.width = width;
		dimensionRestrictions.weight = weight;
		dimensionRestrictions.weightPerAxle = weightPerA;
	}
	
	/** Hazardous material classifications 
	 * GENERAL means you can carry things which would be prohibited generally (slightly dangerous materials)
	 * HARMFUL_TO_WATER is listed for the sake of completeness
	 * */
	public enum HazmatRestrictions
	{
		GENERAL,
		EXPLOSIVE,
		INHALANT,
		RADIOACTIVE,
		CAUSTIC,
		FLAMMABLE,
		HARMFUL_TO_WATER
	}
	
	/** Values for height, length, width, and weight are reported in either
	 * feet/pounds or meters/kilograms, depending on what you specify in the API
	 * */
	public class RestrictedDimensions
	{
		/**
		 * This is an inner, non-static class, so an instance needs an enclosing TruckRoad, as in
		 * passDimensionRestrictions. Every field stays 0 until it is set.
		 */
		public short height = 0;
		public short length = 0;
		public short width = 0;
		public short weight = 0;
		public short weightPerAxle = 0;
	}
}
