/*
 * The static GetCPIKGlobals asks native code for the global object, and GetCPIK reads the CPIK
 * object out of it. Each call wraps the returned address in a new proxy, and a 0 address gives
 * null instead.
 */
package com.evlero.cpik;

/**
 * Entry to the engine: the global object and, through it, the CPIK object whose getters hand out
 * the managers. Both belong to the engine, so the proxies returned here never free them.
 */
public class CPIKGlobals {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected CPIKGlobals(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CPIKGlobals obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_CPIKGlobals(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Takes no arguments, so it can be the first call into the engine once its library is loaded.
   */
  public static CPIKGlobals GetCPIKGlobals() {
    long cPtr = copilot_moduleJNI.CPIKGlobals_GetCPIKGlobals();
    return (cPtr == 0) ? null : new CPIKGlobals(cPtr, false);
  }

  public CPIK GetCPIK() {
    long cPtr = copilot_moduleJNI.CPIKGlobals_GetCPIK(swigCPtr, this);
    return (cPtr == 0) ? null : new CPIK(cPtr, false);
  }

}
