/*
 * Checks the section-and-key settings store and the config lookups. A value written through
 * CopilotApplication or Config reads back through either, and an unset integer reads 0.
 * AssetExtraction prefers a user.cfg in the storage root over the product config shipped in the
 * APK.
 */
package com.elrorio.copilot;

import static org.junit.Assert.*;

import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.Config;
import com.elrorio.copilot.util.StorageManager;

import host.CopilotHost;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16 of the device jobs: the engine's settings and config files. */
@RunWith(RobolectricTestRunner.class)
public class EngineSettingsJobTest {
    @Test
    public void theEngineKeepsItsSettingsAndReadsItsConfigFiles() throws Exception {
        CopilotHost.start();

        // 16 settings by section and key; the config files, a user.cfg before the extracted product.cfg
        CopilotApplication.configSetIntVal("User Settings", "Volume", 7);
        Config.setStringVal("User Settings", "Units", "km");
        Config.setBoolVal("User Settings", "EnableBackgroundNav", true);
        assertEquals(7, Config.getIntVal("User Settings", "Volume"));
        // The same key in another section is a separate value; unset, it reads 0.
        assertEquals(0, Config.getIntVal("Speech", "Volume"));
        assertEquals("km", CopilotApplication.configGetStringVal("User Settings", "Units"));
        assertTrue(CopilotApplication.configGetBoolVal("User Settings", "EnableBackgroundNav"));
        // Before user.cfg exists, the flag comes from the APK config and is false.
        assertFalse(AssetExtraction.getConfigValueBool("ForceColorFormat"));
        try (FileWriter user = new FileWriter(new File(StorageManager.getInstance().getRootDir(), "user.cfg"))) {
            // Values may be quoted: the quoted "4" is read as the integer 4.
            user.write("ForceColorFormat=1\nTestPixelFormat=\"4\"\n");
        }
        assertTrue(AssetExtraction.getConfigValueBool("ForceColorFormat"));
        assertEquals(4, AssetExtraction.getConfigValueInt("TestPixelFormat"));
        // getConfigValueFromAPK ignores user.cfg and still returns the APK's "0".
        assertEquals("0", AssetExtraction.getConfigValueFromAPK("ForceColorFormat"));
        // A missing key reads -1 here, unlike the 0 that Config.getIntVal gives.
        assertEquals(-1, AssetExtraction.getConfigValueInt("NoSuchKey"));
    }
}
