/*
 * Wraps a native alert behind a long handle and reads each field (description, type id, position,
 * distances, heading) with a static call on copilot_moduleJNI. A constructor sets the handle and
 * ownership flag once. delete() frees the native alert only when this wrapper owns it, and
 * finalize() calls delete() as a fallback.
 */
package com.evlero.cpik;

public class SwigAlert {
  /**
   * True when delete() must free the native object. It is cleared before the free, so the free
   * runs once.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigAlert(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SwigAlert obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_SwigAlert(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigAlert(SWIGTYPE_p_Alert alert) {
    // Builds a new native alert from the given one's handle, which is 0 when alert is null, and
    // owns it.
    this(copilot_moduleJNI.new_SwigAlert(SWIGTYPE_p_Alert.getCPtr(alert)), true);
  }

  public String GetDescription() {
    return copilot_moduleJNI.SwigAlert_GetDescription(swigCPtr, this);
  }

  public int GetTypeId() {
    return copilot_moduleJNI.SwigAlert_GetTypeId(swigCPtr, this);
  }

  public double GetLatitude() {
    return copilot_moduleJNI.SwigAlert_GetLatitude(swigCPtr, this);
  }

  public double GetLongitude() {
    return copilot_moduleJNI.SwigAlert_GetLongitude(swigCPtr, this);
  }

  public double GetDistanceAway() {
    return copilot_moduleJNI.SwigAlert_GetDistanceAway(swigCPtr, this);
  }

  public double GetDistanceOffRoute() {
    return copilot_moduleJNI.SwigAlert_GetDistanceOffRoute(swigCPtr, this);
  }

  public double GetDistanceToDestination() {
    return copilot_moduleJNI.SwigAlert_GetDistanceToDestination(swigCPtr, this);
  }

  public int GetHeading() {
    return copilot_moduleJNI.SwigAlert_GetHeading(swigCPtr, this);
  }

}
