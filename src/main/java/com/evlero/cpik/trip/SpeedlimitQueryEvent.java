/*
 * Wraps a native speed limit query event that takes no arguments on creation. Its only operations
 * are the class name lookup and freeing the native object, which happens on delete() or
 * finalization when this wrapper owns it.
 */
package com.evlero.cpik.trip;

public class SpeedlimitQueryEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeedlimitQueryEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SpeedlimitQueryEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees at most once: ownership is cleared first and the handle set to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SpeedlimitQueryEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SpeedlimitQueryEvent() {
    this(trip_moduleJNI.new_SpeedlimitQueryEvent(), true);
  }

  public static String Class() {
    return trip_moduleJNI.SpeedlimitQueryEvent_Class();
  }

}
