package engine;

import com.evlero.cpik.licensing.EFeatureStatus;
import com.evlero.cpik.licensing.ELicenseStatus;
import com.evlero.cpik.licensing.ELicensingActivationStatus;
import com.evlero.cpik.licensing.LicensingMgr;
import com.evlero.cpik.licensing.license_moduleJNI;
import com.evlero.cpik.licensing.SwigCallbackMgrLicense;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of license_moduleJNI (com.evlero.cpik.licensing): the natives the jobs reach.
 * A native without an implementation here still throws UnsatisfiedLinkError.
 * The engine's licence server always refuses: no key is ever activated, so no feature is licensed.
 */
@Implements(value = license_moduleJNI.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowLicenseModule {
    /**
     * Empty in this stub, unlike SWIG, whose native caches the module's class and director upcall
     * methods before any callback.
     */
    @Implementation
    protected static void swig_module_init() {}

    /** A new native callback manager: a handle that director_connect ties to its Java object. */
    @Implementation
    protected static long new_SwigCallbackMgrLicense() {
        return Engine.put(null);
    }

    /**
     * memOwn and weakGlobal are ignored here, unlike SWIG, which keeps a weak or strong global
     * reference to self as weakGlobal asks.
     */
    @Implementation
    protected static void SwigCallbackMgrLicense_director_connect(SwigCallbackMgrLicense self, long cPtr, boolean memOwn, boolean weakGlobal) {
        Engine.bind(cPtr, self);
    }

    /**
     * A no-op here, unlike SWIG, which swaps its reference to self between strong and weak.
     */
    @Implementation
    protected static void SwigCallbackMgrLicense_change_ownership(SwigCallbackMgrLicense self, long cPtr, boolean takeOrRelease) {}

    @Implementation
    protected static void delete_SwigCallbackMgrLicense(long cPtr) {
        Engine.remove(cPtr);
    }

    @Implementation protected static int LICOPT_BASIC_NAV_FEATURES_get() { return 1; }
    @Implementation protected static int LICOPT_FLOW_TRAFFIC_get() { return 2; }
    @Implementation protected static int LICOPT_EXTERNAL_DEVICE_get() { return 4; }
    @Implementation protected static int LIC_ERROR_UNKNOWN_get() { return -1; }

    /** The licence server: it refuses every key it is sent. */
    static ELicensingActivationStatus server(String action, String key, String deviceId) {
        Engine.record("licenseServer", action, key, deviceId);
        return ELicensingActivationStatus.LicensingActivationStatus_FAILED_INVALID_LICENSE_KEY;
    }

    /** Activation asks the app's region-upgrade hook for a key to map, then asks the server for both. */
    @Implementation
    protected static int LicensingMgr_ActivateLicense(long self, LicensingMgr self_, String key, String deviceId) {
        SwigCallbackMgrLicense sender = Engine.get(Engine.senders.get("com.elrorio.cpik.licensing.LicenseMgr"));
        String upgradeKey = license_moduleJNI.SwigDirector_SwigCallbackMgrLicense_callRegionUpgradeKeyHook(sender);
        if (!upgradeKey.isEmpty())
            server("activate", upgradeKey, deviceId);
        return server("activate", key, deviceId).swigValue();
    }

    @Implementation
    protected static int LicensingMgr_DeactivateLicense__SWIG_1(long self, LicensingMgr self_, String key, String code) {
        return server("deactivate", key, code).swigValue();
    }

    // The server accepted no key, so the engine holds none: every key is unknown to it, no feature
    // is licensed, none has days left, and the base key is not activated.
    @Implementation
    protected static int LicensingMgr_GetLicenseStatusByKey(long self, LicensingMgr self_, String key) {
        return ELicenseStatus.LicenseStatus_FAILED_INVALID_LICENSE_KEY.swigValue();
    }

    @Implementation
    protected static int LicensingMgr_GetFeatureStatus(long self, LicensingMgr self_, int feature) {
        return EFeatureStatus.FeatureStatus_UNLICENSED.swigValue();
    }

    @Implementation
    protected static int LicensingMgr_GetDaysRemainingOnFeature(long self, LicensingMgr self_, int feature) {
        return 0;
    }

    @Implementation
    protected static boolean LicensingMgr_IsBaseKeyActivated(long self, LicensingMgr self_) {
        return false;
    }
}
