// Stand-in for the Play Store's licence server behind com.elrorio.copilot.CopilotLicenseMgr (no
// registry serves it, no host runs it). It always refuses: every check answers NOT_LICENSED. It
// records every check it is asked for.
package com.android.vending.licensing;

import java.util.ArrayList;
import java.util.List;

public final class LicenseServer {

    /** The refusal, as the licensing library's Policy numbers it. */
    public static final int NOT_LICENSED = 0x0231;

    private static final List<String> checks = new ArrayList<String>();

    private LicenseServer() {
    }

    public static synchronized int checkLicense(String packageName, String publicKey) {
        checks.add(packageName);
        // The public key is ignored and nothing is signed, unlike the real server, whose responses
        // the key verifies.
        return NOT_LICENSED;
    }

    /** For tests: the package names checked, in order. */
    public static synchronized List<String> checks() {
        return new ArrayList<String>(checks);
    }
}
