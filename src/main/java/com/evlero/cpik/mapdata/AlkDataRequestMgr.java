/*
 * Gives Java code a handle on a native map data request manager, covering download requests,
 * automatic updates, installation and queries about installed, licensed or requested map sets.
 * Each instance carries the address of its native object and a flag saying whether it must free
 * that object. The public constructor allocates and owns a native object, while the protected one
 * adopts an existing address. Every instance method forwards that address and the wrapper itself
 * to mapdata_moduleJNI, and some turn integer results into SwigMapDownloadResponse or
 * EDataRequestDownloadQueue values. delete() ends the pairing, so it has to come after every other
 * call on the instance.
 */
package com.evlero.cpik.mapdata;

public class AlkDataRequestMgr {
  /**
   * Address of the native object; it is 0 once delete() has run, and every later call forwards
   * that 0 to native code.
   */
  private long swigCPtr;
  /**
   * When true, delete() frees the native object; when false, the native memory is left alone.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native address without allocating. Pass cMemoryOwn as false when something
   * else frees the object, or two owning wrappers would each call delete_AlkDataRequestMgr on the
   * same address.
   */
  protected AlkDataRequestMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package pass this object to native calls; a null wrapper maps to
   * address 0, so getCPtr(null) returns 0.
   */
  protected static long getCPtr(AlkDataRequestMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector reclaims the wrapper, so an owned native object that was never
   * deleted explicitly is still freed at that point.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls, or an explicit call racing the finalizer, free the
   * native object at most once; a second call finds swigCPtr at 0 and does nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        mapdata_moduleJNI.delete_AlkDataRequestMgr(swigCPtr);
      }
      // Zeroed whether or not the object was owned, so a wrapper that never owned its memory also
      // stops forwarding its old address.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native manager and takes ownership of it, so delete() or finalization frees
   * it.
   */
  public AlkDataRequestMgr() {
    this(mapdata_moduleJNI.new_AlkDataRequestMgr(), true);
  }

  public void Reset() {
    // Passing this along with the address keeps the wrapper reachable for the length of the native
    // call, so the finalizer cannot free the object mid-call. Every method below follows the same
    // pattern.
    mapdata_moduleJNI.AlkDataRequestMgr_Reset(swigCPtr, this);
  }

  public void DoMinimumTeardown() {
    mapdata_moduleJNI.AlkDataRequestMgr_DoMinimumTeardown(swigCPtr, this);
  }

  public void InitializeTimer() {
    mapdata_moduleJNI.AlkDataRequestMgr_InitializeTimer(swigCPtr, this);
  }

  /**
   * The native call returns an integer code, which swigToEnum maps to a SwigMapDownloadResponse.
   * mapSet and disabledComponents travel only as their native addresses, and getCPtr sends a null
   * argument as 0.
   */
  public SwigMapDownloadResponse Download(SWIGTYPE_p_TMapSetAttrs mapSet, SWIGTYPE_p_alk__u32 disabledComponents) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Download(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet), SWIGTYPE_p_alk__u32.getCPtr(disabledComponents)));
  }

  /**
   * Works like Download but takes a list of map sets in one call instead of a single one.
   */
  public SwigMapDownloadResponse Compose(SWIGTYPE_p_ListMgrT_TMapSetAttrs_t mapSets, SWIGTYPE_p_alk__u32 disabledComponents) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Compose(swigCPtr, this, SWIGTYPE_p_ListMgrT_TMapSetAttrs_t.getCPtr(mapSets), SWIGTYPE_p_alk__u32.getCPtr(disabledComponents)));
  }

  /**
   * Pause, Resume, Cancel and Delete each act on one map set and report the outcome as a
   * SwigMapDownloadResponse, decoded the same way as Download.
   */
  public SwigMapDownloadResponse Pause(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Pause(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet)));
  }

  public SwigMapDownloadResponse Resume(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Resume(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet)));
  }

  public SwigMapDownloadResponse Cancel(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Cancel(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet)));
  }

  public SwigMapDownloadResponse Delete(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_Delete(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet)));
  }

  public boolean RequestActive() {
    return mapdata_moduleJNI.AlkDataRequestMgr_RequestActive(swigCPtr, this);
  }

  public SwigMapDownloadResponse CancelRequest() {
    return SwigMapDownloadResponse.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_CancelRequest(swigCPtr, this));
  }

  /**
   * OnDownloadComplete and OnDownloadCancelled return the native boolean result unchanged, while
   * OnDownloadFailed returns nothing.
   */
  public boolean OnDownloadComplete(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_OnDownloadComplete(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean OnDownloadCancelled(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_OnDownloadCancelled(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public void OnDownloadFailed(SWIGTYPE_p_TMapSetAttrs mapSet) {
    mapdata_moduleJNI.AlkDataRequestMgr_OnDownloadFailed(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean AutomaticUpdateEnabled() {
    return mapdata_moduleJNI.AlkDataRequestMgr_AutomaticUpdateEnabled(swigCPtr, this);
  }

  public void EnableAutomaticUpdate() {
    mapdata_moduleJNI.AlkDataRequestMgr_EnableAutomaticUpdate(swigCPtr, this);
  }

  public void DisableAutomaticUpdate() {
    mapdata_moduleJNI.AlkDataRequestMgr_DisableAutomaticUpdate(swigCPtr, this);
  }

  /**
   * The two overloads reach separate native entry points. This one passes the map sets as a Java
   * String. The next one passes a native list address, with disabledComponents as a plain long
   * rather than a wrapped pointer as in Download.
   */
  public void SetAutomaticUpdateRequest(String mapSets) {
    mapdata_moduleJNI.AlkDataRequestMgr_SetAutomaticUpdateRequest__SWIG_0(swigCPtr, this, mapSets);
  }

  public void SetAutomaticUpdateRequest(SWIGTYPE_p_ListMgrT_TMapSetAttrs_t mapSets, long disabledComponents) {
    mapdata_moduleJNI.AlkDataRequestMgr_SetAutomaticUpdateRequest__SWIG_1(swigCPtr, this, SWIGTYPE_p_ListMgrT_TMapSetAttrs_t.getCPtr(mapSets), disabledComponents);
  }

  /**
   * The interval getters and setters pass the value through unchanged as a long, with no
   * conversion or range check in Java.
   */
  public long GetAutomaticUpdateInterval() {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetAutomaticUpdateInterval(swigCPtr, this);
  }

  public void SetAutomaticUpdateInterval(long updateInterval) {
    mapdata_moduleJNI.AlkDataRequestMgr_SetAutomaticUpdateInterval(swigCPtr, this, updateInterval);
  }

  public long GetNotificationInterval() {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetNotificationInterval(swigCPtr, this);
  }

  public void SetNotificationInterval(long notificationInterval) {
    mapdata_moduleJNI.AlkDataRequestMgr_SetNotificationInterval(swigCPtr, this, notificationInterval);
  }

  public void RequestUpdate() {
    mapdata_moduleJNI.AlkDataRequestMgr_RequestUpdate(swigCPtr, this);
  }

  public void ScheduleInstallation() {
    mapdata_moduleJNI.AlkDataRequestMgr_ScheduleInstallation(swigCPtr, this);
  }

  public void ResumeInstallation() {
    mapdata_moduleJNI.AlkDataRequestMgr_ResumeInstallation(swigCPtr, this);
  }

  /**
   * The caller supplies the list wrapper and only its address crosses to native code; the boolean
   * comes back from the native call unchanged. The other methods that take a ListMgrT wrapper work
   * the same way.
   */
  public boolean GetDirectoriesToMove(SWIGTYPE_p_ListMgrT_DirectoryPair_t directoriesToMove) {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetDirectoriesToMove(swigCPtr, this, SWIGTYPE_p_ListMgrT_DirectoryPair_t.getCPtr(directoriesToMove));
  }

  public boolean GetDirectoriesToRemove(SWIGTYPE_p_ListMgrT_ALKustring_t directoriesToRemove) {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetDirectoriesToRemove(swigCPtr, this, SWIGTYPE_p_ListMgrT_ALKustring_t.getCPtr(directoriesToRemove));
  }

  public void OnInstallationComplete() {
    mapdata_moduleJNI.AlkDataRequestMgr_OnInstallationComplete(swigCPtr, this);
  }

  /**
   * The overload without checkVersion calls a different native entry point, so what it uses for
   * that flag is set there and not here. IsMapSetRequested, IsMapSetDiscarded and CheckForUpdates
   * pair up the same way.
   */
  public boolean IsMapSetInstalled(SWIGTYPE_p_TMapSetAttrs mapSet, boolean checkVersion) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetInstalled__SWIG_0(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet), checkVersion);
  }

  public boolean IsMapSetInstalled(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetInstalled__SWIG_1(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean GetInstalledMaps(SWIGTYPE_p_ListMgrT_TMapSetAttrs_t installedMaps) {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetInstalledMaps(swigCPtr, this, SWIGTYPE_p_ListMgrT_TMapSetAttrs_t.getCPtr(installedMaps));
  }

  public boolean IsCountryInstalled(int country) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsCountryInstalled(swigCPtr, this, country);
  }

  public boolean HasInstalledData() {
    return mapdata_moduleJNI.AlkDataRequestMgr_HasInstalledData(swigCPtr, this);
  }

  /**
   * Static, so it needs no manager instance and passes no address. The returned native value is
   * wrapped with true as the second constructor argument, as GetDownloadStatus also does.
   */
  public static SWIGTYPE_p_ERegion GetCurrentRegion() {
    return new SWIGTYPE_p_ERegion(mapdata_moduleJNI.AlkDataRequestMgr_GetCurrentRegion(), true);
  }

  public boolean IsComponentInstalled(String component) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsComponentInstalled(swigCPtr, this, component);
  }

  public boolean GetInstalledComponents(SWIGTYPE_p_ListMgrT_ALKustring_t installedComponents) {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetInstalledComponents(swigCPtr, this, SWIGTYPE_p_ListMgrT_ALKustring_t.getCPtr(installedComponents));
  }

  public boolean IsMapSetLicensed(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetLicensed(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean GetLicensedMaps(SWIGTYPE_p_ListMgrT_TMapSetAttrs_t licensedMaps) {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetLicensedMaps(swigCPtr, this, SWIGTYPE_p_ListMgrT_TMapSetAttrs_t.getCPtr(licensedMaps));
  }

  public boolean DoesVersionMatchInstall(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_DoesVersionMatchInstall(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean DoesVersionMatchRequest(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_DoesVersionMatchRequest(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean IsMapSetRequested(SWIGTYPE_p_TMapSetAttrs mapSet, boolean checkVersion) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetRequested__SWIG_0(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet), checkVersion);
  }

  public boolean IsMapSetRequested(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetRequested__SWIG_1(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean IsMapSetDiscarded(SWIGTYPE_p_TMapSetAttrs mapSet, boolean checkVersion) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetDiscarded__SWIG_0(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet), checkVersion);
  }

  public boolean IsMapSetDiscarded(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_IsMapSetDiscarded__SWIG_1(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public boolean CheckForUpdates(SWIGTYPE_p_TMapSetAttrs mapSet, boolean bExactVersion) {
    return mapdata_moduleJNI.AlkDataRequestMgr_CheckForUpdates__SWIG_0(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet), bExactVersion);
  }

  public boolean CheckForUpdates(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return mapdata_moduleJNI.AlkDataRequestMgr_CheckForUpdates__SWIG_1(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet));
  }

  public SWIGTYPE_p_EDownloadStatus GetDownloadStatus(SWIGTYPE_p_TMapSetAttrs mapSet) {
    return new SWIGTYPE_p_EDownloadStatus(mapdata_moduleJNI.AlkDataRequestMgr_GetDownloadStatus(swigCPtr, this, SWIGTYPE_p_TMapSetAttrs.getCPtr(mapSet)), true);
  }

  /**
   * The queue list is passed by address, and the native return code is decoded into an
   * EDataRequestDownloadQueue by swigToEnum.
   */
  public EDataRequestDownloadQueue GetActiveDownloads(SWIGTYPE_p_ListMgrT_DownloadPackage_p_t downloadQueue) {
    return EDataRequestDownloadQueue.swigToEnum(mapdata_moduleJNI.AlkDataRequestMgr_GetActiveDownloads(swigCPtr, this, SWIGTYPE_p_ListMgrT_DownloadPackage_p_t.getCPtr(downloadQueue)));
  }

  public boolean InstallationRequired() {
    return mapdata_moduleJNI.AlkDataRequestMgr_InstallationRequired(swigCPtr, this);
  }

  /**
   * The path arrives from the native call already as a Java String, and this wrapper does no
   * conversion of its own.
   */
  public String GetDownloadPath() {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetDownloadPath(swigCPtr, this);
  }

  public String GetInstallPath() {
    return mapdata_moduleJNI.AlkDataRequestMgr_GetInstallPath(swigCPtr, this);
  }

  public void Log(String actionDesc) {
    mapdata_moduleJNI.AlkDataRequestMgr_Log(swigCPtr, this, actionDesc);
  }

  /**
   * Each constant is read once from native code by its getter when the class is initialized,
   * instead of being written as a literal here.
   */
  public final static long DRM_DC_None = mapdata_moduleJNI.AlkDataRequestMgr_DRM_DC_None_get();
  public final static long DRM_DC_POI = mapdata_moduleJNI.AlkDataRequestMgr_DRM_DC_POI_get();
  public final static long DRM_DC_Speedlimit = mapdata_moduleJNI.AlkDataRequestMgr_DRM_DC_Speedlimit_get();
  public final static long DRM_DC_Traffic = mapdata_moduleJNI.AlkDataRequestMgr_DRM_DC_Traffic_get();
}
