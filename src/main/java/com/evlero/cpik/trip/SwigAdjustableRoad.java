/*
 * Base wrapper for a native road whose priority can be adjusted. It has no public constructor, so
 * instances come from subclasses or other wrapper code. AdjustPriority sends the priority's number
 * to native code and returns the resulting string.
 */
package com.evlero.cpik.trip;

public class SwigAdjustableRoad {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigAdjustableRoad(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAdjustableRoad obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigAdjustableRoad(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null priority throws NullPointerException when swigValue() is called, before native code is
   * reached.
   */
  public String AdjustPriority(ESwigRoadPriority swigRoadPriority) {
    return trip_moduleJNI.SwigAdjustableRoad_AdjustPriority(swigCPtr, this, swigRoadPriority.swigValue());
  }

}
