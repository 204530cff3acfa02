/*
 * Holds a long handle for an object reached through copilot_moduleJNI; every method passes that
 * handle and this object and returns the result directly or wrapped. It covers version queries,
 * registration, display and alert settings, favorites, POI category lookup and search, two
 * configuration interfaces (section/name pairs, and single keys with a ConfigValidationResult), a
 * callback manager, and key-event forwarding. Unlike the other wrappers here, its handle
 * constructor and getCPtr are public, so code outside the package can wrap or read a handle.
 */
package com.evlero.cpik;

public class CopilotMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Pass false for cMemoryOwn when wrapping a handle owned elsewhere. With true, delete or
   * finalization calls delete_CopilotMgr on it.
   */
  public CopilotMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CopilotMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before delete_CopilotMgr, so repeated calls, including from finalize,
   * release the handle at most once. Afterwards swigCPtr is 0, and every later call passes 0 to
   * copilot_moduleJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_CopilotMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CopilotMgr() {
    this(copilot_moduleJNI.new_CopilotMgr(), true);
  }

  public String GetAppVersion() {
    // GetAppVersion and GetDataVersion return plain strings, while GetVersionInfo below returns a
    // wrapper object.
    return copilot_moduleJNI.CopilotMgr_GetAppVersion(swigCPtr, this);
  }

  public String GetDataVersion() {
    return copilot_moduleJNI.CopilotMgr_GetDataVersion(swigCPtr, this);
  }

  public void RunUnitTests() {
    copilot_moduleJNI.CopilotMgr_RunUnitTests(swigCPtr, this);
  }

  public void Register() {
    // Register and Unregister take no arguments and return nothing, and no field in this class
    // records which was called last.
    copilot_moduleJNI.CopilotMgr_Register(swigCPtr, this);
  }

  public void Unregister() {
    copilot_moduleJNI.CopilotMgr_Unregister(swigCPtr, this);
  }

  public void SetTimeFormat(int timeFormat) {
    // timeFormat and the other int settings in this class are passed through with no range check
    // in Java.
    copilot_moduleJNI.CopilotMgr_SetTimeFormat(swigCPtr, this, timeFormat);
  }

  public int GetTimeFormat() {
    return copilot_moduleJNI.CopilotMgr_GetTimeFormat(swigCPtr, this);
  }

  public void SetUnitsOfMeasure(boolean metric) {
    copilot_moduleJNI.CopilotMgr_SetUnitsOfMeasure(swigCPtr, this, metric);
  }

  public boolean GetUnitsOfMeasure() {
    return copilot_moduleJNI.CopilotMgr_GetUnitsOfMeasure(swigCPtr, this);
  }

  public void SetMotionLock(boolean bEnable) {
    copilot_moduleJNI.CopilotMgr_SetMotionLock(swigCPtr, this, bEnable);
  }

  public boolean GetMotionLock() {
    return copilot_moduleJNI.CopilotMgr_GetMotionLock(swigCPtr, this);
  }

  public void SetMotionLockSpeedThreshold(int speed) {
    copilot_moduleJNI.CopilotMgr_SetMotionLockSpeedThreshold(swigCPtr, this, speed);
  }

  public int GetMotionLockSpeedThreshold() {
    return copilot_moduleJNI.CopilotMgr_GetMotionLockSpeedThreshold(swigCPtr, this);
  }

  public void EnableLockableWidgets() {
    copilot_moduleJNI.CopilotMgr_EnableLockableWidgets(swigCPtr, this);
  }

  public void DisableLockableWidgets() {
    copilot_moduleJNI.CopilotMgr_DisableLockableWidgets(swigCPtr, this);
  }

  public void SetTurnInstructionCallbackDelay(int delay) {
    copilot_moduleJNI.CopilotMgr_SetTurnInstructionCallbackDelay(swigCPtr, this, delay);
  }

  public int GetTurnInstructionCallbackDelay() {
    return copilot_moduleJNI.CopilotMgr_GetTurnInstructionCallbackDelay(swigCPtr, this);
  }

  public SwigVersionInfo GetVersionInfo() {
    // Each call passes true as the ownership flag for the returned wrapper. There is no zero
    // check, so a wrapper is returned even for a zero handle, unlike getP_ContactList in
    // ContactListEvent.
    return new SwigVersionInfo(copilot_moduleJNI.CopilotMgr_GetVersionInfo(swigCPtr, this), true);
  }

  public void SignalMinimizeCB() {
    copilot_moduleJNI.CopilotMgr_SignalMinimizeCB(swigCPtr, this);
  }

  public void EnableGPS() {
    copilot_moduleJNI.CopilotMgr_EnableGPS(swigCPtr, this);
  }

  public void DisableGPS() {
    copilot_moduleJNI.CopilotMgr_DisableGPS(swigCPtr, this);
  }

  public void AddFavorite(SwigFavorite swigFavorite) {
    copilot_moduleJNI.CopilotMgr_AddFavorite(swigCPtr, this, SwigFavorite.getCPtr(swigFavorite), swigFavorite);
  }

  public void RemoveFavorite(int index) {
    copilot_moduleJNI.CopilotMgr_RemoveFavorite(swigCPtr, this, index);
  }

  public SwigFavoriteList GetFavoritesList() {
    // As with GetVersionInfo, every call creates a separate owning list wrapper, so repeated calls
    // do not share one object.
    return new SwigFavoriteList(copilot_moduleJNI.CopilotMgr_GetFavoritesList(swigCPtr, this), true);
  }

  public SwigPOICategoryList GetPOICategories() {
    return new SwigPOICategoryList(copilot_moduleJNI.CopilotMgr_GetPOICategories(swigCPtr, this), true);
  }

  public void SearchPOIsNearLocation(String asPOIName, SwigPOICategoryIDList typeIDList, double dLatSearchNear, double dLonSearchNear, long radius, long maxResults) {
    // Overload taking a list of category IDs; the overload below sends a single typeID instead.
    // Both pass radius and maxResults as long and return nothing, so no results come back through
    // this call.
    copilot_moduleJNI.CopilotMgr_SearchPOIsNearLocation__SWIG_0(swigCPtr, this, asPOIName, SwigPOICategoryIDList.getCPtr(typeIDList), typeIDList, dLatSearchNear, dLonSearchNear, radius, maxResults);
  }

  public void SearchPOIsNearLocation(String asPOIName, long typeID, double dLatSearchNear, double dLonSearchNear, long radius, long maxResults) {
    copilot_moduleJNI.CopilotMgr_SearchPOIsNearLocation__SWIG_1(swigCPtr, this, asPOIName, typeID, dLatSearchNear, dLonSearchNear, radius, maxResults);
  }

  public void SearchPOIsAlongRoute(String asPOIName, SwigPOICategoryIDList typeIDList, long maxResults) {
    // Same list versus single-ID split as SearchPOIsNearLocation, without a centre point or
    // radius.
    copilot_moduleJNI.CopilotMgr_SearchPOIsAlongRoute__SWIG_0(swigCPtr, this, asPOIName, SwigPOICategoryIDList.getCPtr(typeIDList), typeIDList, maxResults);
  }

  public void SearchPOIsAlongRoute(String asPOIName, long typeID, long maxResults) {
    copilot_moduleJNI.CopilotMgr_SearchPOIsAlongRoute__SWIG_1(swigCPtr, this, asPOIName, typeID, maxResults);
  }

  public void CancelPOISearch() {
    copilot_moduleJNI.CopilotMgr_CancelPOISearch(swigCPtr, this);
  }

  public void ConfigSetIntVal(String asSection, String asValue, int val) {
    // Section/name configuration: asSection and asValue together name the setting. val is passed
    // with nothing returned, unlike the key-based setters below, which return a
    // ConfigValidationResult.
    copilot_moduleJNI.CopilotMgr_ConfigSetIntVal(swigCPtr, this, asSection, asValue, val);
  }

  public int ConfigGetIntVal(String asSection, String asValue) {
    return copilot_moduleJNI.CopilotMgr_ConfigGetIntVal(swigCPtr, this, asSection, asValue);
  }

  public void ConfigSetStringVal(String asSection, String asValue, String val) {
    copilot_moduleJNI.CopilotMgr_ConfigSetStringVal(swigCPtr, this, asSection, asValue, val);
  }

  public String ConfigGetStringVal(String asSection, String asValue) {
    return copilot_moduleJNI.CopilotMgr_ConfigGetStringVal(swigCPtr, this, asSection, asValue);
  }

  public void ConfigSetBoolVal(String asSection, String asValue, boolean val) {
    copilot_moduleJNI.CopilotMgr_ConfigSetBoolVal(swigCPtr, this, asSection, asValue, val);
  }

  public boolean ConfigGetBoolVal(String asSection, String asValue) {
    return copilot_moduleJNI.CopilotMgr_ConfigGetBoolVal(swigCPtr, this, asSection, asValue);
  }

  public int GetCopilotRegion() {
    return copilot_moduleJNI.CopilotMgr_GetCopilotRegion(swigCPtr, this);
  }

  public int GetPlatform() {
    return copilot_moduleJNI.CopilotMgr_GetPlatform(swigCPtr, this);
  }

  public int GetUnitTestSleepMultiplier() {
    return copilot_moduleJNI.CopilotMgr_GetUnitTestSleepMultiplier(swigCPtr, this);
  }

  public void ResetCfgFileState() {
    copilot_moduleJNI.CopilotMgr_ResetCfgFileState(swigCPtr, this);
  }

  public boolean BuildRequiresInitialEnterpriseUpgradeKey() {
    return copilot_moduleJNI.CopilotMgr_BuildRequiresInitialEnterpriseUpgradeKey(swigCPtr, this);
  }

  public void SetPOIAlertsEnabled(boolean bEnable) {
    copilot_moduleJNI.CopilotMgr_SetPOIAlertsEnabled(swigCPtr, this, bEnable);
  }

  public boolean GetPOIAlertsEnabled() {
    return copilot_moduleJNI.CopilotMgr_GetPOIAlertsEnabled(swigCPtr, this);
  }

  public int GetPOIAlertLocation() {
    return copilot_moduleJNI.CopilotMgr_GetPOIAlertLocation(swigCPtr, this);
  }

  public void SetPOIAlertLocation(int location) {
    copilot_moduleJNI.CopilotMgr_SetPOIAlertLocation(swigCPtr, this, location);
  }

  public void SetPOIAlertDistance(int distnace) {
    copilot_moduleJNI.CopilotMgr_SetPOIAlertDistance(swigCPtr, this, distnace);
  }

  public int GetPOIAlertDistance() {
    return copilot_moduleJNI.CopilotMgr_GetPOIAlertDistance(swigCPtr, this);
  }

  public SwigPOICategoryList GetPOIAlertCategories() {
    return new SwigPOICategoryList(copilot_moduleJNI.CopilotMgr_GetPOIAlertCategories(swigCPtr, this), true);
  }

  public void SetPOIAlertCategories(SwigPOICategoryList swigCategoryList) {
    copilot_moduleJNI.CopilotMgr_SetPOIAlertCategories(swigCPtr, this, SwigPOICategoryList.getCPtr(swigCategoryList), swigCategoryList);
  }

  public ConfigValidationResult SetBoolConfig(String asKey, boolean bVal, boolean bSet) {
    // Key-based configuration with the same signatures as ConfigurationMgr, sent through the
    // CopilotMgr_ entry points on this handle. swigToEnum throws IllegalArgumentException if the
    // returned code is not 0, 1 or 2.
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.CopilotMgr_SetBoolConfig(swigCPtr, this, asKey, bVal, bSet));
  }

  public ConfigValidationResult SetIntConfig(String asKey, int iVal, boolean bSet) {
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.CopilotMgr_SetIntConfig(swigCPtr, this, asKey, iVal, bSet));
  }

  public ConfigValidationResult SetStringConfig(String asKey, String asVal, boolean bSet) {
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.CopilotMgr_SetStringConfig(swigCPtr, this, asKey, asVal, bSet));
  }

  public ConfigType GetConfigType(String asKey) {
    // A returned code outside 0 to 3 throws IllegalArgumentException instead of mapping to
    // CONFIG_NOT_FOUND.
    return ConfigType.swigToEnum(copilot_moduleJNI.CopilotMgr_GetConfigType(swigCPtr, this, asKey));
  }

  public boolean GetBoolConfig(String asKey) {
    // The typed getters do not consult GetConfigType, so calling the wrong getter for a key is not
    // detected in Java.
    return copilot_moduleJNI.CopilotMgr_GetBoolConfig(swigCPtr, this, asKey);
  }

  public int GetIntConfig(String asKey) {
    return copilot_moduleJNI.CopilotMgr_GetIntConfig(swigCPtr, this, asKey);
  }

  public String GetStringConfig(String asKey) {
    return copilot_moduleJNI.CopilotMgr_GetStringConfig(swigCPtr, this, asKey);
  }

  public void SetCallbackMgr(SwigCallbackMgrCopilot mgr) {
    copilot_moduleJNI.CopilotMgr_SetCallbackMgr(swigCPtr, this, SwigCallbackMgrCopilot.getCPtr(mgr), mgr);
  }

  public void SendKeyDownCB(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
    // keyEvent is typed Object, so any event class is accepted here without a check. keyCode and
    // bHandledByCopilot go through unchanged.
    copilot_moduleJNI.CopilotMgr_SendKeyDownCB(swigCPtr, this, keyCode, keyEvent, bHandledByCopilot);
  }

  public void SendKeyLongPressCB(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
    copilot_moduleJNI.CopilotMgr_SendKeyLongPressCB(swigCPtr, this, keyCode, keyEvent, bHandledByCopilot);
  }

  public void SendKeyMultipleCB(int keyCode, int count, Object keyEvent, boolean bHandledByCopilot) {
    // Same as SendKeyDownCB with an added count.
    copilot_moduleJNI.CopilotMgr_SendKeyMultipleCB(swigCPtr, this, keyCode, count, keyEvent, bHandledByCopilot);
  }

  public void SendKeyUpCB(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
    copilot_moduleJNI.CopilotMgr_SendKeyUpCB(swigCPtr, this, keyCode, keyEvent, bHandledByCopilot);
  }

  public void SendKeyPressedCB(Object keyEvent) {
    // The Pressed, Released and Typed variants pass only the event object, with no key code or
    // handled flag.
    copilot_moduleJNI.CopilotMgr_SendKeyPressedCB(swigCPtr, this, keyEvent);
  }

  public void SendKeyReleasedCB(Object keyEvent) {
    copilot_moduleJNI.CopilotMgr_SendKeyReleasedCB(swigCPtr, this, keyEvent);
  }

  public void SendKeyTypedCB(Object keyEvent) {
    copilot_moduleJNI.CopilotMgr_SendKeyTypedCB(swigCPtr, this, keyEvent);
  }

}
