/*
 * Lets Java code subclass a native map data callback object and override its update notice and
 * region query hook. The constructor creates the native object and connects this instance as its
 * director. Native calls then reach overrides through mapdata_moduleJNI's SwigDirector methods.
 * delete frees the native object only while owned, and swigDirectorDisconnect drops ownership
 * first so that only the pointer is cleared.
 */
package com.evlero.cpik.mapdata;

public class SwigCallbackMgrMapData {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigCallbackMgrMapData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SwigCallbackMgrMapData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_SwigCallbackMgrMapData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    mapdata_moduleJNI.SwigCallbackMgrMapData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    mapdata_moduleJNI.SwigCallbackMgrMapData_change_ownership(this, swigCPtr, true);
  }

  public SwigCallbackMgrMapData() {
    this(mapdata_moduleJNI.new_SwigCallbackMgrMapData(), true);
    mapdata_moduleJNI.SwigCallbackMgrMapData_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Exact instances take the virtual entry and subclasses take the explicit base entry. This lets
   * a super call from an override reach the native base code without looping back into Java.
   */
  public void sendOnMapDataupdate(SwigMapDataSet dataSet, int status) {
    if (getClass() == SwigCallbackMgrMapData.class) mapdata_moduleJNI.SwigCallbackMgrMapData_sendOnMapDataupdate(swigCPtr, this, SwigMapDataSet.getCPtr(dataSet), dataSet, status); else mapdata_moduleJNI.SwigCallbackMgrMapData_sendOnMapDataupdateSwigExplicitSwigCallbackMgrMapData(swigCPtr, this, SwigMapDataSet.getCPtr(dataSet), dataSet, status);
  }

  /**
   * The returned data set wrapper owns the native result and frees it on delete or finalize.
   */
  public SwigMapDataSet sendRegionQueryHook(SwigMapDataSetList mapDataSets) {
    return new SwigMapDataSet((getClass() == SwigCallbackMgrMapData.class) ? mapdata_moduleJNI.SwigCallbackMgrMapData_sendRegionQueryHook(swigCPtr, this, SwigMapDataSetList.getCPtr(mapDataSets), mapDataSets) : mapdata_moduleJNI.SwigCallbackMgrMapData_sendRegionQueryHookSwigExplicitSwigCallbackMgrMapData(swigCPtr, this, SwigMapDataSetList.getCPtr(mapDataSets), mapDataSets), true);
  }

}
