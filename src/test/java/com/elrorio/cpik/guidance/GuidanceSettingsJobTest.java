/*
 * Starts the host, sets each guidance, traffic and turn-display option through its setter, then
 * checks that the paired getter returns it. Each group's setters run in one batch before any of
 * its getters, so a setter that overwrote a neighbouring option shows up in the reads.
 */
package com.elrorio.cpik.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.CopilotHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guidance, traffic and turn settings, each set and read back. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceSettingsJobTest {
    @Test
    public void settingsAreSetAndReadBack() {
        CopilotHost.start();
        GuidanceSettings.setSpeedAlert(true);
        GuidanceSettings.setSpeedAlertAudio(true);
        GuidanceSettings.setSpeedLimitOnMap(true);
        // LEVEL_1 is the threshold GuidanceEventsJobTest relies on for its over-speed alert.
        GuidanceSettings.setThreshold(GuidanceSettings.SpeedThreshold.LEVEL_1);
        GuidanceSettings.setSafetyCameraAlert(true);
        GuidanceSettings.setSafetyCameraAlertRange(GuidanceSettings.SafetyCameraAlertRange.LONG);
        GuidanceSettings.setMapMode(GuidanceSettings.MapMode.NIGHT);
        GuidanceSettings.setDistanceToSayTurnNow(600);
        // The three flags are joined in one check, so a failure here does not say which getter is
        // wrong.
        assertTrue(GuidanceSettings.isSpeedAlertEnabled() && GuidanceSettings.isSpeedAlertAudioEnabled() && GuidanceSettings.isSpeedLimitOnMap());
        assertEquals(GuidanceSettings.SpeedThreshold.LEVEL_1, GuidanceSettings.getSpeedLimitThreshold());
        assertTrue(GuidanceSettings.isSafetyCameraAlertEnabled());
        assertEquals(GuidanceSettings.SafetyCameraAlertRange.LONG, GuidanceSettings.getSafetyCameraAlertRange());
        assertEquals(GuidanceSettings.MapMode.NIGHT, GuidanceSettings.getMapMode());
        assertEquals(600, GuidanceSettings.getDistanceToSayTurnNow());

        Traffic.setTrafficAlertEnabled(true);
        Traffic.setTrafficMaxDistance(25);
        // A request timer of 0 is kept and read back as 0; the events test uses that value when it
        // asks for traffic.
        Traffic.setTrafficRequestTimer(0);
        Traffic.setTrafficMinutesToAlert(10);
        assertTrue(Traffic.getTrafficAlertEnabled());
        assertEquals(25, Traffic.getTrafficMaxDistance());
        assertEquals(0, Traffic.getTrafficRequestTimer());
        assertEquals(10, Traffic.getTrafficMinutesToAlert());

        GuidanceMgr.enableEarlyTurnWarning(true);
        // Far turn warning is set false between two that are set true, so a getter that reads a
        // neighbouring flag fails the combined check.
        GuidanceMgr.enableFarTurnWarning(false);
        GuidanceMgr.enableNearTurnWarning(true);
        GuidanceMgr.enableClearTurnView(true);
        GuidanceMgr.enableClearTurnViewOnlyHighways(true);
        // The draw and hide distances get different values, 40 and 5, so swapped getters would be
        // caught.
        GuidanceMgr.setClearTurnInstructionDrawDistance(40);
        GuidanceMgr.setClearTurnInstructionHideDistance(5);
        GuidanceMgr.showTurnAfterNext(true);
        GuidanceMgr.enableTurnRestrictions(true);
        GuidanceMgr.setChevronDisplaySetting(ChevronDisplayType.NEAREST_TOWN);
        assertTrue(GuidanceMgr.isEarlyTurnWarningEnabled() && !GuidanceMgr.isFarTurnWarningEnabled() && GuidanceMgr.isNearTurnWarningEnabled());
        assertTrue(GuidanceMgr.isClearTurnViewEnabled() && GuidanceMgr.isClearTurnViewEnabledOnlyForHighways());
        assertEquals(40, GuidanceMgr.getClearTurnInstructionDrawDistance());
        assertEquals(5, GuidanceMgr.getClearTurnInstructionHideDistance());
        assertTrue(GuidanceMgr.isTurnAfterNextEnabled() && GuidanceMgr.isTurnRestrictionEnabled());
        assertEquals(ChevronDisplayType.NEAREST_TOWN, GuidanceMgr.getChevronDisplaySetting());
    }
}
