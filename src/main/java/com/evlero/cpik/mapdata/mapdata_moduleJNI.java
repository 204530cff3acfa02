package com.evlero.cpik.mapdata;

/**
 * The static block below runs swig_module_init once, when the class first loads, before any native
 * method here is used.
 */
public class mapdata_moduleJNI {
  public final static native long new_SwigCallbackMgrMapData();
  public final static native void delete_SwigCallbackMgrMapData(long jarg1);
  /**
   * The public constructor of SwigCallbackMgrMapData always passes true for weak_global.
   */
  public final static native void SwigCallbackMgrMapData_director_connect(SwigCallbackMgrMapData obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SwigCallbackMgrMapData_change_ownership(SwigCallbackMgrMapData obj, long cptr, boolean take_or_release);
  public final static native void SwigCallbackMgrMapData_sendOnMapDataupdate(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSet jarg2_, int jarg3);
  public final static native void SwigCallbackMgrMapData_sendOnMapDataupdateSwigExplicitSwigCallbackMgrMapData(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSet jarg2_, int jarg3);
  public final static native long SwigCallbackMgrMapData_sendRegionQueryHook(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSetList jarg2_);
  public final static native long SwigCallbackMgrMapData_sendRegionQueryHookSwigExplicitSwigCallbackMgrMapData(long jarg1, SwigCallbackMgrMapData jarg1_, long jarg2, SwigMapDataSetList jarg2_);
  public final static native long new_MapDataMgr();
  public final static native void delete_MapDataMgr(long jarg1);
  public final static native void MapDataMgr_Register(long jarg1, MapDataMgr jarg1_);
  public final static native void MapDataMgr_Unregister(long jarg1, MapDataMgr jarg1_);
  public final static native void MapDataMgr_DoCallback(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native int MapDataMgr_HookMethod(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native boolean MapDataMgr_IsMapDataInstalled(long jarg1, MapDataMgr jarg1_);
  /**
   * __SWIG_0 fills a list the caller supplies; __SWIG_1 returns a new native list pointer.
   */
  public final static native void MapDataMgr_GetInstalledMapList__SWIG_0(long jarg1, MapDataMgr jarg1_, long jarg2);
  public final static native long MapDataMgr_GetInstalledMapList__SWIG_1(long jarg1, MapDataMgr jarg1_);
  public final static native long new_SwigMapDataSetList();
  public final static native void delete_SwigMapDataSetList(long jarg1);
  public final static native long SwigMapDataSetList_Get(long jarg1, SwigMapDataSetList jarg1_, int jarg2);
  public final static native long SwigMapDataSetList_Count(long jarg1, SwigMapDataSetList jarg1_);
  public final static native void SwigMapDataSetList_Add(long jarg1, SwigMapDataSetList jarg1_, long jarg2, SwigMapDataSet jarg2_);
  public final static native long new_SwigMapDataSet__SWIG_0();
  public final static native long new_SwigMapDataSet__SWIG_1(long jarg1);
  public final static native long new_SwigMapDataSet__SWIG_2(int jarg1);
  public final static native void delete_SwigMapDataSet(long jarg1);
  public final static native String SwigMapDataSet_GetSetIDString(long jarg1, SwigMapDataSet jarg1_);
  public final static native int SwigMapDataSet_GetSetID(long jarg1, SwigMapDataSet jarg1_);
  public final static native String SwigMapDataSet_GetName(long jarg1, SwigMapDataSet jarg1_);
  public final static native String SwigMapDataSet_GetVersion(long jarg1, SwigMapDataSet jarg1_);
  public final static native void SwigMapDataSet_SetID(long jarg1, SwigMapDataSet jarg1_, int jarg2);
  public final static native void SwigMapDataSet_SetName(long jarg1, SwigMapDataSet jarg1_, String jarg2);
  /**
   * The set is wrapped without ownership, so this wrapper's delete or finalizer never frees the
   * native set.
   */
  public static void SwigDirector_SwigCallbackMgrMapData_sendOnMapDataupdate(SwigCallbackMgrMapData self, long dataSetPtr, int status) {
    SwigMapDataSet dataSet = new SwigMapDataSet(dataSetPtr, false);
    self.sendOnMapDataupdate(dataSet, status);
  }
  public static long SwigDirector_SwigCallbackMgrMapData_sendRegionQueryHook(SwigCallbackMgrMapData self, long mapDataSetsPtr) {
    // The list is wrapped without ownership. If the override returns null, 0 goes back to native
    // code.
    SwigMapDataSetList mapDataSets = new SwigMapDataSetList(mapDataSetsPtr, false);
    return SwigMapDataSet.getCPtr(self.sendRegionQueryHook(mapDataSets));
  }
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
