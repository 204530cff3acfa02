/*
 * Wraps a native turn-guidance object through JNI, keeping its address and a flag for whether this
 * wrapper owns it. Both public constructors build the native object from an update or event handle
 * and take ownership. Every getter passes the stored address to the native side, and delete(), or
 * finalize() during garbage collection, frees owned memory once and clears the address.
 */
package com.evlero.cpik.guidance;

public class SwigTurnInfo {
  /**
   * When true, delete() frees the native object. It is cleared before freeing, so a later call
   * cannot free it twice.
   */
  protected boolean swigCMemOwn;
  /**
   * Address of the native object; 0 means none or already released.
   */
  private long swigCPtr;

  protected SwigTurnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so the native side receives a null address.
   */
  protected static long getCPtr(SwigTurnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that repeated or concurrent calls, including the one from finalize(), free
   * native memory at most once; a non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigTurnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTurnInfo(SWIGTYPE_p_TurnInstructionUpdate turnInstruction) {
    // Passes true, so this wrapper owns the new native object and must free it.
    this(guidance_moduleJNI.new_SwigTurnInfo__SWIG_0(SWIGTYPE_p_TurnInstructionUpdate.getCPtr(turnInstruction)), true);
  }

  public SwigTurnInfo(SWIGTYPE_p_TurnInstructionEvent turnInstructionEvent) {
    this(guidance_moduleJNI.new_SwigTurnInfo__SWIG_1(SWIGTYPE_p_TurnInstructionEvent.getCPtr(turnInstructionEvent)), true);
  }

  public String GetGuidanceInstruction() {
    return guidance_moduleJNI.SwigTurnInfo_GetGuidanceInstruction(swigCPtr, this);
  }

  public String GetExitNumber() {
    return guidance_moduleJNI.SwigTurnInfo_GetExitNumber(swigCPtr, this);
  }

  public String GetExitRoadName() {
    return guidance_moduleJNI.SwigTurnInfo_GetExitRoadName(swigCPtr, this);
  }

  public SwigTurnCode GetTurnImage() {
    // The native side returns an integer code, which swigToEnum maps to a SwigTurnCode.
    return SwigTurnCode.swigToEnum(guidance_moduleJNI.SwigTurnInfo_GetTurnImage(swigCPtr, this));
  }

  public SwigTurnCode GetTurnAfterNextImage() {
    return SwigTurnCode.swigToEnum(guidance_moduleJNI.SwigTurnInfo_GetTurnAfterNextImage(swigCPtr, this));
  }

  public String GetStreetName() {
    return guidance_moduleJNI.SwigTurnInfo_GetStreetName(swigCPtr, this);
  }

  public String GetDistanceToNextTurn() {
    return guidance_moduleJNI.SwigTurnInfo_GetDistanceToNextTurn(swigCPtr, this);
  }

  public String GetDistanceToTurnAfterNext() {
    return guidance_moduleJNI.SwigTurnInfo_GetDistanceToTurnAfterNext(swigCPtr, this);
  }

  public boolean IsUnnamedRoad() {
    return guidance_moduleJNI.SwigTurnInfo_IsUnnamedRoad(swigCPtr, this);
  }

  public boolean IsRoundabout() {
    return guidance_moduleJNI.SwigTurnInfo_IsRoundabout(swigCPtr, this);
  }

  public int GetRoundAboutExitNumber() {
    return guidance_moduleJNI.SwigTurnInfo_GetRoundAboutExitNumber(swigCPtr, this);
  }

  /**
   * Returns a double, unlike the String from GetDistanceToNextTurn.
   */
  public double GetDistanceToNextTurn_Double() {
    return guidance_moduleJNI.SwigTurnInfo_GetDistanceToNextTurn_Double(swigCPtr, this);
  }

  public double GetDistanceToTurnAfterNext_Double() {
    return guidance_moduleJNI.SwigTurnInfo_GetDistanceToTurnAfterNext_Double(swigCPtr, this);
  }

}
