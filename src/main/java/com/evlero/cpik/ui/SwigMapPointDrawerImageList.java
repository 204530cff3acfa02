/*
 * Wraps a native list of map-point images. Add hands over each image's native address, and Count
 * and Get read the list back through ui_moduleJNI using the list's own stored address. delete()
 * frees the list once if it is owned, and finalize() calls it as a fallback.
 */
package com.evlero.cpik.ui;

public class SwigMapPointDrawerImageList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  
 protected SwigMapPointDrawerImageList(long cPtr, boolean cMemoryOwn)
  {
   swigCMemOwn = cMemoryOwn;
   swigCPtr = cPtr;
  }


  protected static long getCPtr(SwigMapPointDrawerImageList obj) {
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
        ui_moduleJNI.delete_SwigMapPointDrawerImageList(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  public SwigMapPointDrawerImage Get(int idx) {
    // Every call makes a fresh wrapper that owns the returned address, so repeated Get calls on
    // one index yield distinct wrappers.
    return new SwigMapPointDrawerImage(ui_moduleJNI.SwigMapPointDrawerImageList_Get(swigCPtr, this, idx), true);
  }


  public long Count() {
    return ui_moduleJNI.SwigMapPointDrawerImageList_Count(swigCPtr, this);
  }



  public void Add(SwigMapPointDrawerImage imageData) {
    ui_moduleJNI.SwigMapPointDrawerImageList_Add(swigCPtr, this, SwigMapPointDrawerImage.getCPtr(imageData), imageData);
  }

  public SwigMapPointDrawerImageList() {
    this(ui_moduleJNI.new_SwigMapPointDrawerImageList(), true);
  }
  
}
