/*
 * Wraps a native list of itinerary entries that starts empty, grows through Add and is read by
 * index with Count and Get.
 */
package com.evlero.cpik.guidance;

public class SwigItineraryInfoList {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigItineraryInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigItineraryInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigItineraryInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call makes a new wrapper marked as owner, so its delete or finalize hands that address to
   * delete_SwigItineraryInfo. idx is not checked in Java.
   */
  public SwigItineraryInfo Get(int idx) {
    return new SwigItineraryInfo(guidance_moduleJNI.SwigItineraryInfoList_Get(swigCPtr, this, idx), true);
  }

  public long Count() {
    return guidance_moduleJNI.SwigItineraryInfoList_Count(swigCPtr, this);
  }

  /**
   * Passes the entry's address along with the entry; a null entry sends 0.
   */
  public void Add(SwigItineraryInfo itineraryInfo) {
    guidance_moduleJNI.SwigItineraryInfoList_Add(swigCPtr, this, SwigItineraryInfo.getCPtr(itineraryInfo), itineraryInfo);
  }

  public SwigItineraryInfoList() {
    this(guidance_moduleJNI.new_SwigItineraryInfoList(), true);
  }

}
