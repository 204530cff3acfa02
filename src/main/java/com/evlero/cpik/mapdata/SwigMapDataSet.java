/*
 * Wraps a native map data set that is read and changed through the stored pointer. The three
 * public constructors build a native set with no argument, from an opaque AlkDataSet handle, or
 * from an int set ID. Each of them owns what it creates. Wrappers built with ownership false, as
 * the director upcalls build them, only zero their pointer on delete.
 */
package com.evlero.cpik.mapdata;

public class SwigMapDataSet {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigMapDataSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Protected, so only classes in this package can read the pointer; null yields 0.
   */
  protected static long getCPtr(SwigMapDataSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_SwigMapDataSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigMapDataSet() {
    this(mapdata_moduleJNI.new_SwigMapDataSet__SWIG_0(), true);
  }

  /**
   * A null handle is passed as pointer 0 to the native constructor.
   */
  public SwigMapDataSet(SWIGTYPE_p_AlkDataSet alkDataSet) {
    this(mapdata_moduleJNI.new_SwigMapDataSet__SWIG_1(SWIGTYPE_p_AlkDataSet.getCPtr(alkDataSet)), true);
  }

  public SwigMapDataSet(int setID) {
    this(mapdata_moduleJNI.new_SwigMapDataSet__SWIG_2(setID), true);
  }

  public String GetSetIDString() {
    return mapdata_moduleJNI.SwigMapDataSet_GetSetIDString(swigCPtr, this);
  }

  public int GetSetID() {
    return mapdata_moduleJNI.SwigMapDataSet_GetSetID(swigCPtr, this);
  }

  public String GetName() {
    return mapdata_moduleJNI.SwigMapDataSet_GetName(swigCPtr, this);
  }

  public String GetVersion() {
    return mapdata_moduleJNI.SwigMapDataSet_GetVersion(swigCPtr, this);
  }

  public void SetID(int iID) {
    mapdata_moduleJNI.SwigMapDataSet_SetID(swigCPtr, this, iID);
  }

  public void SetName(String asName) {
    mapdata_moduleJNI.SwigMapDataSet_SetName(swigCPtr, this, asName);
  }

}
