/*
 * Java handle for a native error object with the shared owning-pointer lifecycle. It has no public
 * constructor, so instances come only from the protected pointer constructor.
 */
package com.evlero.cpik.guidance;

public class CPIKError {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CPIKError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPIKError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_CPIKError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CPIKError clone() {
    long cPtr = guidance_moduleJNI.CPIKError_clone(swigCPtr, this);
    // Zero from native gives null; the returned wrapper is built as non-owning, so its delete does
    // not call delete_CPIKError.
    return (cPtr == 0) ? null : new CPIKError(cPtr, false);
  }

  public long GetErrorTypeID() {
    return guidance_moduleJNI.CPIKError_GetErrorTypeID(swigCPtr, this);
  }

  public void ThreadReadyMe() {
    guidance_moduleJNI.CPIKError_ThreadReadyMe(swigCPtr, this);
  }

}
