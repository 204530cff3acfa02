/*
 * Gives a read-only view of a native map stop. The public constructor builds the native object
 * from a stop-info pointer and owns it, and each getter forwards to copilot_moduleJNI with the
 * stored pointer. The pointer constructor and getCPtr are protected, so only this package and
 * subclasses can wrap an existing pointer or read the raw address.
 */
package com.evlero.cpik;

public class SwigMapStop {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native pointer; with cMemoryOwn false, delete only forgets the pointer and
   * never frees it.
   */
  protected SwigMapStop(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigMapStop obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized together with the flag reset, so concurrent delete and finalize calls reach
   * delete_SwigMapStop at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigMapStop(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigMapStop(SWIGTYPE_p_StopInfoU info) {
    this(copilot_moduleJNI.new_SwigMapStop(SWIGTYPE_p_StopInfoU.getCPtr(info)), true);
  }

  public String GetName() {
    return copilot_moduleJNI.SwigMapStop_GetName(swigCPtr, this);
  }

  public String GetAddress() {
    return copilot_moduleJNI.SwigMapStop_GetAddress(swigCPtr, this);
  }

  public String GetCity() {
    return copilot_moduleJNI.SwigMapStop_GetCity(swigCPtr, this);
  }

  public String GetState() {
    return copilot_moduleJNI.SwigMapStop_GetState(swigCPtr, this);
  }

  public String GetCountry() {
    return copilot_moduleJNI.SwigMapStop_GetCountry(swigCPtr, this);
  }

  public String GetCounty() {
    return copilot_moduleJNI.SwigMapStop_GetCounty(swigCPtr, this);
  }

  public String GetZip() {
    return copilot_moduleJNI.SwigMapStop_GetZip(swigCPtr, this);
  }

  public double GetLongitude() {
    return copilot_moduleJNI.SwigMapStop_GetLongitude(swigCPtr, this);
  }

  public double GetLatitude() {
    return copilot_moduleJNI.SwigMapStop_GetLatitude(swigCPtr, this);
  }

  public boolean GetIsDestination() {
    return copilot_moduleJNI.SwigMapStop_GetIsDestination(swigCPtr, this);
  }

}
