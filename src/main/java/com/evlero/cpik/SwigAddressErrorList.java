/*
 * Wraps a native list of address-error codes by its address. The public constructor gets a new
 * list from new_SwigAddressErrorList and owns it. Add sends a constant's integer code, and Get
 * maps the returned code back to a constant. delete releases an owned list once.
 */
package com.evlero.cpik;

public class SwigAddressErrorList {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigAddressErrorList(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAddressErrorList obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first and the address zeroed, so calling delete twice, or finalize after
   * delete, frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigAddressErrorList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigAddressError Get(int idx) {
    // A native code with no matching constant makes swigToEnum throw IllegalArgumentException.
    return SwigAddressError.swigToEnum(copilot_moduleJNI.SwigAddressErrorList_Get(swigCPtr, this, idx));
  }

  public void Add(SwigAddressError addrError) {
    // A null addrError throws NullPointerException before any native call is made.
    copilot_moduleJNI.SwigAddressErrorList_Add(swigCPtr, this, addrError.swigValue());
  }

  public long Count() {
    return copilot_moduleJNI.SwigAddressErrorList_Count(swigCPtr, this);
  }

  public SwigAddressErrorList() {
    this(copilot_moduleJNI.new_SwigAddressErrorList(), true);
  }

}
