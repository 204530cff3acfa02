/*
 * Java handle for a native error record holding an int code, a description and a vector of
 * CPIKError entries. Each of its three public constructors allocates an owned native object: an
 * empty one, one from a code and text, or a copy of another record.
 */
package com.evlero.cpik.guidance;

public class CPIKErrorData {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected CPIKErrorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPIKErrorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_CPIKErrorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CPIKErrorData() {
    this(guidance_moduleJNI.new_CPIKErrorData__SWIG_0(), true);
  }

  public CPIKErrorData(int lErrorCode, String asErrorDesc) {
    this(guidance_moduleJNI.new_CPIKErrorData__SWIG_1(lErrorCode, asErrorDesc), true);
  }

  public CPIKErrorData(CPIKErrorData rhs) {
    // A null rhs passes pointer 0 to the native copy constructor.
    this(guidance_moduleJNI.new_CPIKErrorData__SWIG_2(CPIKErrorData.getCPtr(rhs), rhs), true);
  }

  public void AddErrorData(CPIKError rErr) {
    // The CPIKError object is passed along with its pointer; null gives pointer 0.
    guidance_moduleJNI.CPIKErrorData_AddErrorData(swigCPtr, this, CPIKError.getCPtr(rErr), rErr);
  }

  public String GetErrorDesc() {
    return guidance_moduleJNI.CPIKErrorData_GetErrorDesc(swigCPtr, this);
  }

  public int GetErrorCode() {
    return guidance_moduleJNI.CPIKErrorData_GetErrorCode(swigCPtr, this);
  }

  public SWIGTYPE_p_TVectorT_CPIKError_const_p_t GetErrorData() {
    // Unlike CPIKError.clone there is no zero check: the non-owning wrapper is built even for
    // pointer 0, and deleting it never frees the vector.
    return new SWIGTYPE_p_TVectorT_CPIKError_const_p_t(guidance_moduleJNI.CPIKErrorData_GetErrorData(swigCPtr, this), false);
  }

  public void ThreadReadyMe() {
    guidance_moduleJNI.CPIKErrorData_ThreadReadyMe(swigCPtr, this);
  }

}
