/*
 * Adds a destination flag to a native location coordinate, reaching the same native object through
 * its own pointer and through the upcast pointer held by SwigLocationCoordinate.
 */
package com.evlero.cpik.trip;

public class SwigRouteSyncLocation extends SwigLocationCoordinate {
  private long swigCPtr;

  protected SwigRouteSyncLocation(long cPtr, boolean cMemoryOwn) {
    // The parent gets the pointer converted to its own type, while this class keeps the original
    // for its own calls.
    super(trip_moduleJNI.SwigRouteSyncLocation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigRouteSyncLocation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is the inherited flag, so it is already false when super.delete() runs after this
   * class has freed the object.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigRouteSyncLocation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SwigRouteSyncLocation() {
    this(trip_moduleJNI.new_SwigRouteSyncLocation(), true);
  }

  public boolean GetIsDestination() {
    return trip_moduleJNI.SwigRouteSyncLocation_GetIsDestination(swigCPtr, this);
  }

  public void SetIsDestination(boolean bDest) {
    trip_moduleJNI.SwigRouteSyncLocation_SetIsDestination(swigCPtr, this, bDest);
  }

}
