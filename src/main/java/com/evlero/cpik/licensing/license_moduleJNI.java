/*
 * Declares the native entry points for the licensing module, plus the static methods that native
 * code calls back into. Instance entries take the raw native pointer followed by the Java wrapper
 * that holds it. This keeps the wrapper reachable, so its finalizer cannot free the pointer while
 * the call runs. The static block runs swig_module_init when the class is first initialized.
 */
package com.evlero.cpik.licensing;

public class license_moduleJNI {
  public final static native long new_SwigCallbackMgrLicense();
  public final static native void delete_SwigCallbackMgrLicense(long jarg1);
  /**
   * mem_own carries the wrapper's ownership flag, and SwigCallbackMgrLicense's constructor passes
   * true for weak_global.
   */
  public final static native void SwigCallbackMgrLicense_director_connect(SwigCallbackMgrLicense obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when taking ownership and false when releasing it, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void SwigCallbackMgrLicense_change_ownership(SwigCallbackMgrLicense obj, long cptr, boolean take_or_release);
  public final static native void SwigCallbackMgrLicense_sendFeatureActivatedCB(long jarg1, SwigCallbackMgrLicense jarg1_, int jarg2);
  /**
   * Each SwigExplicit variant calls the base-class implementation directly. SwigCallbackMgrLicense
   * picks it when the instance is a subclass.
   */
  public final static native void SwigCallbackMgrLicense_sendFeatureActivatedCBSwigExplicitSwigCallbackMgrLicense(long jarg1, SwigCallbackMgrLicense jarg1_, int jarg2);
  public final static native void SwigCallbackMgrLicense_sendInAppPurchaseCB(long jarg1, SwigCallbackMgrLicense jarg1_, String jarg2, String jarg3);
  public final static native void SwigCallbackMgrLicense_sendInAppPurchaseCBSwigExplicitSwigCallbackMgrLicense(long jarg1, SwigCallbackMgrLicense jarg1_, String jarg2, String jarg3);
  public final static native void SwigCallbackMgrLicense_sendOnLicensingReadyCB(long jarg1, SwigCallbackMgrLicense jarg1_);
  public final static native void SwigCallbackMgrLicense_sendOnLicensingReadyCBSwigExplicitSwigCallbackMgrLicense(long jarg1, SwigCallbackMgrLicense jarg1_);
  public final static native String SwigCallbackMgrLicense_callRegionUpgradeKeyHook(long jarg1, SwigCallbackMgrLicense jarg1_);
  public final static native String SwigCallbackMgrLicense_callRegionUpgradeKeyHookSwigExplicitSwigCallbackMgrLicense(long jarg1, SwigCallbackMgrLicense jarg1_);
  public final static native long new_LicensingMgr();
  public final static native void delete_LicensingMgr(long jarg1);
  /**
   * Licensing manager entries. The __SWIG_0 and __SWIG_1 suffixes tell apart overloads of one
   * native name, such as DeactivateLicense with one or two strings.
   */
  public final static native void LicensingMgr_Register(long jarg1, LicensingMgr jarg1_);
  public final static native void LicensingMgr_Unregister(long jarg1, LicensingMgr jarg1_);
  public final static native int LicensingMgr_ActivateLicense(long jarg1, LicensingMgr jarg1_, String jarg2, String jarg3);
  public final static native int LicensingMgr_DeactivateLicense__SWIG_0(long jarg1, LicensingMgr jarg1_, String jarg2);
  public final static native int LicensingMgr_DeactivateLicense__SWIG_1(long jarg1, LicensingMgr jarg1_, String jarg2, String jarg3);
  public final static native int LicensingMgr_GetLicenseStatusByKey(long jarg1, LicensingMgr jarg1_, String jarg2);
  public final static native void LicensingMgr_DoCallback__SWIG_0(long jarg1, LicensingMgr jarg1_, long jarg2);
  public final static native void LicensingMgr_DoCallback__SWIG_1(long jarg1, LicensingMgr jarg1_, long jarg2);
  public final static native int LicensingMgr_GetFeatureStatus(long jarg1, LicensingMgr jarg1_, int jarg2);
  public final static native int LicensingMgr_GetDaysRemainingOnFeature(long jarg1, LicensingMgr jarg1_, int jarg2);
  public final static native boolean LicensingMgr_IsBaseKeyActivated(long jarg1, LicensingMgr jarg1_);
  /**
   * These getters read native constant values at run time instead of copying them into Java.
   */
  public final static native int LIC_ERROR_UNKNOWN_get();
  public final static native int LICOPT_EXTERNAL_DEVICE_get();
  public final static native int LICOPT_FLOW_TRAFFIC_get();
  public final static native int LICOPT_BASIC_NAV_FEATURES_get();
  /**
   * Callback implementation entries: a constructor, three event handlers and delete, with no
   * director connect.
   */
  public final static native long new_LicensingMgrCBImpl();
  public final static native void LicensingMgrCBImpl_HandleBaseKeyActivatedEvent(long jarg1, LicensingMgrCBImpl jarg1_);
  public final static native void LicensingMgrCBImpl_HandleLicenseActivatedEvent(long jarg1, LicensingMgrCBImpl jarg1_, int jarg2);
  public final static native void LicensingMgrCBImpl_HandleInAppPurchaseEvent(long jarg1, LicensingMgrCBImpl jarg1_, String jarg2, String jarg3);
  public final static native void delete_LicensingMgrCBImpl(long jarg1);
  /**
   * Called from native code when a connected director's sendFeatureActivatedCB fires. The int code
   * is turned back into an ELicenseFeatureBit before the Java method, possibly an override, runs.
   */
  public static void SwigDirector_SwigCallbackMgrLicense_sendFeatureActivatedCB(SwigCallbackMgrLicense self, int licenseFeature) {
    self.sendFeatureActivatedCB(ELicenseFeatureBit.swigToEnum(licenseFeature));
  }
  /**
   * Plain upcall: both strings pass unchanged to the Java method.
   */
  public static void SwigDirector_SwigCallbackMgrLicense_sendInAppPurchaseCB(SwigCallbackMgrLicense self, String asProductID, String asOrderID) {
    self.sendInAppPurchaseCB(asProductID, asOrderID);
  }
  public static void SwigDirector_SwigCallbackMgrLicense_sendOnLicensingReadyCB(SwigCallbackMgrLicense self) {
    self.sendOnLicensingReadyCB();
  }
  /**
   * The Java method's String result goes back to native code as the hook's return value.
   */
  public static String SwigDirector_SwigCallbackMgrLicense_callRegionUpgradeKeyHook(SwigCallbackMgrLicense self) {
    return self.callRegionUpgradeKeyHook();
  }
  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized, before any entry here is used.
    swig_module_init();
  }
}
