/*
 * Wraps a native record of two version strings, read and replaced through get and set calls on the
 * stored pointer.
 */
package com.evlero.cpik;

public class SwigVersionInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * The ownership flag decides whether delete releases the native memory; when false, that memory
   * is left to whoever created it.
   */
  protected SwigVersionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigVersionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership before freeing, then zeroes the pointer so later calls, including the one from
   * finalize, skip the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigVersionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Both strings are handed to the native constructor, and the new object owns the resulting
   * record.
   */
  public SwigVersionInfo(String asCpVersion, String asDataVersion) {
    this(copilot_moduleJNI.new_SwigVersionInfo__SWIG_0(asCpVersion, asDataVersion), true);
  }

  public SwigVersionInfo() {
    this(copilot_moduleJNI.new_SwigVersionInfo__SWIG_1(), true);
  }

  public String GetCpVersion() {
    return copilot_moduleJNI.SwigVersionInfo_GetCpVersion(swigCPtr, this);
  }

  public String GetDataVersion() {
    return copilot_moduleJNI.SwigVersionInfo_GetDataVersion(swigCPtr, this);
  }

  public void SetCpVersion(String asCpVersion) {
    copilot_moduleJNI.SwigVersionInfo_SetCpVersion(swigCPtr, this, asCpVersion);
  }

  public void SetDataVersion(String asDataVersion) {
    copilot_moduleJNI.SwigVersionInfo_SetDataVersion(swigCPtr, this, asDataVersion);
  }

}
