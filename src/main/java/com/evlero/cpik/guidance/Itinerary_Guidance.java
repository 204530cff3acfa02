/*
 * Read-only view of a native itinerary. Count gives the number of entries; GetItemByIndex passes
 * an index and the entry wrapper's handle to native code and returns the native boolean. Only a
 * protected constructor exists, so each instance wraps an existing handle.
 */
package com.evlero.cpik.guidance;

@SuppressWarnings("unused")
public class Itinerary_Guidance{
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected Itinerary_Guidance(long cPtr, boolean cMemoryOwn)
	{
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(Itinerary_Guidance obj){
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn = false;
				guidance_moduleJNI.delete_Itinerary_Guidance(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public boolean GetItemByIndex(long ulIndex, SWIGTYPE_p_ItineraryEntry rItineraryEntry) {
				return guidance_moduleJNI.Itinerary_Guidance_GetItemByIndex(swigCPtr, this, ulIndex, SWIGTYPE_p_ItineraryEntry.getCPtr(rItineraryEntry));
	}
	public long Count(){
		return guidance_moduleJNI.Itinerary_Guidance_Count(swigCPtr, this);
	}
}
