/*
 * Opaque handle that stores a raw native address for a language value; getCPtr turns null into 0.
 */
package com.evlero.cpik.speech;

public class SWIGTYPE_p_eLanguages
{
	private long swigCPtr;

	protected SWIGTYPE_p_eLanguages(long cPtr, boolean bFutureUse)
	{
		swigCPtr = cPtr;
	}

	protected SWIGTYPE_p_eLanguages()
	{
		swigCPtr = 0;
	}

	protected static long getCPtr(SWIGTYPE_p_eLanguages obj)
	{
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
