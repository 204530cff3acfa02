/*
 * Runs without CopilotHost.start to check how the managers answer before start-up. Version info
 * and adding a stop throw CopilotException, and creating a setting throws with
 * COPILOT_NOT_STARTED. A null purpose throws IllegalArgumentException, while the queries return
 * null, false or an empty list instead of throwing.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import com.elrorio.cpik.ConfigurationSetting.ConfigurationException;
import com.elrorio.cpik.ConfigurationSetting.ConfigurationException.ConfigurationError;
import com.elrorio.cpik.route.RouteEnums.AddStopPurpose;
import com.elrorio.cpik.route.RouteMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What CopilotMgr, RouteMgr and their neighbours answer before the program has started. */
@RunWith(RobolectricTestRunner.class)
public class CopilotMgrRulesTest {
    @Test
    public void beforeStartTheManagersRefuse() throws Exception {
        assertFalse(CopilotMgr.isActive());
        try {
            CopilotMgr.getVersionInfo();
            fail();
        } catch (CopilotException expected) {
        }
        try {
            ConfigurationSetting.create(ConfigurationSetting.DRIVER_ID, "D-17");
            fail();
        } catch (ConfigurationException e) {
            assertEquals(ConfigurationError.COPILOT_NOT_STARTED, e.getConfigurationError());
        }
        StopBuilder builder = StopBuilder.fromCityAndState("Princeton", "NJ");
        builder.disableGeocoding();
        Stop home = builder.getStop();
        try {
            RouteMgr.addStop(AddStopPurpose.NEW_TRIP, home);
            fail();
        } catch (CopilotException expected) {
        }
        try {
            // A null purpose is refused with IllegalArgumentException, not CopilotException, even
            // before start.
            RouteMgr.addStop(null, home);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertNull(RouteMgr.getActiveRoutingProfile());
        assertFalse(RouteMgr.hasDestination());
        // The city search returns an empty list instead of throwing.
        assertTrue(TypeAheadGeocoder.getInstance().cityOrZipSearch("Princeton", "US", 5).isEmpty());
    }
}
