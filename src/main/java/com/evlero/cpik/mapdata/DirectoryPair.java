/*
 * Java handle on a native directory pair whose source and destination paths and replace and
 * threaded flags live only on the native side. The constructors obtain the handle from
 * mapdata_moduleJNI, and each getter and setter forwards it to the matching native call. delete
 * frees the native object once when this wrapper owns it, and finalize calls delete when the
 * wrapper is collected.
 */
package com.evlero.cpik.mapdata;

/**
*
* Container for a source/destination directory pair.
*
*/
public class DirectoryPair {
  
  private long nativePtr;
  /**
   * True when this wrapper must free the native object; the public constructors all pass true.
   */
  protected boolean swigCMemOwn;

  protected DirectoryPair(long nativePtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(DirectoryPair obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Release the native memory if this object owns it.
   **/
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, and the handle is zeroed below, so a later
        // delete, such as the one from finalize, does nothing.
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_DirectoryPair(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public DirectoryPair() {
    this(mapdata_moduleJNI.new_DirectoryPair__SWIG_0(), true);
  }

  public DirectoryPair(String In, String Out, boolean bReplace) {
    this(mapdata_moduleJNI.new_DirectoryPair__SWIG_1(In, Out, bReplace), true);
  }

  public DirectoryPair(DirectoryPair p) {
    this(mapdata_moduleJNI.new_DirectoryPair__SWIG_2(DirectoryPair.getCPtr(p), p), true);
  }

  public void setM_asSource(String value) {
    mapdata_moduleJNI.DirectoryPair_m_asSource_set(nativePtr, this, value);
  }

  public String getM_asSource() {
    return mapdata_moduleJNI.DirectoryPair_m_asSource_get(nativePtr, this);
  }

  public void setM_asDestination(String value) {
    mapdata_moduleJNI.DirectoryPair_m_asDestination_set(nativePtr, this, value);
  }

  public String getM_asDestination() {
    return mapdata_moduleJNI.DirectoryPair_m_asDestination_get(nativePtr, this);
  }

  public void setM_bReplace(boolean value) {
    mapdata_moduleJNI.DirectoryPair_m_bReplace_set(nativePtr, this, value);
  }

  public boolean getM_bReplace() {
    return mapdata_moduleJNI.DirectoryPair_m_bReplace_get(nativePtr, this);
  }

  public void setM_bThreaded(boolean value) {
    mapdata_moduleJNI.DirectoryPair_m_bThreaded_set(nativePtr, this, value);
  }

  public boolean getM_bThreaded() {
    return mapdata_moduleJNI.DirectoryPair_m_bThreaded_get(nativePtr, this);
  }

}
