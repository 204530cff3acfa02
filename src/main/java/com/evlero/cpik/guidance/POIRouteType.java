/*
 * Typesafe enum of six route orderings. The int values start at a number read from native code and
 * rise by one per constant, and swigToEnum maps an int back to its constant.
 */
package com.evlero.cpik.guidance;

public final class POIRouteType {
	public final static POIRouteType DistanceImpact = new POIRouteType("DistanceImpact",guidance_moduleJNI.DistanceImpact_get());
	public final static POIRouteType TimeImpact = new POIRouteType("TimeImpact");
	public final static POIRouteType DistanceFromOrigin = new POIRouteType("DistanceFromOrigin");
	public final static POIRouteType TimeFromOrigin = new POIRouteType("TimeFromOrigin");
	public final static POIRouteType DistanceFromOriginDecending = new POIRouteType("DistanceFromOriginDecending");
	public final static POIRouteType TimeFromOriginDecending = new POIRouteType("TimeFromOriginDecending");
	
	public final int swigValue() {
		return swigValue;
	}
	
	public String toString() {
		return swigName;
	}
	
	/**
	 * Tries direct indexing first, then a linear scan. For example, with a native start of 2 the
	 * values run from 2 to 7, so swigToEnum(3) finds TimeFromOrigin (5) at index 3, misses, and
	 * scans on to TimeImpact. Unknown values throw IllegalArgumentException.
	 */
	public static POIRouteType swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + POIRouteType.class + " with value " + 
				swigValue);
		
	}

	private POIRouteType(String swigName) {
		this.swigName = swigName;
		swigValue = swigNext++;
	}
	
	private POIRouteType(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}
	
	private POIRouteType(String swigName, POIRouteType swigEnum) {
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue+1;
	}
			
	/**
	 * This array must come after the constants, because static initializers run in textual order
	 * and an earlier array would hold nulls.
	 */
	private static POIRouteType[] swigValues = { DistanceImpact, TimeImpact, DistanceFromOrigin,
			TimeFromOrigin, DistanceFromOriginDecending, TimeFromOriginDecending };
	/**
	 * This initializer runs after all the constants are built, so it resets the counter without
	 * changing their values.
	 */
	@SuppressWarnings("unused")
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
