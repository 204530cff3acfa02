package com.evlero.cpik.trip;

/**
 * Route information for trip leg. A trip leg is a portion of the trip between one origin / stop and the next.
 * SwigTripLeg is not valid unless SwigTripLeg::IsValid returns true or it has been filled in from CPIK's results.
 */
public class SwigTripLeg {
  /**
   * When true, delete() frees the native leg; wrappers built with false leave it alone.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected SwigTripLeg(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to a 0 pointer.
   */
  protected static long getCPtr(SwigTripLeg obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Idempotent. Ownership is dropped before the native free and the pointer is zeroed afterwards,
   * so a later call or the finalizer cannot free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SwigTripLeg(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SwigTripLeg() {
    // A default leg is not valid until distance, time, origin and destination are set; check
    // IsValid().
    this(trip_moduleJNI.new_SwigTripLeg__SWIG_0(), true);
  }

  /**
   * bConvertMiToKm selects unit conversion of the distance read from leg. savedLegInfo is passed
   * with its pointer so it stays reachable during the call.
   */
  public SwigTripLeg(SWIGTYPE_p_GP_Leg leg, boolean bConvertMiToKm, TripLegInfo savedLegInfo) {
    this(trip_moduleJNI.new_SwigTripLeg__SWIG_1(SWIGTYPE_p_GP_Leg.getCPtr(leg), bConvertMiToKm, TripLegInfo.getCPtr(savedLegInfo), savedLegInfo), true);
  }

  public SwigStop GetOrigin() {
    // Each call returns a new wrapper that owns and frees its own native stop.
    return new SwigStop(trip_moduleJNI.SwigTripLeg_GetOrigin(swigCPtr, this), true);
  }

  public SwigStop GetDestination() {
    return new SwigStop(trip_moduleJNI.SwigTripLeg_GetDestination(swigCPtr, this), true);
  }

  public SWIGTYPE_p_StopInfo GetOriginStopInfo() {
    // Returns an owning wrapper; the caller's copy is freed independently of this leg.
    return new SWIGTYPE_p_StopInfo(trip_moduleJNI.SwigTripLeg_GetOriginStopInfo(swigCPtr, this), true);
  }

  public SWIGTYPE_p_StopInfo GetDestinationStopInfo() {
    return new SWIGTYPE_p_StopInfo(trip_moduleJNI.SwigTripLeg_GetDestinationStopInfo(swigCPtr, this), true);
  }

  public double GetDistance() {
    return trip_moduleJNI.SwigTripLeg_GetDistance(swigCPtr, this);
  }

  public double GetTime() {
    return trip_moduleJNI.SwigTripLeg_GetTime(swigCPtr, this);
  }

  public double GetTrafficDelay() {
    return trip_moduleJNI.SwigTripLeg_GetTrafficDelay(swigCPtr, this);
  }

  /**
   * In the time zone of the leg destination; see GetDestUTCOffset.
   */
  public int GetETA() {
    return trip_moduleJNI.SwigTripLeg_GetETA(swigCPtr, this);
  }

  /**
   * Null arguments are passed to native code as 0 pointers.
   */
  public void SetTrafficDelay(SWIGTYPE_p_GP_Leg pLeg, SWIGTYPE_p_GridID currGridID, SWIGTYPE_p_LinkID currLinkID) {
    trip_moduleJNI.SwigTripLeg_SetTrafficDelay(swigCPtr, this, SWIGTYPE_p_GP_Leg.getCPtr(pLeg), SWIGTYPE_p_GridID.getCPtr(currGridID), SWIGTYPE_p_LinkID.getCPtr(currLinkID));
  }

/**
* Adds the travel time (leg time plus delay time) to ETA
* Note the time in minutes must still be rounded if desired
*/
  public void SetETA(double travelMinutes) {
    // Adds to the existing ETA rather than replacing it, so calling it twice counts the travel
    // time twice.
    trip_moduleJNI.SwigTripLeg_SetETA__SWIG_0(swigCPtr, this, travelMinutes);
  }

/**
* Sets the leg ETA time
*/
  public void SetETA(SWIGTYPE_p_ALK_SYSTEMTIME etaTime) {
    trip_moduleJNI.SwigTripLeg_SetETA__SWIG_1(swigCPtr, this, SWIGTYPE_p_ALK_SYSTEMTIME.getCPtr(etaTime));
  }

/**
* A leg is not valid unless SetDistance, SetTime, origin and destination are all set.
* CPIK's TripLeg will return such a leg that is not valid if it got an illegal route
*/
  public void SetDistance(double dDistance, boolean bConvertKmToMi) {
    // bConvertKmToMi controls whether dDistance is converted before it is stored.
    trip_moduleJNI.SwigTripLeg_SetDistance(swigCPtr, this, dDistance, bConvertKmToMi);
  }

  public void SetTime(double dTime) {
    trip_moduleJNI.SwigTripLeg_SetTime(swigCPtr, this, dTime);
  }

  public void SetOrigin(SWIGTYPE_p_StopInfoU origin) {
    trip_moduleJNI.SwigTripLeg_SetOrigin(swigCPtr, this, SWIGTYPE_p_StopInfoU.getCPtr(origin));
  }

  public void SetDestination(SWIGTYPE_p_StopInfoU dest) {
    trip_moduleJNI.SwigTripLeg_SetDestination(swigCPtr, this, SWIGTYPE_p_StopInfoU.getCPtr(dest));
  }

  /**
   * False until distance, time, origin and destination are all set, or when the leg came from an
   * illegal route.
   */
  public boolean IsValid() {
    return trip_moduleJNI.SwigTripLeg_IsValid(swigCPtr, this);
  }

/**
* Returns the UTC offset of the destination of the leg
* Useful when displaying times - all the ETAs are in the time zone of their leg destinations
* You can call SetDestination to change this timezone, but it can get overwritten by other calls at any time
*/
  public int GetDestUTCOffset() {
    return trip_moduleJNI.SwigTripLeg_GetDestUTCOffset(swigCPtr, this);
  }

}
