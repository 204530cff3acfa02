/*
 * Looks up CopilotMgr's allowCellularDataFor and isAllowingCellularDataFor methods by reflection
 * for each use. It first turns all uses off, then turns each one on alone and checks that only
 * that one reads true.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import engine.Engine;
import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each cellular data permission set, then read back, leaving the others as they were. */
@RunWith(RobolectricTestRunner.class)
public class CellularDataJobTest {
    @Test
    public void cellularDataPermissionsEachKeepTheirOwnValue() throws Exception {
        CopilotHost.start();
        String[] uses = {"GlobalUsage", "Feedback", "MapDownloads", "NewsAndUpdates", "Search", "Social", "SystemFiles", "TrafficServices"};
        // Starting with every use off makes each inner check a one-on, rest-off test.
        for (String use : uses)
            CopilotMgr.class.getMethod("allowCellularDataFor" + use, boolean.class).invoke(null, false);
        for (String use : uses) {
            CopilotMgr.class.getMethod("allowCellularDataFor" + use, boolean.class).invoke(null, true);
            // The message use/other names the pair that failed.
            for (String other : uses)
                assertEquals(use + "/" + other, other.equals(use), CopilotMgr.class.getMethod("isAllowingCellularDataFor" + other).invoke(null));
            CopilotMgr.class.getMethod("allowCellularDataFor" + use, boolean.class).invoke(null, false);
        }
        // NewsAndUpdates is stored in the engine under the key News&Updates in group
        // CellDataUsage, and it is false after the loop turns everything back off.
        assertEquals(Boolean.FALSE, Engine.getConfig("CellDataUsage", "News&Updates"));
    }
}
