/*
 * Wraps a native itinerary entry built from an ItineraryEntry pointer. It reads the instruction
 * text, the distance text and the turn code, and it can replace the instruction.
 */
package com.evlero.cpik.guidance;

public class SwigItineraryInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigItineraryInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigItineraryInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls the native delete at most once, then zeroes the address.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigItineraryInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigItineraryInfo(SWIGTYPE_p_ItineraryEntry itineraryEntry) {
    this(guidance_moduleJNI.new_SwigItineraryInfo(SWIGTYPE_p_ItineraryEntry.getCPtr(itineraryEntry)), true);
  }

  public String GetInstruction() {
    return guidance_moduleJNI.SwigItineraryInfo_GetInstruction(swigCPtr, this);
  }

  /**
   * The distance comes back as a String, not a number.
   */
  public String GetDistanceOnSegment() {
    return guidance_moduleJNI.SwigItineraryInfo_GetDistanceOnSegment(swigCPtr, this);
  }

  /**
   * The native int goes through SwigTurnCode.swigToEnum to become a constant.
   */
  public SwigTurnCode GetTurnCode() {
    return SwigTurnCode.swigToEnum(guidance_moduleJNI.SwigItineraryInfo_GetTurnCode(swigCPtr, this));
  }

  /**
   * Writes the new text into the native entry, and GetInstruction reads from that same object.
   */
  public void SetInstruction(String aus) {
    guidance_moduleJNI.SwigItineraryInfo_SetInstruction(swigCPtr, this, aus);
  }

}
