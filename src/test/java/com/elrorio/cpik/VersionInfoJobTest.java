/*
 * Starts the simulated host, reads the engine's version through CopilotMgr.getVersionInfo and
 * checks the data version string together with the data year and quarter reported beside it.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's version info reaches the app as a CopilotVersion. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoJobTest {
    @Test
    public void versionInfo() throws Exception {
        CopilotHost.start();
        CopilotVersion version = CopilotMgr.getVersionInfo();
        assertEquals("5500.1366144175.2013.1", version.getDataVersion());
        assertEquals(2013, version.getDataYear());
        assertEquals(1, version.getDataQuarter());
        // The getter and the public appVersionNum field are expected to hold the same value.
        assertEquals(version.getAppVersion(), version.appVersionNum);
    }
}
