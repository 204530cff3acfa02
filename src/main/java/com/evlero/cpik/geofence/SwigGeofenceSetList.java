/*
 * Java handle for a native list of geofence sets, using the same pointer-and-ownership scheme as
 * SwigGeofenceSet. The no-arg constructor allocates and owns the native list, and Get, Count and
 * Add forward to geofence_moduleJNI.
 */
package com.evlero.cpik.geofence;

public class SwigGeofenceSetList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigGeofenceSetList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigGeofenceSetList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_SwigGeofenceSetList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigGeofenceSet Get(int idx) {
    // Each call builds a new owning wrapper, so each returned set is freed by its own delete.
    return new SwigGeofenceSet(geofence_moduleJNI.SwigGeofenceSetList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return geofence_moduleJNI.SwigGeofenceSetList_Count(swigCPtr, this);
  }

  public void Add(SwigGeofenceSet set) {
    // The set object is passed along with its pointer; a null set passes pointer 0.
    geofence_moduleJNI.SwigGeofenceSetList_Add(swigCPtr, this, SwigGeofenceSet.getCPtr(set), set);
  }

  public SwigGeofenceSetList() {
    this(geofence_moduleJNI.new_SwigGeofenceSetList(), true);
  }

}
