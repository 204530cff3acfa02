/*
 * Java handle for a native list of CPIKErrorData records; the public constructor allocates it and
 * owns it.
 */
package com.evlero.cpik.guidance;

public class CPIKErrorDataList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CPIKErrorDataList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPIKErrorDataList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_CPIKErrorDataList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CPIKErrorDataList() {
    this(guidance_moduleJNI.new_CPIKErrorDataList(), true);
  }

  public int Add(CPIKErrorData pIn) {
    // Returns the native call's int result unchanged; a null pIn passes pointer 0.
    return guidance_moduleJNI.CPIKErrorDataList_Add(swigCPtr, this, CPIKErrorData.getCPtr(pIn), pIn);
  }

}
