/*
 * Declares every native entry point of the engine module, plus the static up-call methods that
 * native code invokes on Java callback objects. Proxy classes call the natives with a raw address,
 * usually followed by the proxy itself; new_ calls return a freshly created object's address and
 * delete_ calls free one. Native callbacks enter through the SwigDirector_ methods, which forward
 * to a Java subclass of SwigCallbackMgrCopilot. The Java side holds no state here, and the one
 * ordering rule is that the native library be loaded before this class initializes, because the
 * static block calls into it.
 */
package com.evlero.cpik;

/**
 * JNI binds each native method by its fully qualified class name plus method name, so renaming
 * this class, its package or any method here breaks the link, which shows up as an
 * UnsatisfiedLinkError at first use.
 */
public class copilot_moduleJNI {
  /**
   * The engine's singletons: GetCPIKGlobals and GetCPIK return addresses the engine keeps and owns,
   * as do the manager getters of CPIK.
   */
  public final static native long CPIKGlobals_GetCPIKGlobals();
  /**
   * Takes the global object's address plus its proxy; passing the proxy keeps the Java object
   * reachable while the call runs, so its finalizer cannot free the native object mid-call. The
   * same address-then-proxy pair leads every instance method below.
   */
  public final static native long CPIKGlobals_GetCPIK(long jarg1, CPIKGlobals jarg1_);
  /**
   * CPIKGlobals.delete calls this only for a proxy that owns its object, and GetCPIKGlobals and
   * GetCPIK always build proxies that do not.
   */
  public final static native void delete_CPIKGlobals(long jarg1);
  /**
   * Each manager getter returns an address or 0; CPIK maps 0 to null and wraps any other value in
   * a non-owning proxy.
   */
  public final static native long CPIK_GetCopilotMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetTripMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetGuidanceMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetUiNavMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetSoundMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetLicensingMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetGeofenceMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetMapDataMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetOptimizationMgr(long jarg1, CPIK jarg1_);
  public final static native long CPIK_GetCustomerMgr(long jarg1, CPIK jarg1_);
  /**
   * Reached from CPIK.delete only for an owning proxy, which GetCPIK never creates.
   */
  public final static native void delete_CPIK(long jarg1);
  /**
   * Unlike the object lists below, this Get returns a Java String directly, so its result needs no
   * proxy and no delete. Across the list types, Get takes an int index while Count returns a long,
   * so code that keeps the count in an int variable has to cast it; SwigPOICategoryIDList is the
   * one list whose Count already returns int.
   */
  public final static native String SwigALKustringList_Get(long jarg1, SwigALKustringList jarg1_, int jarg2);
  public final static native long SwigALKustringList_Count(long jarg1, SwigALKustringList jarg1_);
  public final static native void SwigALKustringList_Add(long jarg1, SwigALKustringList jarg1_, String jarg2);
  /**
   * Returns the address of a new empty list; whoever wraps it must pass that address to
   * delete_SwigALKustringList exactly once, since a second free of the same native object is
   * undefined.
   */
  public final static native long new_SwigALKustringList();
  public final static native void delete_SwigALKustringList(long jarg1);
  /**
   * Enum values are read from the native library at run time instead of being written into Java,
   * so Java code always sees the numbers the native side uses. Each getter takes no arguments and
   * works any time after this class has initialized.
   */
  public final static native int SwigGeocodeType_EXACT_MATCH_get();
  public final static native int SwigGeocodeType_BEST_MATCH_get();
  public final static native String SwigPOICategory_GetName(long jarg1, SwigPOICategory jarg1_);
  public final static native int SwigPOICategory_GetID(long jarg1, SwigPOICategory jarg1_);
  public final static native long new_SwigPOICategory(int jarg1, String jarg2);
  public final static native void delete_SwigPOICategory(long jarg1);
  /**
   * Place error codes, fetched the same way; SwigPlaceErrorList stores them as plain ints, so its
   * Get and Add carry these values with no proxy involved.
   */
  public final static native int SwigPlaceError_PARSE_NOTOKEN_get();
  public final static native int SwigPlaceError_PARSE_STATEONLY_get();
  public final static native int SwigPlaceError_PARSE_BADZIP_get();
  public final static native int SwigPlaceError_CALC_BADSTATE_get();
  public final static native int SwigPlaceError_CALC_BADZIP_get();
  public final static native int SwigPlaceError_CALC_BADCITY_get();
  public final static native int SwigPlaceError_CALC_STATEZIP_get();
  public final static native int SwigPlaceError_CALC_CITYZIP_get();
  public final static native int SwigPlaceError_CALC_NOEXACT_get();
  public final static native int SwigPlaceError_CALC_NOZIPS_get();
  public final static native int SwigPlaceError_CALC_NOGRIDS_get();
  public final static native int SwigPlaceError_CALC_POBOXNOADDR_get();
  public final static native int SwigPlaceError_CALC_DIFFADDRLATLONG_get();
  public final static native int SwigPlaceError_CALC_BADSPLC_get();
  public final static native int SwigPlaceErrorList_Get(long jarg1, SwigPlaceErrorList jarg1_, int jarg2);
  public final static native void SwigPlaceErrorList_Add(long jarg1, SwigPlaceErrorList jarg1_, int jarg2);
  public final static native long SwigPlaceErrorList_Count(long jarg1, SwigPlaceErrorList jarg1_);
  public final static native long new_SwigPlaceErrorList();
  public final static native void delete_SwigPlaceErrorList(long jarg1);
  /**
   * GetSwigStop, GetStopImpl and GetPOIFeatures hand back raw long addresses, while the other
   * favorite getters return Java values directly.
   */
  public final static native long SwigFavorite_GetSwigStop(long jarg1, SwigFavorite jarg1_);
  /**
   * The numeric suffix marks the overload of GetType that takes only the object.
   */
  public final static native int SwigFavorite_GetType__SWIG_0(long jarg1, SwigFavorite jarg1_);
  public final static native long SwigFavorite_GetStopImpl(long jarg1, SwigFavorite jarg1_);
  public final static native long SwigFavorite_GetPOIFeatures(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetName(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetStreetAddress(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetCity(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetState(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetCountry(long jarg1, SwigFavorite jarg1_);
  public final static native String SwigFavorite_GetZipCode(long jarg1, SwigFavorite jarg1_);
  public final static native int SwigFavorite_GetLatitude(long jarg1, SwigFavorite jarg1_);
  public final static native int SwigFavorite_GetLongitude(long jarg1, SwigFavorite jarg1_);
  public final static native void SwigFavorite_SetName(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetAddress(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetCity(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetState(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetCountry(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetPostalCode(long jarg1, SwigFavorite jarg1_, String jarg2);
  public final static native void SwigFavorite_SetLatitude(long jarg1, SwigFavorite jarg1_, double jarg2);
  public final static native void SwigFavorite_SetLongitude(long jarg1, SwigFavorite jarg1_, double jarg2);
  public final static native void SwigFavorite_SetType(long jarg1, SwigFavorite jarg1_, int jarg2);
  public final static native void SwigFavorite_Geocode(long jarg1, SwigFavorite jarg1_);
  /**
   * Four constructor overloads share one native name and are told apart by the __SWIG_n suffix: _0
   * takes nothing, _1 an address and an int, and _2 and _3 one address each. Each returns the
   * address of a new object.
   */
  public final static native long new_SwigFavorite__SWIG_0();
  public final static native long new_SwigFavorite__SWIG_1(long jarg1, int jarg2);
  public final static native long new_SwigFavorite__SWIG_2(long jarg1);
  public final static native long new_SwigFavorite__SWIG_3(long jarg1);
  public final static native void delete_SwigFavorite(long jarg1);
  /**
   * Get returns an element's address, not a Java object; Add takes the element as an address plus
   * its proxy, so the element's Java wrapper stays reachable during the call.
   */
  public final static native long SwigAlertList_Get(long jarg1, SwigAlertList jarg1_, int jarg2);
  public final static native long SwigAlertList_Count(long jarg1, SwigAlertList jarg1_);
  public final static native void SwigAlertList_Add(long jarg1, SwigAlertList jarg1_, long jarg2, SwigAlert jarg2_);
  public final static native long new_SwigAlertList();
  public final static native void delete_SwigAlertList(long jarg1);
  public final static native String SwigAlert_GetDescription(long jarg1, SwigAlert jarg1_);
  public final static native int SwigAlert_GetTypeId(long jarg1, SwigAlert jarg1_);
  public final static native double SwigAlert_GetLatitude(long jarg1, SwigAlert jarg1_);
  public final static native double SwigAlert_GetLongitude(long jarg1, SwigAlert jarg1_);
  public final static native double SwigAlert_GetDistanceAway(long jarg1, SwigAlert jarg1_);
  public final static native double SwigAlert_GetDistanceOffRoute(long jarg1, SwigAlert jarg1_);
  public final static native double SwigAlert_GetDistanceToDestination(long jarg1, SwigAlert jarg1_);
  public final static native int SwigAlert_GetHeading(long jarg1, SwigAlert jarg1_);
  /**
   * The only SwigAlert constructor takes an existing address, and no setters are declared, so Java
   * can only read an alert's fields.
   */
  public final static native long new_SwigAlert(long jarg1);
  public final static native void delete_SwigAlert(long jarg1);
  /**
   * CopilotMgr declares config methods with the same names and parameters further down, so both
   * classes expose one config interface; each setter takes a key, a value and a trailing boolean
   * and returns an int, all passed through untouched by Java.
   */
  public final static native int ConfigurationMgr_SetBoolConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native int ConfigurationMgr_SetIntConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2, int jarg3, boolean jarg4);
  public final static native int ConfigurationMgr_SetStringConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native int ConfigurationMgr_GetConfigType(long jarg1, ConfigurationMgr jarg1_, String jarg2);
  public final static native boolean ConfigurationMgr_GetBoolConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2);
  public final static native int ConfigurationMgr_GetIntConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2);
  public final static native String ConfigurationMgr_GetStringConfig(long jarg1, ConfigurationMgr jarg1_, String jarg2);
  public final static native long new_ConfigurationMgr();
  public final static native void delete_ConfigurationMgr(long jarg1);
  /**
   * _Class takes no object and returns a String, so it is a per-class value; ContactListQueryEvent
   * and POISearchUpdateEvent have the same static call.
   */
  public final static native String ContactListEvent_Class();
  /**
   * The p_ContactList field is exposed as a set and a get that move a raw address, so Java sees
   * the contact list only as a long.
   */
  public final static native void ContactListEvent_p_ContactList_set(long jarg1, ContactListEvent jarg1_, long jarg2);
  public final static native long ContactListEvent_p_ContactList_get(long jarg1, ContactListEvent jarg1_);
  public final static native long new_ContactListEvent();
  public final static native void delete_ContactListEvent(long jarg1);
  public final static native String SwigMapStop_GetName(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetAddress(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetCity(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetState(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetCountry(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetCounty(long jarg1, SwigMapStop jarg1_);
  public final static native String SwigMapStop_GetZip(long jarg1, SwigMapStop jarg1_);
  public final static native double SwigMapStop_GetLongitude(long jarg1, SwigMapStop jarg1_);
  public final static native double SwigMapStop_GetLatitude(long jarg1, SwigMapStop jarg1_);
  public final static native boolean SwigMapStop_GetIsDestination(long jarg1, SwigMapStop jarg1_);
  /**
   * Like SwigAlert, SwigMapStop is built only from an existing address and has only getters.
   */
  public final static native long new_SwigMapStop(long jarg1);
  public final static native void delete_SwigMapStop(long jarg1);
  public final static native String SwigVersionInfo_GetCpVersion(long jarg1, SwigVersionInfo jarg1_);
  public final static native String SwigVersionInfo_GetDataVersion(long jarg1, SwigVersionInfo jarg1_);
  public final static native void SwigVersionInfo_SetCpVersion(long jarg1, SwigVersionInfo jarg1_, String jarg2);
  public final static native void SwigVersionInfo_SetDataVersion(long jarg1, SwigVersionInfo jarg1_, String jarg2);
  /**
   * _0 takes both version strings and _1 none; the setters let an object built by _1 be filled in
   * afterwards.
   */
  public final static native long new_SwigVersionInfo__SWIG_0(String jarg1, String jarg2);
  public final static native long new_SwigVersionInfo__SWIG_1();
  public final static native void delete_SwigVersionInfo(long jarg1);
  public final static native long SwigPOIList_Get(long jarg1, SwigPOIList jarg1_, int jarg2);
  public final static native long SwigPOIList_Count(long jarg1, SwigPOIList jarg1_);
  public final static native void SwigPOIList_Add(long jarg1, SwigPOIList jarg1_, long jarg2, SwigPOI jarg2_);
  public final static native long new_SwigPOIList();
  public final static native void delete_SwigPOIList(long jarg1);
  public final static native String SwigPOI_GetName(long jarg1, SwigPOI jarg1_);
  public final static native double SwigPOI_GetDistance(long jarg1, SwigPOI jarg1_);
  public final static native int SwigPOI_GetCategoryID(long jarg1, SwigPOI jarg1_);
  public final static native String SwigPOI_GetPhoneNumber(long jarg1, SwigPOI jarg1_);
  public final static native String SwigPOI_GetMisc(long jarg1, SwigPOI jarg1_);
  public final static native double SwigPOI_GetLatitude(long jarg1, SwigPOI jarg1_);
  public final static native double SwigPOI_GetLongitude(long jarg1, SwigPOI jarg1_);
  public final static native String SwigPOI_GetPostalCode(long jarg1, SwigPOI jarg1_);
  public final static native String SwigPOI_GetAddress(long jarg1, SwigPOI jarg1_);
  public final static native String SwigPOI_GetCity(long jarg1, SwigPOI jarg1_);
  /**
   * Positional only: six Strings, two longs, two Strings, a long and a double. Swapping two String
   * arguments still compiles, so argument order has to be checked by hand.
   */
  public final static native long new_SwigPOI__SWIG_0(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6, long jarg7, long jarg8, String jarg9, String jarg10, long jarg11, double jarg12);
  public final static native long new_SwigPOI__SWIG_1(long jarg1);
  public final static native void delete_SwigPOI(long jarg1);
  /**
   * This list has Get and Count but no Add, so Java can read such a list but not append to it.
   */
  public final static native long SwigFavoriteList_Get(long jarg1, SwigFavoriteList jarg1_, int jarg2);
  public final static native long SwigFavoriteList_Count(long jarg1, SwigFavoriteList jarg1_);
  public final static native long new_SwigFavoriteList();
  public final static native void delete_SwigFavoriteList(long jarg1);
  public final static native String SwigContact_GetName(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetPhoneNumber(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetEmailAddress(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetStreetAddress(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetCity(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetState(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetCountry(long jarg1, SwigContact jarg1_);
  public final static native String SwigContact_GetPostalCode(long jarg1, SwigContact jarg1_);
  public final static native double SwigContact_GetLatitude(long jarg1, SwigContact jarg1_);
  public final static native double SwigContact_GetLongitude(long jarg1, SwigContact jarg1_);
  public final static native void SwigContact_SetName(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetPhoneNumber(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetEmailAddress(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetStreetAddress(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetCity(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetState(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetCountry(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetPostalCode(long jarg1, SwigContact jarg1_, String jarg2);
  public final static native void SwigContact_SetLatitude(long jarg1, SwigContact jarg1_, double jarg2);
  public final static native void SwigContact_SetLongitude(long jarg1, SwigContact jarg1_, double jarg2);
  public final static native long new_SwigContact();
  public final static native void delete_SwigContact(long jarg1);
  public final static native long SwigContactList_Get(long jarg1, SwigContactList jarg1_, int jarg2);
  public final static native long SwigContactList_Count(long jarg1, SwigContactList jarg1_);
  public final static native void SwigContactList_Add(long jarg1, SwigContactList jarg1_, long jarg2, SwigContact jarg2_);
  public final static native long new_SwigContactList();
  public final static native void delete_SwigContactList(long jarg1);
  public final static native String CopilotMgr_GetAppVersion(long jarg1, CopilotMgr jarg1_);
  public final static native String CopilotMgr_GetDataVersion(long jarg1, CopilotMgr jarg1_);
  /**
   * CopilotMgr calls take the manager's address first; that address usually comes from
   * CPIK.GetCopilotMgr, whose proxy does not own it.
   */
  public final static native void CopilotMgr_RunUnitTests(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_Register(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_Unregister(long jarg1, CopilotMgr jarg1_);
  /**
   * The Get call in each of these pairs is its own native call; nothing is cached on the Java
   * side.
   */
  public final static native void CopilotMgr_SetTimeFormat(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native int CopilotMgr_GetTimeFormat(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetUnitsOfMeasure(long jarg1, CopilotMgr jarg1_, boolean jarg2);
  public final static native boolean CopilotMgr_GetUnitsOfMeasure(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetMotionLock(long jarg1, CopilotMgr jarg1_, boolean jarg2);
  public final static native boolean CopilotMgr_GetMotionLock(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetMotionLockSpeedThreshold(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native int CopilotMgr_GetMotionLockSpeedThreshold(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_EnableLockableWidgets(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_DisableLockableWidgets(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetTurnInstructionCallbackDelay(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native int CopilotMgr_GetTurnInstructionCallbackDelay(long jarg1, CopilotMgr jarg1_);
  public final static native long CopilotMgr_GetVersionInfo(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SignalMinimizeCB(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_EnableGPS(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_DisableGPS(long jarg1, CopilotMgr jarg1_);
  /**
   * AddFavorite takes a favorite as an address plus its proxy, while RemoveFavorite takes only an
   * int, so removal goes by a number rather than by object.
   */
  public final static native void CopilotMgr_AddFavorite(long jarg1, CopilotMgr jarg1_, long jarg2, SwigFavorite jarg2_);
  public final static native void CopilotMgr_RemoveFavorite(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native long CopilotMgr_GetFavoritesList(long jarg1, CopilotMgr jarg1_);
  public final static native long CopilotMgr_GetPOICategories(long jarg1, CopilotMgr jarg1_);
  /**
   * The _1 overload of each search drops the category ID list argument and is otherwise identical;
   * both return void, so results reach Java only through callbacks such as sendPOISearchResultCB.
   */
  public final static native void CopilotMgr_SearchPOIsNearLocation__SWIG_0(long jarg1, CopilotMgr jarg1_, String jarg2, long jarg3, SwigPOICategoryIDList jarg3_, double jarg4, double jarg5, long jarg6, long jarg7);
  public final static native void CopilotMgr_SearchPOIsNearLocation__SWIG_1(long jarg1, CopilotMgr jarg1_, String jarg2, long jarg3, double jarg4, double jarg5, long jarg6, long jarg7);
  public final static native void CopilotMgr_SearchPOIsAlongRoute__SWIG_0(long jarg1, CopilotMgr jarg1_, String jarg2, long jarg3, SwigPOICategoryIDList jarg3_, long jarg4);
  public final static native void CopilotMgr_SearchPOIsAlongRoute__SWIG_1(long jarg1, CopilotMgr jarg1_, String jarg2, long jarg3, long jarg4);
  public final static native void CopilotMgr_CancelPOISearch(long jarg1, CopilotMgr jarg1_);
  /**
   * These Config*Val calls take two Strings before the value, while the Set*Config calls below
   * take a single key and a trailing boolean; the two families have different signatures and
   * cannot be swapped for each other.
   */
  public final static native void CopilotMgr_ConfigSetIntVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3, int jarg4);
  public final static native int CopilotMgr_ConfigGetIntVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3);
  public final static native void CopilotMgr_ConfigSetStringVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native String CopilotMgr_ConfigGetStringVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3);
  public final static native void CopilotMgr_ConfigSetBoolVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native boolean CopilotMgr_ConfigGetBoolVal(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3);
  public final static native int CopilotMgr_GetCopilotRegion(long jarg1, CopilotMgr jarg1_);
  public final static native int CopilotMgr_GetPlatform(long jarg1, CopilotMgr jarg1_);
  public final static native int CopilotMgr_GetUnitTestSleepMultiplier(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_ResetCfgFileState(long jarg1, CopilotMgr jarg1_);
  public final static native boolean CopilotMgr_BuildRequiresInitialEnterpriseUpgradeKey(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetPOIAlertsEnabled(long jarg1, CopilotMgr jarg1_, boolean jarg2);
  public final static native boolean CopilotMgr_GetPOIAlertsEnabled(long jarg1, CopilotMgr jarg1_);
  public final static native int CopilotMgr_GetPOIAlertLocation(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetPOIAlertLocation(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native void CopilotMgr_SetPOIAlertDistance(long jarg1, CopilotMgr jarg1_, int jarg2);
  public final static native int CopilotMgr_GetPOIAlertDistance(long jarg1, CopilotMgr jarg1_);
  public final static native long CopilotMgr_GetPOIAlertCategories(long jarg1, CopilotMgr jarg1_);
  public final static native void CopilotMgr_SetPOIAlertCategories(long jarg1, CopilotMgr jarg1_, long jarg2, SwigPOICategoryList jarg2_);
  public final static native int CopilotMgr_SetBoolConfig(long jarg1, CopilotMgr jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native int CopilotMgr_SetIntConfig(long jarg1, CopilotMgr jarg1_, String jarg2, int jarg3, boolean jarg4);
  public final static native int CopilotMgr_SetStringConfig(long jarg1, CopilotMgr jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native int CopilotMgr_GetConfigType(long jarg1, CopilotMgr jarg1_, String jarg2);
  public final static native boolean CopilotMgr_GetBoolConfig(long jarg1, CopilotMgr jarg1_, String jarg2);
  public final static native int CopilotMgr_GetIntConfig(long jarg1, CopilotMgr jarg1_, String jarg2);
  public final static native String CopilotMgr_GetStringConfig(long jarg1, CopilotMgr jarg1_, String jarg2);
  /**
   * Hands native code the callback object as an address plus its proxy; how long the Java callback
   * stays reachable after this call depends on the reference mode chosen in director_connect.
   */
  public final static native void CopilotMgr_SetCallbackMgr(long jarg1, CopilotMgr jarg1_, long jarg2, SwigCallbackMgrCopilot jarg2_);
  /**
   * Key events travel as a plain Object, so Java performs no type check on them; SendKeyMultipleCB
   * adds a second int before the event, in the same order as the sendOnKeyMultiple up-call.
   */
  public final static native void CopilotMgr_SendKeyDownCB(long jarg1, CopilotMgr jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void CopilotMgr_SendKeyLongPressCB(long jarg1, CopilotMgr jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void CopilotMgr_SendKeyMultipleCB(long jarg1, CopilotMgr jarg1_, int jarg2, int jarg3, Object jarg4, boolean jarg5);
  public final static native void CopilotMgr_SendKeyUpCB(long jarg1, CopilotMgr jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void CopilotMgr_SendKeyPressedCB(long jarg1, CopilotMgr jarg1_, Object jarg2);
  public final static native void CopilotMgr_SendKeyReleasedCB(long jarg1, CopilotMgr jarg1_, Object jarg2);
  public final static native void CopilotMgr_SendKeyTypedCB(long jarg1, CopilotMgr jarg1_, Object jarg2);
  /**
   * Creates a separate native CopilotMgr; unlike the one from CPIK, this address belongs to
   * whoever wraps it and must reach delete_CopilotMgr once.
   */
  public final static native long new_CopilotMgr();
  public final static native void delete_CopilotMgr(long jarg1);
  public final static native long SwigPOICategoryList_Get(long jarg1, SwigPOICategoryList jarg1_, int jarg2);
  public final static native long SwigPOICategoryList_Count(long jarg1, SwigPOICategoryList jarg1_);
  public final static native void SwigPOICategoryList_Add(long jarg1, SwigPOICategoryList jarg1_, long jarg2, SwigPOICategory jarg2_);
  public final static native long new_SwigPOICategoryList();
  public final static native void delete_SwigPOICategoryList(long jarg1);
  /**
   * Its elements are plain int IDs, filled with Add and then passed to the _0 search overloads.
   */
  public final static native int SwigPOICategoryIDList_Get(long jarg1, SwigPOICategoryIDList jarg1_, int jarg2);
  public final static native int SwigPOICategoryIDList_Count(long jarg1, SwigPOICategoryIDList jarg1_);
  public final static native void SwigPOICategoryIDList_Add(long jarg1, SwigPOICategoryIDList jarg1_, int jarg2);
  public final static native long new_SwigPOICategoryIDList();
  public final static native void delete_SwigPOICategoryIDList(long jarg1);
  /**
   * Each callback appears twice. The plain call dispatches through the native virtual method,
   * which reaches a Java override through the director, while the SwigExplicit twin runs the
   * native base implementation directly. A Java subclass that calls super must end up on the twin,
   * or the call would come straight back into its own override and recurse.
   */
  public final static native boolean SwigCallbackMgrCopilot_sendShouldUseCustomContactListHook(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_sendShouldUseCustomContactListHookSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native long SwigCallbackMgrCopilot_sendCustomContactListHook(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native long SwigCallbackMgrCopilot_sendCustomContactListHookSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControl(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControlSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_showOverSpeedWarning(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, int jarg3);
  public final static native boolean SwigCallbackMgrCopilot_showOverSpeedWarningSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, int jarg3);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteAddedCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavorite jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteAddedCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavorite jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteEditedCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavorite jarg2_, long jarg3, SwigFavorite jarg3_);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteEditedCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavorite jarg2_, long jarg3, SwigFavorite jarg3_);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteDeletedCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavoriteList jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendFavoriteDeletedCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigFavoriteList jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendMapStopClickedCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigMapStop jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendMapStopClickedCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigMapStop jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendCPStartupCB(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendCPStartupCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendCPShuttingDownCB(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendCPShuttingDownCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendCPMinimizeCB(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendCPMinimizeCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native void SwigCallbackMgrCopilot_sendPOISearchResultCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigPOIList jarg2_, boolean jarg3);
  public final static native void SwigCallbackMgrCopilot_sendPOISearchResultCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigPOIList jarg2_, boolean jarg3);
  public final static native void SwigCallbackMgrCopilot_sendPOIAlertCB(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigAlertList jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendPOIAlertCBSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2, SwigAlertList jarg2_);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyDown(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyDownSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyLongPress(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyLongPressSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyMultiple(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, int jarg3, Object jarg4, boolean jarg5);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyMultipleSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, int jarg3, Object jarg4, boolean jarg5);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyUp(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendOnKeyUpSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, int jarg2, Object jarg3, boolean jarg4);
  public final static native void SwigCallbackMgrCopilot_sendKeyPressed(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_sendKeyPressedSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_sendKeyReleased(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_sendKeyReleasedSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_sendKeyTyped(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_sendKeyTypedSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, Object jarg2);
  public final static native void SwigCallbackMgrCopilot_testVoidPtr(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2);
  public final static native void SwigCallbackMgrCopilot_testVoidPtrSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_, long jarg2);
  public final static native boolean SwigCallbackMgrCopilot_isListenerAvailable(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_isListenerAvailableSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_isPOIListenerAvailable(long jarg1, SwigCallbackMgrCopilot jarg1_);
  public final static native boolean SwigCallbackMgrCopilot_isPOIListenerAvailableSwigExplicitSwigCallbackMgrCopilot(long jarg1, SwigCallbackMgrCopilot jarg1_);
  /**
   * Creates the native callback object; its link to a Java object is made separately through
   * director_connect.
   */
  public final static native long new_SwigCallbackMgrCopilot();
  public final static native void delete_SwigCallbackMgrCopilot(long jarg1);
  /**
   * Binds a Java callback object to its native director. mem_own says whether the Java proxy owns
   * the native object. weak_global picks a weak global reference, which lets the Java object be
   * collected while native code still holds the director, over a strong one, which keeps it alive.
   */
  public final static native void SwigCallbackMgrCopilot_director_connect(SwigCallbackMgrCopilot obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Switches the director's hold on the Java object between strong and weak, by take_or_release,
   * when ownership of the native object moves between the two sides.
   */
  public final static native void SwigCallbackMgrCopilot_change_ownership(SwigCallbackMgrCopilot obj, long cptr, boolean take_or_release);
  /**
   * Address error codes, like the place codes, travel as plain ints in their own list type.
   */
  public final static native int SwigAddressErrorList_Get(long jarg1, SwigAddressErrorList jarg1_, int jarg2);
  public final static native void SwigAddressErrorList_Add(long jarg1, SwigAddressErrorList jarg1_, int jarg2);
  public final static native long SwigAddressErrorList_Count(long jarg1, SwigAddressErrorList jarg1_);
  public final static native long new_SwigAddressErrorList();
  public final static native void delete_SwigAddressErrorList(long jarg1);
  /**
   * Same run-time lookup as the other enum getters; the values are whatever the native side
   * returns, so code must compare against these getters and not against literal ints.
   */
  public final static native int SwigAddressError_PARSE_NOTOKEN_get();
  public final static native int SwigAddressError_PARSE_NONUM_get();
  public final static native int SwigAddressError_PARSE_NONAME_get();
  public final static native int SwigAddressError_PARSE_INVALID_get();
  public final static native int SwigAddressError_CALC_MULTOK_get();
  public final static native int SwigAddressError_CALC_NAMEMATCH_get();
  public final static native int SwigAddressError_CALC_NAMESPELL_1_get();
  public final static native int SwigAddressError_CALC_NAMESPELL_2_get();
  public final static native int SwigAddressError_CALC_NAMESPELL_3_get();
  public final static native int SwigAddressError_CALC_NAMESPELL_get();
  public final static native int SwigAddressError_CALC_ZIPMATCH_get();
  public final static native int SwigAddressError_CALC_ZIPCENT_get();
  public final static native int SwigAddressError_CALC_AFXPARITY_get();
  public final static native int SwigAddressError_CALC_AFXNOINPUT_get();
  public final static native int SwigAddressError_CALC_AFXNODATA_get();
  public final static native int SwigAddressError_CALC_AFXNOMATCH_get();
  public final static native int SwigAddressError_CALC_AFXBAD_get();
  public final static native int SwigAddressError_CALC_NUMPAR_get();
  public final static native int SwigAddressError_CALC_NUMUNKNOWN_get();
  public final static native int SwigAddressError_CALC_NUMRANGE_get();
  public final static native int SwigAddressError_CALC_TYPBAD_get();
  public final static native String ContactListQueryEvent_Class();
  public final static native long new_ContactListQueryEvent();
  public final static native void delete_ContactListQueryEvent(long jarg1);
  public final static native String POISearchUpdateEvent_Class();
  /**
   * GetEvent returns an int and the constructor takes one, so this event carries a single int
   * code.
   */
  public final static native int POISearchUpdateEvent_GetEvent(long jarg1, POISearchUpdateEvent jarg1_);
  public final static native long new_POISearchUpdateEvent(int jarg1);
  public final static native void delete_POISearchUpdateEvent(long jarg1);
  /**
   * Up-calls: native code calls these to reach a Java subclass of SwigCallbackMgrCopilot. Proxy
   * arguments arrive as addresses and are wrapped without ownership.
   */
  public static boolean SwigDirector_SwigCallbackMgrCopilot_sendShouldUseCustomContactListHook(SwigCallbackMgrCopilot jself) {
    // jself is the Java object bound through director_connect; the override's boolean goes
    // straight back to native code.
    return jself.sendShouldUseCustomContactListHook();
  }
  /**
   * The list is returned by value: native code takes a copy of what the returned proxy points at.
   */
  public static long SwigDirector_SwigCallbackMgrCopilot_sendCustomContactListHook(SwigCallbackMgrCopilot jself) {
    // getCPtr turns a null return into 0, so an override that returns null hands native code a 0
    // address.
    return SwigContactList.getCPtr(jself.sendCustomContactListHook());
  }
  public static boolean SwigDirector_SwigCallbackMgrCopilot_sendShouldUseCPIKOverSpeedControl(SwigCallbackMgrCopilot jself) {
    return jself.sendShouldUseCPIKOverSpeedControl();
  }
  public static boolean SwigDirector_SwigCallbackMgrCopilot_showOverSpeedWarning(SwigCallbackMgrCopilot jself, int currentSpeed, int speedLimit) {
    // Both speeds reach the override as the exact ints native code passed; no conversion happens
    // in Java.
    return jself.showOverSpeedWarning(currentSpeed, speedLimit);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendFavoriteAddedCB(SwigCallbackMgrCopilot jself, long pim_copilot) {
    // An override that stores this proxy past the call relies on native code keeping the favorite
    // alive, because nothing on the Java side controls its lifetime.
    jself.sendFavoriteAddedCB(new SwigFavorite(pim_copilot, false));
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendFavoriteEditedCB(SwigCallbackMgrCopilot jself, long pim_copilotBefore, long pim_copilotAfter) {
    // Before and after arrive as two separate addresses and become two separate proxies, passed in
    // that order.
    jself.sendFavoriteEditedCB(new SwigFavorite(pim_copilotBefore, false), new SwigFavorite(pim_copilotAfter, false));
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendFavoriteDeletedCB(SwigCallbackMgrCopilot jself, long swigFavoriteList) {
    jself.sendFavoriteDeletedCB(new SwigFavoriteList(swigFavoriteList, false));
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendMapStopClickedCB(SwigCallbackMgrCopilot jself, long swigMapStop) {
    jself.sendMapStopClickedCB(new SwigMapStop(swigMapStop, false));
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendCPStartupCB(SwigCallbackMgrCopilot jself) {
    // Lifecycle up-calls carry no data; the override learns only that the event happened.
    jself.sendCPStartupCB();
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendCPShuttingDownCB(SwigCallbackMgrCopilot jself) {
    jself.sendCPShuttingDownCB();
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendCPMinimizeCB(SwigCallbackMgrCopilot jself) {
    jself.sendCPMinimizeCB();
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendPOISearchResultCB(SwigCallbackMgrCopilot jself, long swigPOIList, boolean searchIsComplete) {
    // A new list proxy is built on every call, even when native code passes the same address
    // again; the completion flag goes through unchanged.
    jself.sendPOISearchResultCB(new SwigPOIList(swigPOIList, false), searchIsComplete);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendPOIAlertCB(SwigCallbackMgrCopilot jself, long swigAlertList) {
    jself.sendPOIAlertCB(new SwigAlertList(swigAlertList, false));
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendOnKeyDown(SwigCallbackMgrCopilot jself, int keyCode, Object keyEvent, boolean handledByCopilot) {
    // keyEvent is forwarded as a plain Object, so the override must cast it to the event type it
    // expects.
    jself.sendOnKeyDown(keyCode, keyEvent, handledByCopilot);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendOnKeyLongPress(SwigCallbackMgrCopilot jself, int keyCode, Object keyEvent, boolean handledByCopilot) {
    jself.sendOnKeyLongPress(keyCode, keyEvent, handledByCopilot);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendOnKeyMultiple(SwigCallbackMgrCopilot jself, int keyCode, int repeatCount, Object keyEvent, boolean handledByCopilot) {
    // repeatCount sits between keyCode and keyEvent, the same order as SendKeyMultipleCB.
    jself.sendOnKeyMultiple(keyCode, repeatCount, keyEvent, handledByCopilot);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendOnKeyUp(SwigCallbackMgrCopilot jself, int keyCode, Object keyEvent, boolean handledByCopilot) {
    jself.sendOnKeyUp(keyCode, keyEvent, handledByCopilot);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendKeyPressed(SwigCallbackMgrCopilot jself, Object keyEvent) {
    jself.sendKeyPressed(keyEvent);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendKeyReleased(SwigCallbackMgrCopilot jself, Object keyEvent) {
    jself.sendKeyReleased(keyEvent);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_sendKeyTyped(SwigCallbackMgrCopilot jself, Object keyEvent) {
    jself.sendKeyTyped(keyEvent);
  }
  public static void SwigDirector_SwigCallbackMgrCopilot_testVoidPtr(SwigCallbackMgrCopilot jself, long test) {
    // The only up-call that maps address 0 to null; the others wrap whatever address arrives, even
    // 0.
    jself.testVoidPtr((test == 0) ? null : new SWIGTYPE_p_void(test, false));
  }
  public static boolean SwigDirector_SwigCallbackMgrCopilot_isListenerAvailable(SwigCallbackMgrCopilot jself) {
    // Native code receives the override's answer directly; nothing is cached between calls.
    return jself.isListenerAvailable();
  }
  public static boolean SwigDirector_SwigCallbackMgrCopilot_isPOIListenerAvailable(SwigCallbackMgrCopilot jself) {
    return jself.isPOIListenerAvailable();
  }

  /**
   * Because this runs in the static block, a missing native library throws UnsatisfiedLinkError
   * during class initialization; the JVM then marks the class as failed, and any later use throws
   * NoClassDefFoundError. With SWIG directors, this call also looks up the SwigDirector_ methods
   * by name and signature, so those must keep their exact names and parameter lists.
   */
  private final static native void swig_module_init();
  static {
    // Runs once when the class is first initialized; the library implementing these natives must
    // be loaded before this class is touched.
    swig_module_init();
  }
}
