/*
 * Opaque holder of a CGPSState pointer; the flag argument is ignored and nothing frees it.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_CGPSState {
	private long swigCPtr;
	
	protected SWIGTYPE_p_CGPSState(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	
	protected SWIGTYPE_p_CGPSState() {
		swigCPtr = 0;
	}
	
	protected static long getCPtr(SWIGTYPE_p_CGPSState obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
