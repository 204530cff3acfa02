/*
 * Starts the hosted engine and checks that exactly one map set is installed, with its name, year
 * and quarter. It then registers a MapDataListener and has the shadow engine report a finished
 * download. No idle step comes between the download and the assertions, so the notice must already
 * be in the list and the installed list already extended when downloaded returns.
 */
package com.elrorio.cpik.mapdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrorio.cpik.CopilotMgr;

import engine.ShadowMapDataModule;
import host.CopilotHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapDataJobsTest {
    @Test
    public void installedMapsAndTheUpdateNotice() {
        CopilotHost.start();
        assertTrue(CopilotMgr.isActive());
        // Exactly the one set must be present, so any other set seeded at start would fail the
        // list equality below.
        List<MapDataSet> maps = MapDataMgr.getInstalledMapList();
        assertEquals(Arrays.asList(MapDataSet.NORTH_AMERICA_United_States), maps);
        assertEquals("United States", maps.get(0).getMapName());
        assertEquals(2016, maps.get(0).getYear());
        assertEquals(3, maps.get(0).getQuarter());

        final List<String> updates = new ArrayList<>();
        MapDataListener.registerListener(new MapDataListener() {
            @Override
            public void onMapdataUpdate(MapDataSet mapSet, MapDataListener.DownloadStatus status) {
                // Each notice is flattened to set name, version and status, so one string
                // comparison checks all three.
                updates.add(mapSet.name() + " " + mapSet.getMapVersion() + " " + status);
            }
        });
        // the engine finishes downloading a set
        ShadowMapDataModule.downloaded("EUROPE_DACH", "DACH", "25.2.2016.4");
        assertEquals(Arrays.asList("EUROPE_DACH 25.2.2016.4 Succeeded"), updates);
        // The new set is appended after the existing one; order matters because the check is list
        // equality.
        assertEquals(Arrays.asList(MapDataSet.NORTH_AMERICA_United_States, MapDataSet.EUROPE_DACH), MapDataMgr.getInstalledMapList());
    }
}
