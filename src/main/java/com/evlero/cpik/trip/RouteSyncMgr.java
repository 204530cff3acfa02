/*
 * Java handle to a native route sync manager: the no-argument constructor creates and owns the
 * native object, instance methods pass its pointer and this to trip_moduleJNI, and delete, also
 * run by finalize, frees it at most once. The static SendManagedRoute overloads and
 * SendManagedRouteJSON forward a route and return the native int result unchanged.
 */
package com.evlero.cpik.trip;

public class RouteSyncMgr {
  private long swigCPtr;
  /**
   * If false, delete only zeroes the pointer and leaves the native object alone.
   */
  protected boolean swigCMemOwn;

  public RouteSyncMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RouteSyncMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() { 
    delete(); 
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so a second
   * call, from code or from finalize, does nothing; call instance methods only before this.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_RouteSyncMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static int SendManagedRoute(String asLatLongList, int iComplianceLevel, double dOutOfRouteDistanceAllowance) {
    return trip_moduleJNI.RouteSyncMgr_SendManagedRoute__SWIG_0(asLatLongList, iComplianceLevel, dOutOfRouteDistanceAllowance);
  }

  public static int SendManagedRoute(SwigRouteSyncLocationList latLonList, SwigComplianceLevel iComplianceLevel, double dOutOfRouteDistanceAllowance) {
    // A null latLonList is sent as pointer 0, while a null iComplianceLevel throws
    // NullPointerException before any native call.
    return trip_moduleJNI.RouteSyncMgr_SendManagedRoute__SWIG_1(SwigRouteSyncLocationList.getCPtr(latLonList), latLonList, iComplianceLevel.swigValue(), dOutOfRouteDistanceAllowance);
  }

  public static int SendManagedRoute(SWIGTYPE_p_void pManagedRouteSyncRequest, int iManagedRouteRequestSize) {
    return trip_moduleJNI.RouteSyncMgr_SendManagedRoute__SWIG_2(SWIGTYPE_p_void.getCPtr(pManagedRouteSyncRequest), iManagedRouteRequestSize);
  }

  public static int SendManagedRouteJSON(String json) {
    return trip_moduleJNI.RouteSyncMgr_SendManagedRouteJSON(json);
  }

  public RouteSyncMgr() {
    this(trip_moduleJNI.new_RouteSyncMgr(), true);
  }

  public void Register() {
    trip_moduleJNI.RouteSyncMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    trip_moduleJNI.RouteSyncMgr_Unregister(swigCPtr, this);
  }

  public void EnableRouteSync(boolean bEnable) {
    trip_moduleJNI.RouteSyncMgr_EnableRouteSync(swigCPtr, this, bEnable);
  }

  public void EnableRouteCompliance(boolean bEnable) {
    trip_moduleJNI.RouteSyncMgr_EnableRouteCompliance(swigCPtr, this, bEnable);
  }

  public boolean GetRouteSyncEnabled() {
    return trip_moduleJNI.RouteSyncMgr_GetRouteSyncEnabled(swigCPtr, this);
  }

  public boolean GetRouteComplianceEnabled() {
    return trip_moduleJNI.RouteSyncMgr_GetRouteComplianceEnabled(swigCPtr, this);
  }

}
