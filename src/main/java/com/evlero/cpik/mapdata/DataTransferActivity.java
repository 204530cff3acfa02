/*
 * Wraps a native transfer activity tied to a map set. The activity can be built empty or from a
 * map set, run with DoActivity, and then queried for success. The map set and the success flag
 * each have a getter and a setter overload, and each overload reaches its own native entry point.
 */
package com.evlero.cpik.mapdata;

public class DataTransferActivity {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DataTransferActivity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataTransferActivity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_DataTransferActivity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataTransferActivity() {
    this(mapdata_moduleJNI.new_DataTransferActivity__SWIG_0(), true);
  }

  public DataTransferActivity(SWIGTYPE_p_TMapSetAttrs rMapSet) {
    // Only rMapSet's address is handed to native code, so a null map set is sent as 0; the
    // resulting native object is owned by this wrapper.
    this(mapdata_moduleJNI.new_DataTransferActivity__SWIG_1(SWIGTYPE_p_TMapSetAttrs.getCPtr(rMapSet)), true);
  }

  public void DoActivity() {
    mapdata_moduleJNI.DataTransferActivity_DoActivity(swigCPtr, this);
  }

  public SWIGTYPE_p_TMapSetAttrs MapSet() {
    // Each call builds a fresh wrapper around the address that native code returns, with false as
    // its second constructor argument.
    return new SWIGTYPE_p_TMapSetAttrs(mapdata_moduleJNI.DataTransferActivity_MapSet__SWIG_0(swigCPtr, this), false);
  }

  public void MapSet(SWIGTYPE_p_TMapSetAttrs rMapSet) {
    mapdata_moduleJNI.DataTransferActivity_MapSet__SWIG_1(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(rMapSet));
  }

  public boolean Successful() {
    return mapdata_moduleJNI.DataTransferActivity_Successful__SWIG_0(swigCPtr, this);
  }

  /**
   * Lets Java code record the outcome directly; the getter above reads back whatever the native
   * object holds.
   */
  public void Successful(boolean bSuccessful) {
    mapdata_moduleJNI.DataTransferActivity_Successful__SWIG_1(swigCPtr, this, bSuccessful);
  }

}
