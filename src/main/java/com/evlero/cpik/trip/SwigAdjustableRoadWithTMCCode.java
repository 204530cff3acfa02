/*
 * Wraps a native road identified by a TMC code string, as a subclass of the adjustable road base.
 * It holds its own native handle beside the upcast one held by the base. AdjustPriority is
 * overridden to go through this handle, and delete frees the subclass object once before the base
 * clears its handle.
 */
package com.evlero.cpik.trip;

public class SwigAdjustableRoadWithTMCCode extends SwigAdjustableRoad {
  private long swigCPtr;

  protected SwigAdjustableRoadWithTMCCode(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, while this class keeps the original for its own calls.
    super(trip_moduleJNI.SwigAdjustableRoadWithTMCCode_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAdjustableRoadWithTMCCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the shared ownership flag here means super.delete() only zeroes the base handle and
   * skips a second native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigAdjustableRoadWithTMCCode(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SwigAdjustableRoadWithTMCCode() {
    this(trip_moduleJNI.new_SwigAdjustableRoadWithTMCCode(), true);
  }

  public String AdjustPriority(ESwigRoadPriority swigRoadPriority) {
    return trip_moduleJNI.SwigAdjustableRoadWithTMCCode_AdjustPriority(swigCPtr, this, swigRoadPriority.swigValue());
  }

  public String GetTMCCode() {
    return trip_moduleJNI.SwigAdjustableRoadWithTMCCode_GetTMCCode(swigCPtr, this);
  }

  /**
   * The string is passed to native code as given.
   */
  public void SetTMCCode(String asTMCCode) {
    trip_moduleJNI.SwigAdjustableRoadWithTMCCode_SetTMCCode(swigCPtr, this, asTMCCode);
  }

}
