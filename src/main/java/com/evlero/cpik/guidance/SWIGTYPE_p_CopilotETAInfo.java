/*
 * Opaque holder of a CopilotETAInfo pointer; getCPtr returns 0 for null, and the holder has no
 * delete.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_CopilotETAInfo {
	private long swigCPtr;
	
	protected SWIGTYPE_p_CopilotETAInfo(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	
	protected SWIGTYPE_p_CopilotETAInfo() {
		swigCPtr = 0;
	}
	
	protected static long getCPtr(SWIGTYPE_p_CopilotETAInfo obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
