/*
 * Owning handle for a native list of route-number strings: Add passes one string per call, Count
 * and Get read it back by index, and delete frees it.
 */
package com.evlero.cpik.guidance;

public class SwigRouteNumberList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigRouteNumberList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigRouteNumberList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigRouteNumberList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigRouteNumberList() {
    this(guidance_moduleJNI.new_SwigRouteNumberList(), true);
  }

  public void Add(String routeNumber) {
    guidance_moduleJNI.SwigRouteNumberList_Add(swigCPtr, this, routeNumber);
  }

  /**
   * Returns long while Get takes int, so an index taken from Count needs a cast; no bounds check
   * happens on the Java side.
   */
  public long Count() {
    return guidance_moduleJNI.SwigRouteNumberList_Count(swigCPtr, this);
  }

  public String Get(int idx) {
    return guidance_moduleJNI.SwigRouteNumberList_Get(swigCPtr, this, idx);
  }

}
