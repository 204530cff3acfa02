/*
 * Wraps native callback data built from a native list of stop records. GetStopList and GetStop
 * hand back new Java wrappers around native results. Those wrappers are owning, so each frees its
 * own native object independently of this one.
 */
package com.evlero.cpik.trip;

public class StopListCBData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected StopListCBData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StopListCBData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_StopListCBData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StopListCBData(SWIGTYPE_p_ListMgrT_StopInfo_t inStops) {
    // The stop list wrapper is turned into its native handle; the new object is owned by this
    // wrapper.
    this(trip_moduleJNI.new_StopListCBData(SWIGTYPE_p_ListMgrT_StopInfo_t.getCPtr(inStops)), true);
  }

  public SwigStopList GetStopList() {
    return new SwigStopList(trip_moduleJNI.StopListCBData_GetStopList(swigCPtr, this), true);
  }

  /**
   * The index goes to native code unchecked. The returned wrapper owns its native object, so each
   * call yields a separate object to delete.
   */
  public SwigStop GetStop(int i) {
    return new SwigStop(trip_moduleJNI.StopListCBData_GetStop(swigCPtr, this, i), true);
  }

}
