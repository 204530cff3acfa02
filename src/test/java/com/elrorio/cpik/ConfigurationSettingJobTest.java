/*
 * Creates settings of each value type through ConfigurationSetting and checks that the values come
 * back. It also checks that the engine's SetConfig call gets false as its third argument and that
 * nothing is stored. Three bad inputs must each throw ConfigurationException with the matching
 * error.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import com.elrorio.cpik.ConfigurationSetting.ConfigurationException;
import com.elrorio.cpik.ConfigurationSetting.ConfigurationException.ConfigurationError;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings the engine's whitelist allows are made, others refused; create only checks, it stores nothing. */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationSettingJobTest {
    @Test
    public void configurationSettingsAreCheckedNotStored() throws Exception {
        CopilotHost.start();
        // Boolean, integer and string settings each return their value through the matching
        // getter.
        assertEquals(Boolean.TRUE, ConfigurationSetting.create(ConfigurationSetting.ROUTE_SYNC_AVAILABILITY, true).getBooleanValue());
        assertEquals(Integer.valueOf(3), ConfigurationSetting.create(ConfigurationSetting.CHEVRON_DISPLAY, 3).getIntegerValue());
        assertEquals("D-17", ConfigurationSetting.create(ConfigurationSetting.DRIVER_ID, "D-17").getStringValue());
        // The last SetConfig call comes from the DRIVER_ID create and has false in third place;
        // together with the next line this shows create checks without storing.
        assertEquals(false, Engine.last("SetConfig")[2]);
        assertNull(Engine.getConfig("CPIK", ConfigurationSetting.DRIVER_ID));
        // Each row holds a key, a value and the expected error: an unknown key, 9 for
        // CHEVRON_DISPLAY (which accepted 3 above), and an integer where DRIVER_ID took a string.
        Object[][] refused = {{"NoSuchKey", true, ConfigurationError.INVALID_CONFIGURATION},
                {ConfigurationSetting.CHEVRON_DISPLAY, 9, ConfigurationError.INVALID_SETTING_FOR_CONFIGURATION},
                {ConfigurationSetting.DRIVER_ID, 5, ConfigurationError.INVALID_SETTING_FOR_CONFIGURATION}};
        for (Object[] r : refused) {
            try {
                // create is overloaded, so the cast picks the Boolean or Integer overload from the
                // value's runtime type.
                if (r[1] instanceof Boolean)
                    ConfigurationSetting.create((String) r[0], (Boolean) r[1]);
                else
                    ConfigurationSetting.create((String) r[0], (Integer) r[1]);
                // Reached only when create did not throw, which fails the test with the key and
                // value.
                fail(r[0] + " " + r[1]);
            } catch (ConfigurationException e) {
                assertEquals(r[2], e.getConfigurationError());
            }
        }
    }
}
