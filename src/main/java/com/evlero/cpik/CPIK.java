/*
 * Java proxy for a native CPIK object, held as a raw address in swigCPtr. Each getter passes this
 * object's address and the proxy itself to one native call. It wraps the address it gets back in a
 * new proxy of the matching manager class, or returns null when native code answers 0.
 */
package com.evlero.cpik;

import com.evlero.cpik.trip.TripMgr;
import com.evlero.cpik.guidance.GuidanceMgr;
import com.evlero.cpik.ui.UiNavMgr;
import com.evlero.cpik.speech.SoundMgr;
import com.evlero.cpik.licensing.LicensingMgr;
import com.evlero.cpik.geofence.GeofenceMgr;
import com.evlero.cpik.mapdata.MapDataMgr;
import com.evlero.cpik.optimization.OptimizationMgr;
import com.evlero.cpik.customer.CustomerMgr;

/**
 * The engine's CPIK object. Each getter wraps the engine's own manager without taking ownership.
 */
public class CPIK {
  private long swigCPtr;
  /**
   * When true, delete() frees the native object; proxies made by CPIKGlobals.GetCPIK pass false,
   * so for them delete() only clears the address.
   */
  protected boolean swigCMemOwn;

  protected CPIK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a proxy for a native call; a null proxy becomes address 0.
   */
  protected static long getCPtr(CPIK obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before the native free and the address is
   * zeroed, so a second call, or the finalizer after an explicit call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_CPIK(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CopilotMgr GetCopilotMgr() {
    // Every call builds a new proxy, so == between the results of two calls is false even when
    // both wrap the same native manager.
    long cPtr = copilot_moduleJNI.CPIK_GetCopilotMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new CopilotMgr(cPtr, false);
  }

  public TripMgr GetTripMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetTripMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new TripMgr(cPtr, false);
  }

  public GuidanceMgr GetGuidanceMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetGuidanceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new GuidanceMgr(cPtr, false);
  }

  public UiNavMgr GetUiNavMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetUiNavMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new UiNavMgr(cPtr, false);
  }

  public SoundMgr GetSoundMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetSoundMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundMgr(cPtr, false);
  }

  public LicensingMgr GetLicensingMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetLicensingMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new LicensingMgr(cPtr, false);
  }

  public GeofenceMgr GetGeofenceMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetGeofenceMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new GeofenceMgr(cPtr, false);
  }

  public MapDataMgr GetMapDataMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetMapDataMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new MapDataMgr(cPtr, false);
  }

  public OptimizationMgr GetOptimizationMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetOptimizationMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new OptimizationMgr(cPtr, false);
  }

  public CustomerMgr GetCustomerMgr() {
    long cPtr = copilot_moduleJNI.CPIK_GetCustomerMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new CustomerMgr(cPtr, false);
  }

}
