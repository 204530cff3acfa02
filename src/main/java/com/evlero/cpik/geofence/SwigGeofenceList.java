/*
 * Wraps a native list of geofences through a stored address, with the same once-only delete and
 * finalize release as SwigGeofence. Add hands a geofence's address to the native list, and Get
 * wraps an element in a new SwigGeofence.
 */
package com.evlero.cpik.geofence;

public class SwigGeofenceList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigGeofenceList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigGeofenceList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_SwigGeofenceList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigGeofence Get(int idx) {
    // Each returned wrapper owns its native object, so deleting it frees that object.
    return new SwigGeofence(geofence_moduleJNI.SwigGeofenceList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return geofence_moduleJNI.SwigGeofenceList_Count(swigCPtr, this);
  }

  public void Add(SwigGeofence fence) {
    // A null fence is sent as a zero address through getCPtr.
    geofence_moduleJNI.SwigGeofenceList_Add(swigCPtr, this, SwigGeofence.getCPtr(fence), fence);
  }

  public SwigGeofenceList() {
    this(geofence_moduleJNI.new_SwigGeofenceList(), true);
  }

}
