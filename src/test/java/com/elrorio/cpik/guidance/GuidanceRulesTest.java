/*
 * Calls GuidanceMgr without starting the host and checks two kinds of refusal: the road and GPS
 * device queries answer null, while the turn instruction and distance queries throw
 * CopilotException.
 */
package com.elrorio.cpik.guidance;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.elrorio.cpik.CopilotException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Guidance: the rules checked before the program starts (no test here starts it). */
@RunWith(RobolectricTestRunner.class)
public class GuidanceRulesTest {
    @Test
    public void beforeStartTheQueriesRefuse() {
        assertNull(GuidanceMgr.getCurrentRoad());
        assertNull(GuidanceMgr.getGPSDevice());
        assertThrows(CopilotException.class, GuidanceMgr::getTurnInstruction);
        assertThrows(CopilotException.class, GuidanceMgr::getDistanceToDestination);
    }
}
