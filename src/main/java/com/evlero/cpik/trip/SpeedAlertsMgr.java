/*
 * Wraps a native speed alert manager through a handle that every call passes to trip_moduleJNI
 * together with this object. Callers create it, call Initialize and ReadyToStart, then read speed,
 * limit and coaching thresholds or feed in web service responses. Integer results are turned into
 * eSpeedingLevel or the nested SpeedCoachingState constants. The Test_ methods let callers drive
 * coaching with chosen speeds and thresholds. Native memory is freed only when this wrapper owns
 * it, either by an explicit delete() or when finalize() runs.
 */
package com.evlero.cpik.trip;

public class SpeedAlertsMgr {
  /**
   * Native address of the manager; 0 once delete() has run, after which calls pass 0 to native
   * code.
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must free the native object; the public constructor sets it, while
   * the protected one takes it from the caller.
   */
  protected boolean swigCMemOwn;

  protected SpeedAlertsMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SpeedAlertsMgr obj) {
    // A null wrapper yields handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the object. The
   * flag is cleared before the native delete, and the handle is zeroed either way, so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        trip_moduleJNI.delete_SpeedAlertsMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SpeedAlertsMgr() {
    this(trip_moduleJNI.new_SpeedAlertsMgr(), true);
  }

  public void Initialize() {
    trip_moduleJNI.SpeedAlertsMgr_Initialize(swigCPtr, this);
  }

  public SWIGTYPE_p_WebServiceMessageActivity CreateMessageActivity() {
    // A zero handle becomes null. Other handles are wrapped with ownership false, so this wrapper
    // never frees the activity.
    long cPtr = trip_moduleJNI.SpeedAlertsMgr_CreateMessageActivity(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_WebServiceMessageActivity(cPtr, false);
  }

  public void ReadyToStart() {
    trip_moduleJNI.SpeedAlertsMgr_ReadyToStart(swigCPtr, this);
  }

  public int GetCurrentSpeed() {
    return trip_moduleJNI.SpeedAlertsMgr_GetCurrentSpeed(swigCPtr, this);
  }

  public int GetCurrentLimit() {
    return trip_moduleJNI.SpeedAlertsMgr_GetCurrentLimit(swigCPtr, this);
  }

  public eSpeedingLevel HandleCurrentSpeed() {
    // Throws IllegalArgumentException if native code returns a number that eSpeedingLevel has no
    // constant for.
    return eSpeedingLevel.swigToEnum(trip_moduleJNI.SpeedAlertsMgr_HandleCurrentSpeed(swigCPtr, this));
  }

  public boolean IsAdvancedAlertsEnabled() {
    return trip_moduleJNI.SpeedAlertsMgr_IsAdvancedAlertsEnabled(swigCPtr, this);
  }

  public boolean IsSpeedLimitTruckType() {
    return trip_moduleJNI.SpeedAlertsMgr_IsSpeedLimitTruckType(swigCPtr, this);
  }

  public void EnableAdvancedAlerts(boolean bEnable) {
    trip_moduleJNI.SpeedAlertsMgr_EnableAdvancedAlerts(swigCPtr, this, bEnable);
  }

  /**
   * The four values go to native code in this order: warn limit, warn time, infraction limit,
   * infraction time. No range check is done on the Java side.
   */
  public void SetCoachingOptions(int lWarnLimit, int lWarnTime, int lInfracLimit, int lInfracTime) {
    trip_moduleJNI.SpeedAlertsMgr_SetCoachingOptions(swigCPtr, this, lWarnLimit, lWarnTime, lInfracLimit, lInfracTime);
  }

  /**
   * The byte count is passed alongside the string unchanged; the Java side does not compare it
   * with the string length.
   */
  public void HandleResponse(String pResponseBytes, long ulNumBytes) {
    trip_moduleJNI.SpeedAlertsMgr_HandleResponse(swigCPtr, this, pResponseBytes, ulNumBytes);
  }

  public int GetWarnSpeed() {
    return trip_moduleJNI.SpeedAlertsMgr_GetWarnSpeed(swigCPtr, this);
  }

  public int GetWarnTime() {
    return trip_moduleJNI.SpeedAlertsMgr_GetWarnTime(swigCPtr, this);
  }

  public int GetInfracSpeed() {
    return trip_moduleJNI.SpeedAlertsMgr_GetInfracSpeed(swigCPtr, this);
  }

  public int GetInfracTime() {
    return trip_moduleJNI.SpeedAlertsMgr_GetInfracTime(swigCPtr, this);
  }

  /**
   * All nine constants are built with the name-only constructor, while swigNext is still at its
   * default 0. They therefore get 0 to 8 in listed order, e.g. SpeedCoaching_StillSpeeding is 3.
   */
  public final static class SpeedCoachingState {
    public final static SpeedCoachingState SpeedCoaching_UnderSpeedLimit = new SpeedCoachingState("SpeedCoaching_UnderSpeedLimit");
    public final static SpeedCoachingState SpeedCoaching_SpeedingUnderThreshold = new SpeedCoachingState("SpeedCoaching_SpeedingUnderThreshold");
    public final static SpeedCoachingState SpeedCoaching_WarningCreated = new SpeedCoachingState("SpeedCoaching_WarningCreated");
    public final static SpeedCoachingState SpeedCoaching_StillSpeeding = new SpeedCoachingState("SpeedCoaching_StillSpeeding");
    public final static SpeedCoachingState SpeedCoaching_InfractionCreated = new SpeedCoachingState("SpeedCoaching_InfractionCreated");
    public final static SpeedCoachingState SpeedCoaching_InfractionAndWarningCreated = new SpeedCoachingState("SpeedCoaching_InfractionAndWarningCreated");
    public final static SpeedCoachingState SpeedCoaching_EndEventNoData = new SpeedCoachingState("SpeedCoaching_EndEventNoData");
    public final static SpeedCoachingState SpeedCoaching_EndEventReducedSpeed = new SpeedCoachingState("SpeedCoaching_EndEventReducedSpeed");
    public final static SpeedCoachingState SpeedCoaching_EndEventLimitChanged = new SpeedCoachingState("SpeedCoaching_EndEventLimitChanged");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With values 0 to 8 matching their array positions, any value in range takes the index path;
     * anything else, such as 9 or -1, falls through the scan and throws.
     */
    public static SpeedCoachingState swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SpeedCoachingState.class + " with value " + swigValue);
    }

    private SpeedCoachingState(String swigName) {
      this.swigName = swigName;
      swigValue = swigNext++;
    }

    private SpeedCoachingState(String swigName, SpeedCoachingState swigEnum) {
      this.swigName = swigName;
      swigValue = swigEnum.swigValue;
      swigNext = swigValue+1;
    }

    private SpeedCoachingState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private static SpeedCoachingState[] swigValues = { SpeedCoaching_UnderSpeedLimit, SpeedCoaching_SpeedingUnderThreshold, SpeedCoaching_WarningCreated, SpeedCoaching_StillSpeeding, SpeedCoaching_InfractionCreated, SpeedCoaching_InfractionAndWarningCreated, SpeedCoaching_EndEventNoData, SpeedCoaching_EndEventReducedSpeed, SpeedCoaching_EndEventLimitChanged };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Returns the coaching state for one given position, speed and limit, converted from the native
   * number through SpeedCoachingState.swigToEnum.
   */
  public SpeedCoachingState Test_HandleSpeedCoaching(SWIGTYPE_p_GPSPoint pGpsPosition, int speed, int limit) {
    return SpeedCoachingState.swigToEnum(trip_moduleJNI.SpeedAlertsMgr_Test_HandleSpeedCoaching(swigCPtr, this, SWIGTYPE_p_GPSPoint.getCPtr(pGpsPosition), speed, limit));
  }

  public void Test_SetCoachingValues(int lWarnSpeedThreshold, int lWarnTimeThreshold, int lInfracSpeedThreshold, int lInfracTimeThreshold) {
    trip_moduleJNI.SpeedAlertsMgr_Test_SetCoachingValues(swigCPtr, this, lWarnSpeedThreshold, lWarnTimeThreshold, lInfracSpeedThreshold, lInfracTimeThreshold);
  }

  /**
   * Undoes values set through Test_SetCoachingValues.
   */
  public void Test_ResetCoachingValuesToDefault() {
    trip_moduleJNI.SpeedAlertsMgr_Test_ResetCoachingValuesToDefault(swigCPtr, this);
  }

}
