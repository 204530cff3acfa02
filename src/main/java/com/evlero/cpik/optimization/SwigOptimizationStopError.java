/*
 * Maps the per-stop error codes from the native optimizer to Java constants, using a class-based
 * enum. The four values read their integer codes from native getters while the class initializes.
 * Loading this class therefore also loads optimization_moduleJNI, whose static block runs native
 * module setup first. swigToEnum turns an incoming code back into its constant, and swigValue and
 * toString expose the code and the name.
 */
package com.evlero.cpik.optimization;

public final class SwigOptimizationStopError
{
	public final static SwigOptimizationStopError ERROR_MAXDISTANCE = new SwigOptimizationStopError("ERROR_MAXDISTANCE", optimization_moduleJNI.ERROR_MAXDISTANCE_get());
	
	public final static SwigOptimizationStopError ERROR_DELIVERY_MIDNIGHT = new SwigOptimizationStopError("ERROR_DELIVERY_MIDNIGHT", optimization_moduleJNI.ERROR_DELIVERY_MIDNIGHT_get());
	
	public final static SwigOptimizationStopError ERROR_TIME_WINDOW = new SwigOptimizationStopError("ERROR_TIME_WINDOW", optimization_moduleJNI.ERROR_TIME_WINDOW_get());
	
	public final static SwigOptimizationStopError ERROR_WAIT_TIME = new SwigOptimizationStopError("ERROR_WAIT_TIME", optimization_moduleJNI.ERROR_WAIT_TIME_get());

	public final int swigValue()
	{
		return swigValue;
	}
	
	public String toString()
	{
		return swigName;
	}

	public static SwigOptimizationStopError swigToEnum(int swigValue)
	{
		// Fast path for codes that equal their array position: the code indexes the array
		// directly. The bounds checks stop negative or too-large codes from throwing
		// ArrayIndexOutOfBoundsException.
		if( (swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue) )
		{
			return swigValues[swigValue];
		}
		
		// Fallback linear scan. For example, a code of 9 is past the four entries, so only this
		// loop can match it; no match reaches the throw below.
		for(int i = 0; i < swigValues.length; i++)
		{
			if(swigValues[i].swigValue == swigValue)
			{
				return swigValues[i];
			}
		}
		
		throw new IllegalArgumentException("No enum " + (SwigOptimizationStopError.class) + " with value " + swigValue);
	}

	private SwigOptimizationStopError(String swigName)
	{
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private SwigOptimizationStopError(String swigName, int swigValue)
	{
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private SwigOptimizationStopError(String swigName, SwigOptimizationStopError swigEnum)
	{
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	private final int swigValue;

	private final String swigName;

	private static SwigOptimizationStopError[] swigValues =
	{
		ERROR_MAXDISTANCE, ERROR_DELIVERY_MIDNIGHT, ERROR_TIME_WINDOW, ERROR_WAIT_TIME
	};
	
	private static int swigNext = 0;
}
