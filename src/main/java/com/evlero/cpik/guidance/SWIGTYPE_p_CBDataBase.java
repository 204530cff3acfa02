/*
 * Opaque holder of a CBDataBase pointer; it keeps only the address and has no delete.
 */
package com.evlero.cpik.guidance;

public class SWIGTYPE_p_CBDataBase {
	private long swigCPtr;
	
	protected SWIGTYPE_p_CBDataBase(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	
	protected SWIGTYPE_p_CBDataBase() {
		swigCPtr = 0;
	}
	
	protected static long getCPtr(SWIGTYPE_p_CBDataBase obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
