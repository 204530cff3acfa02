/*
 * Runs licensing against the simulated engine, whose licence server refuses every key.
 * Engine.calls and Engine.last on the "licenseServer" channel show exactly which requests went
 * out. The number of recorded calls is taken before each step, so each step's own requests can be
 * counted. The region-upgrade hook is registered twice, and the second registration replaces the
 * first.
 */
package com.elrorio.cpik.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import engine.Engine;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence server refuses and nothing is licensed; a missing or malformed key never reaches the engine; the region-upgrade hook maps a key for it. */
@RunWith(RobolectricTestRunner.class)
public class LicensingJobTest {
    /**
     * Five blocks of five joined by hyphens; the variant with '+' below is rejected by the License
     * constructor.
     */
    private static final String KEY = "AAAAA-BBBBB-CCCCC-DDDDD-EEEEE";

    @Test
    public void theServerRefusesActivationAndNothingIsLicensed() throws Exception {
        CopilotHost.start();
        final List<LicenseFeature> activated = new ArrayList<>();
        LicenseListener.registerListener(new LicenseListener() {
            @Override
            public void onFeatureActivated(LicenseFeature feature) {
                activated.add(feature);
            }
        });
        License license = new License(KEY);

        assertEquals(LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY, LicenseMgr.activateLicense(license));
        assertEquals(LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY, LicenseMgr.activateLicense(license, "device-7"));
        // Engine.last returns the newest call's arguments: the action, the key and the device ID
        // passed on the second activation.
        assertEquals(List.of("activate", KEY, "device-7"), List.of(Engine.last("licenseServer")));
        assertEquals(LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY, LicenseMgr.deactivateLicense(license));
        assertEquals("deactivate", Engine.last("licenseServer")[0]);
        assertEquals(LicenseStatus.FAILED_INVALID_LICENSE_KEY, LicenseMgr.getLicenseStatus(license));
        assertFalse(LicenseMgr.isLicensingReady());
        // With activation refused, every listed feature stays unlicensed with no days left, and
        // onFeatureActivated never fires.
        for (LicenseFeature feature : new LicenseFeature[] {LicenseFeature.FULL_NAVIGATION, LicenseFeature.TRAFFIC, LicenseFeature.EXTERNAL_DEVICE}) {
            assertEquals(FeatureStatus.UNLICENSED, feature.getFeatureStatus());
            assertEquals(0, feature.getDaysRemaining());
        }
        assertTrue(activated.isEmpty());
        // the licence object's own calls ask the same server
        assertEquals(LicensingActivationStatus.FAILED_GENERAL_ERROR, license.activate("van-42"));
        assertEquals(List.of("activate", KEY, "van-42"), List.of(Engine.last("licenseServer")));
        assertEquals(LicensingActivationStatus.FAILED_GENERAL_ERROR, license.deactivate());
        assertEquals("deactivate", Engine.last("licenseServer")[0]);
        assertEquals(LicenseStatus.FAILED_INVALID_LICENSE_KEY, license.getLicenseStatus());
        assertFalse(License.isLicensingReady());

        // a missing or malformed key never reaches the engine
        int asked = Engine.calls("licenseServer").size();
        assertEquals(LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY, LicenseMgr.activateLicense(null));
        assertEquals(LicenseStatus.FAILED_INVALID_LICENSE_KEY, LicenseMgr.getLicenseStatus(null));
        // The recorded call count is unchanged, so a null licence gets its invalid-key answers
        // without a server request.
        assertEquals(asked, Engine.calls("licenseServer").size());
        assertThrows(LicenseException.class, () -> new License("AAAAA-BBBBB-CCCCC-DDDDD+EEEEE"));

        // the region-upgrade hook maps a key for the engine: none registered, one asked first
        final String upgrade = "UPGRD-11111-22222-33333-44444";
        asked = Engine.calls("licenseServer").size();
        LicenseMgr.activateLicense(license);
        // With no hook, each activation is exactly one server call.
        assertEquals(asked + 1, Engine.calls("licenseServer").size());

        LicenseListener.registerHook(new LicenseListener() {
            @Override
            public License mapRegionUpgradeKeyHook() {
                License mapped = new License();
                mapped.setLicenseKey(upgrade);
                return mapped;
            }
        });
        asked = Engine.calls("licenseServer").size();
        assertEquals(LicenseActivationResponse.FAILED_INVALID_LICENSE_KEY, LicenseMgr.activateLicense(license));
        List<Object[]> calls = Engine.calls("licenseServer");
        // With the hook, two calls go out, and the first of them carries the mapped upgrade key in
        // its key position.
        assertEquals(asked + 2, calls.size());
        assertEquals(upgrade, calls.get(asked)[1]);

        // a hook answering an empty key maps nothing
        LicenseListener.registerHook(new LicenseListener() {
            @Override
            public License mapRegionUpgradeKeyHook() {
                License empty = new License();
                empty.setLicenseKey("");
                return empty;
            }
        });
        asked = Engine.calls("licenseServer").size();
        LicenseMgr.activateLicense(license);
        // Back to a single call: the empty mapped key is not sent, and the earlier hook no longer
        // applies.
        assertEquals(asked + 1, Engine.calls("licenseServer").size());
    }
}
