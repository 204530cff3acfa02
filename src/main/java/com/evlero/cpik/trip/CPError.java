/*
 * Wraps a native error record that holds a message and an error code, reached through a raw
 * pointer. The same ownership rule as the other pointer wrappers decides who frees it.
 */
package com.evlero.cpik.trip;

public class CPError {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CPError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_CPError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_szErrorMsg(String value) {
    trip_moduleJNI.CPError_m_szErrorMsg_set(swigCPtr, this, value);
  }

  public String getM_szErrorMsg() {
    return trip_moduleJNI.CPError_m_szErrorMsg_get(swigCPtr, this);
  }

  public void setM_errorCode(ECPIKErrorCodes value) {
    trip_moduleJNI.CPError_m_errorCode_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the native int through ECPIKErrorCodes.swigToEnum, so a stored code with no matching
   * constant raises IllegalArgumentException here.
   */
  public ECPIKErrorCodes getM_errorCode() {
    return ECPIKErrorCodes.swigToEnum(trip_moduleJNI.CPError_m_errorCode_get(swigCPtr, this));
  }

  /**
   * Allocates a fresh native record and takes ownership of it, so delete() or finalization frees
   * it.
   */
  public CPError() {
    this(trip_moduleJNI.new_CPError(), true);
  }

}
