/*
 * Wraps a native geofence object that is reached through a stored address. Every getter and setter
 * passes that address and the wrapper itself to a matching JNI method, so all state lives on the
 * native side. The geofence has a shape, a label, a name, a list of points and a separate info
 * block. Native memory is released at most once, through delete, either called directly or from
 * finalize.
 */
package com.evlero.cpik.geofence;

import com.evlero.cpik.trip.SwigLocationCoordinateList;

public class SwigGeofence {
  /**
   * Native address of the geofence; it is reset to zero by delete, so later calls pass zero.
   */
  private long swigCPtr;
  /**
   * When true, delete frees the native object; when false, the wrapper only refers to it.
   */
  protected boolean swigCMemOwn;

  protected SwigGeofence(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to zero, so the native side gets a zero address instead of a Java
   * exception.
   */
  protected static long getCPtr(SwigGeofence obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and ownership is cleared before the native free, so a direct delete followed by
   * finalize frees the object only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        geofence_moduleJNI.delete_SwigGeofence(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigGeofence() {
    this(geofence_moduleJNI.new_SwigGeofence__SWIG_0(), true);
  }

  public SwigGeofence(GeofenceShapeEnum shape, String asLabel, String asName, SwigLocationCoordinateList points) {
    // The points list is passed both as its address and as the object, which keeps the Java
    // wrapper reachable for the length of the call.
    this(geofence_moduleJNI.new_SwigGeofence__SWIG_1(shape.swigValue(), asLabel, asName, SwigLocationCoordinateList.getCPtr(points), points), true);
  }

  public SwigGeofence(SWIGTYPE_p_GeofenceInfo fenceInfo) {
    this(geofence_moduleJNI.new_SwigGeofence__SWIG_2(SWIGTYPE_p_GeofenceInfo.getCPtr(fenceInfo)), true);
  }

  public GeofenceShapeEnum GetShape() {
    return GeofenceShapeEnum.swigToEnum(geofence_moduleJNI.SwigGeofence_GetShape(swigCPtr, this));
  }

  public String GetLabel() {
    return geofence_moduleJNI.SwigGeofence_GetLabel(swigCPtr, this);
  }

  public String GetName() {
    return geofence_moduleJNI.SwigGeofence_GetName(swigCPtr, this);
  }

  public SwigLocationCoordinateList GetPoints() {
    // Ownership true: deleting the returned list frees its native memory.
    return new SwigLocationCoordinateList(geofence_moduleJNI.SwigGeofence_GetPoints(swigCPtr, this), true);
  }

  public void SetShape(GeofenceShapeEnum geofenceShape) {
    geofence_moduleJNI.SwigGeofence_SetShape(swigCPtr, this, geofenceShape.swigValue());
  }

  public void SetLabel(String asLabel) {
    geofence_moduleJNI.SwigGeofence_SetLabel(swigCPtr, this, asLabel);
  }

  public void SetName(String asName) {
    geofence_moduleJNI.SwigGeofence_SetName(swigCPtr, this, asName);
  }

  public void AddPoint(double lat, double lon) {
    geofence_moduleJNI.SwigGeofence_AddPoint(swigCPtr, this, lat, lon);
  }

  public SWIGTYPE_p_GeofenceInfo GetGeofenceInfo() {
    // Ownership false: deleting the returned wrapper never frees the native info.
    return new SWIGTYPE_p_GeofenceInfo(geofence_moduleJNI.SwigGeofence_GetGeofenceInfo(swigCPtr, this), false);
  }

  public void SetGeofenceInfo(SWIGTYPE_p_GeofenceInfo info) {
    geofence_moduleJNI.SwigGeofence_SetGeofenceInfo(swigCPtr, this, SWIGTYPE_p_GeofenceInfo.getCPtr(info));
  }

}
