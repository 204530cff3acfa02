/*
 * Wraps one native map-point image record, keeping its native address and a flag saying whether
 * this Java object must free it. The ID and coordinate accessors forward that address and this
 * object to ui_moduleJNI, so the values live only on the native side. delete() frees owned memory
 * at most once and then zeroes the address, and finalize() calls it as a fallback.
 */
package com.evlero.cpik.ui;

import com.evlero.cpik.trip.SwigLocationCoordinate;

public class SwigMapPointDrawerImage {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  
 protected SwigMapPointDrawerImage(long cPtr, boolean cMemoryOwn)
  {
   swigCMemOwn = cMemoryOwn;
   swigCPtr = cPtr;
  }


 /**
  * A null wrapper yields address 0, which callers such as SwigMapPointDrawerImageList.Add pass on
  * to native code.
  */
 protected static long getCPtr(SwigMapPointDrawerImage obj) {
  return ( obj == null )? 0 : obj.swigCPtr;
 }
 
 
 	
  protected void finalize() {
    delete();
  }
 
  
    /**
     * Handle to resource cleanup
     */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        ui_moduleJNI.delete_SwigMapPointDrawerImage(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public SwigMapPointDrawerImage() {
    this(ui_moduleJNI.new_SwigMapPointDrawerImage__SWIG_0(), true);
  }

  public SwigMapPointDrawerImage(int aiID, double latitude, double longitude) {
    this(ui_moduleJNI.new_SwigMapPointDrawerImage__SWIG_1(aiID, latitude, longitude), true);
  }

  public int GetID() {
    return ui_moduleJNI.SwigMapPointDrawerImage_GetID(swigCPtr, this);
  }



  public void SetID(int aiID) {
    ui_moduleJNI.SwigMapPointDrawerImage_SetID(swigCPtr, this, aiID);
  }



  public SwigLocationCoordinate GetLocationCoordinate() {
    return new SwigLocationCoordinate(ui_moduleJNI.SwigMapPointDrawerImage_GetLocationCoordinate(swigCPtr, this), true);
  }
  

  public void SetLocationCoordinate(SwigLocationCoordinate coordinate) {
    ui_moduleJNI.SwigMapPointDrawerImage_SetLocationCoordinate(swigCPtr, this, SwigLocationCoordinate.getCPtr(coordinate), coordinate);
  }



}
