/*
 * Opaque holder of an ArrivedAtStopEvent pointer that never frees it; getCPtr turns a null holder
 * into 0.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_ArrivedAtStopEvent {
	private long swigCPtr;
	
	protected SWIGTYPE_p_ArrivedAtStopEvent(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	
	protected SWIGTYPE_p_ArrivedAtStopEvent() {
		swigCPtr = 0;
	}
	
	protected static long getCPtr(SWIGTYPE_p_ArrivedAtStopEvent obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
