/*
 * Wraps a native list of map data sets with indexed reads, a count and appends. The list owns its
 * native object when built by the public constructor or returned by
 * MapDataMgr.GetInstalledMapList.
 */
package com.evlero.cpik.mapdata;

public class SwigMapDataSetList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigMapDataSetList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigMapDataSetList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_SwigMapDataSetList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call makes a new wrapper with ownership true, which frees its native result on delete or
   * finalize.
   */
  public SwigMapDataSet Get(int idx) {
    return new SwigMapDataSet(mapdata_moduleJNI.SwigMapDataSetList_Get(swigCPtr, this, idx), true);
  }

  /**
   * The count comes back as a long, while Get still takes an int index.
   */
  public long Count() {
    return mapdata_moduleJNI.SwigMapDataSetList_Count(swigCPtr, this);
  }

  public void Add(SwigMapDataSet add) {
    mapdata_moduleJNI.SwigMapDataSetList_Add(swigCPtr, this, SwigMapDataSet.getCPtr(add), add);
  }

  public SwigMapDataSetList() {
    this(mapdata_moduleJNI.new_SwigMapDataSetList(), true);
  }

}
