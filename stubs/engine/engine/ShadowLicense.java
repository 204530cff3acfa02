package engine;

import com.elrorio.cpik.licensing.License;
import com.elrorio.cpik.licensing.LicenseStatus;
import com.elrorio.cpik.licensing.LicensingActivationStatus;
import com.evlero.cpik.licensing.ELicenseStatus;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's side of License's own natives: they ask the same refusing licence
 * server as ShadowLicenseModule and answer as it does, so no key is ever activated.
 */
@Implements(value = License.class, isInAndroidSdk = false)
public class ShadowLicense {
    /** The server's refusal (an invalid key) has no status of its own here: it is a general error. */
    private static LicensingActivationStatus answer(Object server) {
        try {
            return LicensingActivationStatus.valueOf(server.toString().replace("LicensingActivationStatus_", ""));
        } catch (IllegalArgumentException e) {
            return LicensingActivationStatus.FAILED_GENERAL_ERROR;
        }
    }

    @Implementation
    protected LicensingActivationStatus Activate(String licenseKey, String deviceID) {
        return answer(ShadowLicenseModule.server("activate", licenseKey, deviceID));
    }

    @Implementation
    protected LicensingActivationStatus Deactivate(String licenseKey) {
        return answer(ShadowLicenseModule.server("deactivate", licenseKey, null));
    }

    @Implementation
    protected LicenseStatus GetLicenseStatus(String licenseKey) {
        String status = ELicenseStatus.swigToEnum(ShadowLicenseModule.LicensingMgr_GetLicenseStatusByKey(0, null, licenseKey)).toString();
        return LicenseStatus.valueOf(status.replace("LicenseStatus_", ""));
    }

    @Implementation
    protected static boolean IsLicensingReady() {
        return ShadowLicenseModule.LicensingMgr_IsBaseKeyActivated(0, null);
    }
}
