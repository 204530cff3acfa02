/*
 * Java handle for a native geofence set. Each instance holds a native pointer and an ownership
 * flag, and every getter and setter passes that pointer and the object itself to
 * geofence_moduleJNI. The public constructors allocate a new native set and take ownership of it,
 * so delete or finalize frees it once. The protected constructor wraps an existing pointer with
 * whatever ownership the caller gives. Enum-typed values cross the boundary as ints through
 * swigValue and swigToEnum. After delete, every call passes a zero pointer to the native side.
 */
package com.evlero.cpik.geofence;

public class SwigGeofenceSet {
  /**
   * True only while this wrapper is responsible for freeing the native object; delete clears it
   * before freeing.
   */
  protected boolean swigCMemOwn;
  /**
   * Native address; it is 0 once deleted or when wrapping nothing.
   */
  private long swigCPtr;

  protected SwigGeofenceSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigGeofenceSet obj) {
    // A null wrapper maps to pointer 0, so callers can pass null straight through to native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    // Runs delete when the object is collected; after an earlier explicit delete this does
    // nothing, because the pointer is already 0.
    delete();
  }

  /**
   * Synchronized so that concurrent delete and finalize calls cannot both reach the native free.
   * The flag is cleared before freeing and the pointer is zeroed afterward, so a second call does
   * nothing; a non-owning wrapper only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_SwigGeofenceSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigGeofenceSet() {
    // Allocates an empty native set; true makes this wrapper its owner.
    this(geofence_moduleJNI.new_SwigGeofenceSet__SWIG_0(), true);
  }

  public SwigGeofenceSet(String asName, boolean bPersistent, SwigGeofenceList swigGeofenceList) {
    // The Java list object is passed along with its pointer; a null list gives pointer 0.
    this(geofence_moduleJNI.new_SwigGeofenceSet__SWIG_1(asName, bPersistent, SwigGeofenceList.getCPtr(swigGeofenceList), swigGeofenceList), true);
  }

  public SwigGeofenceSet(SWIGTYPE_p_GeofenceSetInfo pSetInfo) {
    this(geofence_moduleJNI.new_SwigGeofenceSet__SWIG_2(SWIGTYPE_p_GeofenceSetInfo.getCPtr(pSetInfo)), true);
  }

  public String GetName() {
    return geofence_moduleJNI.SwigGeofenceSet_GetName(swigCPtr, this);
  }

  public boolean GetPersistent() {
    return geofence_moduleJNI.SwigGeofenceSet_GetPersistent(swigCPtr, this);
  }

  public GeofenceNotifyEnum GetNotification() {
    // The native int is mapped back through swigToEnum, which throws IllegalArgumentException for
    // a value with no matching constant.
    return GeofenceNotifyEnum.swigToEnum(geofence_moduleJNI.SwigGeofenceSet_GetNotification(swigCPtr, this));
  }

  public boolean GetUINotification() {
    return geofence_moduleJNI.SwigGeofenceSet_GetUINotification(swigCPtr, this);
  }

  public boolean GetRouteThroughEvent() {
    return geofence_moduleJNI.SwigGeofenceSet_GetRouteThroughEvent(swigCPtr, this);
  }

  public SwigGeofenceActiveState GetActiveState() {
    return SwigGeofenceActiveState.swigToEnum(geofence_moduleJNI.SwigGeofenceSet_GetActiveState(swigCPtr, this));
  }

  public boolean GetBeep() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBeep(swigCPtr, this);
  }

  public boolean GetUnderNetwork() {
    return geofence_moduleJNI.SwigGeofenceSet_GetUnderNetwork(swigCPtr, this);
  }

  public int GetBorderWidth() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBorderWidth(swigCPtr, this);
  }

  public SwigGeofenceList GetGeofences() {
    // The wrapper is created as owner, so deleting it frees the returned native list.
    return new SwigGeofenceList(geofence_moduleJNI.SwigGeofenceSet_GetGeofences(swigCPtr, this), true);
  }

  public short GetFillR() {
    return geofence_moduleJNI.SwigGeofenceSet_GetFillR(swigCPtr, this);
  }

  public short GetFillG() {
    return geofence_moduleJNI.SwigGeofenceSet_GetFillG(swigCPtr, this);
  }

  public short GetFillB() {
    return geofence_moduleJNI.SwigGeofenceSet_GetFillB(swigCPtr, this);
  }

  public short GetFillA() {
    return geofence_moduleJNI.SwigGeofenceSet_GetFillA(swigCPtr, this);
  }

  public short GetBorderR() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBorderR(swigCPtr, this);
  }

  public short GetBorderG() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBorderG(swigCPtr, this);
  }

  public short GetBorderB() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBorderB(swigCPtr, this);
  }

  public short GetBorderA() {
    return geofence_moduleJNI.SwigGeofenceSet_GetBorderA(swigCPtr, this);
  }

  public void SetName(String asName) {
    geofence_moduleJNI.SwigGeofenceSet_SetName(swigCPtr, this, asName);
  }

  public void SetPersistent(boolean bPersistent) {
    geofence_moduleJNI.SwigGeofenceSet_SetPersistent(swigCPtr, this, bPersistent);
  }

  public void SetNotification(GeofenceNotifyEnum notification) {
    // A null notification throws NullPointerException here, before any native call.
    geofence_moduleJNI.SwigGeofenceSet_SetNotification(swigCPtr, this, notification.swigValue());
  }

  public void SetActiveState(SwigGeofenceActiveState activeState) {
    geofence_moduleJNI.SwigGeofenceSet_SetActiveState(swigCPtr, this, activeState.swigValue());
  }

  public void SetFillColors(int R, int G, int B, int A) {
    geofence_moduleJNI.SwigGeofenceSet_SetFillColors(swigCPtr, this, R, G, B, A);
  }

  public void SetBorderColors(int R, int G, int B, int A) {
    geofence_moduleJNI.SwigGeofenceSet_SetBorderColors(swigCPtr, this, R, G, B, A);
  }

  public void SetUnderNetwork(boolean underNetwork) {
    geofence_moduleJNI.SwigGeofenceSet_SetUnderNetwork(swigCPtr, this, underNetwork);
  }

  public void SetBorderWidth(int borderWidth) {
    geofence_moduleJNI.SwigGeofenceSet_SetBorderWidth(swigCPtr, this, borderWidth);
  }

  public void SetNotifications(boolean beep, boolean uiNotification, boolean routeThroughCB) {
    geofence_moduleJNI.SwigGeofenceSet_SetNotifications(swigCPtr, this, beep, uiNotification, routeThroughCB);
  }

  public SWIGTYPE_p_ListMgrT_GeofenceInfo_t GetGeofenceList() {
    long cPtr = geofence_moduleJNI.SwigGeofenceSet_GetGeofenceList(swigCPtr, this);
    // Zero from native yields null; otherwise the wrapper does not own the list, so delete on it
    // frees nothing.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListMgrT_GeofenceInfo_t(cPtr, false);
  }

  public void AddFence(SWIGTYPE_p_GeofenceInfo geofence) {
    // Only the raw pointer is passed, with no Java object reference; a null geofence gives pointer
    // 0.
    geofence_moduleJNI.SwigGeofenceSet_AddFence(swigCPtr, this, SWIGTYPE_p_GeofenceInfo.getCPtr(geofence));
  }

}
