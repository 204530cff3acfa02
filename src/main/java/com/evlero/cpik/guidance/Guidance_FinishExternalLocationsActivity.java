/*
 * Wraps a native activity whose single operation, DoActivity, hands its handle to native code. The
 * public constructor creates and owns the native object, and delete or finalize frees it once.
 */
package com.evlero.cpik.guidance;

@SuppressWarnings("unused")
public class Guidance_FinishExternalLocationsActivity {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected Guidance_FinishExternalLocationsActivity(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(Guidance_FinishExternalLocationsActivity obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if(swigCPtr!=0){
			if(swigCMemOwn) {
				swigCMemOwn = false;
				guidance_moduleJNI.delete_Guidance_FinishExternalLocationsActivity(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public Guidance_FinishExternalLocationsActivity() {
		this(guidance_moduleJNI.new_Guidance_FinishExternalLocationsActivity(), true);
	}

	/*
	 * Public Methods
	 */
	public void DoActivity() {
		// Nothing here checks the handle, so a call after delete sends 0.
		guidance_moduleJNI.Guidance_FinishExternalLocationsActivity_DoActivity(swigCPtr, this);
	}
}
