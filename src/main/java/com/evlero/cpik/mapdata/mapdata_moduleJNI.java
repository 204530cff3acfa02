/*
 * Declares the native entry points for the map data module, plus the static methods that native
 * code calls to reach Java callbacks. Instance entries take the raw native pointer first and then
 * the Java wrapper that holds it. This keeps the wrapper reachable, so its finalizer cannot free
 * the pointer during the call. Arguments of wrapped classes such as SwigMapDataSet also come as a
 * pointer and wrapper pair. Upcalls wrap native pointers with ownership false, so Java never frees
 * them. The static block runs swig_module_init when the class is first initialized.
 */
package com.evlero.cpik.mapdata;

public class mapdata_moduleJNI {
  /**
   * Callback manager entries. The director_connect and change_ownership pair works as in the
   * licensing module, with mem_own carrying the wrapper's ownership flag.
   */
  public final static native long new_SwigCallbackMgrMapData();
  public final static native void delete_SwigCallbackMgrMapData(long jarg1);
  public final static native void SwigCallbackMgrMapData_director_connect(SwigCallbackMgrMapData obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SwigCallbackMgrMapData_change_ownership(SwigCallbackMgrMapData obj, long cptr, boolean take_or_release);
  public final static native void SwigCallbackMgrMapData_sendOnMapDataupdate(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSet jarg2_, int jarg3);
  public final static native void SwigCallbackMgrMapData_sendOnMapDataupdateSwigExplicitSwigCallbackMgrMapData(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSet jarg2_, int jarg3);
  /**
   * Both hook entries return the chosen data set as a raw pointer, which
   * SwigCallbackMgrMapData.sendRegionQueryHook wraps with ownership true. The explicit variant
   * runs the base implementation without upcalling into Java.
   */
  public final static native long SwigCallbackMgrMapData_sendRegionQueryHook(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSetList jarg2_);
  public final static native long SwigCallbackMgrMapData_sendRegionQueryHookSwigExplicitSwigCallbackMgrMapData(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSetList jarg2_);
  /**
   * MapDataMgr entries. DoCallback and HookMethod take their opaque handle as a bare pointer with
   * no wrapper, since those handle types have no finalizer to guard against.
   */
  public final static native long new_MapDataMgr();
  public final static native void delete_MapDataMgr(long jarg1);
  public final static native void MapDataMgr_Register(long jarg1, MapDataMgr jarg1_);
  public final static native void MapDataMgr_Unregister(long jarg1, MapDataMgr jarg1_);
  public final static native void MapDataMgr_DoCallback(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native int MapDataMgr_HookMethod(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native boolean MapDataMgr_IsMapDataInstalled(long jarg1, MapDataMgr jarg1_);
  /**
   * __SWIG_0 fills a caller's list given as a bare pointer. __SWIG_1 returns a new list pointer,
   * which MapDataMgr wraps as owned.
   */
  public final static native void MapDataMgr_GetInstalledMapList__SWIG_0(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native long MapDataMgr_GetInstalledMapList__SWIG_1(long jarg1, MapDataMgr jarg1_);
  /**
   * Data set list entries: Count returns a long, Get takes an int index, and Add takes the element
   * as a pointer plus its wrapper.
   */
  public final static native long new_SwigMapDataSetList();
  public final static native void delete_SwigMapDataSetList(long jarg1);
  public final static native long SwigMapDataSetList_Get(long jarg1, SwigMapDataSetList jarg1_, int jarg2);
  public final static native long SwigMapDataSetList_Count(long jarg1, SwigMapDataSetList jarg1_);
  public final static native void SwigMapDataSetList_Add(long jarg1, SwigMapDataSetList jarg1_, long jarg2, SwigMapDataSet jarg2_);
  /**
   * Three constructor overloads take no argument, an opaque AlkDataSet pointer, or an int set ID.
   * Each returns the new object's pointer, which the SwigMapDataSet constructors wrap as owned.
   */
  public final static native long new_SwigMapDataSet__SWIG_0();
  public final static native long new_SwigMapDataSet__SWIG_1(long jarg1);
  public final static native long new_SwigMapDataSet__SWIG_2(int jarg1);
  public final static native void delete_SwigMapDataSet(long jarg1);
  /**
   * Accessors for the set's ID as text and as an int, its name and its version, followed by
   * setters for ID and name.
   */
  public final static native String SwigMapDataSet_GetSetIDString(long jarg1, SwigMapDataSet jarg1_);
  public final static native int SwigMapDataSet_GetSetID(long jarg1, SwigMapDataSet jarg1_);
  public final static native String SwigMapDataSet_GetName(long jarg1, SwigMapDataSet jarg1_);
  public final static native String SwigMapDataSet_GetVersion(long jarg1, SwigMapDataSet jarg1_);
  public final static native void SwigMapDataSet_SetID(long jarg1, SwigMapDataSet jarg1_, int jarg2);
  public final static native void SwigMapDataSet_SetName(long jarg1, SwigMapDataSet jarg1_, String jarg2);
  /**
   * Called from native code on a connected director. The data set is wrapped without ownership, so
   * deleting or finalizing it in Java only zeroes the wrapper's pointer and leaves the native
   * object alone.
   */
  public static void SwigDirector_SwigCallbackMgrMapData_sendOnMapDataupdate(SwigCallbackMgrMapData self, long dataSetPtr, int status) {
    SwigMapDataSet dataSet = new SwigMapDataSet(dataSetPtr, false);
    self.sendOnMapDataupdate(dataSet, status);
  }
  /**
   * Wraps the incoming list without ownership, runs the Java hook and returns the chosen set's raw
   * pointer. A null result from the hook becomes 0 through getCPtr.
   */
  public static long SwigDirector_SwigCallbackMgrMapData_sendRegionQueryHook(SwigCallbackMgrMapData self, long mapDataSetsPtr) {
    SwigMapDataSetList mapDataSets = new SwigMapDataSetList(mapDataSetsPtr, false);
    return SwigMapDataSet.getCPtr(self.sendRegionQueryHook(mapDataSets));
  }
  /**
   * Getter for a native int constant, read at run time.
   */
  public final static native int IC_POI_get();
  /**
   * Image component list entries. Unlike SwigMapDataSetList, its Get returns an int and its Add
   * takes an int, so elements cross as plain values.
   */
  public final static native void delete_SwigMapImageComponentList(long jarg1);
  public final static native int SwigMapImageComponentList_Get(long jarg1, SwigMapImageComponentList jarg1_, int jarg2);
  public final static native long SwigMapImageComponentList_Count(long jarg1, SwigMapImageComponentList jarg1_);
  public final static native void SwigMapImageComponentList_Add(long jarg1, SwigMapImageComponentList jarg1_, int jarg2);
  public final static native long new_SwigMapImageComponentList();
  /**
   * DirectoryPair can be built with no argument, with two strings and a boolean, or from another
   * DirectoryPair given as a pointer plus wrapper. Each of its four fields has a _set and a _get
   * entry.
   */
  public final static native void delete_DirectoryPair(long jarg1);
  public final static native long new_DirectoryPair__SWIG_0();
  public final static native long new_DirectoryPair__SWIG_1(String jarg1, String jarg2, boolean jarg3);
  public final static native long new_DirectoryPair__SWIG_2(long jarg1, DirectoryPair jarg1_);
  public final static native void DirectoryPair_m_asSource_set(long jarg1, DirectoryPair jarg1_, String jarg2);
  public final static native String DirectoryPair_m_asSource_get(long jarg1, DirectoryPair jarg1_);
  public final static native void DirectoryPair_m_asDestination_set(long jarg1, DirectoryPair jarg1_, String jarg2);
  public final static native String DirectoryPair_m_asDestination_get(long jarg1, DirectoryPair jarg1_);
  public final static native void DirectoryPair_m_bReplace_set(long jarg1, DirectoryPair jarg1_, boolean jarg2);
  public final static native boolean DirectoryPair_m_bReplace_get(long jarg1, DirectoryPair jarg1_);
  public final static native void DirectoryPair_m_bThreaded_set(long jarg1, DirectoryPair jarg1_, boolean jarg2);
  public final static native boolean DirectoryPair_m_bThreaded_get(long jarg1, DirectoryPair jarg1_);
  /**
   * DataTransferActivity: MapSet and Successful each have a no-argument overload that returns a
   * value and a one-argument overload that returns void.
   */
  public final static native void delete_DataTransferActivity(long jarg1);
  public final static native long new_DataTransferActivity__SWIG_0();
  public final static native long new_DataTransferActivity__SWIG_1(long jarg1);
  public final static native void DataTransferActivity_DoActivity(long jarg1, DataTransferActivity jarg1_);
  public final static native long DataTransferActivity_MapSet__SWIG_0(long jarg1, DataTransferActivity jarg1_);
  public final static native void DataTransferActivity_MapSet__SWIG_1(long jarg1, DataTransferActivity jarg1_, long jarg2);
  public final static native boolean DataTransferActivity_Successful__SWIG_0(long jarg1, DataTransferActivity jarg1_);
  public final static native void DataTransferActivity_Successful__SWIG_1(long jarg1, DataTransferActivity jarg1_, boolean jarg2);
  /**
   * DataTransferParams is built from a bare pointer plus a DataTransferActivity pointer and
   * wrapper, and its Activity and Directories entries return bare pointers.
   */
  public final static native void delete_DataTransferParams(long jarg1);
  public final static native long new_DataTransferParams(long jarg1, long jarg2, DataTransferActivity jarg2_);
  public final static native void DataTransferParams_ThreadReadyMe(long jarg1, DataTransferParams jarg1_);
  public final static native long DataTransferParams_Activity(long jarg1, DataTransferParams jarg1_);
  public final static native long DataTransferParams_Directories(long jarg1, DataTransferParams jarg1_);
  /**
   * DataRequestActivity and DataRequestResetAction each have a constructor, a delete and one
   * action entry.
   */
  public final static native void delete_DataRequestActivity(long jarg1);
  public final static native long new_DataRequestActivity();
  public final static native void DataRequestActivity_DoActivity(long jarg1, DataRequestActivity jarg1_);
  public final static native void delete_DataRequestResetAction(long jarg1);
  public final static native long new_DataRequestResetAction(long jarg1, long jarg2);
  public final static native void DataRequestResetAction_Do(long jarg1, DataRequestResetAction jarg1_);
  /**
   * AlkDataRequestMgr entries. Download, Compose, Pause, Resume, Cancel and Delete return int
   * results and take their arguments as bare pointers.
   */
  public final static native void delete_AlkDataRequestMgr(long jarg1);
  public final static native long new_AlkDataRequestMgr();
  public final static native void AlkDataRequestMgr_Reset(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_DoMinimumTeardown(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_InitializeTimer(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native int AlkDataRequestMgr_Download(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, long jarg3);
  public final static native int AlkDataRequestMgr_Compose(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, long jarg3);
  public final static native int AlkDataRequestMgr_Pause(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native int AlkDataRequestMgr_Resume(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native int AlkDataRequestMgr_Cancel(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native int AlkDataRequestMgr_Delete(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_RequestActive(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native int AlkDataRequestMgr_CancelRequest(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native boolean AlkDataRequestMgr_OnDownloadComplete(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_OnDownloadCancelled(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native void AlkDataRequestMgr_OnDownloadFailed(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_AutomaticUpdateEnabled(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_EnableAutomaticUpdate(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_DisableAutomaticUpdate(long jarg1, AlkDataRequestMgr jarg1_);
  /**
   * Two ways to set the automatic update request: one takes a string, the other takes two bare
   * pointers.
   */
  public final static native void AlkDataRequestMgr_SetAutomaticUpdateRequest__SWIG_0(long jarg1, AlkDataRequestMgr jarg1_, String jarg2);
  public final static native void AlkDataRequestMgr_SetAutomaticUpdateRequest__SWIG_1(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, long jarg3);
  /**
   * Interval getters and setters carry their values as long.
   */
  public final static native long AlkDataRequestMgr_GetAutomaticUpdateInterval(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_SetAutomaticUpdateInterval(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native long AlkDataRequestMgr_GetNotificationInterval(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_SetNotificationInterval(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native void AlkDataRequestMgr_RequestUpdate(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_ScheduleInstallation(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_ResumeInstallation(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native boolean AlkDataRequestMgr_GetDirectoriesToMove(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_GetDirectoriesToRemove(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native void AlkDataRequestMgr_OnInstallationComplete(long jarg1, AlkDataRequestMgr jarg1_);
  /**
   * For IsMapSetInstalled, IsMapSetRequested, IsMapSetDiscarded and CheckForUpdates, __SWIG_0 adds
   * a trailing boolean and __SWIG_1 omits it.
   */
  public final static native boolean AlkDataRequestMgr_IsMapSetInstalled__SWIG_0(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, boolean jarg3);
  public final static native boolean AlkDataRequestMgr_IsMapSetInstalled__SWIG_1(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_GetInstalledMaps(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_IsCountryInstalled(long jarg1, AlkDataRequestMgr jarg1_, int jarg2);
  public final static native boolean AlkDataRequestMgr_HasInstalledData(long jarg1, AlkDataRequestMgr jarg1_);
  /**
   * Takes no object pointer or wrapper, so it runs without an AlkDataRequestMgr instance.
   */
  public final static native long AlkDataRequestMgr_GetCurrentRegion();
  public final static native boolean AlkDataRequestMgr_IsComponentInstalled(long jarg1, AlkDataRequestMgr jarg1_, String jarg2);
  public final static native boolean AlkDataRequestMgr_GetInstalledComponents(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_IsMapSetLicensed(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_GetLicensedMaps(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_DoesVersionMatchInstall(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_DoesVersionMatchRequest(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_IsMapSetRequested__SWIG_0(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, boolean jarg3);
  public final static native boolean AlkDataRequestMgr_IsMapSetRequested__SWIG_1(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_IsMapSetDiscarded__SWIG_0(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, boolean jarg3);
  public final static native boolean AlkDataRequestMgr_IsMapSetDiscarded__SWIG_1(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_CheckForUpdates__SWIG_0(long jarg1, AlkDataRequestMgr jarg1_, long jarg2, boolean jarg3);
  public final static native boolean AlkDataRequestMgr_CheckForUpdates__SWIG_1(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native long AlkDataRequestMgr_GetDownloadStatus(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native int AlkDataRequestMgr_GetActiveDownloads(long jarg1, AlkDataRequestMgr jarg1_, long jarg2);
  public final static native boolean AlkDataRequestMgr_InstallationRequired(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native String AlkDataRequestMgr_GetDownloadPath(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native String AlkDataRequestMgr_GetInstallPath(long jarg1, AlkDataRequestMgr jarg1_);
  public final static native void AlkDataRequestMgr_Log(long jarg1, AlkDataRequestMgr jarg1_, String jarg2);
  /**
   * Getters for native constants, returned as long and read at run time.
   */
  public final static native long AlkDataRequestMgr_DRM_DC_None_get();
  public final static native long AlkDataRequestMgr_DRM_DC_POI_get();
  public final static native long AlkDataRequestMgr_DRM_DC_Speedlimit_get();
  public final static native long AlkDataRequestMgr_DRM_DC_Traffic_get();
  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized, before any native entry or upcall here is used.
    swig_module_init();
  }
}
