/*
 * Wraps a native list of image components through a raw pointer. Entries are added and read as
 * SwigMapImageComponent codes through mapdata_moduleJNI calls.
 */
package com.evlero.cpik.mapdata;

public class SwigMapImageComponentList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigMapImageComponentList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigMapImageComponentList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native list only when this wrapper owns it, then zeroes the pointer either way.
   * Repeated calls, including the one from finalize, then do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_SwigMapImageComponentList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The native int is mapped with swigToEnum, which throws IllegalArgumentException if it matches
   * no constant.
   */
  public SwigMapImageComponent Get(int index) {
    return SwigMapImageComponent.swigToEnum(mapdata_moduleJNI.SwigMapImageComponentList_Get(swigCPtr, this, index));
  }

  public long Count() {
    return mapdata_moduleJNI.SwigMapImageComponentList_Count(swigCPtr, this);
  }

  public void Add(SwigMapImageComponent feature) {
    mapdata_moduleJNI.SwigMapImageComponentList_Add(swigCPtr, this, feature.swigValue());
  }

  public SwigMapImageComponentList() {
    this(mapdata_moduleJNI.new_SwigMapImageComponentList(), true);
  }

}
