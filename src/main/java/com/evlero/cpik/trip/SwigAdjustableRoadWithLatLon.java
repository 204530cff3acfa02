/*
 * Wraps a native road chosen by coordinate, cutoff radius and road constraints, as a subclass of
 * the adjustable road base. It keeps its own native handle while the base keeps an upcast one, and
 * the two share the single ownership flag. Its getters return owning wrappers, its setters pass
 * native handles, and AdjustPriority goes through the subclass handle.
 */
package com.evlero.cpik.trip;

public class SwigAdjustableRoadWithLatLon extends SwigAdjustableRoad {
  /**
   * Handle to the subclass object. The base class holds a separate private handle produced by the
   * upcast call.
   */
  private long swigCPtr;

  protected SwigAdjustableRoadWithLatLon(long cPtr, boolean cMemoryOwn) {
    // The base is given the upcast address, so inherited calls reach the base part of the same
    // native object.
    super(trip_moduleJNI.SwigAdjustableRoadWithLatLon_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAdjustableRoadWithLatLon obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before the subclass native delete. When super.delete() then
   * runs, it sees the flag false and only zeroes the base handle, so the object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigAdjustableRoadWithLatLon(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SwigAdjustableRoadWithLatLon() {
    this(trip_moduleJNI.new_SwigAdjustableRoadWithLatLon(), true);
  }

  public String AdjustPriority(ESwigRoadPriority swigRoadPriority) {
    return trip_moduleJNI.SwigAdjustableRoadWithLatLon_AdjustPriority(swigCPtr, this, swigRoadPriority.swigValue());
  }

  public SwigLocationCoordinate GetSwigLocationCoordinate() {
    // Each call returns a new owning wrapper, which the caller may delete independently.
    return new SwigLocationCoordinate(trip_moduleJNI.SwigAdjustableRoadWithLatLon_GetSwigLocationCoordinate(swigCPtr, this), true);
  }

  public void SetSwigLocationCoordinate(SwigLocationCoordinate swigLocationCoordinate) {
    // Both the native handle and the Java object are passed on.
    trip_moduleJNI.SwigAdjustableRoadWithLatLon_SetSwigLocationCoordinate(swigCPtr, this, SwigLocationCoordinate.getCPtr(swigLocationCoordinate), swigLocationCoordinate);
  }

  public double GetCutoffRadius() {
    return trip_moduleJNI.SwigAdjustableRoadWithLatLon_GetCutoffRadius(swigCPtr, this);
  }

  public void SetCutoffRadius(double cutoffRadius) {
    trip_moduleJNI.SwigAdjustableRoadWithLatLon_SetCutoffRadius(swigCPtr, this, cutoffRadius);
  }

  public SwigRoadConstraints GetSwigRoadConstraints() {
    // Like the coordinate getter, returns a new wrapper that owns its native object.
    return new SwigRoadConstraints(trip_moduleJNI.SwigAdjustableRoadWithLatLon_GetSwigRoadConstraints(swigCPtr, this), true);
  }

  public void SetSwigRoadConstraints(SwigRoadConstraints swigRoadConstraints) {
    trip_moduleJNI.SwigAdjustableRoadWithLatLon_SetSwigRoadConstraints(swigCPtr, this, SwigRoadConstraints.getCPtr(swigRoadConstraints), swigRoadConstraints);
  }

}
