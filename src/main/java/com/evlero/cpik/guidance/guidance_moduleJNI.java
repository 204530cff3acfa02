/*
 * Declares the Java entry points into a native guidance library. Each static native method
 * forwards to one native function and takes a native object's address as a long; member calls also
 * take the Java proxy that holds that address. Proxy classes in this package call these methods to
 * create, query, change and free native turn, lane, location, road, itinerary and error objects,
 * and to drive the guidance manager. Calls also run the other way: native code invokes the static
 * SwigDirector methods, which wrap raw addresses in non-owning proxies and hand them to an
 * overridable callback object. The static initializer registers the module with native code, so
 * the native library must already be loaded when this class is first initialized.
 */
package com.evlero.cpik.guidance;

import com.evlero.cpik.trip.SwigStop;

/**
 * Every member is static and the class holds no fields, so it keeps no state between calls. The
 * JVM resolves each native method from its class and method name, so renaming the class, its
 * package or a method breaks the link at the first call with an UnsatisfiedLinkError. Changing a
 * parameter type makes the Java and native argument lists disagree.
 */
public class guidance_moduleJNI {
	/**
	 * Frees the native object at the given address. The same shape repeats for every delete_
	 * method below. After this call the address is dead: passing it to any other method here, or
	 * deleting it a second time, is undefined behaviour in native code, and this layer cannot
	 * detect it because the address is only a long.
	 */
	public final static native void delete_SwigTurnInfo(long jarg1);
	/**
	 * The second argument is the proxy that owns the first. Passing it keeps that Java object
	 * reachable until the native call returns, so its finalizer cannot free the native object
	 * while the call is still reading it. Every member accessor below follows this pairing, and
	 * the two arguments must refer to the same object.
	 */
	public final static native String SwigTurnInfo_GetStreetName(long jarg1, SwigTurnInfo jarg1_);
	public final static native String SwigTurnInfo_GetGuidanceInstruction(long jarg1, SwigTurnInfo jarg1_);
	/**
	 * The distance to the next turn comes in two forms from one native object: ready-made text
	 * here and a plain double from the _Double variant on the next line. Arithmetic and
	 * comparisons belong on the double. The text format is decided natively, so parsing it back
	 * into a number ties Java to a format this layer does not define.
	 */
	public final static native String SwigTurnInfo_GetDistanceToNextTurn(long jarg1, SwigTurnInfo jarg1_);
	public final static native double SwigTurnInfo_GetDistanceToNextTurn_Double(long jarg1, SwigTurnInfo jarg1_);
	public final static native String SwigTurnInfo_GetDistanceToTurnAfterNext(long jarg1, SwigTurnInfo jarg1_);
	public final static native double SwigTurnInfo_GetDistanceToTurnAfterNext_Double(long jarg1, SwigTurnInfo jarg1_);
	/**
	 * The turn image arrives as a plain int code, not image data. The mapping from code to picture
	 * is not stated in this class, so any table that turns these ints into resources has to stay
	 * in step with the native side.
	 */
	public final static native int SwigTurnInfo_GetTurnImage(long jarg1, SwigTurnInfo jarg1_);
	public final static native int SwigTurnInfo_GetTurnAfterNextImage(long jarg1, SwigTurnInfo jarg1_);
	public final static native boolean SwigTurnInfo_IsRoundabout(long jarg1, SwigTurnInfo jarg1_);
	public final static native int SwigTurnInfo_GetRoundAboutExitNumber(long jarg1, SwigTurnInfo jarg1_);
	public final static native boolean SwigTurnInfo_IsUnnamedRoad(long jarg1, SwigTurnInfo jarg1_);
	/**
	 * The two constructors have the same Java signature, one long each, but they are different
	 * native overloads. The calling proxy picks between them by its own argument types. Swapping
	 * the suffix numbers would send an address of one native type where another is expected, and
	 * nothing in Java would report it.
	 */
	public final static native long new_SwigTurnInfo__SWIG_0(long jarg1);
	public final static native long new_SwigTurnInfo__SWIG_1(long jarg1);
	public final static native String SwigTurnInfo_GetExitNumber(long jarg1, SwigTurnInfo jarg1_);
	public final static native String SwigTurnInfo_GetExitRoadName(long jarg1, SwigTurnInfo jarg1_);
	public final static native void delete_SwigETTInfo(long jarg1);
	/**
	 * Hours and minutes come back through two separate native calls on the same object. Reading
	 * them at different moments means two crossings into native code. Neither value is combined or
	 * checked here.
	 */
	public final static native int SwigETTInfo_getMinutes(long jarg1, SwigETTInfo jarg1_);
	public final static native int SwigETTInfo_getHours(long jarg1, SwigETTInfo jarg1_);
	public final static native long new_SwigETTInfo(long jarg1);
	public final static native void delete_SwigETAInfo(long jarg1);
	/**
	 * The instant and the time-zone delta come back as two separate longs, both in milliseconds.
	 * This layer never applies the delta to the instant, so any local-time value is built by the
	 * caller from both. Mixing up the two would shift times by whole hours without raising an
	 * error.
	 */
	public final static native long SwigETAInfo_GetMillisecondsSinceEpoch(long jarg1, SwigETAInfo jarg1_);
	public final static native long SwigETAInfo_GetTimeZoneDeltaInMilliseconds(long jarg1, SwigETAInfo jarg1_);
	/**
	 * Both constructors return the address of a newly created native object; the no-argument form
	 * takes nothing and the other takes one long. Whoever keeps the returned address is
	 * responsible for freeing it exactly once with delete_SwigETAInfo.
	 */
	public final static native long new_SwigETAInfo__SWIG_0();
	public final static native long new_SwigETAInfo__SWIG_1(long jarg1);
	public final static native void delete_SwigOverSpeedLimitData(long jarg1);
	/**
	 * Speeds come back as a Java long rather than an int. A value above 2147483647 therefore stays
	 * positive instead of wrapping to a negative number as it would in an int.
	 */
	public final static native long SwigOverSpeedLimitData_GetCurrentSpeed(long jarg1, SwigOverSpeedLimitData jarg1_);
	public final static native long SwigOverSpeedLimitData_GetSpeedLimit(long jarg1, SwigOverSpeedLimitData jarg1_);
	public final static native boolean SwigOverSpeedLimitData_GetIsTruck(long jarg1, SwigOverSpeedLimitData jarg1_);
	public final static native long new_SwigOverSpeedLimitData__SWIG_0();
	/**
	 * The three arguments must follow the native order: long, boolean, long. Both longs share one
	 * Java type, so two values passed in swapped positions still compile and run, and the mix-up
	 * would only show in the stored data.
	 */
	public final static native long new_SwigOverSpeedLimitData__SWIG_1(long jarg1, boolean jarg2, long jarg3);
	public final static native void delete_SwigBorderCrossData(long jarg1);
	public final static native String SwigBorderCrossData_GetCountry(long jarg1, SwigBorderCrossData jarg1_);
	public final static native String SwigBorderCrossData_GetCountryInLang(long jarg1, SwigBorderCrossData jarg1_);
	public final static native String SwigBorderCrossData_GetCountryAbbrev(long jarg1, SwigBorderCrossData jarg1_);
	public final static native String SwigBorderCrossData_GetCurrency(long jarg1, SwigBorderCrossData jarg1_);
	/**
	 * Distance units and drive side are returned as bare int codes. Their meanings are defined
	 * natively, and this class offers no named constants for them.
	 */
	public final static native int SwigBorderCrossData_GetDistanceUnits(long jarg1, SwigBorderCrossData jarg1_);
	public final static native int SwigBorderCrossData_GetDriveSide(long jarg1, SwigBorderCrossData jarg1_);
	public final static native String SwigBorderCrossData_GetLanguage(long jarg1, SwigBorderCrossData jarg1_);
	public final static native String SwigBorderCrossData_GetSpeedInfo(long jarg1, SwigBorderCrossData jarg1_);
	public final static native long new_SwigBorderCrossData__SWIG_0(long jarg1);
	/**
	 * This overload takes a Java short, a signed 16-bit value that holds -32768 to 32767. A caller
	 * that narrows a larger int into it wraps silently: (short) 40000 becomes 40000 - 65536 =
	 * -25536.
	 */
	public final static native long new_SwigBorderCrossData__SWIG_1(long jarg1, short jarg2);
	public final static native long new_SwigBorderCrossData__SWIG_2();
	public final static native void delete_SwigLaneInfo(long jarg1);
	public final static native int SwigLaneInfo_GetLaneMarker(long jarg1, SwigLaneInfo jarg1_);
	public final static native int SwigLaneInfo_GetTurnCode(long jarg1, SwigLaneInfo jarg1_);
	public final static native boolean SwigLaneInfo_ShouldUseThisLane(long jarg1, SwigLaneInfo jarg1_);
	public final static native long new_SwigLaneInfo(long jarg1);
	public final static native void delete_SwigLaneInfoList(long jarg1);
	/**
	 * Count returns a long while Get takes an int index, so a loop over the list narrows the count
	 * to index it. Get returns only the raw address of the element. The caller must wrap that
	 * address in a SwigLaneInfo proxy to read it, and any index check happens in native code, not
	 * here.
	 */
	public final static native long SwigLaneInfoList_Count(long jarg1, SwigLaneInfoList jarg1_);
	public final static native long SwigLaneInfoList_Get(long jarg1, SwigLaneInfoList jarg1_, int jarg2);
	public final static native long new_SwigLaneInfoList();
	/**
	 * Each Handle method that follows receives its event as a bare address with no proxy beside
	 * it. Nothing in the call keeps a Java wrapper of that event alive, so whoever holds the
	 * wrapper must keep it referenced until the call returns.
	 */
	public final static native void delete_GuidanceCB(long jarg1);
	public final static native void GuidanceCB_HandleGuidanceUpdatedEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleTurnInstructionEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleTurnInstructionUpdateEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandlePositionUpdateEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleLaneAssistUpdateEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleETAUpdated(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleDistanceToDestinationUpdatedEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleSafetyCamEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleArrivedAtStopEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleTruckWarningEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	public final static native void GuidanceCB_HandleCrossedCountryBorderEvent(long jarg1, GuidanceCB jarg1_, long jarg2);
	/**
	 * This is the only GuidanceCB call here that takes the event's proxy along with its address.
	 * It therefore keeps that SwigOverSpeedLimitData wrapper reachable for the whole native call,
	 * unlike the Handle methods above.
	 */
	public final static native void GuidanceCB_sendOverSpeedLimitCB(long jarg1, GuidanceCB jarg1_, long jarg2, SwigOverSpeedLimitData jarg2_);
	public final static native long new_GuidanceCB();
	public final static native void delete_SwigSafetyCamInfo(long jarg1);
	public final static native double SwigSafetyCamInfo_DistanceFromCurrentPosition(long jarg1, SwigSafetyCamInfo jarg1_);
	public final static native int SwigSafetyCamInfo_SpeedLimit(long jarg1, SwigSafetyCamInfo jarg1_);
	public final static native String SwigSafetyCamInfo_GetID(long jarg1, SwigSafetyCamInfo jarg1_);
	public final static native boolean SwigSafetyCamInfo_IsShowing(long jarg1, SwigSafetyCamInfo jarg1_);
	public final static native long new_SwigSafetyCamInfo(long jarg1);
	public final static native void delete_SwigLocation(long jarg1);
	public final static native long new_SwigLocation__SWIG_0();
	public final static native long new_SwigLocation__SWIG_1(double jarg1, double jarg2);
	public final static native long SwigLocation_getImpl(long jarg1, SwigLocation jarg1_);
	public final static native double SwigLocation_GetLatitude(long jarg1, SwigLocation jarg1_);
	public final static native double SwigLocation_GetLongitude(long jarg1, SwigLocation jarg1_);
	public final static native double SwigLocation_GetHeading(long jarg1, SwigLocation jarg1_);
	public final static native double SwigLocation_GetSpeed(long jarg1, SwigLocation jarg1_);
	public final static native double SwigLocation_GetAltitude(long jarg1, SwigLocation jarg1_);
	public final static native long SwigLocation_GetNumSatellites(long jarg1, SwigLocation jarg1_);
	public final static native long SwigLocation_GetNumTrackedSatellites(long jarg1, SwigLocation jarg1_);
	public final static native int SwigLocation_GetGPSFixMode(long jarg1, SwigLocation jarg1_);
	public final static native long SwigLocation_GetTimeStamp(long jarg1, SwigLocation jarg1_);
	public final static native void SwigLocation_SetLatitude(long jarg1, SwigLocation jarg1_, double jarg2);
	public final static native void SwigLocation_SetLongitude(long jarg1, SwigLocation jarg1_, double jarg2);
	public final static native void SwigLocation_SetSpeed(long jarg1, SwigLocation jarg1_, double jarg2);
	public final static native void SwigLocation_SetHeading(long jarg1, SwigLocation jarg1_, double jarg2);
	public final static native void SwigLocation_SetAltitude(long jarg1, SwigLocation jarg1_, double jarg2);
	public final static native void SwigLocation_SetNumSatellites(long jarg1, SwigLocation jarg1_, int jarg2);
	public final static native void SwigLocation_SetNumTrackedSatellites(long jarg1, SwigLocation jarg1_, int jarg2);
	public final static native void SwigLocation_SetGPSFixMode(long jarg1, SwigLocation jarg1_, int jarg2);
	public final static native void SwigLocation_SetTimestamp(long jarg1, SwigLocation jarg1_, long jarg2);
	/**
	 * Each _get method in this group and the later groups reads one native constant when called.
	 * This class caches none of them, so every read crosses into native code. Nothing here ties
	 * the numbers of one group to those of another.
	 */
	public final static native int AL_Truck_get();
	public final static native int AC_AllToHorizon_get();
	public final static native int AS_All_get();
	public final static native int AS_Avoided_get();
	public final static native int AS_NotReviewed_get();
	public final static native int AS_Reviewed_get();
	public final static native int AlertMsg_POIAlertAdded_get();
	public final static native int AlertMsg_POIAlertDeleted_get();
	public final static native int AlertMsg_SafetyCamAdded_get();
	public final static native int AlertMsg_SafetyCamDeleted_get();
	public final static native int AlertMsg_TrafficIncidentAutoAvoid_get();
	public final static native int AlertMsg_TruckWarningAdded_get();
	public final static native int AlertMsg_TruckWarningDeleted_get();
	public final static native int AlertSort_CheckOnRoute_get();
	public final static native int AlertSort_FindTrafficHaveRoute_get();
	public final static native int AlertSort_FindTrafficNoRoute_get();
	public final static native void delete_AlertLonLat(long jarg1);
	/**
	 * Latitude and longitude are stored as ints here, while SwigLocation uses doubles. Converting
	 * between the two needs the scale the native code uses, which this layer does not state, so
	 * the values must not be copied across unchanged.
	 */
	public final static native int AlertLonLat_m_Lat_get(long jarg1, AlertLonLat jarg1_);
	public final static native void AlertLonLat_m_Lat_set(long jarg1, AlertLonLat jarg1_, int jarg2);
	public final static native int AlertLonLat_m_Lon_get(long jarg1, AlertLonLat jarg1_);
	public final static native void AlertLonLat_m_Lon_set(long jarg1, AlertLonLat jarg1_, int jarg2);
	public final static native long new_AlertLonLat();
	public final static native void delete_CPIKErrorDataList(long jarg1);
	/**
	 * No constructor is bound for this error type in this class. Java gets instances only as
	 * addresses returned by native calls such as CPIKError_clone below, and each such address
	 * still has to be freed exactly once with this method.
	 */
	public final static native void delete_CPIKError(long jarg1);
	public final static native void SwigCallbackMgrGuidance_sendLaneAssistShowEvent(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigLaneInfoList jarg2_);
	/**
	 * Switches how native code holds the Java callback object after the director is connected.
	 * Under SWIG's director scheme the flag chooses a strong or a weak global reference: a strong
	 * one keeps the Java object alive for native code, and a weak one leaves it collectable by
	 * Java.
	 */
	public final static native void SwigCallbackMgrGuidance_change_ownership(SwigCallbackMgrGuidance jarg1_, long jarg2, boolean jarg3);
	/**
	 * Links a Java callback object to its native counterpart so that native calls of the
	 * overridable send methods arrive at the SwigDirector methods further down. Creating the
	 * native object with new_SwigCallbackMgrGuidance does not do this by itself; until this call
	 * runs, native events cannot reach Java overrides.
	 */
	public final static native void SwigCallbackMgrGuidance_director_connect(SwigCallbackMgrGuidance jarg1_, long jarg2, boolean jarg3, boolean jarg4);
	/**
	 * Returns the address of a new native copy that is separate from the source. The copy needs
	 * its own delete_CPIKError, and freeing the source does not free the copy.
	 */
	public final static native long CPIKError_clone(long jarg1, CPIKError jarg1_);
	public final static native long CPIKError_GetErrorTypeID(long jarg1, CPIKError jarg1_);
	public final static native long CPIKErrorData_GetErrorData(long jarg1, CPIKErrorData jarg1_);
	public final static native int CPIKErrorData_GetErrorCode(long jarg1, CPIKErrorData jarg1_);
	public final static native String CPIKErrorData_GetErrorDesc(long jarg1, CPIKErrorData jarg1_);
	public final static native void CPIKErrorData_ThreadReadyMe(long jarg1, CPIKErrorData jarg1_);
	public final static native void CPIKError_ThreadReadyMe(long jarg1, CPIKError jarg1_);
	/**
	 * The element is passed as an address with its proxy, and the int result is returned unchanged
	 * from native code. Its meaning is not defined in this class.
	 */
	public final static native int CPIKErrorDataList_Add(long jarg1, CPIKErrorDataList jarg1_, long jarg2, CPIKErrorData jarg2_);
	public final static native long new_CPIKErrorDataList();
	public final static native void delete_CPIKErrorData(long jarg1);
	public final static native long new_CPIKErrorData__SWIG_0();
	/**
	 * Builds error data from an int code and a Java String, which is converted to native text for
	 * the call. The _2 overload instead takes another error-data object's address and proxy, and
	 * so starts from an existing native object.
	 */
	public final static native long new_CPIKErrorData__SWIG_1(int jarg1, String jarg2);
	public final static native long new_CPIKErrorData__SWIG_2(long jarg1, CPIKErrorData jarg1_);
	public final static native void CPIKErrorData_AddErrorData(long jarg1, CPIKErrorData jarg1_, long jarg2, CPIKError jarg2_);
	/**
	 * These plain send methods dispatch virtually in native code. For a Java object whose director
	 * is connected, that dispatch can come back into Java through the SwigDirector methods below,
	 * so the same event can cross the boundary twice.
	 */
	public final static native void SwigCallbackMgrGuidance_sendTruckWarningCB(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigTruckWarning jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendTurnInstructionEvent(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigTurnInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendPositionUpdateEvent(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigLocation jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendLaneAssistHideEvent(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendETAUpdated(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigETAInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendETTUpdated(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigETTInfo jarg2_);
	/**
	 * The distance is passed by value as a double, so no native object, proxy or ownership is
	 * involved in this event.
	 */
	public final static native void SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEvent(long jarg1, SwigCallbackMgrGuidance jarg1_, double jarg2);
	public final static native void SwigCallbackMgrGuidance_sendSafetyCamEvent(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigSafetyCamInfo jarg2_);
	/**
	 * The trailing boolean travels with the stop address unchanged. The SwigDirector up-call for
	 * the same event later hands it back to Java just as it arrived.
	 */
	public final static native void SwigCallbackMgrGuidance_sendArrivedAtStopCB(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigStop jarg2_, boolean jarg3);
	public final static native void SwigCallbackMgrGuidance_sendOverSpeedLimitCB(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigOverSpeedLimitData jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendCrossedCountryBorderCB(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigBorderCrossData jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCB(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendTrafficInfoProcessedForAltRouteCB(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2);
	/**
	 * Both ints are passed in the order given. The same-typed pair has no names at this level, so
	 * swapped arguments still compile and run.
	 */
	public final static native void SwigCallbackMgrGuidance_sendSpeedLimitChangedCB(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2, int jarg3);
	public final static native void SwigCallbackMgrGuidance_sendItineraryUpdatedEvent(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendRoadClassChangedCB(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2, int jarg3);
	public final static native boolean SwigCallbackMgrGuidance_isListenerAvailable(long jarg1, SwigCallbackMgrGuidance jarg1_);
	/**
	 * The SwigExplicit variants that start here call the native base implementation directly and
	 * skip virtual dispatch. A Java override that wants the base behaviour must reach this form.
	 * The plain form would dispatch back through the director into the same Java override and
	 * recurse until the stack overflows.
	 */
	public final static native void SwigCallbackMgrGuidance_sendTruckWarningCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigTruckWarning jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendTurnInstructionEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigTurnInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendPositionUpdateEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigLocation jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendLaneAssistShowEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigLaneInfoList jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendLaneAssistHideEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendETAUpdatedSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigETAInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendETTUpdatedSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigETTInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, double jarg2);
	public final static native void SwigCallbackMgrGuidance_sendSafetyCamEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigSafetyCamInfo jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendArrivedAtStopCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigStop jarg2_, boolean jarg3);
	public final static native void SwigCallbackMgrGuidance_sendOverSpeedLimitCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigOverSpeedLimitData jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendCrossedCountryBorderCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, long jarg2, SwigBorderCrossData jarg2_);
	public final static native void SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendTrafficInfoProcessedForAltRouteCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2);
	public final static native void SwigCallbackMgrGuidance_sendSpeedLimitChangedCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2, int jarg3);
	public final static native void SwigCallbackMgrGuidance_sendItineraryUpdatedEventSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_);
	public final static native void SwigCallbackMgrGuidance_sendRoadClassChangedCBSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_, int jarg2, int jarg3);
	/**
	 * The explicit variant of isListenerAvailable returns the native base answer rather than
	 * whatever a Java override returns. Calling the plain and explicit forms on the same object
	 * can therefore give different results.
	 */
	public final static native boolean SwigCallbackMgrGuidance_isListenerAvailableSwigExplicitSwigCallbackMgrGuidance(long jarg1, SwigCallbackMgrGuidance jarg1_);

	// Director up-calls: invoked from native code to dispatch events to the Java callback object.
	public static void SwigDirector_SwigCallbackMgrGuidance_sendTurnInstructionEvent(SwigCallbackMgrGuidance jself, long jarg1) {
		// The false flag marks the new wrapper as not owning the native turn object. Collecting
		// the wrapper never frees memory the native caller still holds. The wrapper points at
		// native memory whose lifetime the native side controls, so data needed after the callback
		// should be copied out during it.
		jself.sendTurnInstructionEvent(new SwigTurnInfo(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendPositionUpdateEvent(SwigCallbackMgrGuidance jself, long jarg1) {
		// Same non-owning wrap as the turn event: the location proxy is built only for this
		// dispatch and does not free the native object when it is collected.
		jself.sendPositionUpdateEvent(new SwigLocation(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendLaneAssistShowEvent(SwigCallbackMgrGuidance jself, long jarg1) {
		// The list arrives as one address. Elements reached through Count and Get come back as
		// further raw addresses that live inside this natively owned list.
		jself.sendLaneAssistShowEvent(new SwigLaneInfoList(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendLaneAssistHideEvent(SwigCallbackMgrGuidance jself) {
		// No payload crosses the boundary, so hide needs no wrapper and no ownership handling.
		jself.sendLaneAssistHideEvent();
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendETAUpdated(SwigCallbackMgrGuidance jself, long jarg1) {
		jself.sendETAUpdated(new SwigETAInfo(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendETTUpdated(SwigCallbackMgrGuidance jself, long jarg1) {
		jself.sendETTUpdated(new SwigETTInfo(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendDistanceToDestinationUpdatedEvent(SwigCallbackMgrGuidance jself, double jarg1) {
		// The distance is a primitive double and goes straight through, with no wrapping step.
		jself.sendDistanceToDestinationUpdatedEvent(jarg1);
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendSafetyCamEvent(SwigCallbackMgrGuidance jself, long jarg1) {
		jself.sendSafetyCamEvent(new SwigSafetyCamInfo(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendArrivedAtStopCB(SwigCallbackMgrGuidance jself, long jarg1, boolean jarg2) {
		// The stop comes from the trip package as a non-owning wrapper. The boolean is forwarded
		// exactly as native code supplied it.
		jself.sendArrivedAtStopCB(new SwigStop(jarg1, false), jarg2);
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendTruckWarningCB(SwigCallbackMgrGuidance jself, long jarg1) {
		// Same non-owning wrap for truck warnings; the Java override sees a SwigTruckWarning whose
		// getters read the native object in place.
		jself.sendTruckWarningCB(new SwigTruckWarning(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendOverSpeedLimitCB(SwigCallbackMgrGuidance jself, long jarg1) {
		jself.sendOverSpeedLimitCB(new SwigOverSpeedLimitData(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendCrossedCountryBorderCB(SwigCallbackMgrGuidance jself, long jarg1) {
		jself.sendCrossedCountryBorderCB(new SwigBorderCrossData(jarg1, false));
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendTrafficInfoProcessedForCurrentRouteCB(SwigCallbackMgrGuidance jself) {
		// Both traffic up-calls here and on the next line carry no object. The alternative-route
		// form only adds one int, passed through unchanged.
		jself.sendTrafficInfoProcessedForCurrentRouteCB();
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendTrafficInfoProcessedForAltRouteCB(SwigCallbackMgrGuidance jself, int jarg1) {
		jself.sendTrafficInfoProcessedForAltRouteCB(jarg1);
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendSpeedLimitChangedCB(SwigCallbackMgrGuidance jself, int jarg1, int jarg2) {
		// The two ints keep their native order. An override that reads them in the wrong order
		// gets no error, only swapped values.
		jself.sendSpeedLimitChangedCB(jarg1, jarg2);
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendItineraryUpdatedEvent(SwigCallbackMgrGuidance jself) {
		jself.sendItineraryUpdatedEvent();
	}
	public static void SwigDirector_SwigCallbackMgrGuidance_sendRoadClassChangedCB(SwigCallbackMgrGuidance jself, int jarg1, int jarg2) {
		jself.sendRoadClassChangedCB(jarg1, jarg2);
	}
	public static boolean SwigDirector_SwigCallbackMgrGuidance_isListenerAvailable(SwigCallbackMgrGuidance jself) {
		// The boolean returned by the Java override goes back to native code as the answer to its
		// question. This is the only up-call here whose result flows back rather than being
		// discarded.
		return jself.isListenerAvailable();
	}

	/**
	 * Allocates only the native object. Routing native calls to Java overrides also needs
	 * director_connect, and the address must later be freed once with
	 * delete_SwigCallbackMgrGuidance.
	 */
	public final static native long new_SwigCallbackMgrGuidance();
	public final static native void delete_SwigCallbackMgrGuidance(long jarg1);
	public final static native long Itinerary_Guidance_Count(long jarg1, Itinerary_Guidance jarg1_);
	public final static native void delete_Itinerary_Guidance(long jarg1);
	/**
	 * Both extra arguments are raw longs, so Java cannot tell an index from an address if they are
	 * swapped. The boolean is the only result returned to Java by this call.
	 */
	public final static native boolean Itinerary_Guidance_GetItemByIndex(long jarg1, Itinerary_Guidance jarg1_, long jarg2, long jarg3);
	/**
	 * These three doubles come from native code on each call. Comparisons against them in Java
	 * therefore use exactly the native numbers.
	 */
	public final static native double HACC_POOR_LOWER_THRESHOLD_get();
	public final static native double HACC_BAD_LOWER_THRESHOLD_get();
	public final static native double HACC_UPPER_THRESHOLD_get();
	/**
	 * Each SwigRoad setter writes one field of the native road object. No value is range-checked
	 * at this level, so any limits are enforced, or not, by native code.
	 */
	public final static native void SwigRoad_SetRoadName(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetCity(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetRegion(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetCountry(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetZip(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetState(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetRoadClass(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetRoadSubClass(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetMinimumAddress(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetMaximumAddress(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetIsUnnamedRoad(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetIsUrban(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetSpeedLimit(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetTruckSpeedLimit(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetHasToll(long jarg1, SwigRoad jarg1_, boolean jarg2);
	/**
	 * Length, height, width and weight travel as Java shorts. A value above 32767 narrowed to
	 * short wraps negative, so (short) 40000 is -25536, and the getters below can return such
	 * negative numbers.
	 */
	public final static native void SwigRoad_SetLength(long jarg1, SwigRoad jarg1_, short jarg2);
	public final static native void SwigRoad_SetDriveSide(long jarg1, SwigRoad jarg1_, int jarg2);
	/**
	 * Getter names do not always match their setters: SetTrailer pairs with GetTrailersForbidden,
	 * SetCommercialProhib with GetCommercialProhibited, and SetPropane with GetPropaneRestricted.
	 * A field has to be traced by both names.
	 */
	public final static native void SwigRoad_SetTrailer(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetCommercialProhib(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetOvertakingProhib(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetOversizedAccess(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetPropane(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetHeight(long jarg1, SwigRoad jarg1_, short jarg2);
	public final static native void SwigRoad_SetWidth(long jarg1, SwigRoad jarg1_, short jarg2);
	public final static native void SwigRoad_SetWeight(long jarg1, SwigRoad jarg1_, short jarg2);
	public final static native void SwigRoad_SetWeightPerAxle(long jarg1, SwigRoad jarg1_, short jarg2);
	/**
	 * AddRouteNumber appends one entry rather than replacing the list, and AddHaz and
	 * AddVehicleType work the same way. The stored entries are read back as a list address through
	 * the matching getters below.
	 */
	public final static native void SwigRoad_AddRouteNumber(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetSpeedInfo(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetCountryInLang(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetCurrency(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetDistanceUnits(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_SetLanguage(long jarg1, SwigRoad jarg1_, String jarg2);
	public final static native void SwigRoad_SetTruckDesig(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetStateOversized(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_SetNationalNetwork(long jarg1, SwigRoad jarg1_, boolean jarg2);
	public final static native void SwigRoad_AddHaz(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native void SwigRoad_AddVehicleType(long jarg1, SwigRoad jarg1_, int jarg2);
	public final static native String SwigRoad_GetRoadName(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetCity(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetRegion(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetCountry(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetZip(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetState(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetRoadClass(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetRoadSubClass(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetMinimumAddress(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetMaximumAddress(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetIsUnnamedRoad(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetIsUrban(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetSpeedLimit(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetTruckSpeedLimit(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetHasToll(long jarg1, SwigRoad jarg1_);
	public final static native short SwigRoad_GetLength(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetDriveSide(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetTrailersForbidden(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetCommercialProhibited(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetOvertakingProhibited(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetOversizedAccess(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetPropaneRestricted(long jarg1, SwigRoad jarg1_);
	public final static native short SwigRoad_GetHeight(long jarg1, SwigRoad jarg1_);
	public final static native short SwigRoad_GetWidth(long jarg1, SwigRoad jarg1_);
	public final static native short SwigRoad_GetWeight(long jarg1, SwigRoad jarg1_);
	public final static native short SwigRoad_GetWeightPerAxle(long jarg1, SwigRoad jarg1_);
	/**
	 * The route numbers come back only as an address. Reading them means wrapping it in a
	 * SwigRouteNumberList proxy and calling Count and Get, whose int index narrows the long count.
	 */
	public final static native long SwigRoad_GetRouteNumbers(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetSpeedInfo(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetCountryInLang(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetCurrency(long jarg1, SwigRoad jarg1_);
	public final static native int SwigRoad_GetDistanceUnits(long jarg1, SwigRoad jarg1_);
	public final static native String SwigRoad_GetLanguage(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetIsTruckDesignated(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetIsStateOversized(long jarg1, SwigRoad jarg1_);
	public final static native boolean SwigRoad_GetIsInNationalNetwork(long jarg1, SwigRoad jarg1_);
	/**
	 * Vehicle types and the hazmat list are returned as raw addresses like the route numbers.
	 * Their element types are not visible at this level.
	 */
	public final static native long SwigRoad_GetVehicleTypes(long jarg1, SwigRoad jarg1_);
	public final static native long SwigRoad_GetHazmatList(long jarg1, SwigRoad jarg1_);
	public final static native long new_SwigRoad();
	public final static native void delete_SwigRoad(long jarg1);
	public final static native void SwigRouteNumberList_Add(long jarg1, SwigRouteNumberList jarg1_, String jarg2);
	public final static native void delete_SwigRouteNumberList(long jarg1);
	public final static native long SwigRouteNumberList_Count(long jarg1, SwigRouteNumberList jarg1_);
	/**
	 * Get returns a fresh Java String for the entry at the given int index; the list itself stays
	 * native. Any index check is done natively.
	 */
	public final static native String SwigRouteNumberList_Get(long jarg1, SwigRouteNumberList jarg1_, int jarg2);
	public final static native long new_SwigRouteNumberList();
	/**
	 * SwigTruckRoad has its own native setters and getters for a subset of the truck fields on
	 * SwigRoad. The same short-width limits apply to length, height, width and weight here.
	 */
	public final static native void SwigTruckRoad_SetLength(long jarg1, SwigTruckRoad jarg1_, short jarg2);
	public final static native void SwigTruckRoad_SetTrailer(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetCommercialProhib(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetOvertakingProhib(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetOversizedAccess(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetPropane(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetHeight(long jarg1, SwigTruckRoad jarg1_, short jarg2);
	public final static native void SwigTruckRoad_SetWidth(long jarg1, SwigTruckRoad jarg1_, short jarg2);
	public final static native void SwigTruckRoad_SetWeight(long jarg1, SwigTruckRoad jarg1_, short jarg2);
	public final static native void SwigTruckRoad_SetWeightPerAxle(long jarg1, SwigTruckRoad jarg1_, short jarg2);
	public final static native void SwigTruckRoad_SetTruckDesig(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetStateOversized(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_SetNationalNetwork(long jarg1, SwigTruckRoad jarg1_, boolean jarg2);
	public final static native void SwigTruckRoad_AddHaz(long jarg1, SwigTruckRoad jarg1_, int jarg2);
	public final static native void SwigTruckRoad_SetSpeedLimit(long jarg1, SwigTruckRoad jarg1_, int jarg2);
	public final static native boolean SwigTruckRoad_GetTrailersForbidden(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetCommercialProhibited(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetOvertakingProhibited(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetOversizedAccess(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetPropaneRestricted(long jarg1, SwigTruckRoad jarg1_);
	public final static native short SwigTruckRoad_GetHeight(long jarg1, SwigTruckRoad jarg1_);
	public final static native short SwigTruckRoad_GetWidth(long jarg1, SwigTruckRoad jarg1_);
	public final static native short SwigTruckRoad_GetWeight(long jarg1, SwigTruckRoad jarg1_);
	public final static native short SwigTruckRoad_GetWeightPerAxle(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetIsTruckDesignated(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetIsStateOversized(long jarg1, SwigTruckRoad jarg1_);
	public final static native boolean SwigTruckRoad_GetIsInNationalNetwork(long jarg1, SwigTruckRoad jarg1_);
	public final static native int SwigTruckRoad_GetSpeedLimit(long jarg1, SwigTruckRoad jarg1_);
	public final static native short SwigTruckRoad_GetLength(long jarg1, SwigTruckRoad jarg1_);
	/**
	 * The hazmat list is returned as an address, just like the SwigRoad version, and must be
	 * wrapped before its entries can be read.
	 */
	public final static native long SwigTruckRoad_GetHazmatList(long jarg1, SwigTruckRoad jarg1_);
	public final static native long new_SwigTruckRoad();
	public final static native void delete_SwigTruckRoad(long jarg1);
	public final static native void delete_SwigTMCList(long jarg1);
	/**
	 * Adds one String entry to the native list. Count, Get and the final delete work the same way
	 * as the route-number list above.
	 */
	public final static native void SwigTMCList_Add(long jarg1, SwigTMCList jarg1_, String jarg2);
	public final static native long SwigTMCList_Count(long jarg1, SwigTMCList jarg1_);
	public final static native String SwigTMCList_Get(long jarg1, SwigTMCList jarg1_, int jarg2);
	public final static native long new_SwigTMCList();
	public final static native void delete_SwigTruckWarning(long jarg1);
	public final static native long new_SwigTruckWarning__SWIG_0();
	public final static native long new_SwigTruckWarning__SWIG_1(long jarg1);
	/**
	 * The five constructor values match the getters below in type: three doubles, then two ints.
	 * Only the native signature fixes which argument fills which field, so two doubles passed in
	 * swapped order compile and run the same.
	 */
	public final static native long new_SwigTruckWarning__SWIG_2(double jarg1, double jarg2, double jarg3, int jarg4, int jarg5);
	public final static native double SwigTruckWarning_GetLat(long jarg1, SwigTruckWarning jarg1_);
	public final static native double SwigTruckWarning_GetLon(long jarg1, SwigTruckWarning jarg1_);
	public final static native double SwigTruckWarning_GetDistance(long jarg1, SwigTruckWarning jarg1_);
	public final static native int SwigTruckWarning_GetHeading(long jarg1, SwigTruckWarning jarg1_);
	public final static native int SwigTruckWarning_GetWarningType(long jarg1, SwigTruckWarning jarg1_);
	/**
	 * Category ids here and type ids from the TypeID group below are separate native constant
	 * sets. A name that appears in both need not have the same number in each, so the two getters
	 * are not interchangeable.
	 */
	public final static native int CatID_AABedAndBreakfast_get();
	public final static native int CatID_AACamping_get();
	public final static native int CatID_AADaysOut_get();
	public final static native int CatID_AAHotel_get();
	public final static native int CatID_AAGolf_get();
	public final static native int CatID_AAPub_get();
	public final static native int CatID_AARestaurant_get();
	public final static native int CatID_AS24_get();
	public final static native int CatID_ATM_get();
	public final static native int CatID_Favorites_get();
	public final static native int CatID_GasStation_get();
	public final static native int CatID_LiveSearch_get();
	public final static native int CatID_Medical_get();
	public final static native int CatID_O2_get();
	public final static native int CatID_Other_get();
	public final static native int CatID_RecentStops_get();
	public final static native int CatID_RenaultTrucks_get();
	public final static native int CatID_Scania_get();
	public final static native int CatID_SafetyCameras_get();
	public final static native int CatID_TruckServices_get();
	public final static native int CatID_TruckWarnings_get();
	public final static native int CatID_v7ac_Custom_get();
	public final static native int TypeID_AllTypes_get();
	public final static native int TypeID_AutoDealer_get();
	public final static native int TypeID_Bank_get();
	public final static native int TypeID_Hotel_get();
	public final static native int TypeID_MajorAirport_get();
	public final static native int TypeID_MinorAirport_get();
	public final static native int TypeID_Attraction_get();
	public final static native int TypeID_Recreation_get();
	public final static native int TypeID_RestArea_get();
	public final static native int TypeID_WeighStation_get();
	public final static native int TypeID_CarRental_get();
	public final static native int TypeID_EventFacility_get();
	public final static native int TypeID_BusStation_get();
	public final static native int TypeID_BusTaxiLimo_get();
	public final static native int TypeID_FerryTerminal_get();
	public final static native int TypeID_Marina_get();
	public final static native int TypeID_Parking_get();
	public final static native int TypeID_RailwayStation_get();
	public final static native int TypeID_CommuterRailStation_get();
	public final static native int TypeID_Education_get();
	public final static native int TypeID_Emergency_get();
	public final static native int TypeID_Entertainment_get();
	public final static native int TypeID_Landmark_get();
	public final static native int TypeID_GasStation_get();
	public final static native int TypeID_GenericResult_get();
	public final static native int TypeID_Government_get();
	public final static native int TypeID_Intersection_get();
	public final static native int TypeID_GeographicFeature_get();
	public final static native int TypeID_GroceryStore_get();
	public final static native int TypeID_Favorites_get();
	public final static native int TypeID_OldCustomPlace_get();
	public final static native int TypeID_LiveSearch_get();
	public final static native int TypeID_Pharmacy_get();
	public final static native int TypeID_Restaurant_get();
	public final static native int TypeID_Retail_get();
	public final static native int TypeID_SurveyAddress_get();
	public final static native int TypeID_Wikipedia_get();
	public final static native int TypeID_RenaultTrucks_get();
	public final static native int TypeID_Scania_get();
	public final static native int TypeID_TruckWarnings_get();
	public final static native int TypeID_AADaysOut_get();
	public final static native int TypeID_RecentStops_get();
	public final static native int TypeID_CustomPlace_get();
	public final static native int TypeID_NoParent_get();
	public final static native int TypeID_Other_get();
	public final static native int TypeID_Ghost_get();
	public final static native int TypeID_PlaceOfWorship_get();
	public final static native int TypeID_RVService_get();
	public final static native int TypeID_PlaceDrawerGroup_get();
	public final static native int TypeID_Medical_get();
	public final static native int TypeID_Work_get();
	public final static native int TypeID_AccidentHazard_get();
	public final static native int TypeID_RailwayCrossingProtected_get();
	public final static native int TypeID_RailwayCrossingUnprotected_get();
	public final static native int TypeID_Legal_RDM_No_Left_get();
	public final static native int TypeID_Legal_RDM_No_Right_get();
	public final static native int TypeID_Protected_Overtaking_ExtraLaneLeftSide_get();
	public final static native int TypeID_Protected_Overtaking_ExtraLaneRightSide_get();
	public final static native int TypeID_Legal_RDM_No_UTurn_get() ;
	public final static native int twLegal_RDM_No_UTurn_get();
	public final static native int TypeID_LaneMergeLeft_get();
	public final static native int TypeID_LaneMergeRight_get();
	public final static native int TypeID_LaneMergeCenter_get();
	public final static native int TypeID_SteepHillDownwards_get();
	public final static native int TypeID_LateralWind_get();
	public final static native int TypeID_SteepHillUpwards_get();
	public final static native int TypeID_RoadNarrows_get();
	public final static native int TypeID_SharpCurveRight_get();
	public final static native int TypeID_TruckRestaurant_get();
	public final static native int TypeID_RiskOfGrounding_get();
	public final static native int TypeID_TreeOverhang_get();
	public final static native int TypeID_TruckPetrolStation_get();
	public final static native int TypeID_Protected_Overtaking_ExtraLane_get();
	public final static native int TypeID_SharpCurveLeft_get();
	public final static native int TypeID_O2_get();
	public final static native int TypeID_AS24_get();
	public final static native int TypeID_AAHotel_get();
	public final static native int TypeID_AAGolf_get();
	public final static native int TypeID_AAPub_get();
	public final static native int TypeID_AABedAndBreakfast_get();
	public final static native int TypeID_AACamping_get();
	public final static native int TypeID_AARestaurant_get();
	public final static native int TypeID_DieselExhaustFluid_get();
	public final static native int TypeID_v7ac_Custom_get();
	public final static native int TypeID_ATM_get();
	public final static native int TypeID_TruckService_get();
	public final static native int TypeID_TruckStop_get();
	public final static native int TypeID_VehicleRepair_get();
	public final static native int TypeID_BridgeAndTunnel_get();
	public final static native int TypeID_BorderCrossing_get();
	public final static native int TypeID_Exit_get();
	public final static native int TypeID_HighwayExit_get();
	public final static native int TypeID_Home_get();
	public final static native int TypeID_CoyoteSafetyCamera_get();
	public final static native int TypeID_LcvLot_get();
	public final static native int TypeID_CatScale_get();
	public final static native int TypeID_Bridge_get();
	public final static native int TypeID_FrontierCrossing_get();
	public final static native int TypeID_Tunnel_get();
	public final static native int TypeID_IntermodalLarge_get();
	public final static native int TypeID_IntermodalMedium_get();
	public final static native int TypeID_IntermodalSmall_get();
	public final static native int ERROR_TYPE_get();
	public final static native int TypeID_Node_get();
	public final static native int FIRST_BRAND_TYPE_get();
	/**
	 * The E-prefixed warning getters form their own native set, even where a name resembles a
	 * TypeID above. Moving between the two sets needs an explicit mapping rather than reuse of the
	 * int.
	 */
	public final static native int ENONE_get();
	public final static native int EACCIDENTAL_HAZARD_get();
	public final static native int ERAILWAY_CROSSING_PROTECTED_get();
	public final static native int ERAILWAY_CROSSING_UNPROTECTED_get();
	public final static native int ENO_LEFT_get();
	public final static native int ENO_RIGHT_get();
	public final static native int ENO_UTURN_get();
	public final static native int EPROTECTED_OVERTAKING_EXTRA_LANE_get();
	public final static native int EPROTECTED_OVERTAKING_EXTRA_LANE_ON_LEFT_get();
	public final static native int EPROTECTED_OVERTAKING_EXTRA_LANE_ON_RIGHT_get();
	public final static native int ELANE_MERGE_LEFT_get();
	public final static native int ELANE_MERGE_RIGHT_get();
	public final static native int ELANE_MERGE_CENTER_get();
	public final static native int ELATERAL_WIND_get();
	public final static native int ESTEEP_HILL_DOWNWARDS_get();
	public final static native int ESTEEP_HILL_UPWARDS_get();
	public final static native int EROAD_NARROWS_get();
	public final static native int ESHARP_CURVE_LEFT_get();
	public final static native int ESHARP_CURVE_RIGHT_get();
	public final static native int ERISK_OF_GROUNDING_get();
	public final static native int ETREE_OVERHANG_get();
	public final static native int ETRUCK_PETROL_STATION_get();
	public final static native int ETRUCK_RESTAURANT_get();
	public final static native int ETurnCodeNone_get();
	/**
	 * ESTRAIGHT and EStraight differ only in letter case. Java names are case-sensitive, so each
	 * binds to its own native symbol. This class does not show whether their values are equal.
	 */
	public final static native int ESTRAIGHT_get();
	public final static native int EStraight_get();
	public final static native int ESLIGHT_LEFT_get();
	public final static native int ESLIGHT_RIGHT_get();
	public final static native int ETURN_LEFT_get();
	public final static native int ETURN_RIGHT_get();
	public final static native int ESHARP_LEFT_get();
	public final static native int ESHARP_RIGHT_get();
	public final static native int ELEFTSIDE_UTURN_get();
	public final static native int ERIGHTSIDE_UTURN_get();
	public final static native int ELEFTSIDE_OFFRAMP_get();
	public final static native int ERIGHTSIDE_OFFRAMP_get();
	public final static native int EMERGE_LEFT_get();
	public final static native int EMERGE_RIGHT_get();
	/**
	 * The roundabout codes come in two runs of eight, left side and right side, each covering the
	 * same eight directions. Any table keyed on these ints needs all sixteen entries.
	 */
	public final static native int EROUNDABOUT_LEFTSIDE_LEFT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_RIGHT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_SHARP_LEFT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_SHARP_RIGHT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_SLIGHT_LEFT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_SLIGHT_RIGHT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_STRAIGHT_get();
	public final static native int EROUNDABOUT_LEFTSIDE_UTURN_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_LEFT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_RIGHT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_SHARP_LEFT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_SHARP_RIGHT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_SLIGHT_LEFT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_SLIGHT_RIGHT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_STRAIGHT_get();
	public final static native int EROUNDABOUT_RIGHTSIDE_UTURN_get();
	public final static native int EDoNothing_get();
	public final static native int EIntermediateStop_get();
	/**
	 * The four point flags are separate native constants. Whether they can be combined in one
	 * value is not shown at this level.
	 */
	public final static native int ESTART_POINT_FLAG_get();
	public final static native int EEND_POINT_FLAG_get();
	public final static native int EWAYPOINT_FLAG_get();
	public final static native int EINTERMEDIATE_STOP_FLAG_get();
	public final static native int T5_get();
	public final static native int T10_get();
	public final static native int T15_get();
	public final static native int T20_get();
	public final static native int T25_get();
	public final static native int T30_get();
	public final static native int TDT_Invalid_get();
	public final static native int TDT_Incidents_get();
	public final static native int TDT_Roads_get();
	public final static native int Truck_No_Overtaking_get();
	public final static native int Truck_Roundabout_get();
	public final static native int Truck_Speed_Limit_Decrease_get();
	public final static native int GPSData_NumChannels_get();
	public final static native int GPSData_MaxPRN_get();
	public final static native int GPSData_Success_get();
	public final static native int GPSData_Error_get();
	public final static native int GPSData_SNR_Good_get();
	public final static native int GPSData_SNR_Moderate_get();
	/**
	 * These doubles are read from native code, so Java calculations that use them match the native
	 * side's numbers exactly.
	 */
	public final static native double PI_get();
	public final static native double MetersPerSec2Knots_get();
	public final static native double Rad2Deg_get();
	public final static native int SHORT_RANGE_get();
	public final static native int MEDIUM_RANGE_get();
	public final static native int LONG_RANGE_get();
	public final static native int GPSData_SNRGoodDuration_get();
	public final static native int FixModeInvalid_get();
	public final static native int FixModeNoFix_get();
	public final static native int FixMode2D_get();
	public final static native int FixMode3D_get();
	public final static native int GPSNEXT_FAIL_get();
	public final static native int GPSNEXT_DATA_IS_STALE_get();
	public final static native int GPSNEXT_DATA_DOES_NOT_EXIST_get();
	public final static native int GPSData_None_get();
	public final static native int GPSData_NMEA_get();
	public final static native int GPSData_BinarySiRF_get();
	public final static native int GPSData_BinaryConexant_get();
	public final static native int GPSData_CompassReadings_get();
	public final static native int GPSData_External_get();
	public final static native int GPSData_Iphone_get();
	public final static native int GPSData_Android_get();
	public final static native int GPSData_WindowsGCW_get();
	public final static native int GPSData_WindowsRT_get();
	public final static native int GPSData_ProgressNone_get();
	public final static native int GPSData_ProgressPoor_get();
	public final static native int GPSData_ProgressModerate_get();
	public final static native int GPSData_ProgressGood_get();
	public final static native int GPSData_ProgressFix_get();
	public final static native int GPSDevice_None_get();
	public final static native int GPSDevice_PhilipsSpot_DEPRECATED_get();
	public final static native int GPSDevice_USBTaxan_get();
	public final static native int GPSDevice_iPhoneExternal_get();
	public final static native int GPSDevice_WindowsGPSSensor_get();
	/**
	 * This is the only String among the native constant getters in the file, so each call returns
	 * a new Java String rather than a primitive.
	 */
	public final static native String GPSNMEAMsgEnd_get();
	public final static native int GPSOPEN_NOERROR_get();
	public final static native int GPSOPEN_NOPORT_get();
	public final static native int GPSOPEN_NORESOURCES_get();
	public final static native int GPSOPEN_PORT_IN_USE_get();
	public final static native int GPSOPEN_ERRUNSPECIFIED_get();
	public final static native int GPS_NORMALOPERATION_get();
	public final static native int GPSAUTOSEARCH_DORMANT_get();
	public final static native int ESETUPDORMANT_get();
	public final static native int LENSTR_Date_get();
	public final static native int LENSTR_Time_get();
	public final static native int LENSTR_Latitude_get();
	public final static native int LENSTR_Longitude_get();
	public final static native int LENSTR_Elevation_get();
	public final static native int LENSTR_Heading_get();
	public final static native int LENSTR_Speed_get();
	public final static native int LENSTR_PDOP_get();
	/**
	 * Creates a native guidance manager and returns its address. Every GuidanceMgr_ method below
	 * takes that address with its proxy, and the object must later be freed once with
	 * delete_GuidanceMgr.
	 */
	public final static native long new_GuidanceMgr();
	public final static native void delete_GuidanceMgr(long jarg1);
	public final static native int DM_Demo_get();
	public final static native int DM_NonVirtual_get();
	public final static native int DM_OtherVirtual_get();
	public final static native int DM_Track_get();
	public final static native int EChevronDisplay_None_get();
	public final static native int EChevronDisplay_CurrentRoad_get();
	public final static native int EChevronDisplay_Destination_get();
	public final static native int EChevronDisplay_Heading_get();
	public final static native int EChevronDisplay_LatLong_get();
	public final static native int EChevronDisplay_NearestTown_get();
	/**
	 * Register and Unregister act on the same manager address. This layer does not track whether
	 * the manager is currently registered, so repeated calls go straight to native code.
	 */
	public final static native void GuidanceMgr_Register(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_Unregister(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_OnUpdate(long jarg1, GuidanceMgr jarg1_, long jarg2);
	/**
	 * Fifteen numbered overloads of the same native DoCallback all take a raw long at this level. The
	 * Java proxy chooses between them by argument type, so the number each one calls must match
	 * the native overload it stands for.
	 */
	public final static native void GuidanceMgr_DoCallback__SWIG_0(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_1(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_2(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_3(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_4(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_5(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_6(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_7(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_8(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_9(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_10(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_11(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_12(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_13(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_DoCallback__SWIG_14(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_OnCallback(long jarg1, GuidanceMgr jarg1_, long jarg2, long jarg3);
	/**
	 * Each getter from here on returns only an address. Java does not check its type, so wrapping
	 * it in the wrong proxy makes later calls read native memory as a different structure.
	 */
	public final static native long GuidanceMgr_GetCurrentTruckRoadInfo(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetCurrentRoadInfo(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetLastKnownPosition(long jarg1, GuidanceMgr jarg1_);
	public final static native double GuidanceMgr_GetDistanceToDestination(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetETA(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetLaneAssistEvent(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetLaneAssistInfo(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetTurnInstructionEvent(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetTurnInstruction(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetTurnInstructionUpdate(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetCurrentLocation(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetCurrentLinkObject(long jarg1, GuidanceMgr jarg1_);
	/**
	 * The NMEA sentence is passed as a Java String and converted to native text. The long result
	 * is returned to Java unchanged.
	 */
	public final static native long GuidanceMgr_SendNMEASentence(long jarg1, GuidanceMgr jarg1_, String jarg2);
	/**
	 * The two SendGPSLocation overloads also differ in result: _0 takes a bare address and returns
	 * a long, while _1 takes an address with its SwigLocation proxy and returns nothing.
	 */
	public final static native long GuidanceMgr_SendGPSLocation__SWIG_0(long jarg1, GuidanceMgr jarg1_, long jarg2);
	public final static native void GuidanceMgr_SendGPSLocation__SWIG_1(long jarg1, GuidanceMgr jarg1_, long jarg2, SwigLocation jarg2_);
	/**
	 * The prepare call comes with and without the boolean, and FinishExternalLocations is a
	 * separate call. The activity classes at the end of the file wrap the same steps, with the
	 * boolean given to the prepare activity's constructor.
	 */
	public final static native void GuidanceMgr_PrepareForExternalLocations__SWIG_0(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native void GuidanceMgr_PrepareForExternalLocations__SWIG_1(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_FinishExternalLocations(long jarg1, GuidanceMgr jarg1_);
	/**
	 * Each setting has a set call and a read-back call that go to native state. This class keeps
	 * no Java copy, so the read reflects whatever native code holds at that moment.
	 */
	public final static native void GuidanceMgr_EnableFlowTraffic(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native boolean GuidanceMgr_IsFlowTrafficEnabled(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_EnableSafetyCamAlerts(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native boolean GuidanceMgr_AreSafetyCamAlertsEnabled(long jarg1, GuidanceMgr jarg1_);
	public final static native int GuidanceMgr_GetDistanceToSayTurnNow(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetDistanceToSayTurnNow(long jarg1, GuidanceMgr jarg1_, int jarg2);
	public final static native long GuidanceMgr_GetTMCList(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	/**
	 * Takes a boolean and two doubles and returns the coordinate list as an address. The two
	 * doubles share a type, so their order is fixed only by the native signature.
	 */
	public final static native long GuidanceMgr_GetRouteCoordinateList(long jarg1, GuidanceMgr jarg1_, boolean jarg2, double jarg3, double jarg4);
	public final static native int GuidanceMgr_GetMapMode(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetMapMode(long jarg1, GuidanceMgr jarg1_, int jarg2);
	public final static native long GuidanceMgr_GetSafetyCameraInfo(long jarg1, GuidanceMgr jarg1_);
	public final static native long GuidanceMgr_GetSafetyCameraUpdate(long jarg1, GuidanceMgr jarg1_);
	public final static native int GuidanceMgr_GetSafetyCamLookaheadLevel(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetSafetyCamLookaheadLevel(long jarg1, GuidanceMgr jarg1_, int jarg2);
	public final static native int GuidanceMgr_GetSpeedLimitThreshold(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetSpeedLimitThreshold(long jarg1, GuidanceMgr jarg1_, int jarg2);
	public final static native boolean GuidanceMgr_GetSpeedLimitWarningEnabled(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetSpeedLimitWarningEnabled(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native boolean GuidanceMgr_GetSpeedLimitAudioWarning(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetSpeedLimitAudioWarning(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native boolean GuidanceMgr_GetSpeedLimitDisplayWarning(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_SetSpeedLimitDisplayWarning(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native long GuidanceMgr_GetItineraryInfoList(long jarg1, GuidanceMgr jarg1_);
	public final static native void GuidanceMgr_DisableNavTimer(long jarg1, GuidanceMgr jarg1_, boolean jarg2);
	public final static native long new_Guidance_FinishExternalLocationsActivity();
	public final static native void delete_Guidance_FinishExternalLocationsActivity(long jarg1);
	/**
	 * Runs the finish step through the activity object made by
	 * new_Guidance_FinishExternalLocationsActivity. The prepare activity below follows the same
	 * create, run and delete pattern.
	 */
	public final static native void Guidance_FinishExternalLocationsActivity_DoActivity(long jarg1, Guidance_FinishExternalLocationsActivity jarg1_);
	public final static native long new_Guidance_PrepareExternalLocationsActivity(boolean jarg1);
	public final static native void delete_Guidance_PrepareExternalLocationsActivity(long jarg1);
	public final static native void Guidance_PrepareExternalLocationsActivity_DoActivity(long jarg1, Guidance_PrepareExternalLocationsActivity jarg1_);
	public final static native void delete_Itinerary_RouteSyncPreview(long jarg1);
	public final static native long new_SwigItineraryInfo(long jarg1);
	public final static native void delete_SwigItineraryInfo(long jarg1);
	public final static native String SwigItineraryInfo_GetInstruction(long jarg1, SwigItineraryInfo jarg1_);
	public final static native void SwigItineraryInfo_SetInstruction(long jarg1, SwigItineraryInfo jarg1_, String jarg2);
	public final static native String SwigItineraryInfo_GetDistanceOnSegment(long jarg1, SwigItineraryInfo jarg1_);
	public final static native int SwigItineraryInfo_GetTurnCode(long jarg1, SwigItineraryInfo jarg1_);
	public final static native long new_SwigItineraryInfoList();
	public final static native void delete_SwigItineraryInfoList(long jarg1);
	/**
	 * Adds an item given by address and proxy. Count and Get then read entries back, with Get
	 * returning a raw element address to be wrapped as SwigItineraryInfo.
	 */
	public final static native void SwigItineraryInfoList_Add(long jarg1, SwigItineraryInfoList jarg1_, long jarg2, SwigItineraryInfo jarg2_);
	public final static native long SwigItineraryInfoList_Count(long jarg1, SwigItineraryInfoList jarg1_);
	public final static native long SwigItineraryInfoList_Get(long jarg1, SwigItineraryInfoList jarg1_, int jarg2);
	public final static native long new_SpeedLimitInfo__SWIG_0();
	/**
	 * The three arguments match the getters below in type: int, int, boolean. The two ints share a
	 * type, so their order is fixed only by the native signature.
	 */
	public final static native long new_SpeedLimitInfo__SWIG_1(int jarg1, int jarg2, boolean jarg3);
	public final static native void delete_SpeedLimitInfo(long jarg1);
	public final static native int SpeedLimitInfo_GetSpeedLimit(long jarg1, SpeedLimitInfo jarg1_);
	public final static native int SpeedLimitInfo_GetTruckSpeedLimit(long jarg1, SpeedLimitInfo jarg1_);
	public final static native boolean SpeedLimitInfo_IsMetric(long jarg1, SpeedLimitInfo jarg1_);
	public final static native int DistanceImpact_get();
	/**
	 * Private and called only from the static initializer below, so module registration runs once
	 * per loading of this class.
	 */
	static private native void swig_module_init();
	static {
		// Runs during class initialization. If the native library is not loaded yet, the resulting
		// UnsatisfiedLinkError is an Error and escapes the initializer unchanged. The class is
		// then left unusable, and later uses fail with NoClassDefFoundError.
		swig_module_init();
	}
}
