/*
 * Starts the host, sets each app preference through CopilotMgr and reads it back. The one
 * exception is UNAVAILABLE, which reads back as IMPERIAL.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import com.elrorio.cpik.guidance.UnitsOfMeasure;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Units, motion lock and its threshold, turn-instruction delay, each set then read back. */
@RunWith(RobolectricTestRunner.class)
public class AppPreferencesJobTest {
    @Test
    public void appPreferencesReadBackAsSet() throws Exception {
        CopilotHost.start();
        CopilotMgr.setUnitsOfMeasure(UnitsOfMeasure.METRIC);
        assertEquals(UnitsOfMeasure.METRIC, CopilotMgr.getUnitsOfMeasure());
        // UNAVAILABLE is not kept as given: reading back yields IMPERIAL.
        CopilotMgr.setUnitsOfMeasure(UnitsOfMeasure.UNAVAILABLE);
        assertEquals(UnitsOfMeasure.IMPERIAL, CopilotMgr.getUnitsOfMeasure());
        CopilotMgr.enableMotionLock(true);
        assertTrue(CopilotMgr.getMotionLockEnabled());
        // LEVEL_3 and the 1500 ms delay read back unchanged.
        CopilotMgr.setMotionLockSpeedThreshold(MotionLockSpeedThreshold.LEVEL_3);
        assertEquals(MotionLockSpeedThreshold.LEVEL_3, CopilotMgr.getMotionLockSpeedThreshold());
        CopilotMgr.setTurnInstructionCallbackDelay(1500);
        assertEquals(1500, CopilotMgr.getTurnInstructionCallbackDelay());
    }
}
