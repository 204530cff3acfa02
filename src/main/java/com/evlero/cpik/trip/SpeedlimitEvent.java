/*
 * Wraps a native speed limit event holding a current speed and a speed limit. It can be built
 * empty or from both values. Each getter and setter reads or writes the native field through the
 * handle, and the wrapper frees the native object it owns on delete() or finalization.
 */
package com.evlero.cpik.trip;

public class SpeedlimitEvent {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SpeedlimitEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SpeedlimitEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is dropped before the native delete and the handle is
   * zeroed, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SpeedlimitEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SpeedlimitEvent() {
    this(trip_moduleJNI.new_SpeedlimitEvent__SWIG_0(), true);
  }

  public SpeedlimitEvent(int currentSpeed, int speedLimit) {
    // Both values are handed to native code as given; nothing is checked here.
    this(trip_moduleJNI.new_SpeedlimitEvent__SWIG_1(currentSpeed, speedLimit), true);
  }

  /**
   * Static, so the name comes from native code without any instance handle.
   */
  public static String Class() {
    return trip_moduleJNI.SpeedlimitEvent_Class();
  }

  public void setM_lCurrentSpeed(int value) {
    trip_moduleJNI.SpeedlimitEvent_m_lCurrentSpeed_set(swigCPtr, this, value);
  }

  public int getM_lCurrentSpeed() {
    return trip_moduleJNI.SpeedlimitEvent_m_lCurrentSpeed_get(swigCPtr, this);
  }

  public void setM_lSpeedLimit(int value) {
    trip_moduleJNI.SpeedlimitEvent_m_lSpeedLimit_set(swigCPtr, this, value);
  }

  public int getM_lSpeedLimit() {
    return trip_moduleJNI.SpeedlimitEvent_m_lSpeedLimit_get(swigCPtr, this);
  }

}
