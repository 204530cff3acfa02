/*
 * Owning handle for a native warning record that can be built empty, from a
 * SWIGTYPE_p_TruckWarningEvent pointer, or from explicit position, distance, heading and type;
 * getters read the fields back through guidance_moduleJNI.
 */
package com.evlero.cpik.guidance;

public class SwigTruckWarning {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SwigTruckWarning(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigTruckWarning obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        guidance_moduleJNI.delete_SwigTruckWarning(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTruckWarning() {
    this(guidance_moduleJNI.new_SwigTruckWarning__SWIG_0(), true);
  }

  /**
   * A null event becomes pointer 0 through getCPtr; this wrapper keeps no Java reference to it.
   */
  public SwigTruckWarning(SWIGTYPE_p_TruckWarningEvent rData) {
    this(guidance_moduleJNI.new_SwigTruckWarning__SWIG_1(SWIGTYPE_p_TruckWarningEvent.getCPtr(rData)), true);
  }

  /**
   * Argument order is lat, lon, distance, heading, warningType; swapping the two leading doubles
   * still compiles.
   */
  public SwigTruckWarning(double lat, double lon, double distance, int heading, int warningType) {
    this(guidance_moduleJNI.new_SwigTruckWarning__SWIG_2(lat, lon, distance, heading, warningType), true);
  }

  public double GetLat() {
    return guidance_moduleJNI.SwigTruckWarning_GetLat(swigCPtr, this);
  }

  public double GetLon() {
    return guidance_moduleJNI.SwigTruckWarning_GetLon(swigCPtr, this);
  }

  public double GetDistance() {
    return guidance_moduleJNI.SwigTruckWarning_GetDistance(swigCPtr, this);
  }

  public int GetHeading() {
    return guidance_moduleJNI.SwigTruckWarning_GetHeading(swigCPtr, this);
  }

  /**
   * The warning type comes back as a raw int code.
   */
  public int GetWarningType() {
    return guidance_moduleJNI.SwigTruckWarning_GetWarningType(swigCPtr, this);
  }

}
