/*
 * Wraps a native reset action built from a list of directory pairs to move and a list of
 * directories to remove. The action's work runs when Do() is called, and delete() or finalization
 * frees the native object.
 */
package com.evlero.cpik.mapdata;

public class DataRequestResetAction {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected DataRequestResetAction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataRequestResetAction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_DataRequestResetAction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the two list addresses reach the native constructor, and a null list is sent as 0. The
   * new native object is owned by this wrapper and freed by delete().
   */
  public DataRequestResetAction(SWIGTYPE_p_ListMgrT_DirectoryPair_t directoriesToMove, SWIGTYPE_p_ListMgrT_ALKustring_t directoriesToRemove) {
    this(mapdata_moduleJNI.new_DataRequestResetAction(SWIGTYPE_p_ListMgrT_DirectoryPair_t.getCPtr(directoriesToMove), SWIGTYPE_p_ListMgrT_ALKustring_t.getCPtr(directoriesToRemove)), true);
  }

  public void Do() {
    mapdata_moduleJNI.DataRequestResetAction_Do(swigCPtr, this);
  }

}
