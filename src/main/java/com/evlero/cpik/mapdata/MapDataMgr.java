/*
 * Exposes calls on a single native map data object. The no-argument constructor creates that
 * object, and this instance owns it. Each forwarding method passes the stored pointer plus this
 * wrapper to mapdata_moduleJNI. delete frees the native object only while owned and then zeroes
 * the pointer, and finalize calls delete. The two GetInstalledMapList overloads differ in who
 * supplies the list.
 */
package com.evlero.cpik.mapdata;

/** Java wrapper around the native map data manager. */
public class MapDataMgr {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * This constructor is public, so any caller can wrap an existing pointer and choose whether this
   * object frees it.
   */
  public MapDataMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapDataMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_MapDataMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapDataMgr() {
    this(mapdata_moduleJNI.new_MapDataMgr(), true);
  }

  public void Register() {
    mapdata_moduleJNI.MapDataMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    mapdata_moduleJNI.MapDataMgr_Unregister(swigCPtr, this);
  }

  public void DoCallback(SWIGTYPE_p_DownloadNotification rData) {
    mapdata_moduleJNI.MapDataMgr_DoCallback(swigCPtr, this, SWIGTYPE_p_DownloadNotification.getCPtr(rData));
  }

  public int HookMethod(SWIGTYPE_p_RegionQueryEvent rData) {
    return mapdata_moduleJNI.MapDataMgr_HookMethod(swigCPtr, this, SWIGTYPE_p_RegionQueryEvent.getCPtr(rData));
  }

  public boolean IsMapDataInstalled() {
    return mapdata_moduleJNI.MapDataMgr_IsMapDataInstalled(swigCPtr, this);
  }

  /**
   * Fills a caller-supplied native list; a null argument is passed as pointer 0.
   */
  public void GetInstalledMapList(SWIGTYPE_p_ListMgrT_AlkDataSet_t lsMapSets) {
    mapdata_moduleJNI.MapDataMgr_GetInstalledMapList__SWIG_0(swigCPtr, this, SWIGTYPE_p_ListMgrT_AlkDataSet_t.getCPtr(lsMapSets));
  }

  /**
   * Returns a new list wrapper that owns the native result, which is freed when that wrapper is
   * deleted or finalized.
   */
  public SwigMapDataSetList GetInstalledMapList() {
    return new SwigMapDataSetList(mapdata_moduleJNI.MapDataMgr_GetInstalledMapList__SWIG_1(swigCPtr, this), true);
  }

}
