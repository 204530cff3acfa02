/*
 * Wraps a native activity that is built with a tunnel-mode flag; DoActivity hands its handle to
 * native code. An owned instance is freed once, by delete or by finalize.
 */
package com.evlero.cpik.guidance;

@SuppressWarnings("unused")
public class Guidance_PrepareExternalLocationsActivity {
	private long swigCPtr;
	protected boolean swigCMemOwn;
	
	protected Guidance_PrepareExternalLocationsActivity(long cPtr, boolean cMemoryOwn)
	{
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}
	
	protected static long getCPtr(Guidance_PrepareExternalLocationsActivity obj){
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	protected void finalize(){
		delete();
	}
	
	public synchronized void delete(){
		if(swigCPtr!=0){
			if(swigCMemOwn){
				swigCMemOwn = false;
				guidance_moduleJNI.delete_Guidance_PrepareExternalLocationsActivity(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public Guidance_PrepareExternalLocationsActivity(boolean bDisableTunnelMode) {
		// bDisableTunnelMode is fixed when the object is built, and no method changes it
		// afterwards.
		this(guidance_moduleJNI.new_Guidance_PrepareExternalLocationsActivity(bDisableTunnelMode), true);
	}
	/*
	 * Public Methods
	 */
	public void DoActivity() {
		guidance_moduleJNI.Guidance_PrepareExternalLocationsActivity_DoActivity(swigCPtr, this);
	}
}
