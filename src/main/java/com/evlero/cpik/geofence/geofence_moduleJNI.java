/*
 * Declares the native entry points that the geofence wrapper classes call to create, read, change
 * and free geofences, geofence sets, their lists, a callback manager and the geofence manager.
 * Each native object is identified on the Java side by a long address. Constructors return that
 * address and the matching delete_ call frees it. Instance calls take the address together with
 * the wrapper that owns it. Control also flows the other way: native code calls the static
 * SwigDirector_ methods, which wrap raw addresses and hand them to Java overrides of the callback
 * manager. The static block must run before any other native call here.
 */
package com.evlero.cpik.geofence;

import com.evlero.cpik.SwigALKustringList;
import com.evlero.cpik.trip.SwigLocationCoordinateList;

/**
 * Holds no state; every member is a static native binding or a static bridge, so it is never
 * instantiated and only its class loading matters.
 */
public class geofence_moduleJNI {
  /**
   * Each *_get returns the native integer value of a shape, notification or active-state constant,
   * so Java enum wrappers take their values from native code rather than hard-coding them.
   */
  public final static native int Error_get();
  public final static native int Circle_get();
  public final static native int Rect_Deprecated_get();
  public final static native int Polygon_get();
  public final static native int Never_get();
  public final static native int OnEnter_get();
  public final static native int OnExit_get();
  public final static native int OnEnterAndExit_get();
  public final static native int None_get();
  public final static native int Warn_get();
  public final static native int Avoid_get();
  /**
   * Lifetime pattern for every type below: a new_ call returns the address of a freshly allocated
   * native object, and the delete_ call with that address frees it; calling delete_ twice on one
   * address, or using an address after delete_, touches freed native memory.
   */
  public final static native void delete_SwigGeofence(long jarg1);
  public final static native long new_SwigGeofence__SWIG_0();
  /**
   * A wrapped argument is passed as a pair: its raw address (jarg4) and the Java wrapper itself
   * (jarg4_), which keeps the wrapper reachable, and so not finalized, while native code still
   * reads the address.
   */
  public final static native long new_SwigGeofence__SWIG_1(int jarg1, String jarg2, String jarg3, long jarg4, SwigLocationCoordinateList jarg4_);
  /**
   * The SWIG_2 constructor takes only an existing native address and no wrapper, so the caller
   * must keep the source object alive for the length of the call.
   */
  public final static native long new_SwigGeofence__SWIG_2(long jarg1);
  public final static native int SwigGeofence_GetShape(long jarg1, SwigGeofence jarg1_);
  public final static native String SwigGeofence_GetLabel(long jarg1, SwigGeofence jarg1_);
  public final static native String SwigGeofence_GetName(long jarg1, SwigGeofence jarg1_);
  /**
   * Returns an address rather than a Java list; the caller wraps it, and ownership of that memory
   * follows the flag the caller chooses when wrapping.
   */
  public final static native long SwigGeofence_GetPoints(long jarg1, SwigGeofence jarg1_);
  public final static native void SwigGeofence_SetShape(long jarg1, SwigGeofence jarg1_, int jarg2);
  public final static native void SwigGeofence_SetLabel(long jarg1, SwigGeofence jarg1_, String jarg2);
  public final static native void SwigGeofence_SetName(long jarg1, SwigGeofence jarg1_, String jarg2);
  public final static native void SwigGeofence_AddPoint(long jarg1, SwigGeofence jarg1_, double jarg2, double jarg3);
  public final static native long SwigGeofence_GetGeofenceInfo(long jarg1, SwigGeofence jarg1_);
  public final static native void SwigGeofence_SetGeofenceInfo(long jarg1, SwigGeofence jarg1_, long jarg2);
  public final static native void delete_SwigGeofenceList(long jarg1);
  /**
   * Get takes an int index while Count returns a long, so callers iterating 0..Count-1 narrow the
   * count to int; the behaviour for an index outside that range is decided natively.
   */
  public final static native long SwigGeofenceList_Get(long jarg1, SwigGeofenceList jarg1_, int jarg2);
  public final static native long SwigGeofenceList_Count(long jarg1, SwigGeofenceList jarg1_);
  public final static native void SwigGeofenceList_Add(long jarg1, SwigGeofenceList jarg1_, long jarg2, SwigGeofence jarg2_);
  public final static native long new_SwigGeofenceList();
  public final static native void delete_SwigGeofenceSet(long jarg1);
  public final static native long new_SwigGeofenceSet__SWIG_0();
  /**
   * Builds a set from a name, the persistent flag and an existing list of geofences passed as
   * address plus wrapper.
   */
  public final static native long new_SwigGeofenceSet__SWIG_1(String jarg1, boolean jarg2, long jarg3, SwigGeofenceList jarg3_);
  public final static native long new_SwigGeofenceSet__SWIG_2(long jarg1);
  public final static native String SwigGeofenceSet_GetName(long jarg1, SwigGeofenceSet jarg1_);
  public final static native boolean SwigGeofenceSet_GetPersistent(long jarg1, SwigGeofenceSet jarg1_);
  public final static native int SwigGeofenceSet_GetNotification(long jarg1, SwigGeofenceSet jarg1_);
  public final static native boolean SwigGeofenceSet_GetUINotification(long jarg1, SwigGeofenceSet jarg1_);
  public final static native boolean SwigGeofenceSet_GetRouteThroughEvent(long jarg1, SwigGeofenceSet jarg1_);
  public final static native int SwigGeofenceSet_GetActiveState(long jarg1, SwigGeofenceSet jarg1_);
  public final static native boolean SwigGeofenceSet_GetBeep(long jarg1, SwigGeofenceSet jarg1_);
  public final static native boolean SwigGeofenceSet_GetUnderNetwork(long jarg1, SwigGeofenceSet jarg1_);
  public final static native int SwigGeofenceSet_GetBorderWidth(long jarg1, SwigGeofenceSet jarg1_);
  public final static native long SwigGeofenceSet_GetGeofences(long jarg1, SwigGeofenceSet jarg1_);
  /**
   * Colour channels are read back one at a time as shorts, which holds 0..255 without the sign
   * problems of a Java byte.
   */
  public final static native short SwigGeofenceSet_GetFillR(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetFillG(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetFillB(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetFillA(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetBorderR(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetBorderG(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetBorderB(long jarg1, SwigGeofenceSet jarg1_);
  public final static native short SwigGeofenceSet_GetBorderA(long jarg1, SwigGeofenceSet jarg1_);
  public final static native void SwigGeofenceSet_SetName(long jarg1, SwigGeofenceSet jarg1_, String jarg2);
  public final static native void SwigGeofenceSet_SetPersistent(long jarg1, SwigGeofenceSet jarg1_, boolean jarg2);
  public final static native void SwigGeofenceSet_SetNotification(long jarg1, SwigGeofenceSet jarg1_, int jarg2);
  public final static native void SwigGeofenceSet_SetActiveState(long jarg1, SwigGeofenceSet jarg1_, int jarg2);
  /**
   * Takes all four fill channels in one call as ints; the matching getters return each channel
   * separately.
   */
  public final static native void SwigGeofenceSet_SetFillColors(long jarg1, SwigGeofenceSet jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void SwigGeofenceSet_SetBorderColors(long jarg1, SwigGeofenceSet jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void SwigGeofenceSet_SetUnderNetwork(long jarg1, SwigGeofenceSet jarg1_, boolean jarg2);
  public final static native void SwigGeofenceSet_SetBorderWidth(long jarg1, SwigGeofenceSet jarg1_, int jarg2);
  /**
   * Sets three boolean notification flags in one call; the order of the three booleans is fixed by
   * the native signature.
   */
  public final static native void SwigGeofenceSet_SetNotifications(long jarg1, SwigGeofenceSet jarg1_, boolean jarg2, boolean jarg3, boolean jarg4);
  public final static native long SwigGeofenceSet_GetGeofenceList(long jarg1, SwigGeofenceSet jarg1_);
  public final static native void SwigGeofenceSet_AddFence(long jarg1, SwigGeofenceSet jarg1_, long jarg2);
  public final static native void delete_SwigGeofenceSetList(long jarg1);
  public final static native long SwigGeofenceSetList_Get(long jarg1, SwigGeofenceSetList jarg1_, int jarg2);
  public final static native long SwigGeofenceSetList_Count(long jarg1, SwigGeofenceSetList jarg1_);
  public final static native void SwigGeofenceSetList_Add(long jarg1, SwigGeofenceSetList jarg1_, long jarg2, SwigGeofenceSet jarg2_);
  public final static native long new_SwigGeofenceSetList();
  public final static native void delete_SwigCallbackMgrGeofence(long jarg1);
  /**
   * Moves responsibility for the native object between Java and native code: take_or_release
   * decides which side frees it, so only one side ever deletes it.
   */
  public final static native void SwigCallbackMgrGeofence_change_ownership(SwigCallbackMgrGeofence obj, long cptr, boolean take_or_release);
  public final static native long new_SwigCallbackMgrGeofence();
  /**
   * Links a Java subclass instance to its native director object so that native events reach the
   * overridden Java methods; mem_own and weak_global choose who frees the object and whether Java
   * holds it only weakly.
   */
  public final static native void SwigCallbackMgrGeofence_director_connect(SwigCallbackMgrGeofence obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SwigCallbackMgrGeofence_sendOnGeofneceEntry(long jarg1, SwigCallbackMgrGeofence jarg1_, double jarg2, double jarg3, int jarg4, int jarg5, long jarg6, SwigGeofence jarg6_);
  /**
   * The SwigExplicit form calls the native base implementation directly, so a Java override can
   * reach the default behaviour without being dispatched back into itself.
   */
  public final static native void SwigCallbackMgrGeofence_sendOnGeofneceEntrySwigExplicitSwigCallbackMgrGeofence(long jarg1, SwigCallbackMgrGeofence jarg1_, double jarg2, double jarg3, int jarg4, int jarg5, long jarg6, SwigGeofence jarg6_);
  public final static native void SwigCallbackMgrGeofence_sendOnGeofenceExit(long jarg1, SwigCallbackMgrGeofence jarg1_, double jarg2, double jarg3, int jarg4, int jarg5, long jarg6, SwigGeofence jarg6_);
  public final static native void SwigCallbackMgrGeofence_sendOnGeofenceExitSwigExplicitSwigCallbackMgrGeofence(long jarg1, SwigCallbackMgrGeofence jarg1_, double jarg2, double jarg3, int jarg4, int jarg5, long jarg6, SwigGeofence jarg6_);
  public final static native void SwigCallbackMgrGeofence_sendOnGeofenceRouting(long jarg1, SwigCallbackMgrGeofence jarg1_, long jarg2, SwigGeofenceList jarg2_);
  public final static native void SwigCallbackMgrGeofence_sendOnGeofenceRoutingSwigExplicitSwigCallbackMgrGeofence(long jarg1, SwigCallbackMgrGeofence jarg1_, long jarg2, SwigGeofenceList jarg2_);
  /**
   * Entry point that native code calls when a geofence is entered; it dispatches to whatever
   * override self has of sendOnGeofneceEntry.
   */
  public static void SwigDirector_SwigCallbackMgrGeofence_sendOnGeofneceEntry(SwigCallbackMgrGeofence self, double entryLat, double entryLon, int date, int time, long swigGeofence) {
    // The fence is wrapped with ownership false, so Java never frees it; the wrapper is valid only
    // while native code keeps the fence, and so should not be kept after the callback returns.
    self.sendOnGeofneceEntry(entryLat, entryLon, date, time, new SwigGeofence(swigGeofence, false));
  }
  public static void SwigDirector_SwigCallbackMgrGeofence_sendOnGeofenceExit(SwigCallbackMgrGeofence self, double entryLat, double entryLon, int date, int time, long swigGeofence) {
    self.sendOnGeofenceExit(entryLat, entryLon, date, time, new SwigGeofence(swigGeofence, false));
  }
  /**
   * Same bridge for routing events: the whole list of affected fences arrives as one borrowed
   * address.
   */
  public static void SwigDirector_SwigCallbackMgrGeofence_sendOnGeofenceRouting(SwigCallbackMgrGeofence self, long swigGeofenceList) {
    self.sendOnGeofenceRouting(new SwigGeofenceList(swigGeofenceList, false));
  }
  public final static native void delete_GeofenceMgr(long jarg1);
  public final static native long new_GeofenceMgr();
  /**
   * Register and Unregister take only the manager itself; pairing each Register with an Unregister
   * before delete_GeofenceMgr is left to the caller.
   */
  public final static native void GeofenceMgr_Register(long jarg1, GeofenceMgr jarg1_);
  public final static native void GeofenceMgr_Unregister(long jarg1, GeofenceMgr jarg1_);
  public final static native void GeofenceMgr_AddGeofencesFromXML(long jarg1, GeofenceMgr jarg1_, String jarg2);
  public final static native void GeofenceMgr_AddGeofenceSet(long jarg1, GeofenceMgr jarg1_, long jarg2, SwigGeofenceSet jarg2_);
  public final static native void GeofenceMgr_AddGeofence(long jarg1, GeofenceMgr jarg1_, String jarg2, long jarg3, SwigGeofenceList jarg3_);
  public final static native long GeofenceMgr_GetAllGeofences(long jarg1, GeofenceMgr jarg1_);
  public final static native long GeofenceMgr_GetGeofenceSet(long jarg1, GeofenceMgr jarg1_, String jarg2);
  public final static native long GeofenceMgr_GetGeofence(long jarg1, GeofenceMgr jarg1_, String jarg2, String jarg3);
  /**
   * Deletes, within the set named by jarg2, the fences named in the string list.
   */
  public final static native void GeofenceMgr_DeleteGeofences(long jarg1, GeofenceMgr jarg1_, String jarg2, long jarg3, SwigALKustringList jarg3_);
  /**
   * Two overloads reach native code with identical Java signatures, so the __SWIG_n suffix is the
   * only thing that tells them apart.
   */
  public final static native void GeofenceMgr_DoCallback__SWIG_0(long jarg1, GeofenceMgr jarg1_, long jarg2);
  public final static native void GeofenceMgr_DoCallback__SWIG_1(long jarg1, GeofenceMgr jarg1_, long jarg2);

  private final static native void swig_module_init();
  static {
    // Runs once when the class is loaded and before any other native method here can be reached,
    // which sets up the native side's links back to this class, including the director callbacks.
    swig_module_init();
  }
}
