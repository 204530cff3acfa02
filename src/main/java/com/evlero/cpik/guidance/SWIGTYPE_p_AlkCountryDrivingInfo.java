/*
 * Opaque holder of an AlkCountryDrivingInfo pointer; the flag argument is not stored and there is
 * no delete, so it never frees memory.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_AlkCountryDrivingInfo {
	private long swigCPtr;
	
	protected SWIGTYPE_p_AlkCountryDrivingInfo(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	
	protected SWIGTYPE_p_AlkCountryDrivingInfo() {
		swigCPtr = 0;
	}
	
	protected static long getCPtr(SWIGTYPE_p_AlkCountryDrivingInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
