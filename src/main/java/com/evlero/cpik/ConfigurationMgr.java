/*
 * Holds a long handle for an object reached through copilot_moduleJNI, and every call passes that
 * handle together with this object. Setters decode their int result into a ConfigValidationResult,
 * and GetConfigType returns a ConfigType. Whether delete releases the handle depends on the
 * ownership flag given at construction.
 */
package com.evlero.cpik;

public class ConfigurationMgr {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ConfigurationMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ConfigurationMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The ownership flag is cleared before delete_ConfigurationMgr
   * runs, so a second call or the finalizer cannot release the handle twice, and the handle is
   * zeroed even when it is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        copilot_moduleJNI.delete_ConfigurationMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ConfigurationMgr() {
    this(copilot_moduleJNI.new_ConfigurationMgr(), true);
  }

  public ConfigValidationResult SetBoolConfig(String asKey, boolean bVal, boolean bSet) {
    // swigToEnum throws IllegalArgumentException if the returned code is not 0, 1 or 2.
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.ConfigurationMgr_SetBoolConfig(swigCPtr, this, asKey, bVal, bSet));
  }

  public ConfigValidationResult SetIntConfig(String asKey, int iVal, boolean bSet) {
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.ConfigurationMgr_SetIntConfig(swigCPtr, this, asKey, iVal, bSet));
  }

  public ConfigValidationResult SetStringConfig(String asKey, String asVal, boolean bSet) {
    return ConfigValidationResult.swigToEnum(copilot_moduleJNI.ConfigurationMgr_SetStringConfig(swigCPtr, this, asKey, asVal, bSet));
  }

  public ConfigType GetConfigType(String asKey) {
    return ConfigType.swigToEnum(copilot_moduleJNI.ConfigurationMgr_GetConfigType(swigCPtr, this, asKey));
  }

  public boolean GetBoolConfig(String asKey) {
    return copilot_moduleJNI.ConfigurationMgr_GetBoolConfig(swigCPtr, this, asKey);
  }

  public int GetIntConfig(String asKey) {
    return copilot_moduleJNI.ConfigurationMgr_GetIntConfig(swigCPtr, this, asKey);
  }

  public String GetStringConfig(String asKey) {
    return copilot_moduleJNI.ConfigurationMgr_GetStringConfig(swigCPtr, this, asKey);
  }

}
