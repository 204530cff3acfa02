/*
 * Checks the engine's licence checks against the LicenseServer fake, which refuses them all.
 * Before qyttcopyrr supplies a key, a check returns NOT_LICENSED without reaching the server.
 * After it, each of the ten checks reaches the server once.
 */
package com.elrorio.copilot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.licensing.LicenseServer;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenceJobTest {
    /** The engine's licence checks, called by these names. */
    private static final String[] CHECKS = {"sicvwkvzcjjcied", "htdpwacloqkyaxg", "rtcshnaoicsfodn", "fnwjscalctbfxgv",
        "ojvmwipiqnhpfum", "rnsijiapqwjdwzr", "jpjmgqdknouzumz", "oqhyyaqnrwyrffp", "objpkawteehpsbq", "deamvlvrrxqbbzo"};

    @Test
    public void theLicenceServerRefusesEveryCheckTheEngineMakes() {
        CopilotHost.start();
        NativeApp app = NativeApp.getNativeApp();

        // without the engine's public key no check is made, and the answer is still a refusal
        assertEquals(LicenseServer.NOT_LICENSED, Engine.call(app, CHECKS[0]));
        // An empty log shows no request was made without the key.
        assertTrue(LicenseServer.checks().isEmpty());

        Engine.call(app, "qyttcopyrr", "engine-public-key");
        for (String check : CHECKS)
            assertEquals(check, LicenseServer.NOT_LICENSED, Engine.call(app, check));
        assertEquals(CHECKS.length, LicenseServer.checks().size());
        // The first logged check records the app's package name.
        assertEquals(app.getPackageName(), LicenseServer.checks().get(0));
    }
}
