/*
 * Wraps a native activity object that keeps no Java state beyond its address. The public
 * constructor allocates and owns the object, DoActivity forwards its address to native code, and
 * delete() or finalization frees it at most once.
 */
package com.evlero.cpik.mapdata;

public class DataRequestActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DataRequestActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataRequestActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it, then zeroes the address so that
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_DataRequestActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataRequestActivity() {
    this(mapdata_moduleJNI.new_DataRequestActivity(), true);
  }

  public void DoActivity() {
    mapdata_moduleJNI.DataRequestActivity_DoActivity(swigCPtr, this);
  }

}
