/*
 * Wraps a native geofence manager. Each method passes this wrapper's pointer to
 * geofence_moduleJNI, plus raw pointers taken from argument wrappers through getCPtr. Getter
 * results come back as new Java wrappers that own their native objects. delete frees the manager
 * only when this wrapper owns it, then zeroes the pointer.
 */
package com.evlero.cpik.geofence;

import com.evlero.cpik.SwigALKustringList;

public class GeofenceMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing pointer; cMemoryOwn decides whether delete will free it.
   */
  public GeofenceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeofenceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_GeofenceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeofenceMgr() {
    this(geofence_moduleJNI.new_GeofenceMgr(), true);
  }

  public void Register() {
    geofence_moduleJNI.GeofenceMgr_Register(swigCPtr, GeofenceMgr.this);
  }

  public void Unregister() {
    geofence_moduleJNI.GeofenceMgr_Unregister(swigCPtr, GeofenceMgr.this);
  }

  public void AddGeofencesFromXML(String asXMLDocument) {
    geofence_moduleJNI.GeofenceMgr_AddGeofencesFromXML(swigCPtr, GeofenceMgr.this, asXMLDocument);
  }

  /**
   * A null set becomes pointer 0. The wrapper object itself is passed too, which keeps it
   * reachable while the native call runs.
   */
  public void AddGeofenceSet(SwigGeofenceSet swigGeofenceSet) {
    geofence_moduleJNI.GeofenceMgr_AddGeofenceSet(swigCPtr, GeofenceMgr.this, SwigGeofenceSet.getCPtr(swigGeofenceSet), swigGeofenceSet);
  }

  public void AddGeofence(String asSetName, SwigGeofenceList swigGeofenceList) {
    geofence_moduleJNI.GeofenceMgr_AddGeofence(swigCPtr, GeofenceMgr.this, asSetName, SwigGeofenceList.getCPtr(swigGeofenceList), swigGeofenceList);
  }

  /**
   * Every call wraps the returned pointer with ownership true, so each result is a separate object
   * that the caller must delete or leave to finalisation.
   */
  public SwigGeofenceSetList GetAllGeofences() {
    return new SwigGeofenceSetList(geofence_moduleJNI.GeofenceMgr_GetAllGeofences(swigCPtr, GeofenceMgr.this), true);
  }

  public SwigGeofenceSet GetGeofenceSet(String asSetName) {
    return new SwigGeofenceSet(geofence_moduleJNI.GeofenceMgr_GetGeofenceSet(swigCPtr, GeofenceMgr.this, asSetName), true);
  }

  public SwigGeofence GetGeofence(String asSetName, String asFenceName) {
    return new SwigGeofence(geofence_moduleJNI.GeofenceMgr_GetGeofence(swigCPtr, GeofenceMgr.this, asSetName, asFenceName), true);
  }

  public void DeleteGeofences(String asSetName, SwigALKustringList asFenceList) {
    geofence_moduleJNI.GeofenceMgr_DeleteGeofences(swigCPtr, GeofenceMgr.this, asSetName, SwigALKustringList.getCPtr(asFenceList), asFenceList);
  }

  /**
   * The overload is chosen at compile time by the static type of rData, which selects the __SWIG_0
   * or __SWIG_1 native entry.
   */
  public void DoCallback(SWIGTYPE_p_GeofenceEvent rData) {
    geofence_moduleJNI.GeofenceMgr_DoCallback__SWIG_0(swigCPtr, GeofenceMgr.this, SWIGTYPE_p_GeofenceEvent.getCPtr(rData));
  }

  public void DoCallback(SWIGTYPE_p_GeofenceRoutingEvent rData) {
    geofence_moduleJNI.GeofenceMgr_DoCallback__SWIG_1(swigCPtr, GeofenceMgr.this, SWIGTYPE_p_GeofenceRoutingEvent.getCPtr(rData));
  }

}
