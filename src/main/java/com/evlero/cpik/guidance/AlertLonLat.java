/*
 * Java handle for a native longitude/latitude pair whose int fields are read and written through
 * guidance_moduleJNI. The public constructor allocates and owns the native struct, which delete or
 * finalize frees once.
 */
package com.evlero.cpik.guidance;

public class AlertLonLat {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected AlertLonLat(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AlertLonLat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_AlertLonLat(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_Lon(int value) {
    // Writes straight to the native field; no range check is made on this side.
    guidance_moduleJNI.AlertLonLat_m_Lon_set(swigCPtr, this, value);
  }

  public int getM_Lon() {
    return guidance_moduleJNI.AlertLonLat_m_Lon_get(swigCPtr, this);
  }

  public void setM_Lat(int value) {
    guidance_moduleJNI.AlertLonLat_m_Lat_set(swigCPtr, this, value);
  }

  public int getM_Lat() {
    return guidance_moduleJNI.AlertLonLat_m_Lat_get(swigCPtr, this);
  }

  public AlertLonLat() {
    this(guidance_moduleJNI.new_AlertLonLat(), true);
  }

}
