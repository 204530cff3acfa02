/*
 * Receives geofence events from native code. The public constructor creates a native object and
 * connects this instance to it, so native code can invoke the three send methods. A subclass
 * overrides those methods to handle the entry, exit and routing callbacks. Ownership can be handed
 * to or taken from the native side, and delete frees the native object only while Java owns it,
 * then zeroes the pointer.
 */
package com.evlero.cpik.geofence;

public class SwigCallbackMgrGeofence {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigCallbackMgrGeofence(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrGeofence obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_SwigCallbackMgrGeofence(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    geofence_moduleJNI.SwigCallbackMgrGeofence_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    geofence_moduleJNI.SwigCallbackMgrGeofence_change_ownership(this, swigCPtr, true);
  }

  /**
   * Connecting needs the pointer and flag set by this(...). The final true asks for a weak global
   * reference, so the native side does not keep this object alive.
   */
  public SwigCallbackMgrGeofence() {
    this(geofence_moduleJNI.new_SwigCallbackMgrGeofence(), true);
    geofence_moduleJNI.SwigCallbackMgrGeofence_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Exact instances make the ordinary native call and subclasses make the explicit one, so an
   * override that calls super does not loop back into itself. A null swigGeofence is passed as
   * pointer 0.
   */
  public void sendOnGeofneceEntry(double entryLat, double entryLon, int date, int time, SwigGeofence swigGeofence) {
    if (getClass() == SwigCallbackMgrGeofence.class) geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofneceEntry(swigCPtr, SwigCallbackMgrGeofence.this, entryLat, entryLon, date, time, SwigGeofence.getCPtr(swigGeofence), swigGeofence); else geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofneceEntrySwigExplicitSwigCallbackMgrGeofence(swigCPtr, SwigCallbackMgrGeofence.this, entryLat, entryLon, date, time, SwigGeofence.getCPtr(swigGeofence), swigGeofence);
  }

  public void sendOnGeofenceExit(double entryLat, double entryLon, int date, int time, SwigGeofence swigGeofence) {
    if (getClass() == SwigCallbackMgrGeofence.class) geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofenceExit(swigCPtr, SwigCallbackMgrGeofence.this, entryLat, entryLon, date, time, SwigGeofence.getCPtr(swigGeofence), swigGeofence); else geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofenceExitSwigExplicitSwigCallbackMgrGeofence(swigCPtr, SwigCallbackMgrGeofence.this, entryLat, entryLon, date, time, SwigGeofence.getCPtr(swigGeofence), swigGeofence);
  }

  public void sendOnGeofenceRouting(SwigGeofenceList swigGeofenceList) {
    if (getClass() == SwigCallbackMgrGeofence.class) geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofenceRouting(swigCPtr, SwigCallbackMgrGeofence.this, SwigGeofenceList.getCPtr(swigGeofenceList), swigGeofenceList); else geofence_moduleJNI.SwigCallbackMgrGeofence_sendOnGeofenceRoutingSwigExplicitSwigCallbackMgrGeofence(swigCPtr, SwigCallbackMgrGeofence.this, SwigGeofenceList.getCPtr(swigGeofenceList), swigGeofenceList);
  }

}
