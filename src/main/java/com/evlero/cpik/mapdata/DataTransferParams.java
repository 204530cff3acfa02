/*
 * Bundles a list of directory pairs and a DataTransferActivity into a native parameter object, and
 * hands both back through Activity() and Directories(). The Java wrapper owns only the parameter
 * object it creates.
 */
package com.evlero.cpik.mapdata;

public class DataTransferParams {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DataTransferParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataTransferParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_DataTransferParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataTransferParams(SWIGTYPE_p_ListMgrT_DirectoryPair_t lsDirectoriesToTransfer, DataTransferActivity pActivity) {
    // pActivity is sent both as its address and as the wrapper itself; a null activity goes over
    // as address 0.
    this(mapdata_moduleJNI.new_DataTransferParams(SWIGTYPE_p_ListMgrT_DirectoryPair_t.getCPtr(lsDirectoriesToTransfer), DataTransferActivity.getCPtr(pActivity), pActivity), true);
  }

  public void ThreadReadyMe() {
    mapdata_moduleJNI.DataTransferParams_ThreadReadyMe(swigCPtr, this);
  }

  public DataTransferActivity Activity() {
    // The returned wrapper does not own the native activity, so calling delete() on it only zeroes
    // its address. A 0 address yields null instead of a wrapper.
    long cPtr = mapdata_moduleJNI.DataTransferParams_Activity(swigCPtr, this);
    return (cPtr == 0) ? null : new DataTransferActivity(cPtr, false);
  }

  public SWIGTYPE_p_ListMgrT_DirectoryPair_t Directories() {
    // Like Activity(), this wraps the returned list address with false as the second argument, and
    // it builds a new wrapper on every call.
    return new SWIGTYPE_p_ListMgrT_DirectoryPair_t(mapdata_moduleJNI.DataTransferParams_Directories(swigCPtr, this), false);
  }

}
