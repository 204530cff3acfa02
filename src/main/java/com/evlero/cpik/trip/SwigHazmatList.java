/*
 * Wraps a native list of hazardous-material types. Add stores a type's native code, Get turns a
 * stored code back into a SwigHazmatType, and delete frees the list only when this wrapper owns
 * it.
 */
package com.evlero.cpik.trip;

public class SwigHazmatList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public SwigHazmatList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigHazmatList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigHazmatList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigHazmatType Get(int index) {
    // swigToEnum throws IllegalArgumentException if the list returns a code that no SwigHazmatType
    // constant holds.
    return SwigHazmatType.swigToEnum(trip_moduleJNI.SwigHazmatList_Get(swigCPtr, this, index));
  }

  public long Count() {
    return trip_moduleJNI.SwigHazmatList_Count(swigCPtr, this);
  }

  public void Add(SwigHazmatType haz) {
    trip_moduleJNI.SwigHazmatList_Add(swigCPtr, this, haz.swigValue());
  }

  public SwigHazmatList() {
    this(trip_moduleJNI.new_SwigHazmatList(), true);
  }

}
