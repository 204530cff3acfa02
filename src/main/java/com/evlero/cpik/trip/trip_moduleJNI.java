/*
 * Bridges Java to a native trip-planning and routing library through JNI: each static native
 * method runs one operation on a native object, which it identifies by the long address it
 * receives, and returns a primitive, a String or the address of another native object for a
 * wrapper class to hold. Native objects are made by the new_ functions and released by the
 * matching delete_ function, and the list types share an Add, Count and Get pattern. The public
 * SwigDirector_ methods at the end work in the other direction: native code calls them to deliver
 * trip, route, GPS and error events to a SwigCallbackMgrTrip subclass. The static initializer
 * calls swig_module_init once, when the class loads, so the native library that provides these
 * symbols must already be loaded.
 */
package com.evlero.cpik.trip;

/**
 * Has no instance state and every member is static, so the wrapper classes in this package call it
 * directly. Most methods take the raw native address (jargN) together with the Java wrapper that
 * holds it (jargN_). Because the wrapper is passed as an argument, it stays referenced for the
 * whole native call, so it cannot be collected while native code is still using the address.
 */
public class trip_moduleJNI {
  /**
   * String list. Add converts the Java String to native characters during the call, and Get
   * returns the element at the int index as a Java String.
   */
  public final static native void ALKustringList_Add(long jarg1, ALKustringList jarg1_, String jarg2);
  /**
   * Count comes back as a long, but Get takes an int index, so a loop over the list narrows the
   * count, as in for (int i = 0; i < (int) count; i++). Elements past Integer.MAX_VALUE cannot be
   * reached through Get.
   */
  public final static native long ALKustringList_Count(long jarg1, ALKustringList jarg1_);
  public final static native String ALKustringList_Get(long jarg1, ALKustringList jarg1_, int jarg2);
  /**
   * Allocates an empty native list and returns its address. The address stays usable until it is
   * passed once to delete_ALKustringList, and it must not be used after that; passing it to delete
   * a second time would free the same memory twice.
   */
  public final static native long new_ALKustringList();
  public final static native void delete_ALKustringList(long jarg1);
  /**
   * Hazmat list that stores plain ints, the same kind of values the truck and trip profiles accept
   * through SetHazmatTypes and return through GetHazmatTypes.
   */
  public final static native void SwigHazmatList_Add(long jarg1, SwigHazmatList jarg1_, int jarg2);
  public final static native long SwigHazmatList_Count(long jarg1, SwigHazmatList jarg1_);
  public final static native int SwigHazmatList_Get(long jarg1, SwigHazmatList jarg1_, int jarg2);
  public final static native long new_SwigHazmatList();
  public final static native void delete_SwigHazmatList(long jarg1);
  /**
   * Vehicle-type list of ints. SwigRoadConstraints_SetAllowedVehicleTypes takes one of these by
   * address, and GetAllowedVehicleTypes returns one as an address.
   */
  public final static native void SwigVehicleList_Add(long jarg1, SwigVehicleList jarg1_, int jarg2);
  public final static native long SwigVehicleList_Count(long jarg1, SwigVehicleList jarg1_);
  public final static native int SwigVehicleList_Get(long jarg1, SwigVehicleList jarg1_, int jarg2);
  public final static native long new_SwigVehicleList();
  public final static native void delete_SwigVehicleList(long jarg1);
  /**
   * Data attached to a stop-list callback. Unlike most methods here, its accessors receive the
   * wrapper as the second parameter, named jarg2. GetStopList returns a list address, GetStop
   * returns the address of the stop at the int index, and new_StopListCBData builds the wrapper
   * data from an existing native address.
   */
  public final static native long StopListCBData_GetStopList(long jarg1, StopListCBData jarg2);
  public final static native long StopListCBData_GetStop(long jarg1, StopListCBData jarg2, int jarg3);
  public final static native long new_StopListCBData(long jarg1);
  public final static native void delete_StopListCBData(long jarg1);
  /**
   * Takes no object address, so it reads a value that belongs to the event type and not to any one
   * event instance.
   */
  public final static native String SpeedlimitEvent_Class();
  /**
   * Direct field access on a native event: each set writes the int into the native struct, and
   * each get reads it back without any conversion.
   */
  public final static native void SpeedlimitEvent_m_lSpeedLimit_set(long jarg1, SpeedlimitEvent jarg1_, int jarg2);
  public final static native int SpeedlimitEvent_m_lSpeedLimit_get(long jarg1, SpeedlimitEvent jarg1_);
  public final static native void SpeedlimitEvent_m_lCurrentSpeed_set(long jarg1, SpeedlimitEvent jarg1_, int jarg2);
  public final static native int SpeedlimitEvent_m_lCurrentSpeed_get(long jarg1, SpeedlimitEvent jarg1_);
  /**
   * Two constructor overloads told apart by suffix: __SWIG_0 takes no arguments and __SWIG_1 takes
   * two ints. The Java wrapper chooses between them by which of its own constructors runs.
   */
  public final static native long new_SpeedlimitEvent__SWIG_0();
  public final static native long new_SpeedlimitEvent__SWIG_1(int jarg1, int jarg2);
  public final static native void delete_SpeedlimitEvent(long jarg1);
  /**
   * Query event with only a type-level Class string, a no-argument constructor and a destructor;
   * it exposes no fields to Java.
   */
  public final static native String SpeedlimitQueryEvent_Class();
  public final static native long new_SpeedlimitQueryEvent();
  public final static native void delete_SpeedlimitQueryEvent(long jarg1);
  /**
   * Coordinates travel as doubles in both directions, and each setter changes only the native
   * object, not any copy held elsewhere.
   */
  public final static native double SwigLocationCoordinate_GetLatitude(long jarg1, SwigLocationCoordinate jarg1_);
  public final static native double SwigLocationCoordinate_GetLongitude(long jarg1, SwigLocationCoordinate jarg1_);
  public final static native void SwigLocationCoordinate_SetLatitude(long jarg1, SwigLocationCoordinate jarg1_, double jarg2);
  public final static native void SwigLocationCoordinate_SetLongitude(long jarg1, SwigLocationCoordinate jarg1_, double jarg2);
  /**
   * Both return the address of another native point form built from this coordinate, not a Java
   * value, so the caller must wrap the result before using it.
   */
  public final static native long SwigLocationCoordinate_GetTGLongPoint(long jarg1, SwigLocationCoordinate jarg1_);
  public final static native long SwigLocationCoordinate_GetTGPoint_i32(long jarg1, SwigLocationCoordinate jarg1_);
  /**
   * __SWIG_0 builds a coordinate with no arguments and __SWIG_1 builds one from two doubles; in
   * each case the returned address must later go to delete_SwigLocationCoordinate.
   */
  public final static native long new_SwigLocationCoordinate__SWIG_0();
  public final static native long new_SwigLocationCoordinate__SWIG_1(double jarg1, double jarg2);
  public final static native void delete_SwigLocationCoordinate(long jarg1);
  /**
   * Add takes the element both as an address and as its wrapper, so the element's wrapper stays
   * reachable while native code reads from it.
   */
  public final static native void SwigLocationCoordinateList_Add(long jarg1, SwigLocationCoordinateList jarg1_, long jarg2, SwigLocationCoordinate jarg2_);
  public final static native long SwigLocationCoordinateList_Count(long jarg1, SwigLocationCoordinateList jarg1_);
  /**
   * Returns an element address, not a copy made in Java; the caller wraps it to get a
   * SwigLocationCoordinate.
   */
  public final static native long SwigLocationCoordinateList_Get(long jarg1, SwigLocationCoordinateList jarg1_, int jarg2);
  public final static native long new_SwigLocationCoordinateList();
  public final static native void delete_SwigLocationCoordinateList(long jarg1);
  /**
   * Static conversions that need no object: an int road priority becomes a native long value, and
   * the second function maps that value back to the int form.
   */
  public final static native long SwigRoadPriorityToAFType(int jarg1);
  public final static native int AFTypeToSwigRoadPriority(long jarg1);
  /**
   * These getters take the wrapper as jarg2 and return dimensions as doubles, while the truck
   * profile methods below carry their restriction limits as ints.
   */
  public final static native long SwigRoadConstraints_GetAllowedVehicleTypes(long jarg1, SwigRoadConstraints jarg2);
  public final static native double SwigRoadConstraints_GetVehicleWeight(long jarg1, SwigRoadConstraints jarg2);
  public final static native double SwigRoadConstraints_GetVehicleLength(long jarg1, SwigRoadConstraints jarg2);
  public final static native double SwigRoadConstraints_GetVehicleWidth(long jarg1, SwigRoadConstraints jarg2);
  public final static native double SwigRoadConstraints_GetVehicleHeight(long jarg1, SwigRoadConstraints jarg2);
  /**
   * Road class and subclass cross as ints; the SwigRoadClass_ and SwigRoadSubClass_ getters
   * further down supply the valid values.
   */
  public final static native int SwigRoadConstraints_GetRoadClass(long jarg1, SwigRoadConstraints jarg1_);
  public final static native int SwigRoadConstraints_GetRoadSubClass(long jarg1, SwigRoadConstraints jarg1_);
  public final static native String SwigRoadConstraints_GetStreetName(long jarg1, SwigRoadConstraints jarg1_);
  public final static native String SwigRoadConstraints_GetRouteName(long jarg1, SwigRoadConstraints jarg1_);
  public final static native int SwigRoadConstraints_GetTrafficDirection(long jarg1, SwigRoadConstraints jarg1_);
  public final static native void SwigRoadConstraints_SetVehicleWeight(long jarg1, SwigRoadConstraints jarg1_, double jarg2);
  public final static native void SwigRoadConstraints_SetVehicleLength(long jarg1, SwigRoadConstraints jarg1_, double jarg2);
  public final static native void SwigRoadConstraints_SetVehicleWidth(long jarg1, SwigRoadConstraints jarg1_, double jarg2);
  public final static native void SwigRoadConstraints_SetVehicleHeight(long jarg1, SwigRoadConstraints jarg1_, double jarg2);
  /**
   * Takes a SwigVehicleList by address and wrapper, so the list must still be alive, not yet
   * passed to delete, when this call runs.
   */
  public final static native void SwigRoadConstraints_SetAllowedVehicleTypes(long jarg1, SwigRoadConstraints jarg1_, long jarg2, SwigVehicleList jarg2_);
  public final static native void SwigRoadConstraints_SetRoadClass(long jarg1, SwigRoadConstraints jarg1_, int jarg2);
  public final static native void SwigRoadConstraints_SetRoadSubClass(long jarg1, SwigRoadConstraints jarg1_, int jarg2);
  public final static native void SwigRoadConstraints_SetStreetName(long jarg1, SwigRoadConstraints jarg1_, String jarg2);
  public final static native void SwigRoadConstraints_SetRouteName(long jarg1, SwigRoadConstraints jarg1_, String jarg2);
  public final static native void SwigRoadConstraints_SetTrafficDirection(long jarg1, SwigRoadConstraints jarg1_, int jarg2);
  /**
   * No-argument constructor; the returned address is released with delete_SwigRoadConstraints.
   */
  public final static native long new_SwigRoadConstraints();
  public final static native void delete_SwigRoadConstraints(long jarg1);
  /**
   * Base road type. It has no new_ function, so Java cannot create one directly; instances come
   * from the LatLon or TMCCode variants below. AdjustPriority takes an int priority and returns a
   * String.
   */
  public final static native String SwigAdjustableRoad_AdjustPriority(long jarg1, SwigAdjustableRoad jarg1_, int jarg2);
  public final static native void delete_SwigAdjustableRoad(long jarg1);
  /**
   * Turns the address of a LatLon road into the address of its base road. In C++ the base part of
   * an object can sit at a different address from the derived object, so the base-class wrapper
   * must be given this converted address and not the raw one.
   */
  public final static native long SwigAdjustableRoadWithLatLon_SWIGUpcast(long jarg1);
  /**
   * Each road variant has its own AdjustPriority entry point, taking the same int and returning a
   * String as the base version does.
   */
  public final static native String SwigAdjustableRoadWithLatLon_AdjustPriority(long jarg1, SwigAdjustableRoadWithLatLon jarg1_, int jarg2);
  /**
   * The getters return addresses of native coordinate and constraint objects, while the setters
   * take them back as an address plus wrapper. The cutoff radius crosses as a double.
   */
  public final static native long SwigAdjustableRoadWithLatLon_GetSwigLocationCoordinate(long jarg1, SwigAdjustableRoadWithLatLon jarg1_);
  public final static native long SwigAdjustableRoadWithLatLon_GetSwigRoadConstraints(long jarg1, SwigAdjustableRoadWithLatLon jarg1_);
  public final static native double SwigAdjustableRoadWithLatLon_GetCutoffRadius(long jarg1, SwigAdjustableRoadWithLatLon jarg1_);
  public final static native void SwigAdjustableRoadWithLatLon_SetSwigLocationCoordinate(long jarg1, SwigAdjustableRoadWithLatLon jarg1_, long jarg2, SwigLocationCoordinate jarg2_);
  public final static native void SwigAdjustableRoadWithLatLon_SetSwigRoadConstraints(long jarg1, SwigAdjustableRoadWithLatLon jarg1_, long jarg2, SwigRoadConstraints jarg2_);
  public final static native void SwigAdjustableRoadWithLatLon_SetCutoffRadius(long jarg1, SwigAdjustableRoadWithLatLon jarg1_, double jarg2);
  public final static native long new_SwigAdjustableRoadWithLatLon();
  public final static native void delete_SwigAdjustableRoadWithLatLon(long jarg1);
  /**
   * Same upcast step as for the LatLon variant: converts the address before it is handed to the
   * base road wrapper.
   */
  public final static native long SwigAdjustableRoadWithTMCCode_SWIGUpcast(long jarg1);
  public final static native String SwigAdjustableRoadWithTMCCode_AdjustPriority(long jarg1, SwigAdjustableRoadWithTMCCode jarg1_, int jarg2);
  /**
   * The TMCCode is carried only as a String in both directions.
   */
  public final static native String SwigAdjustableRoadWithTMCCode_GetTMCCode(long jarg1, SwigAdjustableRoadWithTMCCode jarg1_);
  public final static native void SwigAdjustableRoadWithTMCCode_SetTMCCode(long jarg1, SwigAdjustableRoadWithTMCCode jarg1_, String jarg2);
  public final static native long new_SwigAdjustableRoadWithTMCCode();
  public final static native void delete_SwigAdjustableRoadWithTMCCode(long jarg1);
  /**
   * Leg queries: the UTC offset and ETA come back as int, while traffic delay, distance and time
   * come back as double.
   */
  public final static native int SwigTripLeg_GetDestUTCOffset(long jarg1, SwigTripLeg jarg1_);
  public final static native double SwigTripLeg_GetTrafficDelay(long jarg1, SwigTripLeg jarg1_);
  public final static native double SwigTripLeg_GetDistance(long jarg1, SwigTripLeg jarg1_);
  public final static native double SwigTripLeg_GetTime(long jarg1, SwigTripLeg jarg1_);
  public final static native int SwigTripLeg_GetETA(long jarg1, SwigTripLeg jarg1_);
  /**
   * The four origin and destination getters return native addresses, so each result is wrapped by
   * the caller and not decoded here.
   */
  public final static native long SwigTripLeg_GetOriginStopInfo(long jarg1, SwigTripLeg jarg1_);
  public final static native long SwigTripLeg_GetOrigin(long jarg1, SwigTripLeg jarg1_);
  public final static native long SwigTripLeg_GetDestinationStopInfo(long jarg1, SwigTripLeg jarg1_);
  public final static native long SwigTripLeg_GetDestination(long jarg1, SwigTripLeg jarg1_);
  public final static native boolean SwigTripLeg_IsValid(long jarg1, SwigTripLeg jarg1_);
  /**
   * Takes three long values; what they mean is decided by the native side.
   */
  public final static native void SwigTripLeg_SetTrafficDelay(long jarg1, SwigTripLeg jarg1_, long jarg2, long jarg3, long jarg4);
  /**
   * Takes the distance as a double plus a boolean flag that is passed through to native code
   * unchanged.
   */
  public final static native void SwigTripLeg_SetDistance(long jarg1, SwigTripLeg jarg1_, double jarg2, boolean jarg3);
  public final static native void SwigTripLeg_SetTime(long jarg1, SwigTripLeg jarg1_, double jarg2);
  /**
   * Two ETA setter overloads, one taking a double and one taking a long; the Java wrapper picks
   * one by its argument type. The getter above returns an int.
   */
  public final static native void SwigTripLeg_SetETA__SWIG_0(long jarg1, SwigTripLeg jarg1_, double jarg2);
  public final static native void SwigTripLeg_SetETA__SWIG_1(long jarg1, SwigTripLeg jarg1_, long jarg2);
  public final static native void SwigTripLeg_SetOrigin(long jarg1, SwigTripLeg jarg1_, long jarg2);
  public final static native void SwigTripLeg_SetDestination(long jarg1, SwigTripLeg jarg1_, long jarg2);
  /**
   * __SWIG_0 builds an empty leg. __SWIG_1 takes a long, a boolean and a TripLegInfo passed by
   * address and wrapper, so the TripLegInfo must still be alive during the call.
   */
  public final static native long new_SwigTripLeg__SWIG_0();
  public final static native long new_SwigTripLeg__SWIG_1(long jarg1, boolean jarg2, long jarg3, TripLegInfo jarg3_);
  public final static native void delete_SwigTripLeg(long jarg1);
  /**
   * Read-only list: it has Count and Get but no Add, so its contents come from native code, for
   * example the address returned by TripMgr_GetLegList.
   */
  public final static native long SwigTripLegList_Count(long jarg1, SwigTripLegList jarg1_);
  public final static native long SwigTripLegList_Get(long jarg1, SwigTripLegList jarg1_, int jarg2);
  public final static native long new_SwigTripLegList();
  public final static native void delete_SwigTripLegList(long jarg1);
  /**
   * Returns the address of the native profile object that this wrapper fronts, for code that needs
   * the native object itself.
   */
  public final static native long SwigRoutingProfile_GetCRoutingProfile(long jarg1, SwigRoutingProfile jarg1_);
  /**
   * Every int field below is read or written through its own native call, so changing several
   * settings means one JNI crossing per field.
   */
  public final static native int SwigRoutingProfile_GetVehicleType(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetRoutingType(long jarg1, SwigRoutingProfile jarg1_);
  public final static native boolean SwigRoutingProfile_GetAvoidFerries(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetSpeedDivHwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetSpeedFrwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetSpeedLclSt(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetSpeedPriHwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetSpeedSecRd(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetAvoidRtDivHwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetAvoidRtFrwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetAvoidRtLclSt(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetAvoidRtPriHwy(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetAvoidRtSecRd(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetBreakMinute(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetBreakWaitMinute(long jarg1, SwigRoutingProfile jarg1_);
  public final static native boolean SwigRoutingProfile_GetUSIntBordersOpen(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetLondonCongZone(long jarg1, SwigRoutingProfile jarg1_);
  public final static native boolean SwigRoutingProfile_GetUSPropaneRestriction(long jarg1, SwigRoutingProfile jarg1_);
  public final static native int SwigRoutingProfile_GetTollRoads(long jarg1, SwigRoutingProfile jarg1_);
  public final static native void SwigRoutingProfile_SetVehicleType(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetRoutingType(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidFerries(long jarg1, SwigRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigRoutingProfile_SetSpeedDivHwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetSpeedFrwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetSpeedLclSt(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetSpeedPriHwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetSpeedSecRd(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidRtDivHwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidRtFrwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidRtLclSt(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidRtPriHwy(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetAvoidRtSecRd(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetBreakMinute(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetBreakWaitMinute(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetUSIntBordersOpen(long jarg1, SwigRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigRoutingProfile_SetLondonCongZone(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  public final static native void SwigRoutingProfile_SetUSPropaneRestriction(long jarg1, SwigRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigRoutingProfile_SetTollRoads(long jarg1, SwigRoutingProfile jarg1_, int jarg2);
  /**
   * __SWIG_0 builds a profile with no arguments, and __SWIG_1 builds one from the native profile
   * at the given address.
   */
  public final static native long new_SwigRoutingProfile__SWIG_0();
  public final static native long new_SwigRoutingProfile__SWIG_1(long jarg1);
  public final static native void delete_SwigRoutingProfile(long jarg1);
  /**
   * Truck profile. Its getters and setters do not all share names: the single-value setter is
   * SetHazmat while the getter is GetHazmatType, SetOvrdTruckRestr pairs with
   * GetUsOvrdTruckRestriction, and SetUS53ftTrailer pairs with GetUS53FtTrailer. Callers must use
   * each name exactly as declared.
   */
  public final static native long SwigTruckRoutingProfile_GetCTruckRoutingProfile(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetRoutingType(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native boolean SwigTruckRoutingProfile_GetAvoidFerries(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetSpeedDivHwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetSpeedFrwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetSpeedLclSt(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetSpeedPriHwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetSpeedSecRd(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetAvoidRtDivHwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetAvoidRtFrwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetAvoidRtLclSt(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetAvoidRtPriHwy(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetAvoidRtSecRd(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetBreakMinute(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetBreakWaitMinute(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native boolean SwigTruckRoutingProfile_GetUSIntBordersOpen(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native boolean SwigTruckRoutingProfile_GetUSNatlNetwork(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetHazmatType(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetHeightRestr(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetLengthRestr(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetWidthRestr(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetWeightRestr(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetWeightPerAxleRestr(long jarg1, SwigTruckRoutingProfile jarg1_);
  /**
   * Returns the address of a hazmat list. The setter at SetHazmatTypes takes one back by address
   * and wrapper, separately from the single-int SetHazmat.
   */
  public final static native long SwigTruckRoutingProfile_GetHazmatTypes(long jarg1, SwigTruckRoutingProfile jarg1_);
  /**
   * There are two tunnel-code getters, GetTunnelCodeInput and GetTunnelCode, but only one setter,
   * SetTunnelCode.
   */
  public final static native int SwigTruckRoutingProfile_GetTunnelCodeInput(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetTunnelCode(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native boolean SwigTruckRoutingProfile_GetUsOvrdTruckRestriction(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native boolean SwigTruckRoutingProfile_GetUS53FtTrailer(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetLowEmissionZone(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetLondonCongZone(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native int SwigTruckRoutingProfile_GetTollRoads(long jarg1, SwigTruckRoutingProfile jarg1_);
  public final static native void SwigTruckRoutingProfile_SetRoutingType(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidFerries(long jarg1, SwigTruckRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigTruckRoutingProfile_SetSpeedDivHwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetSpeedFrwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetSpeedLclSt(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetSpeedPriHwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetSpeedSecRd(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidRtDivHwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidRtFrwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidRtLclSt(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidRtPriHwy(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetAvoidRtSecRd(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetBreakMinute(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetBreakWaitMinute(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetUSIntBordersOpen(long jarg1, SwigTruckRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigTruckRoutingProfile_SetUSNatlNetwork(long jarg1, SwigTruckRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigTruckRoutingProfile_SetHazmat(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetHeightRestr(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetLengthRestr(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetWidthRestr(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetWeightRestr(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetWeightPerAxleRestr(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetHazmatTypes(long jarg1, SwigTruckRoutingProfile jarg1_, long jarg2, SwigHazmatList jarg2_);
  public final static native void SwigTruckRoutingProfile_SetTunnelCode(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetOvrdTruckRestr(long jarg1, SwigTruckRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigTruckRoutingProfile_SetUS53ftTrailer(long jarg1, SwigTruckRoutingProfile jarg1_, boolean jarg2);
  public final static native void SwigTruckRoutingProfile_SetLowEmissionZone(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetLondonCongZone(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  public final static native void SwigTruckRoutingProfile_SetTollRoads(long jarg1, SwigTruckRoutingProfile jarg1_, int jarg2);
  /**
   * Same constructor pattern as the car profile: no-argument, or built from an existing native
   * address.
   */
  public final static native long new_SwigTruckRoutingProfile__SWIG_0();
  public final static native long new_SwigTruckRoutingProfile__SWIG_1(long jarg1);
  public final static native void delete_SwigTruckRoutingProfile(long jarg1);
  /**
   * Trip profile combining the car and truck fields plus a name and an axle count. Its
   * constructors and destructor come first, followed by every setter and then every getter.
   */
  public final static native long new_SwigTripProfile__SWIG_0();
  public final static native long new_SwigTripProfile__SWIG_1(long jarg1);
  public final static native void delete_SwigTripProfile(long jarg1);
  public final static native void SwigTripProfile_SetName(long jarg1, SwigTripProfile jarg1_, String jarg2);
  public final static native void SwigTripProfile_SetBreakMinute(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetBreakWaitMinute(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetVehicleType(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetRoutingType(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetUSPropaneRestriction(long jarg1, SwigTripProfile jarg1_, boolean jarg2);
  public final static native void SwigTripProfile_SetUSIntBordersOpen(long jarg1, SwigTripProfile jarg1_, boolean jarg2);
  public final static native void SwigTripProfile_SetLondonCongZone(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetTollRoads(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidRtFrwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetSpeedFrwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidRtDivHwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetSpeedDivHwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidRtPriHwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetSpeedPriHwy(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidRtSecRd(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetSpeedSecRd(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidRtLclSt(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetSpeedLclSt(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetAvoidFerries(long jarg1, SwigTripProfile jarg1_, boolean jarg2);
  public final static native void SwigTripProfile_SetLengthRestr(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetWidthRestr(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetHeightRestr(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetWeightRestr(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetWeightPerAxleRestr(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetNumAxles(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetLowEmissionZone(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native void SwigTripProfile_SetUSNatlNetwork(long jarg1, SwigTripProfile jarg1_, boolean jarg2);
  public final static native void SwigTripProfile_SetUS53FtTrailer(long jarg1, SwigTripProfile jarg1_, boolean jarg2);
  /**
   * Takes a hazmat list by address and wrapper; GetHazmatTypes returns a list address and
   * GetHazmatType returns a single int.
   */
  public final static native void SwigTripProfile_SetHazmatTypes(long jarg1, SwigTripProfile jarg1_, long jarg2, SwigHazmatList jarg2_);
  public final static native void SwigTripProfile_SetTunnelCode(long jarg1, SwigTripProfile jarg1_, int jarg2);
  public final static native String SwigTripProfile_GetName(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetBreakMinute(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetBreakWaitMinute(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetVehicleType(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetRoutingType(long jarg1, SwigTripProfile jarg1_);
  public final static native boolean SwigTripProfile_GetUSPropaneRestriction(long jarg1, SwigTripProfile jarg1_);
  public final static native boolean SwigTripProfile_GetUSIntBordersOpen(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetTollRoads(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetAvoidRtFrwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetSpeedFrwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetAvoidRtDivHwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetSpeedDivHwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetAvoidRtPriHwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetSpeedPriHwy(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetAvoidRtSecRd(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetSpeedSecRd(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetAvoidRtLclSt(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetSpeedLclSt(long jarg1, SwigTripProfile jarg1_);
  public final static native boolean SwigTripProfile_GetAvoidFerries(long jarg1, SwigTripProfile jarg1_);
  public final static native boolean SwigTripProfile_GetUSNatlNetwork(long jarg1, SwigTripProfile jarg1_);
  public final static native boolean SwigTripProfile_GetUS53FtTrailer(long jarg1, SwigTripProfile jarg1_);
  public final static native long SwigTripProfile_GetHazmatTypes(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetHazmatType(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetTunnelCode(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetLengthRestr(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetWidthRestr(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetHeightRestr(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetWeightRestr(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetWeightPerAxleRestr(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetNumAxles(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetLondonCongZone(long jarg1, SwigTripProfile jarg1_);
  public final static native int SwigTripProfile_GetLowEmissionZone(long jarg1, SwigTripProfile jarg1_);
  /**
   * Returns the address of the native trip profile this wrapper holds.
   */
  public final static native long SwigTripProfile_GetTripProfile(long jarg1, SwigTripProfile jarg1_);
  public final static native long new_SwigTripProfileList();
  public final static native void delete_SwigTripProfileList(long jarg1);
  /**
   * Unlike the other lists, this one declares Get and Count after its constructor and destructor.
   * Add takes the profile by both address and wrapper.
   */
  public final static native long SwigTripProfileList_Get(long jarg1, SwigTripProfileList jarg1_, int jarg2);
  public final static native long SwigTripProfileList_Count(long jarg1, SwigTripProfileList jarg1_);
  public final static native void SwigTripProfileList_Add(long jarg1, SwigTripProfileList jarg1_, long jarg2, SwigTripProfile jarg2_);
  /**
   * Field access on the native leg-summary struct; both totals cross as ints. new_TripLegInfo
   * below creates one for new_SwigTripLeg__SWIG_1.
   */
  public final static native void TripLegInfo_totalDistance_set(long jarg1, TripLegInfo jarg1_, int jarg2);
  public final static native int TripLegInfo_totalDistance_get(long jarg1, TripLegInfo jarg1_);
  public final static native void TripLegInfo_totalTime_set(long jarg1, TripLegInfo jarg1_, int jarg2);
  public final static native int TripLegInfo_totalTime_get(long jarg1, TripLegInfo jarg1_);
  /**
   * Route-sync stop carrying a destination flag. Its SWIGUpcast means it derives from another
   * native type, and that base wrapper must be given the upcast address.
   */
  public final static native boolean SwigRouteSyncLocation_GetIsDestination(long jarg1, SwigRouteSyncLocation jarg1_);
  public final static native void SwigRouteSyncLocation_SetIsDestination(long jarg1, SwigRouteSyncLocation jarg1_, boolean jarg2);
  public final static native long SwigRouteSyncLocation_SWIGUpcast(long jarg1);
  public final static native long new_SwigRouteSyncLocation();
  public final static native void delete_SwigRouteSyncLocation(long jarg1);
  /**
   * List of route-sync locations that RouteSyncMgr_SendManagedRoute__SWIG_1 accepts by address and
   * wrapper.
   */
  public final static native void SwigRouteSyncLocationList_Add(long jarg1, SwigRouteSyncLocationList jarg1_, long jarg2, SwigRouteSyncLocation jarg2_);
  public final static native long SwigRouteSyncLocationList_Count(long jarg1, SwigRouteSyncLocationList jarg1_);
  public final static native long SwigRouteSyncLocationList_Get(long jarg1, SwigRouteSyncLocationList jarg1_, int jarg2);
  public final static native long new_SwigRouteSyncLocationList();
  public final static native void delete_SwigRouteSyncLocationList(long jarg1);
  /**
   * Vehicle-type values exist only in the native library, and Java gets them by calling these
   * getters. Because they are method results and not compile-time constants, they cannot be used
   * as switch case labels.
   */
  public final static native int SwigVehicleType_None_get();
  public final static native int SwigVehicleType_Pedestrian_get();
  public final static native int SwigVehicleType_Bicycle_get();
  public final static native int SwigVehicleType_Taxi_get();
  public final static native int SwigVehicleType_DeliveryTruck_get();
  public final static native int SwigVehicleType_PublicBus_get();
  public final static native int SwigVehicleType_TruckAll_get();
  public final static native int SwigVehicleType_Emergency_get();
  public final static native int SwigVehicleType_PassengerCar_get();
  public final static native int SwigVehicleType_All_get();
  public final static native int SwigVehicleType_TransportTruck_get();
  public final static native int SwigVehicleType_HighOccupancy_get();
  public final static native int SwigVehicleType_SpecialAll_get();
  public final static native int SwigVehicleType_CommuterAll_get();
  public final static native int SwigVehicleType_GreenAll_get();
  public final static native int SwigVehicleType_Typical_get();
  /**
   * Stop list following the usual Add, Count and Get pattern. Add keeps the stop's wrapper
   * referenced during the call.
   */
  public final static native void SwigStopList_Add(long jarg1, SwigStopList jarg1_, long jarg2, SwigStop jarg2_);
  public final static native long SwigStopList_Count(long jarg1, SwigStopList jarg1_);
  public final static native long SwigStopList_Get(long jarg1, SwigStopList jarg1_, int jarg2);
  public final static native long new_SwigStopList();
  public final static native void delete_SwigStopList(long jarg1);
  /**
   * GetStopImpl and SetStopImpl read and replace the address of the native object behind this
   * stop.
   */
  public final static native long SwigStop_GetStopImpl(long jarg1, SwigStop jarg1_);
  public final static native double SwigStop_GetLatitude(long jarg1, SwigStop jarg1_);
  public final static native double SwigStop_GetLongitude(long jarg1, SwigStop jarg1_);
  /**
   * Address parts cross as Strings, and latitude and longitude cross as doubles. Each setter
   * changes one part.
   */
  public final static native String SwigStop_GetAddress(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetCity(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetCountry(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetCounty(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetState(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetZip(long jarg1, SwigStop jarg1_);
  public final static native boolean SwigStop_GetIsDestination(long jarg1, SwigStop jarg1_);
  public final static native String SwigStop_GetName(long jarg1, SwigStop jarg1_);
  public final static native void SwigStop_SetAddress(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetCity(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetZip(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetState(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetCounty(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetCountry(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetLatitude(long jarg1, SwigStop jarg1_, double jarg2);
  public final static native void SwigStop_SetLongitude(long jarg1, SwigStop jarg1_, double jarg2);
  public final static native void SwigStop_SetName(long jarg1, SwigStop jarg1_, String jarg2);
  public final static native void SwigStop_SetIsDestination(long jarg1, SwigStop jarg1_, boolean jarg2);
  /**
   * Road-position fields: the grid crosses as a long and the link, distance and percent cross as
   * ints. These are read and written independently of the address strings.
   */
  public final static native long SwigStop_GetGrid(long jarg1, SwigStop jarg1_);
  public final static native int SwigStop_GetLink(long jarg1, SwigStop jarg1_);
  public final static native int SwigStop_GetDistance(long jarg1, SwigStop jarg1_);
  public final static native int SwigStop_GetPercent(long jarg1, SwigStop jarg1_);
  public final static native void SwigStop_SetGrid(long jarg1, SwigStop jarg1_, long jarg2);
  public final static native void SwigStop_SetLink(long jarg1, SwigStop jarg1_, int jarg2);
  public final static native void SwigStop_SetDistance(long jarg1, SwigStop jarg1_, int jarg2);
  public final static native void SwigStop_SetPercent(long jarg1, SwigStop jarg1_, int jarg2);
  public final static native void SwigStop_SetStopImpl(long jarg1, SwigStop jarg1_, long jarg2);
  /**
   * Geocoding comes in three forms. Geocode__SWIG_0 takes an int and Geocode__SWIG_1 takes
   * nothing, and both return an address to wrap. GeocodeSelf returns nothing and works on this
   * stop in place.
   */
  public final static native long SwigStop_Geocode__SWIG_0(long jarg1, SwigStop jarg1_, int jarg2);
  public final static native void SwigStop_GeocodeSelf(long jarg1, SwigStop jarg1_);
  /**
   * GetGeocodingErrors returns an address, while the address and place error getters return ints.
   * SetGeocodingErrors sets both ints in one call.
   */
  public final static native long SwigStop_GetGeocodingErrors(long jarg1, SwigStop jarg1_);
  public final static native int SwigStop_GetGeocodingAddressErrors(long jarg1, SwigStop jarg1_);
  public final static native int SwigStop_GetGeocodingPlaceErrors(long jarg1, SwigStop jarg1_);
  public final static native void SwigStop_SetGeocodingErrors(long jarg1, SwigStop jarg1_, int jarg2, int jarg3);
  public final static native long SwigStop_Geocode__SWIG_1(long jarg1, SwigStop jarg1_);
  /**
   * Five constructors. __SWIG_1, __SWIG_3 and __SWIG_4 have the same (long) signature, so only
   * their names tell them apart, and each is reached from a different Java constructor that passes
   * a different kind of native address. __SWIG_2 also takes a String.
   */
  public final static native long new_SwigStop__SWIG_0();
  public final static native long new_SwigStop__SWIG_1(long jarg1);
  public final static native long new_SwigStop__SWIG_2(long jarg1, String jarg2);
  public final static native long new_SwigStop__SWIG_3(long jarg1);
  public final static native long new_SwigStop__SWIG_4(long jarg1);
  public final static native void delete_SwigStop(long jarg1);
  /**
   * Links the Java object obj to the native callback object at cptr so that native virtual calls
   * reach Java. mem_own says whether the Java side owns the native object. weak_global chooses a
   * weak global reference, which lets obj be collected, over a strong one, which keeps it alive.
   */
  public final static native void SwigCallbackMgrTrip_director_connect(SwigCallbackMgrTrip obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native callback object: take_or_release true gives it to Java and false
   * hands it back to native code.
   */
  public final static native void SwigCallbackMgrTrip_change_ownership(SwigCallbackMgrTrip obj, long cptr, boolean take_or_release);
  /**
   * Each callback has two entry points. The plain one dispatches through the native virtual
   * function, and for a connected Java object that leads back into the Java override. The
   * SwigExplicit one runs the native base implementation only, which is what a base-class call
   * from a Java override needs so that it does not loop back into itself.
   */
  public final static native void SwigCallbackMgrTrip_sendGPSFixChangeCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, int Fix);
  public final static native void SwigCallbackMgrTrip_sendGPSFixChangeCB(long cptr, SwigCallbackMgrTrip obj,int Fix);
  /**
   * Stop-list callbacks pass the StopListCBData by both address and wrapper, matching the
   * StopListCBData accessors above.
   */
  public final static native void SwigCallbackMgrTrip_sendStopsAddedCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long stopListRef, StopListCBData arg1);
  public final static native void SwigCallbackMgrTrip_sendStopsDeletedCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long stopListRef, StopListCBData arg1);
  public final static native void SwigCallbackMgrTrip_sendStopsMovedCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long stopListRef, StopListCBData arg1);
  public final static native void SwigCallbackMgrTrip_sendStopsReplacedCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long stopListRef, StopListCBData arg1);
  public final static native void SwigCallbackMgrTrip_sendOnReadyToAddStopsCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalcStartCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalcCompleteCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalculationFailedCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, int vehType);
  public final static native void SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCBSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, int vehType);
  /**
   * Non-explicit forms of the stop, route and vehicle-type callbacks; these go through native
   * virtual dispatch.
   */
  public final static native void SwigCallbackMgrTrip_sendStopsAddedCB(long cptr, SwigCallbackMgrTrip obj,  long arg1, StopListCBData arg2);
  public final static native void SwigCallbackMgrTrip_sendStopsDeletedCB(long cptr, SwigCallbackMgrTrip obj,  long arg1, StopListCBData arg2);
  public final static native void SwigCallbackMgrTrip_sendStopsMovedCB(long cptr, SwigCallbackMgrTrip obj,  long arg1, StopListCBData arg2);
  public final static native void SwigCallbackMgrTrip_sendStopsReplacedCB(long cptr, SwigCallbackMgrTrip obj,  long arg1, StopListCBData arg2);
  public final static native void SwigCallbackMgrTrip_sendOnReadyToAddStopsCB(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalcStartCB(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalcCompleteCB(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendRouteCalculationFailedCB(long cptr, SwigCallbackMgrTrip obj);
  public final static native void SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCB(long cptr, SwigCallbackMgrTrip obj,  int vehType);
  public final static native void SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCB(long cptr, SwigCallbackMgrTrip obj,  int vehType);

    /**
     * Out-of-route event: a long timestamp plus the vehicle position passed as a coordinate
     * address and wrapper.
     */
    public  final static native void SwigCallbackMgrTrip_sendOutOfRouteEventSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long lTimestamp, long vehiclePositionPtr, SwigLocationCoordinate vehiclePosition);
    public  final static native void SwigCallbackMgrTrip_sendOutOfRouteEvent(long cptr, SwigCallbackMgrTrip obj, long lTimestamp, long vehiclePositionPtr, SwigLocationCoordinate vehiclePosition);

    /**
     * Same as the out-of-route event, with an added outOfRouteDistance double.
     */
    public  final static native void SwigCallbackMgrTrip_sendRejoinedRouteEventSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, long lTimestamp, long vehiclePositionPtr, SwigLocationCoordinate vehiclePosition, double outOfRouteDistance);
    public  final static native void SwigCallbackMgrTrip_sendRejoinedRouteEvent(long cptr, SwigCallbackMgrTrip obj, long lTimestamp, long vehiclePositionPtr, SwigLocationCoordinate vehiclePosition, double outOfRouteDistance);

    /**
     * The route-sync error crosses as a raw int; the upcall further down turns it into the Java
     * enum.
     */
    public  final static native void SwigCallbackMgrTrip_sendManagedRouteErrorEventSwigExplicitSwigCallbackMgrTrip(long cptr, SwigCallbackMgrTrip obj, int errorCode);
    public  final static native void SwigCallbackMgrTrip_sendManagedRouteErrorEvent(long cptr, SwigCallbackMgrTrip obj, int errorCode);
  /**
   * Route-integration completion carries a single String in each form.
   */
  public final static native void SwigCallbackMgrTrip_sendRouteIntegrationCompleteEvent(long jarg1, SwigCallbackMgrTrip jarg1_, String jarg2);
  public final static native void SwigCallbackMgrTrip_sendRouteIntegrationCompleteEventSwigExplicitSwigCallbackMgrTrip(long jarg1, SwigCallbackMgrTrip jarg1_, String jarg2);
  /**
   * The boolean answer comes from the native callback object, or from the Java override when
   * dispatch reaches it.
   */
  public final static native boolean SwigCallbackMgrTrip_isListenerAvailable(long jarg1, SwigCallbackMgrTrip jarg1_);
  public final static native boolean SwigCallbackMgrTrip_isListenerAvailableSwigExplicitSwigCallbackMgrTrip(long jarg1, SwigCallbackMgrTrip jarg1_);


  /**
   * Creates and frees the native callback manager. A Java subclass is linked to it afterwards
   * through director_connect.
   */
  public final static native long new_SwigCallbackMgrTrip();
  public final static native void delete_SwigCallbackMgrTrip(long jarg1);
  /**
   * Static conversions between the int road class and subclass values and native long values, plus
   * an int-to-int vehicle-type mapping.
   */
  public final static native long ESwigRoadSubClassToTRoadSubClass(int jarg1);
  public final static native int TRoadSubClassToESwigRoadSubClass(long jarg1);
  public final static native long ESwigRoadClassToTRoadClass(int jarg1);
  public final static native int TRoadClassToESwigRoadClass(long jarg1);
  public final static native int TVehTypeToVehicleType(int jarg1);
  /**
   * Road-class values read from native code. The MAX entries come from the same native enum as the
   * classes themselves.
   */
  public final static native int SwigRoadClass_FERRY_get();
  public final static native int SwigRoadClass_SECONDARY_get();
  public final static native int SwigRoadClass_PRIMARY_get();
  public final static native int SwigRoadClass_DIVIDED_HIGHWAY_get();
  public final static native int SwigRoadClass_INTERSTATE_get();
  public final static native int SwigRoadClass_RAMP_get();
  public final static native int SwigRoadClass_LOCAL_get();
  public final static native int SwigRoadClass_CLOSED_get();
  public final static native int SwigRoadClass_MAX_get();
  /**
   * Road-subclass values, obtained at runtime like the other constants.
   */
  public final static native int SwigRoadSubClass_NONE_get();
  public final static native int SwigRoadSubClass_TUNNEL_get();
  public final static native int SwigRoadSubClass_BRIDGE_get();
  public final static native int SwigRoadSubClass_ROUNDABOUT_get();
  public final static native int SwigRoadSubClass_MAX_get();
  /**
   * Trip manager. Its destructor is declared here, while its constructor, new_TripMgr, comes near
   * the end of the TripMgr group. OnCallback takes two long values and returns nothing.
   */
  public final static native void delete_TripMgr(long jarg1);
  public final static native void TripMgr_OnCallback(long jarg1, TripMgr jarg1_, long jarg2, long jarg3);
  /**
   * Two overloads that each return a coordinate address: __SWIG_0 takes an int and a starting
   * coordinate, and __SWIG_1 takes only the int.
   */
  public final static native long TripMgr_LatLonAheadOnRoute__SWIG_0(long jarg1, TripMgr jarg1_, int jarg2, long jarg3, SwigLocationCoordinate jarg3_);
  public final static native long TripMgr_LatLonAheadOnRoute__SWIG_1(long jarg1, TripMgr jarg1_, int jarg2);
  /**
   * Conversions between stops, coordinates and address text; each returns an address for the
   * caller to wrap. The address form takes a plain String.
   */
  public final static native long TripMgr_GetMultiMatch(long jarg1, TripMgr jarg1_, long jarg2, SwigStop jarg2_);
  public final static native long TripMgr_GetStopFromLatLon(long jarg1, TripMgr jarg1_, long jarg2, SwigLocationCoordinate jarg2_);
  public final static native long TripMgr_GetLatLonFromStop(long jarg1, TripMgr jarg1_, long jarg2, SwigStop jarg2_);
  public final static native long TripMgr_GetLatLonFromAddress(long jarg1, TripMgr jarg1_, String jarg2);
  /**
   * Message handlers that take the address of a native message; they return nothing to Java.
   */
  public final static native void TripMgr_HandleTripGenerateMsg(long jarg1, TripMgr jarg1_, long jarg2);
  public final static native void TripMgr_HandleRouteCalcFailedMsg(long jarg1, TripMgr jarg1_, long jarg2);
  /**
   * Type-ahead searches that return a result address. The street and house-number forms take a
   * String and two ints, and the city/zip form takes two Strings and an int. TypeAheadClearSearch
   * clears the current search, and TypeAheadSelectStop picks a result by two ints and a flag.
   */
  public final static native long TripMgr_TypeAheadStreetSearch(long jarg1, TripMgr jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native long TripMgr_TypeAheadHouseNumberSearch(long jarg1, TripMgr jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native long TripMgr_TypeAheadCityZipSearch(long jarg1, TripMgr jarg1_, String jarg2, String jarg3, int jarg4);
  public final static native void TripMgr_TypeAheadClearSearch(long jarg1, TripMgr jarg1_);
  /**
   * Takes the geo URI as a String; its outcome is not returned to Java.
   */
  public final static native void TripMgr_PickStopFromGeoUri(long jarg1, TripMgr jarg1_, String jarg2);
  /**
   * Both return list addresses: a SwigStopList and a SwigTripLegList.
   */
  public final static native long TripMgr_GetStopList(long jarg1, TripMgr jarg1_);
  public final static native long TripMgr_GetLegList(long jarg1, TripMgr jarg1_);
  /**
   * Adds a whole SwigStopList, passed by address and wrapper, together with an int option passed
   * through unchanged.
   */
  public final static native void TripMgr_AddStops(long jarg1, TripMgr jarg1_, long jarg2, SwigStopList jarg2_, int jarg3);
  public final static native void TripMgr_TypeAheadSelectStop(long jarg1, TripMgr jarg1_, int jarg2, int jarg3, boolean jarg4);
  /**
   * Car and truck profiles have separate getters and setters. GetActiveProfileType returns an int
   * that tells which kind is active.
   */
  public final static native long TripMgr_GetActiveRoutingProfile(long jarg1, TripMgr jarg1_);
  public final static native void TripMgr_SetActiveRoutingProfile(long jarg1, TripMgr jarg1_, long jarg2, SwigRoutingProfile jarg2_);
  public final static native long TripMgr_GetActiveTruckRoutingProfile(long jarg1, TripMgr jarg1_);
  public final static native void TripMgr_SetActiveTruckRoutingProfile(long jarg1, TripMgr jarg1_, long jarg2, SwigTruckRoutingProfile jarg2_);
  public final static native int TripMgr_GetActiveProfileType(long jarg1, TripMgr jarg1_);
  /**
   * Register and Unregister are separate calls, so each Register is matched by one Unregister when
   * the manager is no longer needed.
   */
  public final static native void TripMgr_RemoveAllStops(long jarg1, TripMgr jarg1_);
  public final static native void TripMgr_Register(long jarg1, TripMgr jarg1_);
  public final static native void TripMgr_Unregister(long jarg1, TripMgr jarg1_);
  /**
   * POI set operations: DeletePOISet returns a boolean and ImportPOISet returns an int status.
   * Both take the set name as a String.
   */
  public final static native boolean TripMgr_DeletePOISet(long jarg1, TripMgr jarg1_, String jarg2);
  public final static native int TripMgr_ImportPOISet(long jarg1, TripMgr jarg1_, String jarg2, String jarg3, boolean jarg4);
  /**
   * Fire the two route-sync error events on demand; neither takes an argument beyond the manager.
   */
  public final static native void TripMgr_FireRouteSyncLicensingErrorEvent(long jarg1, TripMgr jarg1_);
  public final static native void TripMgr_FireRouteSyncRoutingErrorEvent(long jarg1, TripMgr jarg1_);
  /**
   * Status queries that each return a boolean straight from the native manager.
   */
  public final static native boolean TripMgr_HasDestination(long jarg1, TripMgr jarg1_);
  public final static native boolean TripMgr_DoesCopilotHaveAGPSFix(long jarg1, TripMgr jarg1_);
  /**
   * Returns nothing, so the route result is not available from this call; the callback manager has
   * separate route-calculation start, complete and failed notifications.
   */
  public final static native void TripMgr_CalculateRoute(long jarg1, TripMgr jarg1_);
  public final static native boolean TripMgr_GetCopilotReadyToAddStops(long jarg1, TripMgr jarg1_);
  /**
   * Takes a boolean option and returns a boolean result.
   */
  public final static native boolean TripMgr_OptimizeStops(long jarg1, TripMgr jarg1_, boolean jarg2);
  public final static native long new_TripMgr();
  /**
   * Constructor and destructor for the leg-summary struct used by new_SwigTripLeg__SWIG_1.
   */
  public final static native long new_TripLegInfo();
  public final static native void delete_TripLegInfo(long jarg1);
  /**
   * Route sync and route compliance are switched on and off independently, and each has its own
   * getter.
   */
  public final static native void RouteSyncMgr_EnableRouteSync(long jarg1, RouteSyncMgr jarg1_, boolean jarg2);
  public final static native void RouteSyncMgr_EnableRouteCompliance(long jarg1, RouteSyncMgr jarg1_, boolean jarg2);
  public final static native boolean RouteSyncMgr_GetRouteSyncEnabled(long jarg1, RouteSyncMgr jarg1_);
  public final static native boolean RouteSyncMgr_GetRouteComplianceEnabled(long jarg1, RouteSyncMgr jarg1_);
  public final static native long new_RouteSyncMgr();
  public final static native void delete_RouteSyncMgr(long jarg1);
  /**
   * Registration pair for the route-sync manager. Unregister comes after the SendManagedRoute
   * methods.
   */
  public final static native void RouteSyncMgr_Register(long jarg1, RouteSyncMgr jarg1_);
  /**
   * These send methods are static: they take no RouteSyncMgr address, and each returns an int
   * status. The JSON form takes a String. The three SendManagedRoute overloads take a String, an
   * int and a double; a location list, an int and a double; or a long and an int.
   */
  public final static native int RouteSyncMgr_SendManagedRouteJSON(String jarg1);
  public final static native int RouteSyncMgr_SendManagedRoute__SWIG_0(String jarg1, int jarg2, double jarg3);
  public final static native int RouteSyncMgr_SendManagedRoute__SWIG_1(long jarg1, SwigRouteSyncLocationList jarg1_, int jarg2, double jarg3);
  public final static native int RouteSyncMgr_SendManagedRoute__SWIG_2(long jarg1, int jarg2);
  public final static native void RouteSyncMgr_Unregister(long jarg1, RouteSyncMgr jarg1_);
  /**
   * Speed-alert manager. Initialize and ReadyToStart are separate calls made on the instance
   * returned by new_SpeedAlertsMgr.
   */
  public final static native long new_SpeedAlertsMgr();
  public final static native void delete_SpeedAlertsMgr(long jarg1);
  public final static native void SpeedAlertsMgr_Initialize(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native void SpeedAlertsMgr_EnableAdvancedAlerts(long jarg1, SpeedAlertsMgr jarg1_, boolean jarg2);
  /**
   * Coaching options take four ints, the same shape as Test_SetCoachingValues further down.
   */
  public final static native void SpeedAlertsMgr_SetCoachingOptions(long jarg1, SpeedAlertsMgr jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Takes a String and a long and returns nothing.
   */
  public final static native void SpeedAlertsMgr_HandleResponse(long jarg1, SpeedAlertsMgr jarg1_, String jarg2, long jarg3);
  public final static native int SpeedAlertsMgr_Test_HandleSpeedCoaching(long jarg1, SpeedAlertsMgr jarg1_, long jarg2, int jarg3, int jarg4);
  /**
   * Warning and infraction thresholds, plus the current speed and limit, each read as an int
   * through its own call.
   */
  public final static native int SpeedAlertsMgr_GetWarnTime(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native int SpeedAlertsMgr_GetWarnSpeed(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native int SpeedAlertsMgr_GetInfracTime(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native int SpeedAlertsMgr_GetInfracSpeed(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native int SpeedAlertsMgr_GetCurrentSpeed(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native int SpeedAlertsMgr_GetCurrentLimit(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native boolean SpeedAlertsMgr_IsSpeedLimitTruckType(long jarg1, SpeedAlertsMgr jarg1_);
  /**
   * Returns an int result.
   */
  public final static native int SpeedAlertsMgr_HandleCurrentSpeed(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native void SpeedAlertsMgr_ReadyToStart(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native void SpeedAlertsMgr_Test_ResetCoachingValuesToDefault(long jarg1, SpeedAlertsMgr jarg1_);
  public final static native void SpeedAlertsMgr_Test_SetCoachingValues(long jarg1, SpeedAlertsMgr jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native boolean SpeedAlertsMgr_IsAdvancedAlertsEnabled(long jarg1, SpeedAlertsMgr jarg1_);
  /**
   * Returns the address of a native object for the caller to wrap.
   */
  public final static native long SpeedAlertsMgr_CreateMessageActivity(long jarg1, SpeedAlertsMgr jarg1_);
  /**
   * Assorted constants from native enums, each fetched by its own call. Like the vehicle-type
   * getters, none of them is a compile-time constant in Java.
   */
  public final static native int LIMIT_START_get();
  public final static native int LIMIT_INTERSTATE_get();
  public final static native int RRT_NONE_get();
  public final static native int NEW_TRIP_get();
  public final static native int ENoError_get();
  public final static native int EMapDataSetError_get();
  public final static native int EStopData_get();
  public final static native int Auto_get();
  public final static native int SF_WAVE_get();
  public final static native int TR_AlwaysAvoid_get();
  public final static native int RZ_Avoid_get();
  public final static native int AV_StrongAvoid_get();
  public final static native int EStrict_get();
  public final static native int TollOpt_AvoidAlways_get();
  public final static native int VT_Auto_get();
  public final static native int RT_Quickest_get();
  public final static native int Bicycle_get();
  public final static native int Walking_get();
  public final static native int Motorcycle_get();
  public final static native int RV_get();
  public final static native int CommercialPlate_get();
  public final static native int License_Activation_Request_get();
  public final static native int License_Activation_Response_get();
  public final static native int HazType_None_get();
  public final static native int HazType_Invalid_get();
  public final static native int HazType_LAST_OLD_VALUE_get();
  /**
   * Distance-display options, read at runtime.
   */
  public final static native int EHideDist_0_get();
  public final static native int EShowDist_2_get();
  public final static native int EShowDist_3_get();
  public final static native int EShowDist_4_get();
  public final static native int EShowDist_5_get();
  public final static native int EShowDist_6_get();
  public final static native int EShowDist_7_get();
  public final static native int EShowDist_8_get();
  public final static native int EShowDist_9_get();
  public final static native int TGT_LeastCost_get();
  public final static native int SOP_Cost_get();
  public final static native int TOP_RoadIgnore_get();
  /**
   * Distance thresholds in miles and kilometers; only their names are visible here, and the
   * numbers come from native code.
   */
  public final static native int TWOTENTHS_MILE_get();
  public final static native int HALF_MILE_get();
  public final static native int ONE_MILE_get();
  public final static native int THREE_MILES_get();
  public final static native int TEN_MILES_get();
  public final static native int TWENTYFIVE_MILES_get();
  public final static native int HALF_KILOMETER_get();
  public final static native int ONE_KILOMETER_get();
  public final static native int TWO_KILOMETERS_get();
  public final static native int FIVE_KILOMETERS_get();
  public final static native int SIXTEEN_KILOMETERS_get();
  public final static native int FOUTRY_KILOMETERS_get();
  /**
   * Single AF_ values. The ...Mask values further down are read through separate getters and are
   * not derived in Java from these.
   */
  public final static native int AF_Off_get();
  public final static native int AF_Close_get();
  public final static native int AF_Favor_get();
  public final static native int AF_RestrOvr_get();
  public final static native int AF_HazPermit_get();
  public final static native int AF_Detour_get();
  public final static native int AF_Alternate1_get();
  public final static native int AF_Alternate2_get();
  public final static native int AF_GeofenceRoute_get();
  public final static native int AF_GeofenceWarn_get();
  public final static native int AF_HeavyFavor_get();
  public final static native int AF_All_get();
  /**
   * Further option sets, each one a separate native enum value fetched at runtime.
   */
  public final static native int TOCC_None_get();
  public final static native int TOCC_Reports_get();
  public final static native int TOCC_Route_get();
  public final static native int TOCC_NewLegProcessed_get();
  public final static native int TOCC_ETT_get();
  public final static native int SOSAC_Off_get();
  public final static native int SOSAC_Minimal_get();
  public final static native int SOSAC_Moderate_get();
  public final static native int SOSAC_Average_get();
  public final static native int SOSAC_Strict_get();
  public final static native int SOSAC_Adhere_get();
  public final static native int SOSAC_StronglyAdhere_get();
  public final static native int RSMV_Default_get();
  public final static native int ON_ROUTE_get();
  public final static native int NEAR_ROUTE_get();
  public final static native int TOP_RouteType_get();
  public final static native int None_get();
  public final static native int DISABLED_get();
  public final static native int ENABLED_get();
  public final static native int TD_Type1_get();
  public final static native int TD_Type2_get();
  public final static native int TOPA_RoadWeightAdjust_get();
  /**
   * Mask constants, likewise fetched from native code rather than computed in Java from the single
   * AF_ values.
   */
  public final static native int AF_CloseFavorMask_get();
  public final static native int AF_RestrOvrMask_get();
  public final static native int AF_HazPermitMask_get();
  public final static native int AF_DetourMask_get();
  public final static native int AF_GeofenceRouteMask_get();
  public final static native int AF_GeofenceWarnMask_get();
  public final static native int AF_GeofenceMask_get();
  public final static native int AF_CloseFavorDetourMask_get();
  public final static native int AF_RouteSyncMask_get();
  public final static native int AF_AllMask_get();
  public final static native int ProfileOpt_Tolls_get();
  public final static native int TOP_Unknown_get();
  /**
   * Region identifiers grouped by name prefix, each read at runtime.
   */
  public final static native int EMIDDLE_EAST_Bahrain_get();
  public final static native int EMIDDLE_EAST_Jordan_get();
  public final static native int EMIDDLE_EAST_Kuwait_get();
  public final static native int EMIDDLE_EAST_Lebanon_get();
  public final static native int EMIDDLE_EAST_Oman_get();
  public final static native int EMIDDLE_EAST_Qatar_get();
  public final static native int EMIDDLE_EAST_Saudi_Arabia_get();
  public final static native int EMIDDLE_EAST_United_Arab_Emirates_get();
  public final static native int EMIDDLE_EAST_Middle_East_get();
  public final static native int EBRAZIL_Brazil_get();
  public final static native int ENORTH_AMERICA_Alaska_get();
  public final static native int ENORTH_AMERICA_Canada_get();
  public final static native int ENORTH_AMERICA_Eastern_get();
  public final static native int ENORTH_AMERICA_Hawaii_get();
  public final static native int ENORTH_AMERICA_Midwest_get();
  public final static native int ENORTH_AMERICA_New_Jersey_get();
  public final static native int ENORTH_AMERICA_North_America_get();
  public final static native int ENORTH_AMERICA_Northwest_get();
  public final static native int ENORTH_AMERICA_Plains_and_Rockies_get();
  public final static native int ENORTH_AMERICA_Puerto_Rico_get();
  public final static native int ENORTH_AMERICA_South_get();
  public final static native int ENORTH_AMERICA_Southwest_get();
  public final static native int ENORTH_AMERICA_United_States_get();
  public final static native int EAUSTRALASIA_Australia_get();
  public final static native int EAUSTRALASIA_New_Zealand_get();
  public final static native int EAUSTRALASIA_Australasia_get();
  public final static native int ESOUTHEAST_ASIA_Southeast_Asia_get();
  public final static native int EAFRICA_Africa_get();
  public final static native int EEUROPE_BeNeLux_get();
  public final static native int EEUROPE_CZ_SK_H_get();
  public final static native int EEUROPE_Central_Eastern_Europe_get();
  public final static native int EEUROPE_DACH_get();
  public final static native int EEUROPE_Eastern_Europe_get();
  public final static native int EEUROPE_France_get();
  public final static native int EEUROPE_Greece_get();
  public final static native int EEUROPE_Italy_get();
  public final static native int EEUROPE_Nordics_get();
  public final static native int EEUROPE_Poland_get();
  public final static native int EEUROPE_Russia_get();
  public final static native int EEUROPE_Ukraine_get();
  public final static native int EEUROPE_Western_Europe_get();
  public final static native int EEUROPE_UK_and_Ireland_get();
  public final static native int EEUROPE_Iberia_get();
  public final static native int EEUROPE_Balkans_get();
  public final static native int EEUROPE_SRB_HR_RKS_SLO_get();
  public final static native int EEUROPE_Baltics_get();
  public final static native int EEUROPE_Romania_get();
  public final static native int EEUROPE_Turkey_get();
  public final static native int EEUROPE_Malta_get();
  public final static native int EEUROPE_Europe_get();
  /**
   * Route-sync error values, of the same kind as the errorCode int that the managed-route error
   * upcall below converts into ESwigRouteSyncErrorEnum.
   */
  public final static native int ESwigRouteSyncErrorEnum_UNKNOWN_get();
  public final static native int ESwigRouteSyncErrorEnum_INSUFFICIENT_LICENSING_get();
  public final static native int ESwigRouteSyncErrorEnum_ROUTING_ERROR_get();
  /**
   * Error object with a String message and an int code, read and written as native fields. It is
   * freed with delete_CPError.
   */
  public final static native String CPError_m_szErrorMsg_get(long jarg1, CPError jarg1_);
  public final static native void CPError_m_szErrorMsg_set(long jarg1, CPError jarg1_, String jarg2);
  public final static native int CPError_m_errorCode_get(long jarg1, CPError jarg1_);
  public final static native void CPError_m_errorCode_set(long jarg1, CPError jarg1_, int jarg2);
  public final static native long new_CPError();
  public final static native void delete_CPError(long jarg1);

  // Upcalls from native code into the Java director
  public static void SwigDirector_SwigCallbackMgrTrip_sendGPSFixChangeCB(SwigCallbackMgrTrip jself, int Fix) {
    // Native code calls each of these public static methods with jself, the Java object linked by
    // director_connect. Calling the instance method on jself makes a subclass override run.
    jself.sendGPSFixChangeCB(Fix);
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendStopsAddedCB(SwigCallbackMgrTrip jself, long stopListRef) {
    // An address of 0 reaches the listener as null. Any other address is wrapped with ownership
    // false, so the wrapper does not free the native stop data that native code passed in.
    jself.sendStopsAddedCB((stopListRef == 0) ? null : new StopListCBData(stopListRef, false));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendStopsDeletedCB(SwigCallbackMgrTrip jself, long stopListRef) {
    // Deleted-stops notice: same zero-to-null rule and non-owning wrapper as the added-stops
    // upcall.
    jself.sendStopsDeletedCB((stopListRef == 0) ? null : new StopListCBData(stopListRef, false));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendStopsMovedCB(SwigCallbackMgrTrip jself, long stopListRef) {
    // Moved-stops notice, with the same null and ownership handling.
    jself.sendStopsMovedCB((stopListRef == 0) ? null : new StopListCBData(stopListRef, false));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendStopsReplacedCB(SwigCallbackMgrTrip jself, long stopListRef) {
    // Replaced-stops notice, wrapped the same way, so the listener must handle a null argument.
    jself.sendStopsReplacedCB((stopListRef == 0) ? null : new StopListCBData(stopListRef, false));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendOnReadyToAddStopsCB(SwigCallbackMgrTrip jself) {
    // Carries no data; it only forwards the ready-to-add-stops notice.
    jself.sendOnReadyToAddStopsCB();
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendRouteCalcStartCB(SwigCallbackMgrTrip jself) {
    // Route-calculation start notice, forwarded with no arguments.
    jself.sendRouteCalcStartCB();
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendRouteCalcCompleteCB(SwigCallbackMgrTrip jself) {
    // Completion notice with no arguments; any route data is read separately, for example through
    // TripMgr_GetLegList.
    jself.sendRouteCalcCompleteCB();
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendRouteCalculationFailedCB(SwigCallbackMgrTrip jself) {
    // Failure notice; no error detail travels with it.
    jself.sendRouteCalculationFailedCB();
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendBeforeChangedVehicleTypeCB(SwigCallbackMgrTrip jself, int vehType) {
    // Maps the raw int vehicle type to its CPIKVehicleType constant before the override sees it.
    jself.sendBeforeChangedVehicleTypeCB(CPIKVehicleType.swigToEnum(vehType));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendAfterChangedVehicleTypeCB(SwigCallbackMgrTrip jself, int vehType) {
    // The after-change notice uses the same int-to-enum mapping as the before-change notice.
    jself.sendAfterChangedVehicleTypeCB(CPIKVehicleType.swigToEnum(vehType));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendOutOfRouteEvent(SwigCallbackMgrTrip jself, long lTimestamp, long vehiclePositionPtr) {
    // The timestamp passes through unchanged, and the position is wrapped with ownership false, so
    // the listener's wrapper does not free the native coordinate.
    jself.sendOutOfRouteEvent(lTimestamp, new SwigLocationCoordinate(vehiclePositionPtr, false));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendRejoinedRouteEvent(SwigCallbackMgrTrip jself, long lTimestamp, long vehiclePositionPtr, double outOfRouteDistance) {
    // Like the out-of-route upcall, with outOfRouteDistance passed through as received.
    jself.sendRejoinedRouteEvent(lTimestamp, new SwigLocationCoordinate(vehiclePositionPtr, false), outOfRouteDistance);
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendManagedRouteErrorEvent(SwigCallbackMgrTrip jself, int errorCode) {
    // Converts the int error code into ESwigRouteSyncErrorEnum, so the listener receives a typed
    // value.
    jself.sendManagedRouteErrorEvent(ESwigRouteSyncErrorEnum.swigToEnum(errorCode));
  }
  public static void SwigDirector_SwigCallbackMgrTrip_sendRouteIntegrationCompleteEvent(SwigCallbackMgrTrip jself, String jarg1) {
    // The String is passed on as received.
    jself.sendRouteIntegrationCompleteEvent(jarg1);
  }
  public static boolean SwigDirector_SwigCallbackMgrTrip_isListenerAvailable(SwigCallbackMgrTrip jself) {
    // The override's boolean is returned to the native caller as the answer.
    return jself.isListenerAvailable();
  }

  /**
   * Private, so only this class's static initializer calls it.
   */
  private final static native void swig_module_init();
  static {
    // Runs once, during class initialization. If the native library is not loaded yet, this throws
    // UnsatisfiedLinkError; being an Error, it propagates unwrapped, and later uses of the class
    // then fail with NoClassDefFoundError.
    swig_module_init();
  }
}
